/*
 * Carries one report reason (id, main text, object type, language and remark) and lets Android
 * pass it between components as a Parcelable. Code can build it with the no-argument constructor
 * and the setters, or rebuild it from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order: int, string, int, string, string.
 */
package com.valvaza.news.mctreport.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportReasonBean implements Parcelable {
    private int id;
    private String mainContent;
    private int objectType;
    private String language;
    private String remark;

    public ReportReasonBean() {
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMainContent() {
        return mainContent;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format. A Parcel stores values by position, so a change here
     * without the same change in the Parcel constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.mainContent);
        dest.writeInt(this.objectType);
        dest.writeString(this.language);
        dest.writeString(this.remark);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A string that was
     * written as null comes back as null.
     */
    protected ReportReasonBean(Parcel in) {
        this.id = in.readInt();
        this.mainContent = in.readString();
        this.objectType = in.readInt();
        this.language = in.readString();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<ReportReasonBean> CREATOR = new Parcelable.Creator<ReportReasonBean>() {
        @Override
        public ReportReasonBean createFromParcel(Parcel source) {
            return new ReportReasonBean(source);
        }

        @Override
        public ReportReasonBean[] newArray(int size) {
            return new ReportReasonBean[size];
        }
    };

}
