/*
 * Keeps the signed-in member's profile in preferences under fixed string keys, and maps status and
 * certification codes to labels and icons. saveLoginInfo writes every key from a login result,
 * clearUserInfo overwrites the same keys with sentinel values, and the getters read them back.
 * isLogin decides logged-in state from the "member" and "nickname" strings alone, and most getters
 * check it first, returning a sentinel (-1, "" or null) when it fails. Setters write one key
 * directly without checking login state. So a getter only sees a setter's value while isLogin
 * holds.
 */
package com.valvaza.news.mctutils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.valvaza.news.R;
import com.valvaza.news.mctlogin.model.LoginResultBean;

public class MemberInfo {

    /**
     * memberInfo is dereferenced on the first line, so it must be non-null. Each of the 21 keys
     * written here is reset by clearUserInfo. The "nickname" key is filled from getReal_name, the
     * same source as "realName", so after login getNickname returns the real name, and isLogin
     * turns true once either that or the member name is non-empty.
     */
    public static void saveLoginInfo(LoginResultBean memberInfo) {
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"memberId",memberInfo.getMember_id());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"member",memberInfo.getMember_name());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"nickname",memberInfo.getReal_name());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"realName",memberInfo.getReal_name());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"headImg",memberInfo.getHead_img());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"email",memberInfo.getEmail());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"introduction",memberInfo.getMember_introduction());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"mobile",memberInfo.getMobile());
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"gender",memberInfo.getMember_gender());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"birthdate",memberInfo.getMember_birthdate());
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"countryid",memberInfo.getCountry_id());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"country_name",memberInfo.getCountry_name());
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"type",memberInfo.getMember_type());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"province_name",memberInfo.getProvince_name());
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"is_certification",memberInfo.getIs_certification());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"accountCertificationDesc",memberInfo.getAccountCertificationDesc());
        SharedPrefUtils.saveNoClearBoolean(AppUtils.getAppContext(),"is_media_member",memberInfo.isIs_media_member());
        SharedPrefUtils.saveNoClearLong(AppUtils.getAppContext(),"media_user_id",memberInfo.getMedia_user_id());
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"media_status",memberInfo.getMedia_status());
        SharedPrefUtils.saveNoClearBoolean(AppUtils.getAppContext(),"is_from_third", memberInfo.isThirdParty());
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(), "mobile_area_code", memberInfo.getMobile_area_code());
    }

    /**
     * Same result as getHeadImg.
     */
    public static String getGravatar() {
        return getHeadImg();
    }

    /**
     * Unlike the string getters below, this returns null rather than "" when logged out.
     */
    public static String getHeadImg() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearString(AppUtils.getAppContext(), "headImg");
        }
        return null;
    }

    public static void setHeadImg(String headImg){
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(), "headImg",headImg);
    }

    public static void setIntroduction(String introduction){
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(), "introduction",introduction);
    }
    /**
     * The logged-out result is -1, but clearUserInfo stores 0 here. A caller can see either value
     * depending on whether isLogin still holds.
     */
    public static long getMediaUserId(){
        if(isLogin()){
            return SharedPrefUtils.getNoClearLong(AppUtils.getAppContext(), "media_user_id");
        }
        return -1;
    }

    public static String getBirthdate(){
        if(isLogin()) {
            return SharedPrefUtils.getNoClearString(AppUtils.getAppContext(), "birthdate");
        }
        return "";
    }

    /**
     * The Integer return type boxes the int. Both the logged-out path and a missing key yield -1.
     */
    public static Integer getGender(){
        if(isLogin()) {
            return SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(), "gender",-1);
        }
        return -1;
    }

    public static int getMemberId() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(),"memberId",-1);
        } else {
            return -1;
        }
    }

    public static String getIntroduction() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearString(AppUtils.getAppContext(),"introduction");
        } else {
            return "";
        }
    }

    public static String getMemberName() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearString(AppUtils.getAppContext(),"member");
        } else {
            return "";
        }
    }

    /**
     * clearUserInfo stores 0 here while the logged-out path returns -1. So after clearing, this
     * reads -1 because isLogin is then false.
     */
    public static int getMediaStatus() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(), "media_status",-1);
        } else {
            return -1;
        }
    }

    public static Integer getMemberType() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(), "type",-1);
        } else {
            return -1;
        }
    }

    public static String getMobile() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearString(AppUtils.getAppContext(), "mobile");
        } else {
            return "";
        }
    }

    public static String getNickName() {
        return getNickname();
    }

    public static String getNickname() {
        if (isLogin()) {
            return SharedPrefUtils.getNoClearString(AppUtils.getAppContext(),"nickname");
        } else {
            return "";
        }
    }

    public static String getProvinceName(){
        if(isLogin()) {
            return SharedPrefUtils.getNoClearString(AppUtils.getAppContext(),"province_name");
        }
        return "";
    }

    /**
     * getNickname is read twice, once for the default and once for the prefixed form. When logged
     * out both calls give "", and getMediaStatus gives -1, so the result is "".
     */
    public static String getDisplayName() {
        String displayName = getNickname();
        // media status 2: prefix the "not authorized" label
        if (getMediaStatus() == 2) {
            displayName = AppUtils.getString(R.string.media_status_not_auth)+ getNickname();
        }
        return displayName;
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * Either key being non-empty counts as logged in. For example, member "" with nickname "Ann"
     * gives true. clearUserInfo writes "" to both keys, so it always makes this false. setNickname
     * with a non-empty value makes it true again even when no member name is stored.
     */
    public static boolean isLogin() {
        String user=SharedPrefUtils.getNoClearString(AppUtils.getAppContext(),"member");
        String nickname=SharedPrefUtils.getNoClearString(AppUtils.getAppContext(),"nickname");
        if(TextUtils.isEmpty(user)&&TextUtils.isEmpty(nickname)) {
            return false;
        }else {
            return true;
        }
    }

    public static boolean isMediaMember(){
        if(isLogin()) {
            return SharedPrefUtils.getNoClearBoolean(AppUtils.getAppContext(), "is_media_member", false);
        }
        return false;
    }

    /**
     * Overwrites rather than removes each key. The sentinels differ by key: strings become "",
     * most ints -1, media_status 0, media_user_id 0L and the booleans false.
     */
    public static void clearUserInfo(){
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"memberId",-1);
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"member","");
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"nickname","");
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"realName","");
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"headImg","");
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"email","");
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"introduction","");
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"mobile","");
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"gender",-1);
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"birthdate","");
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"countryid",-1);
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"country_name","");
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"type",-1);
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"province_name","");
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"is_certification",-1);
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"accountCertificationDesc","");
        SharedPrefUtils.saveNoClearBoolean(AppUtils.getAppContext(),"is_media_member",false);
        SharedPrefUtils.saveNoClearLong(AppUtils.getAppContext(),"media_user_id",0L);
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"media_status",0);
        SharedPrefUtils.saveNoClearBoolean(AppUtils.getAppContext(),"is_from_third", false);
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(), "mobile_area_code", "");
    }

    /**
     * Writes directly with no login check, so a value set while logged out is hidden by
     * getIsCertification until isLogin holds.
     */
    public static void setIsCertification(int isCertification){
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"is_certification",isCertification);
    }

    public static int getIsCertification(){
        if(isLogin()){
            return SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(),"is_certification",-1);
        }
        return -1;
    }

    public static void setGender(int gender){
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"gender",gender);
    }

    /**
     * Besides storing the nickname, a non-empty value here is enough for isLogin to return true.
     */
    public static void setNickname(String nickname) {
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"nickname",nickname);
    }

    public static void setProvinceName(String provinceName){
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"province_name",provinceName);
    }

    public static void setAccountCertificationDesc(String accountCertificationDesc){
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"accountCertificationDesc",accountCertificationDesc);
    }
    public static void setCountryId(int countryId){
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"countryid",countryId);
    }

    /**
     * Returns a constant false; no stored state is consulted.
     */
    public static boolean isPlaceholder(){
        return false;
    }

    /**
     * The stored status is read twice. Status 1 yields the audit label, status 2 the
     * not-authorized label, and anything else, including the logged-out -1, yields "".
     */
    public static String getMediaStatusText() {
        String text = "";
        if (getMediaStatus() == 1) {
            text = AppUtils.getString(R.string.media_status_audit);
        }

        if (getMediaStatus() == 2) {
            text = AppUtils.getString(R.string.media_status_not_auth);
        }

        return text;
    }

    public static void setMediaStatus(int status) {
        SharedPrefUtils.saveNoClearInt(AppUtils.getAppContext(),"media_status", status);
    }

    /**
     * The view is hidden first, so any code of 1 or lower, including negatives, leaves it GONE.
     * Codes above 1 that match no branch, such as 7, fall through to the person icon and make the
     * view visible.
     */
    public static void showBigAuthIcon(ImageView imageView, int accountCertification){
        imageView.setVisibility(View.GONE);
        // 0 and 1 show no icon; 2 keeps the default person icon
        if(accountCertification>0 && accountCertification!=0 && accountCertification!=1) {
            int resId = R.drawable.ic_big_person_auth;
            if (accountCertification == 3) {
                resId = R.drawable.ic_big_company_auth;
            } else if (accountCertification == 2) {

            } else if (accountCertification == 4) {
                resId = R.drawable.ic_big_official_auth;
            } else if (accountCertification == 6) {
                resId = R.drawable.ic_big_business_auth;
            } else if (accountCertification == 5) {
                resId = R.drawable.ic_big_estate_auth;
            }
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static Integer getCountryId() {
        if(isLogin()) {
            return SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(), "countryid",-1);
        }
        return -1;
    }

    public static void setBirthdate(String birthdate){
        SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(),"birthdate",birthdate);
    }

    public static void setMediaMember(boolean isMediaMember){
        SharedPrefUtils.saveNoClearBoolean(AppUtils.getAppContext(), "is_media_member",isMediaMember);
    }

    public static void setMediaUserId(long mediaUserId){
        SharedPrefUtils.saveNoClearLong(AppUtils.getAppContext(), "media_user_id",mediaUserId);
    }

    /**
     * Works from the status passed in rather than the stored one. Only 2 produces text; every
     * other value gives "".
     */
    public static String getMediaAuthTip(int mediaStatus) {
        String mediaAuth = "";
        if (mediaStatus == 2) {
            mediaAuth = AppUtils.getString(R.string.media_status_not_auth);
        }
        return mediaAuth;
    }

    /**
     * Unlike showBigAuthIcon, this never hides the view. For codes of 1 or lower, the ImageView
     * keeps whatever image and visibility it already had. Codes above 1 with no matching branch,
     * such as 7, show the person icon.
     */
    public static void showAuthIcon(ImageView imageView, int accountCertification){
        // 0 and 1 show no icon; 2 keeps the default person icon
        if(accountCertification>0 && accountCertification!=0 && accountCertification!=1) {
            int resId = R.drawable.ic_person_auth;
            if (accountCertification == 3) {
                resId = R.drawable.ic_company_auth;
            } else if (accountCertification == 2) {

            } else if (accountCertification == 4) {
                resId = R.drawable.ic_official_auth;
            } else if (accountCertification == 6) {
                resId = R.drawable.ic_business_auth;
            } else if (accountCertification == 5) {
                resId = R.drawable.ic_estate_auth;
            }
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
