package com.valvaza.news.sort.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctchannel.bean.ChannelBean;
import com.valvaza.news.ui.touch.ItemMoveListener;

import java.util.List;

/**
 * 频道编辑: my channels under their header (types 0 and 1), then the other channels under theirs
 * (types 2 and 3). A tap on another channel adds it to mine. In edit mode, entered by the header
 * button or a long press, a tap on one of my channels moves it back and a long press drags it; the
 * first fixedCount channels never move. Leaving edit mode saves the order.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelHolder> implements ItemMoveListener {

    private static final int TYPE_MY_HEADER = 0;
    private static final int TYPE_MY = 1;
    private static final int TYPE_OTHER_HEADER = 2;
    private static final int TYPE_OTHER = 3;

    private final Context context;
    private final ItemTouchHelper itemTouchHelper;
    private List<ChannelBean> myChannels;
    private List<ChannelBean> otherChannels;
    private int fixedCount;
    private int selectedPosition;
    private boolean editMode;
    private OnMyChannelItemClickListener listener;

    public ChannelAdapter(Context context, ItemTouchHelper itemTouchHelper, List<ChannelBean> myChannels, List<ChannelBean> otherChannels) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;
    }

    public List<ChannelBean> getMyChannels() {
        return myChannels;
    }

    public List<ChannelBean> getOtherChannels() {
        return otherChannels;
    }

    public void setMyChannels(List<ChannelBean> myChannels) {
        this.myChannels = myChannels;
        notifyDataSetChanged();
    }

    public void setOtherChannels(List<ChannelBean> otherChannels) {
        this.otherChannels = otherChannels;
        notifyDataSetChanged();
    }

    public void setFixedCount(int fixedCount) {
        this.fixedCount = fixedCount;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_HEADER;
        }
        if (position <= myChannels.size()) {
            return TYPE_MY;
        }
        return position == myChannels.size() + 1 ? TYPE_OTHER_HEADER : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return myChannels.size() + otherChannels.size() + 2;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setSingleLine(true);
        if (viewType == TYPE_MY || viewType == TYPE_OTHER) {
            textView.setGravity(Gravity.CENTER);
        }
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType != TYPE_MY_HEADER) {
            return new ChannelHolder(textView, textView, null);
        }
        TextView editButton = new TextView(context);
        editButton.setPadding(padding, padding, padding, padding);
        editButton.setTextColor(ContextCompat.getColor(context, R.color.common_text_blue));
        LinearLayout header = new LinearLayout(context);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(editButton);
        return new ChannelHolder(header, textView, editButton);
    }

    @Override
    public void onBindViewHolder(final ChannelHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_MY_HEADER:
                holder.text.setText(R.string.channel_my);
                holder.editButton.setText(editMode ? R.string.complete : R.string.edit);
                holder.editButton.setOnClickListener(v -> setEditMode(!editMode));
                break;
            case TYPE_OTHER_HEADER:
                holder.text.setText(R.string.channel_recommend);
                break;
            case TYPE_MY:
                int index = position - 1;
                holder.text.setText(myChannels.get(index).getName());
                holder.text.setSelected(index == selectedPosition);
                holder.text.setTextColor(ContextCompat.getColor(context,
                        index == selectedPosition ? R.color.common_text_blue : R.color.common_text_black));
                holder.itemView.setOnClickListener(v -> onMyChannelClick(v, holder.getAdapterPosition() - 1));
                holder.itemView.setOnLongClickListener(v -> {
                    if (holder.getAdapterPosition() - 1 < fixedCount) {
                        return false;
                    }
                    if (!editMode) {
                        setEditMode(true);
                    }
                    itemTouchHelper.startDrag(holder);
                    return true;
                });
                break;
            default:
                holder.text.setText(otherChannels.get(position - myChannels.size() - 2).getName());
                holder.text.setTextColor(ContextCompat.getColor(context, R.color.common_text_black));
                holder.itemView.setOnClickListener(v -> addChannel(holder.getAdapterPosition() - myChannels.size() - 2));
                break;
        }
    }

    private void setEditMode(boolean editMode) {
        boolean leaving = this.editMode && !editMode;
        this.editMode = editMode;
        notifyDataSetChanged();
        if (leaving && listener != null) {
            listener.onOrderSaved();
        }
    }

    private void onMyChannelClick(View view, int index) {
        if (index < 0 || listener == null) {
            return;
        }
        if (!editMode) {
            listener.onItemClick(view, index);
            return;
        }
        if (index < fixedCount) {
            return;
        }
        otherChannels.add(0, myChannels.remove(index));
        if (index == selectedPosition) {
            selectedPosition = 0;
            listener.onFixedReset();
        } else if (index < selectedPosition) {
            selectedPosition--;
            listener.onPositionChanged(selectedPosition);
        }
        notifyDataSetChanged();
    }

    private void addChannel(int index) {
        if (index < 0) {
            return;
        }
        myChannels.add(otherChannels.remove(index));
        notifyDataSetChanged();
        if (!editMode && listener != null) {
            listener.onOrderSaved();
        }
    }

    /**
     * Keeps the selected channel selected while my channels are dragged around it.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        int from = fromPosition - 1;
        int to = toPosition - 1;
        ChannelBean moved = myChannels.remove(from);
        myChannels.add(to, moved);
        if (from == selectedPosition) {
            selectedPosition = to;
        } else if (from < selectedPosition && to >= selectedPosition) {
            selectedPosition--;
        } else if (from > selectedPosition && to <= selectedPosition) {
            selectedPosition++;
        }
        if (listener != null) {
            listener.onPositionChanged(selectedPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView editButton;

        ChannelHolder(View itemView, TextView text, TextView editButton) {
            super(itemView);
            this.text = text;
            this.editButton = editButton;
        }
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int position);

        void onFixedReset();

        void onPositionChanged(int position);

        void onOrderSaved();
    }
}
