package com.valvaza.news.feedback.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctfeedback.model.FeedbackBean;

import java.util.List;

/**
 * One row per feedback message: the message, the reply when there is one, and the time.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackHolder> {

    private final List<FeedbackBean.FeedbackListBean> feedbackList;
    private final LayoutInflater inflater;

    public FeedbackAdapter(List<FeedbackBean.FeedbackListBean> feedbackList, Context context) {
        this.feedbackList = feedbackList;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(List<FeedbackBean.FeedbackListBean> data) {
        if (data == null) return;
        feedbackList.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<FeedbackBean.FeedbackListBean> data) {
        feedbackList.clear();
        if (data != null) feedbackList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    @Override
    public FeedbackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackHolder(inflater.inflate(R.layout.item_income_record, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedbackHolder holder, int position) {
        FeedbackBean.FeedbackListBean item = feedbackList.get(position);
        holder.contentView.setText(item.getContent());
        holder.replyView.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);
        holder.replyView.setText(item.getReply());
        holder.timeView.setText(item.getAdd_time());
    }

    static class FeedbackHolder extends RecyclerView.ViewHolder {
        final TextView contentView;
        final TextView replyView;
        final TextView timeView;

        FeedbackHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_title);
            replyView = itemView.findViewById(R.id.tv_money);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
