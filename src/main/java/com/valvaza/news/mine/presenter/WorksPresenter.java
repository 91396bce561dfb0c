/*
 * Sends the requests for a user's works list and for draft, release and delete actions on single
 * works, and pairs each with a subscriber that updates the WorksView. The three single-work
 * actions build the same JSON body holding only the news id, and they pass the list position
 * through to their subscriber, which hands it to the view. Works are listed either with a data
 * string from the caller or, in loadAllWorks, with an empty one.
 */
package com.valvaza.news.mine.presenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.WorksView;

public class WorksPresenter extends BasePresenter<WorksView> {
    public WorksPresenter(WorksView view) {
        super(view);
    }

    public void loadWorks(String data) {
        // The data string goes to getWorksList as given, and the reply is handled by
        // WorksSubscriber rather than WorksListSubscriber.
        subscribeRequest(RetrofitManager.getInstance().getMineJavaApi().getWorksList(data),
                new WorksSubscriber(this));
    }

    public void reDraftWorks(long id, int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The body is a JSON object with one key sent as UTF-8 JSON; for example, id 42 gives
            // {"newsId":42}.
            jsonObject.put("newsId", id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            subscribeRequest(RetrofitManager.getInstance().getMineJavaApi().reDraftWorks(body),
                    new ReDraftWorksSubscriber(this, position));
        } catch (JSONException e) {
            // If building the JSON fails, the stack trace is printed and no request is sent, so
            // neither the subscriber nor the view gets a callback.
            e.printStackTrace();
        }
    }

    public void releaseWorks(long id, int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            // This is the same body as in reDraftWorks; only the endpoint and the subscriber
            // differ.
            jsonObject.put("newsId", id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            subscribeRequest(RetrofitManager.getInstance().getMineJavaApi().releaseWorks(body),
                    new ReleaseWorksSubscriber(this, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadAllWorks() {
        // An empty data string is sent, and WorksListSubscriber appends the result.
        subscribeRequest(RetrofitManager.getInstance().getMineJavaApi().getWorksList(""),
                new WorksListSubscriber(this));
    }

    public void deleteWorks(long id, int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            // This is the same one-key body as the other two actions, and DeleteWorksSubscriber
            // receives the position.
            jsonObject.put("newsId", id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            subscribeRequest(RetrofitManager.getInstance().getMineJavaApi().deleteWorks(body),
                    new DeleteWorksSubscriber(this, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
