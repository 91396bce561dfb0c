/*
 * Presenter for the user life list. It loads the current user's list by member id or another
 * user's list by media user id and id, asks the server to refresh one item, and deletes an item.
 * Each request goes to load or submit with a subscriber holding this presenter and, for per-item
 * calls, the list position, so replies reach the UserLifeView.
 */
package com.valvaza.news.mine.presenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.UserLifeListEntity;
import com.valvaza.news.mctmine.view.UserLifeView;

import io.reactivex.Observable;

public class LifePresenter extends BasePresenter<UserLifeView> {

    public LifePresenter(UserLifeView view) {
        super(view);
    }

    public void loadLifeList(String memberId) {
        Observable<BaseBean<UserLifeListEntity>> observable = RetrofitManager.getInstance().getMineJavaApi().getUserLifeList(memberId);
        load(observable, new UserLifeListSubscriber(this));
    }

    public void refreshDynamic(String syncLifeId, String syncType, final int position) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", syncLifeId);
            jsonObject.put("sourceType", syncType);

            // The JSON object with id and sourceType is serialized into a UTF-8 JSON body; this
            // call uses getMineApi while the other requests here use getMineJavaApi.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineApi().refreshDynamic(body);
            submit(observable, new RefreshDynamicSubscriber(this, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadOtherLifeList(int mediaUserId, String id) {
        Observable<BaseBean<UserLifeListEntity>> observable = RetrofitManager.getInstance().getMineJavaApi().getOtherUserLifeList(mediaUserId, id);
        load(observable, new OtherUserLifeListSubscriber(this));
    }

    public void deleteLife(String lifeId, String sourceType, final int position) {
        // Integer.valueOf throws NumberFormatException if sourceType is null or not a decimal
        // integer, before any request is built.
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineJavaApi().delete(lifeId, Integer.valueOf(sourceType));
        submit(observable, new DeleteLifeSubscriber(this, position));
    }

}
