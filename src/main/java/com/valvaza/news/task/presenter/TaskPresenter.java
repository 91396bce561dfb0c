package com.valvaza.news.task.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.task.view.TaskView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the task center and signs today in.
 */
public class TaskPresenter extends BasePresenter<TaskView> {

    public TaskPresenter(TaskView view) {
        super(view);
    }

    public void loadTaskInfo() {
        subscribeQuietly(RetrofitManager.getInstance().getTaskApi().getTaskInfo(), new TaskInfoObserver(this));
    }

    public void signTask(int id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            subscribeWithToast(RetrofitManager.getInstance().getTaskApi().signIn(body), new SignTaskObserver(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
