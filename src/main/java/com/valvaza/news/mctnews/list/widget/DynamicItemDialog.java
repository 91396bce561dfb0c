package com.valvaza.news.mctnews.list.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 动态长按框: share, report, forward and collect one dynamic. The collect label follows the
 * dynamic's favorite state, asked from the server when the dialog is made.
 */
public class DynamicItemDialog extends AlertDialog implements View.OnClickListener {

    /**
     * 0 not collected, anything else collected.
     */
    int favoriteState = 0;
    TextView tv_collect;
    private ItemActionListener actionListener;

    public DynamicItemDialog(Context context, int dynamicActionId) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_news_item, null);
        tv_collect = view.findViewById(R.id.tv_collect);
        tv_collect.setOnClickListener(this);
        view.findViewById(R.id.tv_share).setOnClickListener(this);
        view.findViewById(R.id.tv_report).setOnClickListener(this);
        view.findViewById(R.id.tv_forward).setOnClickListener(this);
        setView(view);
        RetrofitManager.getInstance().getMineJavaApi().isDynamicCollected(dynamicActionId, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteObserver(this));
    }

    public void setListener(ItemActionListener listener) {
        this.actionListener = listener;
    }

    public boolean isCollected() {
        return favoriteState != 0;
    }

    @Override
    public void onClick(View v) {
        if (actionListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_collect) {
            actionListener.onCollect();
            return;
        }
        dismiss();
        if (id == R.id.tv_share) {
            actionListener.onShare();
        } else if (id == R.id.tv_report) {
            actionListener.onReport();
        } else if (id == R.id.tv_forward) {
            actionListener.onForward();
        }
    }

    public interface ItemActionListener {
        void onShare();

        void onReport();

        void onForward();

        void onCollect();
    }
}
