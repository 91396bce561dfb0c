package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.ItemActionView;
import com.valvaza.news.mctutils.FileUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自媒体申请 Presenter: reads the application status and submits the form with its id photo.
 */
public class ApplyPresenter extends BasePresenter<ItemActionView> {

    public ApplyPresenter(ItemActionView view) {
        super(view);
    }

    /**
     * The status arrives in setActionPosition; a failure offers a retry.
     */
    public void checkApply() {
        view.onActionFailure();
        subscribe(RetrofitManager.getInstance().getApplyWeMediaApi().checkApply(), new ApplyStatusSubscriber(this));
    }

    /**
     * Uploads the id photo first; ApplyPhotoSubscriber then submits the form with its url.
     */
    public void uploadCoverAndSave(String realName, String mediaName, int sex, String cover, int education,
                                   String contact, String mediaDesc, int docType, File idPhotoFile) {
        view.showActionMenu();
        JSONObject form = new JSONObject();
        try {
            form.put("realName", realName);
            form.put("mediaName", mediaName);
            form.put("sex", sex);
            form.put("cover", cover);
            form.put("education", education);
            form.put("contact", contact);
            form.put("mediaDesc", mediaDesc);
            form.put("docType", docType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        subscribe(RetrofitManager.getInstance().getUpLoad2AliApi().uploadFileWithRequestBodyByAli(
                "YOUR_ALIYUN_ACCESS_KEY_ID", "YOUR_ALIYUN_ACCESS_KEY_SECRET", "media_apply",
                FileUtils.buildMultipart(idPhotoFile)), new ApplyPhotoSubscriber(this, form));
    }

    void submitApply(JSONObject form) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), form.toString());
        subscribe(RetrofitManager.getInstance().getApplyWeMediaApi().submitApply(body), new ApplySubmitSubscriber(this));
    }
}
