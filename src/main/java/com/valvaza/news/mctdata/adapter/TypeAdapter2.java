/*
 * Lists TypeEntity tag names as clickable rows and reports the tapped row's position to an
 * OnItemClickListener. The adapter itself is the click listener for every row: onCreateViewHolder
 * registers it once per view, bindType stores the position as the view's tag on each bind, and
 * onClick reads that tag back.
 */
package com.valvaza.news.mctdata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.entity.TypeEntity;

import java.util.List;

public class TypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<TypeEntity> types;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener itemClickListener;

    public TypeAdapter2(Context context, List<TypeEntity> types) {
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    private void bindType(TypeViewHolder typeViewHolder, int position) {
        typeViewHolder.nameView.setText(types.get(position).getTagName());
        // Updated on every bind, so a recycled view reports its current position rather than the
        // one it was created for.
        typeViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only TypeViewHolder is ever created, so the cast holds.
        bindType((TypeViewHolder) viewHolder, position);
    }

    @Override
    public void onClick(View view) {

        if (itemClickListener != null) {
            // With no listener set, taps are ignored.
            itemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = inflater.inflate(R.layout.item_release_type_choice, viewGroup, false);

        v.setOnClickListener(this);

        return new TypeViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    class TypeViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public TypeViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
