/*
 * Builds and drives a dislike dialog for one news item. The constructor inflates a three-option
 * layout, or a four-option layout for type 2. Each option click toggles a reason code in
 * selectedReasons, and the complete button submits them. With no network the dislike is applied
 * locally only. Otherwise the codes are posted through RetrofitManager, two behaviour reports are
 * sent, and DislikeSuccessConsumer and DislikeErrorConsumer handle the reply. showDialog displays
 * the dialog built at construction.
 */
package com.valvaza.news.mctnews.list.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.DislikeUtils;
import com.valvaza.news.mctutils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 不喜欢弹窗
 */
public class DislikeDialog implements View.OnClickListener {

    private Context context;
    /**
     * Created once in initDialog from the constructor; dismissDialog and showDialog both use this
     * instance.
     */
    private AlertDialog alertDialog;

    // 新闻ID
    private String newsId;
    // 不喜欢弹窗类型：1非广告 2广告
    private int type = 1;

    // 选项状态
    private boolean optionOneSelected, optionTwoSelected, optionThreeSelected, optionFourSelected;

    // UI控件
    private ImageView ivOption1, ivOption2, ivOption3, ivOption4;
    /**
     * ivOption4 and tvOption4 are bound only for type 2, because only the ad layout has a fourth
     * option and an ll_4 click listener.
     */
    private TextView tvOption1, tvOption2, tvOption3, tvOption4;

    // 选中的不喜欢原因ID
    private List<Integer> selectedReasons = new ArrayList<>();
    /**
     * Package-visible so DislikeSuccessConsumer can fire it after a successful server reply.
     */
    DislikeCallback callback;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param newsId   新闻ID
     * @param type     不喜欢弹窗类型：1非广告 2广告
     * @param callback 回调
     */
    public DislikeDialog(Context context, String newsId, int type, DislikeCallback callback) {
        this.context = context;
        this.newsId = newsId;
        this.type = type;
        this.callback = callback;
        initDialog();
    }

    /**
     * 拼接选中的原因
     */
    private String joinSelectedReasons() {
        // Comma-joins the codes in the order they were added, e.g. [1, 3] gives "1,3"; an empty
        // list gives an empty string, which submitDislike treats as no reason chosen.
        String result = "";
        for (int i = 0; i < selectedReasons.size(); i++) {
            if (i == selectedReasons.size() - 1) {
                result += String.valueOf(selectedReasons.get(i));
            } else {
                result += String.valueOf(selectedReasons.get(i)) + ",";
            }
        }
        return result;
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog() {
        alertDialog.dismiss();
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView;

        // Any type other than 2 gets the three-option layout, while onClick picks codes by type ==
        // 1, so such a type keeps this layout but is given codes 4 to 6.
        if (type != 2) { // 非广告
            dialogView = View.inflate(context, R.layout.dialog_dislike, null);
            dialogView.findViewById(R.id.tv_complete).setOnClickListener(this);
            dialogView.findViewById(R.id.ll_1).setOnClickListener(this);
            dialogView.findViewById(R.id.ll_2).setOnClickListener(this);
            dialogView.findViewById(R.id.ll_3).setOnClickListener(this);
            ivOption1 = dialogView.findViewById(R.id.iv_1);
            ivOption2 = dialogView.findViewById(R.id.iv_2);
            ivOption3 = dialogView.findViewById(R.id.iv_3);
            tvOption1 = dialogView.findViewById(R.id.tv_1);
            tvOption2 = dialogView.findViewById(R.id.tv_2);
            tvOption3 = dialogView.findViewById(R.id.tv_3);
        } else {
            dialogView = View.inflate(context, R.layout.dialog_dislike_ad, null);
            dialogView.findViewById(R.id.tv_complete).setOnClickListener(this);
            dialogView.findViewById(R.id.ll_1).setOnClickListener(this);
            dialogView.findViewById(R.id.ll_2).setOnClickListener(this);
            dialogView.findViewById(R.id.ll_3).setOnClickListener(this);
            dialogView.findViewById(R.id.ll_4).setOnClickListener(this);
            ivOption1 = dialogView.findViewById(R.id.iv_1);
            ivOption2 = dialogView.findViewById(R.id.iv_2);
            ivOption3 = dialogView.findViewById(R.id.iv_3);
            ivOption4 = dialogView.findViewById(R.id.iv_4);
            tvOption1 = dialogView.findViewById(R.id.tv_1);
            tvOption2 = dialogView.findViewById(R.id.tv_2);
            tvOption3 = dialogView.findViewById(R.id.tv_3);
            tvOption4 = dialogView.findViewById(R.id.tv_4);
        }
        builder.setView(dialogView);
        alertDialog = builder.create();
        BehaviourManager.getInstance().onDislikeDialogInit();
    }

    /**
     * 上报设置不喜欢行为
     */
    private void reportSettingBehaviour() {
        // Fills the shared setting-behaviour object with the news ID, setting type 1 and the
        // current time from DateUtils, and only then posts it.
        BehaviourManager.getInstance().getSettingBehaviour().setSetting_content(newsId);
        BehaviourManager.getInstance().getSettingBehaviour().setSetting_type(1);
        BehaviourManager.getInstance().getSettingBehaviour().setSetting_datetime(DateUtils.getNowGmt7String());
        BehaviourManager.getInstance().getSettingBehaviour().postBehaviour(context);
    }

    /**
     * 上报不喜欢行为
     */
    private void reportUnlikeBehaviour() {
        // Each code becomes its label, with labels joined by "/", e.g. [2, 4] gives two labels
        // with one slash between them. Codes outside 1 to 7, such as the default 0 that
        // submitDislike adds, append no label but still add a separator after an earlier label.
        StringBuilder sb = new StringBuilder();
        for (int i : selectedReasons) {
            if (sb.length() != 0) {
                sb.append("/");
            }
            switch (i) {
                case 1:
                    sb.append("不想看");
                    break;
                case 2:
                    sb.append("内容重复，看过了");
                    break;
                case 3:
                    sb.append("内容太水");
                    break;
                case 4:
                    sb.append("标题党");
                    break;
                case 5:
                    sb.append("内容低俗");
                    break;
                case 6:
                    sb.append("虚假欺诈");
                    break;
                case 7:
                    sb.append("疑似抄袭");
                    break;
            }
        }

        // The payload is the news ID and the label string joined by "|"; with no labels it ends in
        // a bare "|".
        BehaviourManager.getInstance().getActionBehaviour().initData(1, "资讯/unlike", newsId + "|" + sb.toString());
        BehaviourManager.getInstance().getActionBehaviour().postBehaviour(context);
    }

    /**
     * 显示成功提示
     */
    final void showSuccessToast() {
        // Package-visible so DislikeSuccessConsumer can show the same toast when the server reply
        // has state 1.
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(AppUtils.getString(R.string.dislike_success));
        new CustomToast(context, view, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                // Each option click flips its flag, restyles its icon and label, and adds or
                // removes its code: type 1 uses 1 to 3, any other type 4 to 6.
                optionOneSelected = !optionOneSelected;
                ivOption1.setImageResource(optionOneSelected ? R.drawable.btn_dislike_on : R.drawable.btn_dislike_off);
                tvOption1.setTextColor(optionOneSelected ? AppUtils.getColor(R.color.select_red) : AppUtils.getColor(R.color.dialog_title_text));
                if (optionOneSelected) {
                    selectedReasons.add(type == 1 ? 1 : 4);
                } else {
                    // The Integer casts make remove drop the matching value; an int argument such
                    // as 4 would select the element at index 4 instead.
                    selectedReasons.remove(type == 1 ? (Integer) 1 : (Integer) 4);
                }
                break;
            case R.id.ll_2:
                optionTwoSelected = !optionTwoSelected;
                ivOption2.setImageResource(optionTwoSelected ? R.drawable.btn_dislike_on : R.drawable.btn_dislike_off);
                tvOption2.setTextColor(optionTwoSelected ? AppUtils.getColor(R.color.select_red) : AppUtils.getColor(R.color.dialog_title_text));
                if (optionTwoSelected) {
                    selectedReasons.add(type == 1 ? 2 : 5);
                } else {
                    selectedReasons.remove(type == 1 ? (Integer) 2 : (Integer) 5);
                }
                break;
            case R.id.ll_3:
                optionThreeSelected = !optionThreeSelected;
                ivOption3.setImageResource(optionThreeSelected ? R.drawable.btn_dislike_on : R.drawable.btn_dislike_off);
                tvOption3.setTextColor(optionThreeSelected ? AppUtils.getColor(R.color.select_red) : AppUtils.getColor(R.color.dialog_title_text));
                if (optionThreeSelected) {
                    selectedReasons.add(type == 1 ? 3 : 6);
                } else {
                    selectedReasons.remove(type == 1 ? (Integer) 3 : (Integer) 6);
                }
                break;
            case R.id.ll_4:
                optionFourSelected = !optionFourSelected;
                ivOption4.setImageResource(optionFourSelected ? R.drawable.btn_dislike_on : R.drawable.btn_dislike_off);
                tvOption4.setTextColor(optionFourSelected ? AppUtils.getColor(R.color.select_red) : AppUtils.getColor(R.color.dialog_title_text));
                if (optionFourSelected) {
                    // The fourth option exists only in the ad layout and always maps to code 7.
                    selectedReasons.add(7);
                } else {
                    selectedReasons.remove((Integer) 7);
                }
                break;
            case R.id.tv_complete:
                // With no network, the dialog closes, the user and callback are told of success,
                // and the dislike is recorded locally, without a server request or behaviour
                // reports.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    dismissDialog();
                    showSuccessToast();
                    callback.onDislikeConfirmed();
                    // Long.valueOf throws NumberFormatException if newsId is not a number.
                    DislikeUtils.addDislike(Long.valueOf(newsId));
                    break;
                }
                // submitDislike runs before reportUnlikeBehaviour, so an empty selection has
                // already become code 0 when the labels are built; on this path the callback is
                // left to DislikeSuccessConsumer.
                dismissDialog();
                submitDislike();
                reportUnlikeBehaviour();
                reportSettingBehaviour();
                break;
            default:
                break;
        }
    }

    /**
     * 提交不喜欢
     */
    private void submitDislike() {
        String param = joinSelectedReasons();

        // 不喜欢原因为空时使用默认原因
        if (TextUtils.isEmpty(param)) {
            // This changes selectedReasons itself, so with nothing chosen the request sends "0"
            // and the later behaviour report also sees [0].
            selectedReasons.add(0); // 0 为默认值
            param = joinSelectedReasons();
        }

        // The request runs on the io scheduler and delivers on the Android main thread, so both
        // consumers can show toasts; newsId is parsed with Long.valueOf here too.
        RetrofitManager.getInstance().getNewsApi().dislikeNewsDetail(Long.valueOf(newsId), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DislikeSuccessConsumer(this), new DislikeErrorConsumer(this));
    }

    /**
     * Shows the dialog built in the constructor; the option flags and selectedReasons are not
     * reset, so showing the same instance again keeps the earlier choices.
     */
    public void showDialog() {
        alertDialog.show();
    }

    /**
     * 回调接口
     */
    public interface DislikeCallback {
        /**
         * Fired when the dislike is accepted: directly on the offline path, or by
         * DislikeSuccessConsumer when the server returns state 1.
         */
        void onDislikeConfirmed();
    }
}
