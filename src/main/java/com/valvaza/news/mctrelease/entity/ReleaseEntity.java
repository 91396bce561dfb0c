/*
 * Holds one release draft as plain mutable fields read and written through getters and setters,
 * and judges whether the draft holds any input for its current category. The constructor fills
 * defaults through initData and cleanData resets the fields for reuse. hasData reads category to
 * choose which fields count as input. photoList and mContactList are not set by the constructor
 * and stay null until their setters are called.
 */
package com.valvaza.news.mctrelease.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseEntity {
    private String content;
    private List<String> photoList;
    private String videoPath;
    private String address;
    private String releaseArea;
    private double longitude; //经度
    private double latitude; //纬度
    /**
     * Selects the branch in hasData: 1, 2, 3, 4, 5, 7, 8, 9 and 10 have checks, and any other
     * value makes hasData return false.
     */
    private int category;
    private String type;
    private String typeId;
    private String price;
    /**
     * Starts at 1 in both initData and cleanData, unlike the other numeric fields, which reset to
     * 0; hasData never reads it.
     */
    private int job_type;
    private String salary;
    private String saleMethod;
    private long saleMethodId;
    private String floorage;
    private String estateArea;
    private String estateAddress;
    /**
     * Never read by hasData, and left null by the constructor and by cleanData.
     */
    private ArrayList<ContactEntity> mContactList;//联系人集合
    /**
     * Counts as input in hasData only for categories 1 and 7, where a true value alone makes
     * hasData return true.
     */
    private boolean isNegotiate; //是否面议
    private String title; //标题
    private long estateTypeId;
    private String estateTypeName;
    private long estateStyleId;
    private String estateStyleName;
    private String description;
    private int provinceId;
    private String contact;  // 联系人
    private String position;

    /**
     * Runs initData, so a new draft is in category 5 with every String field set to "", while
     * photoList is still null.
     */
    public ReleaseEntity(){
        initData();
    }


    /**
     * Returns true when at least one field watched by the current category is non-empty, testing
     * strings with TextUtils.isEmpty, which treats null and "" alike. Each && chain stops at its
     * first false term, and content is always tested first. So photoList is dereferenced only when
     * content is empty, and it must be non-null by then.
     */
    public boolean hasData() {

        switch (category) {
            // Categories 5 and 10 watch only content and photoList: content "" with an empty list
            // gives false, while a single photo path gives true.
            case 5:

                if (TextUtils.isEmpty(content) && photoList.isEmpty()) {
                    return  false;
                } else {
                    return  true;
                }
            case 10:

                if (TextUtils.isEmpty(content) && photoList.isEmpty()) {
                    return  false;
                } else {
                    return  true;
                }
            // Adds title to the content and photo check: title "Sofa" with everything else empty
            // gives true.
            case 8:

                if (TextUtils.isEmpty(content) && photoList.isEmpty() &&
                        TextUtils.isEmpty(title)) {
                    return  false;
                } else {
                    return  true;
                }

            // Watches content, photos, title and price; with all four empty the result is false
            // even if salary or floorage are filled.
            case 4:

                if (TextUtils.isEmpty(content) && photoList.isEmpty() && TextUtils.isEmpty(title)
                        && TextUtils.isEmpty(price)) {
                    return  false;
                } else {
                    return  true;
                }

            // Same fields as category 4 plus isNegotiate: with every string and the list empty,
            // setting isNegotiate to true still gives true.
            case 1:

                if (TextUtils.isEmpty(content) && photoList.isEmpty() && TextUtils.isEmpty(title)
                        && TextUtils.isEmpty(price) && !isNegotiate) {
                    return  false;
                } else {
                    return  true;
                }

            // Widest check: floorage, contact and description also count, so false comes only when
            // all seven text and list values are empty and isNegotiate is false.
            case 7:

                if (TextUtils.isEmpty(content) && photoList.isEmpty() && TextUtils.isEmpty(title)
                        && TextUtils.isEmpty(floorage) && TextUtils.isEmpty(price) && !isNegotiate
                        && TextUtils.isEmpty(contact) && TextUtils.isEmpty(description)) {
                    return  false;
                } else {
                    return  true;
                }

            // Same three fields as category 8, and category 2 below repeats this check.
            case 9:

                if (TextUtils.isEmpty(content) && photoList.isEmpty() && TextUtils.isEmpty(title)) {
                    return  false;
                } else {
                    return  true;
                }
            // Watches salary and position on top of content, photos and title; job_type is not
            // consulted.
            case 3:

                if (TextUtils.isEmpty(content) && photoList.isEmpty() && TextUtils.isEmpty(title)
                        && TextUtils.isEmpty(salary) && TextUtils.isEmpty(position)) {
                    return  false;
                } else {
                    return  true;
                }

            case 2:

                if (TextUtils.isEmpty(content) && photoList.isEmpty() && TextUtils.isEmpty(title)) {
                    return  false;
                } else {
                    return  true;
                }

                // Also covers category 0, which cleanData sets, so a cleared draft reports no
                // data.
                default:
                    return  false;
        }
    }

    /**
     * Sets every String field to "" instead of null and every numeric field to 0, except category
     * and job_type, which start at 5 and 1; photoList and mContactList are not touched.
     */
    private void initData(){
        content = "";
        videoPath = "";
        address = "";
        releaseArea = "";
        longitude = 0.0;
        latitude = 0.0;
        // Starts in category 5, whose hasData check looks only at content and photoList.
        category = 5;
        type = "";
        typeId = "";
        price = "";
        job_type = 1;
        salary = "";
        saleMethod = "";
        saleMethodId = 0;
        floorage = "";
        estateArea = "";
        estateAddress = "";
        isNegotiate = false;
        title = "";
        estateTypeId = 0;
        estateTypeName = "";
        estateStyleId = 0;
        estateStyleName = "";
        description = "";
        provinceId = 0;
        contact = "";
        position = "";
    }

    /**
     * Resets the draft for reuse, but not to the constructor state. category becomes 0, so hasData
     * returns false until a category is set again. photoList and mContactList become null.
     */
    public void cleanData(){
        this.setContent("");
        this.setVideoPath("");
        // Null rather than an empty list, so a caller must set a list again before hasData runs
        // with empty content.
        this.setPhotoList(null);
        this.setAddress("");
        this.setReleaseArea("");
        // Differs from initData, which sets 5; a category must be set again before hasData can
        // return true.
        this.setCategory(0);
        this.setLongitude(0);
        this.setLatitude(0);
        this.setType("");
        this.setTypeId("");
        this.setPrice("");
        // Goes back to 1, matching initData.
        this.setJob_type(1);
        this.setSalary("");
        this.setSaleMethod("");
        this.setSaleMethodId(0);
        this.setFloorage("");
        this.setEstateArea("");
        this.setEstateAddress("");
        this.setmContactList(null);
        this.setNegotiate(false);
        this.setTitle("");
        this.setEstateTypeId(0);
        this.setEstateTypeName("");
        this.setEstateStyleId(0);
        this.setEstateStyleName("");
        this.setDescription("");
        this.setProvinceId(0);
        this.setContact("");
        this.setPosition("");
    }

    public String getAddress() {
        return address;
    }

    public int getCategory() {
        return category;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getEstateAddress() {
        return estateAddress;
    }

    public String getEstateArea() {
        return estateArea;
    }

    public long getEstateStyleId() {
        return estateStyleId;
    }

    public String getEstateStyleName() {
        return estateStyleName;
    }

    public long getEstateTypeId() {
        return estateTypeId;
    }

    public String getEstateTypeName() {
        return estateTypeName;
    }

    public String getFloorage() {
        return floorage;
    }

    public int getJob_type() {
        return job_type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this draft; null after
     * construction or cleanData until setPhotoList is called.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public String getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public String getSalary() {
        return salary;
    }

    public long getSaleMethodId() {
        return saleMethodId;
    }

    public String getSaleMethod() {
        return saleMethod;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isNegotiate() {
        return isNegotiate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEstateAddress(String estateAddress) {
        this.estateAddress = estateAddress;
    }

    public void setEstateArea(String estateArea) {
        this.estateArea = estateArea;
    }

    public void setEstateStyleId(long estateStyleId) {
        this.estateStyleId = estateStyleId;
    }

    public void setEstateStyleName(String estateStyleName) {
        this.estateStyleName = estateStyleName;
    }

    public void setEstateTypeId(long estateTypeId) {
        this.estateTypeId = estateTypeId;
    }

    public void setEstateTypeName(String estateTypeName) {
        this.estateTypeName = estateTypeName;
    }

    public void setFloorage(String floorage) {
        this.floorage = floorage;
    }

    public void setJob_type(int job_type) {
        this.job_type = job_type;
    }

    /**
     * Returns the stored list itself; null until setmContactList is called.
     */
    public ArrayList<ContactEntity> getmContactList() {
        return mContactList;
    }

    public void setmContactList(ArrayList<ContactEntity> mContactList) {
        this.mContactList = mContactList;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNegotiate(boolean negotiate) {
        isNegotiate = negotiate;
    }

    /**
     * Stores the reference as given, without copying; hasData needs a non-null list here whenever
     * content is empty.
     */
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setReleaseArea(String releaseArea) {
        this.releaseArea = releaseArea;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSaleMethodId(long saleMethodId) {
        this.saleMethodId = saleMethodId;
    }

    public void setSaleMethod(String saleMethod) {
        this.saleMethod = saleMethod;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }


}
