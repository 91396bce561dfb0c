/*
 * Fills one emoji keyboard page with a fixed 32 cells: 31 emoji cells followed by a delete key.
 * Each emoji cell's click and the delete key's touches go to the listener set on the adapter,
 * which is read when the event happens.
 */
package com.valvaza.news.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<Emojicon> emojis;

    /**
     * Package-private so the click listeners read the current value at click time; setting it
     * after binding still reaches cells that are already bound.
     */
    OnEmojiItemClickListener listener;

    public EmojiAdapter(Context context, List<Emojicon> emojis) {
        this.context = context;
        this.emojis = emojis;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position, 31, is the delete key (type 2); every other position is an emoji cell
        // (type 1).
        if (position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmojiHolder) {
            EmojiHolder current = (EmojiHolder) holder;
            // Positions 0 to 30 read from emojis, so the page list needs at least 31 entries or
            // get throws.
            Emojicon emojicon = emojis.get(position);
            current.emojiText.setText(emojicon.getEmoji());
            current.emojiText.setOnClickListener(new EmojiClickListener(this, emojicon));
        } else if (holder instanceof DeleteHolder){
            DeleteHolder current = (DeleteHolder) holder;
            // The library's RepeatListener sends touch events on the delete key to the delete
            // callback, with 100 and 50 as its timing arguments.
            current.deleteIcon.setOnTouchListener(new EmojiconsFragment.RepeatListener(100, 50, new EmojiDeleteClickListener(this)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than 1 builds the delete holder.
        if (viewType == 1) {
            holder = new EmojiHolder(inflater.inflate(R.layout.item_emoji, parent, false));
        } else {
            holder = new DeleteHolder(inflater.inflate(R.layout.item_emoji_delete, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // The count is fixed and doesn't depend on the list size; in the pager's 8-column grid
        // this gives 4 rows.
        return 32;
    }

    public static class EmojiHolder extends RecyclerView.ViewHolder {
        EmojiconTextView emojiText;
        public EmojiHolder(View view) {
            super(view);
            emojiText = (EmojiconTextView) view.findViewById(R.id.ejtv_icon);
        }
    }

    public static class DeleteHolder extends RecyclerView.ViewHolder {
        ImageView deleteIcon;
        public DeleteHolder(View view) {
            super(view);
            deleteIcon = (ImageView) view.findViewById(R.id.iv_emoji_delete);
        }
    }

    public interface OnEmojiItemClickListener {
        void onDeleteClick();
        void onEmojiClick(Emojicon emojicon);
    }

    public void setOnEmojiItemClickListener(OnEmojiItemClickListener listener) {
        this.listener = listener;
    }
}
