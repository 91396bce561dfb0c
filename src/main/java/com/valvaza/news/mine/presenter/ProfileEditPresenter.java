/*
 * Presenter for editing the user profile. It loads member info and user tags, sends a media-info
 * modification, updates profile fields as a JSON body, and uploads a head image as a multipart
 * part. The three write calls open a progress dialog on the UserProfileView before passing their
 * Observable to submit, and each subscriber gets the values it needs afterwards.
 */
package com.valvaza.news.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.HeadImgBean;
import com.valvaza.news.mctmine.model.UserInfoBean;
import com.valvaza.news.mctmine.param.UpdateMediaInfo;
import com.valvaza.news.mctmine.view.UserProfileView;
import com.valvaza.news.mctutils.MemberInfo;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditPresenter extends BasePresenter<UserProfileView> {

    public ProfileEditPresenter(UserProfileView view) {
        super(view);
    }

    public void updateMediaInfo(String type) {
        // The stored media user id and member id from MemberInfo are paired with the given type,
        // and the type is also handed to the subscriber.
        UpdateMediaInfo updateMediaInfo = new UpdateMediaInfo(MemberInfo.getMediaUserId(), MemberInfo.getMemberId(), type);
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineJavaApi().applyModification(updateMediaInfo);

        view.createProgressDialog(R.string.update_loading);

        submit(observable, new UserTagUpdateSubscriber(this, type));
    }

    public void loadMemberInfo() {
        load(RetrofitManager.getInstance().getMineApi().getMemberInfo(), new MemberInfoSubscriber(this));
    }

    public void loadUserTags() {
        load(RetrofitManager.getInstance().getMineApi().getUserTags(), new UserTagListSubscriber(this));
    }

    public void updateUser(final int operation, String nickname, String sign, String hobby, String interestTags, Integer sex, String birthday) {
        // The fifth field is always an empty string, and sex is turned into text, so a null sex
        // becomes the string "null".
        UserInfoBean userInfoBean = new UserInfoBean(nickname, sign, hobby, interestTags, "", "" + sex, birthday);
        // fastjson serializes the bean into a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(userInfoBean));
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineApi().updateUser(body);

        view.createProgressDialog(R.string.update_loading);

        // The operation code and every submitted value go to ProfileFieldSubscriber along with the
        // request.
        submit(observable, new ProfileFieldSubscriber(this, operation, nickname, sign, hobby, interestTags, sex, birthday));
    }

    public void uploadHeadImg(File file) {
        // A new File is built from the given file's path string.
        File image = new File(String.valueOf(file));
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        // The image is sent as a form-data part named uploaded_file, carrying its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploaded_file", image.getName(), requestBody);

        Observable<BaseBean<HeadImgBean>> observable = RetrofitManager.getInstance().getMineApi().updateHeadImg(body);
        view.createProgressDialog(R.string.uploading_header);

        submit(observable, new HeadImgSubscriber(this, file));
    }

}
