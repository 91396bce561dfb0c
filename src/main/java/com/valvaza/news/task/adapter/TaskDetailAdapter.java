/*
 * Shows task entries in a RecyclerView in one of two row layouts: coin rows for tasks whose isCoin
 * flag is 1 and cash rows for all others. Binding fills the title, reward and description, sets
 * the divider and attaches two listeners per row. One listener toggles the detail panel through
 * the holder's expanded flag; the other sends the task to the registered OnItemChildClickListener
 * through dispatchItemClick. The listeners keep the adapter and read the task list by position.
 */
package com.valvaza.news.task.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctTask.entity.TaskInfoEntity;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

public class TaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and used as switch cases in onCreateViewHolder,
     * which needs them to be compile-time constants, as final fields with literal initializers
     * are.
     */
    private final int coinType = 1;
    private final int dollarType = 2;
    /**
     * Package-private so the listeners can read entries and the size; the constructor stores the
     * caller's list reference.
     */
    List<TaskInfoEntity.DefineListBean> tasks;
    private Context context;
    private LayoutInflater inflater;
    private OnItemChildClickListener childClickListener;

    public TaskDetailAdapter(Activity activity, List<TaskInfoEntity.DefineListBean> tasks) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any isCoin value other than 1, such as 0, gives the cash layout.
        if (tasks.get(position).getIsCoin() == 1) {
            return coinType;
        } else {
            return dollarType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are matched by class rather than by view type; a holder of neither class is left
        // unbound.
        if (holder instanceof CoinViewHolder) {
            bindCoinHolder((CoinViewHolder) holder, position);
        } else if (holder instanceof DollarViewHolder) {
            bindDollarHolder((DollarViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case coinType:
                itemView = inflater.inflate(R.layout.item_task_coin_detail, parent, false);
                return new CoinViewHolder(itemView);
            case dollarType:
                itemView = inflater.inflate(R.layout.item_task_dollar_detail, parent, false);
                return new DollarViewHolder(itemView);
        }
        // Reached only for a view type other than the two above, which getItemViewType never
        // returns.
        return null;
    }

    /**
     * Optional; with no listener set, dispatchItemClick ignores go clicks.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    private void bindCoinHolder(final CoinViewHolder holder, final int position) {
        if (tasks.get(position).getId() == 11 && tasks.get(position).getLimitCount() > 999) { //Task 11 with a limit over 999 shows no count
            holder.titleView.setText(tasks.get(position).getTaskName());
        } else {
            // Otherwise the count is appended, e.g. the name "Read" with 3 executed of a limit of
            // 5 gives "Read(3/5)".
            holder.titleView.setText(
                    tasks.get(position).getTaskName() + "(" + tasks.get(position).getExecuteCount() + "/" + tasks.get(position).getLimitCount() + ")"
            );
        }
        // E.g. a coin value of 20 gives "+20" followed by the localized coin string.
        holder.coinView.setText("+" + tasks.get(position).getCoin() + AppUtils.getString(R.string.coin));
        holder.subTitleView.setText(tasks.get(position).getDesc());
        // The last row hides its divider so that the list does not end with a line; an expanded
        // row keeps it hidden, as the expand listener does.
        if (tasks != null && tasks.size() - 1 == position) {
            holder.dividerView.setVisibility(View.GONE);
        } else if (!holder.expanded) {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // Fresh listeners are set on every bind and replace the previous ones, so each captures
        // this row's position and holder.
        holder.itemView.setOnClickListener(new CoinExpandListener(this, holder, position));
        holder.goView.setOnClickListener(new CoinGoClickListener(this, position));
    }

    private void bindDollarHolder(final DollarViewHolder holder, final int position) {
        if (tasks.get(position).getId() == 11 && tasks.get(position).getLimitCount() > 999) {
            holder.titleView.setText(tasks.get(position).getTaskName());
        } else {
            holder.titleView.setText(
                    tasks.get(position).getTaskName() + "(" + tasks.get(position).getExecuteCount() + "/" + tasks.get(position).getLimitCount() + ")"
            );
        }
        // E.g. an amount value of 2 shows "+ $2".
        holder.amountView.setText("+ $" + tasks.get(position).getAmount());
        holder.subTitleView.setText(tasks.get(position).getDesc());
        // expanded is never reset while binding, so a reused holder keeps the flag from the row it
        // showed before.
        if (tasks != null && tasks.size() - 1 == position) {
            holder.dividerView.setVisibility(View.GONE);
        } else if (!holder.expanded) {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new DollarExpandListener(this, holder, position));
        holder.goView.setOnClickListener(new DollarGoClickListener(this, position));
    }

    /**
     * Custom Item Click Listener
     */
    public interface OnItemChildClickListener {

        void onItemChildClick(TaskInfoEntity.DefineListBean bean);

    }

    /**
     * Called by both go listeners; with no listener registered, the click is dropped.
     */
    final void dispatchItemClick(TaskInfoEntity.DefineListBean bean) {
        if (childClickListener != null) {
            childClickListener.onItemChildClick(bean);
        }
    }

    /**
     * View Holder for DETAIL rewards in coin
     */
    class CoinViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor and reused on every bind of this holder.
         */
        TextView titleView, coinView, subTitleView, goView;
        RelativeLayout subDetailLayout;
        ImageView arrowView;
        View dividerView;
        /**
         * Flipped by CoinExpandListener and read in bindCoinHolder to decide whether to show the
         * divider.
         */
        boolean expanded = false;

        public CoinViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_task_title);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_expand);
            coinView = (TextView) itemView.findViewById(R.id.tv_coin);
            subDetailLayout = (RelativeLayout) itemView.findViewById(R.id.rlayout_sub_detail);
            goView = (TextView) itemView.findViewById(R.id.tv_go2);
            subTitleView = (TextView) itemView.findViewById(R.id.tv_task_sub_title);
            dividerView = itemView.findViewById(R.id.view_line);
        }

    }

    /**
     * View Holder for task DETAIL rewards in Cash
     */
    class DollarViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, amountView, subTitleView, goView;
        RelativeLayout subDetailLayout;
        ImageView arrowView;
        View dividerView;
        /**
         * Flipped by DollarExpandListener and read in bindDollarHolder to decide whether to show
         * the divider.
         */
        boolean expanded = false;

        public DollarViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_task_title);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_expand);
            // The cash amount is found by the same tv_coin id, inside the cash row layout.
            amountView = (TextView) itemView.findViewById(R.id.tv_coin);
            subDetailLayout = (RelativeLayout) itemView.findViewById(R.id.rlayout_sub_detail);
            goView = (TextView) itemView.findViewById(R.id.tv_go2);
            subTitleView = (TextView) itemView.findViewById(R.id.tv_task_sub_title);
            dividerView = itemView.findViewById(R.id.view_line);
        }

    }

}
