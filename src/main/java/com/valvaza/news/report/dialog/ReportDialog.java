package com.valvaza.news.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctreport.bean.ReportReasonBean;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports an object (type "1" news or dynamic, "8" short video, or a comment type) for a reason
 * chosen from the server's list, or marks it "not interested". A sent report calls onConfirm and
 * onReport, a dislike onDislike, and leaving without either onCancel and onClose.
 */
public class ReportDialog extends Dialog {

    private final String type;
    private final String id;
    private final ListView reasonList;
    private final ArrayAdapter<ReportReasonBean> reasonAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DialogActionListener listener;
    private boolean actionDone;

    public ReportDialog(Context context, String type, String id) {
        super(context);
        this.type = type;
        this.id = id;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(R.string.report);
        root.addView(titleView);
        reasonList = new ListView(context);
        reasonList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        reasonAdapter = new ArrayAdapter<ReportReasonBean>(context, android.R.layout.simple_list_item_single_choice) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getMainContent());
                return view;
            }
        };
        reasonList.setAdapter(reasonAdapter);
        root.addView(reasonList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, R.string.dislike, v -> dislike()));
        buttons.addView(button(context, R.string.cancel, v -> dismiss()));
        buttons.addView(button(context, R.string.confirm_submit, v -> submit()));
        root.addView(buttons);
        setContentView(root);
        setOnDismissListener(d -> {
            disposables.clear();
            if (!actionDone && listener != null) {
                listener.onCancel();
                listener.onClose();
            }
        });
    }

    private static TextView button(Context context, int text, android.view.View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(AppUtils.dpToPx(12), AppUtils.dpToPx(12), AppUtils.dpToPx(12), AppUtils.dpToPx(12));
        view.setOnClickListener(onClick);
        return view;
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    public void setActionListener(DialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        disposables.add(RetrofitManager.getInstance().getReportApi().getReportReasons(Integer.parseInt(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showReasons, Throwable::printStackTrace));
    }

    private void showReasons(BaseBean<List<ReportReasonBean>> bean) {
        if (bean.getState() == 1 && bean.getResult() != null) {
            reasonAdapter.clear();
            reasonAdapter.addAll(bean.getResult());
        }
    }

    private void submit() {
        int position = reasonList.getCheckedItemPosition();
        if (position == ListView.INVALID_POSITION || position >= reasonAdapter.getCount()) {
            return;
        }
        ReportReasonBean reason = reasonAdapter.getItem(position);
        JSONObject json = new JSONObject();
        try {
            json.put("objectId", id);
            json.put("objectType", Integer.parseInt(type));
            json.put("reasonId", reason.getId());
            json.put("reasonContent", reason.getMainContent());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        disposables.add(RetrofitManager.getInstance().getReportApi().report(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReported, e -> {
                    e.printStackTrace();
                    AppUtils.showToastStringRes(R.string.network_service_error);
                }));
    }

    private void onReported(BaseBean<String> bean) {
        if (bean.getState() != 1) {
            AppUtils.showShortToast(bean.getClient_msg());
            return;
        }
        AppUtils.showToastStringRes(R.string.send_success);
        actionDone = true;
        if (listener != null) {
            listener.onConfirm();
            listener.onReport();
        }
        dismiss();
    }

    private void dislike() {
        AppUtils.showToastStringRes(R.string.dislike_success);
        actionDone = true;
        if (listener != null) {
            listener.onDislike();
        }
        dismiss();
    }

    /**
     * Each caller overrides the outcomes it cares about.
     */
    public interface DialogActionListener {
        default void onConfirm() {
        }

        default void onReport() {
        }

        default void onDislike() {
        }

        default void onCancel() {
        }

        default void onClose() {
        }
    }
}
