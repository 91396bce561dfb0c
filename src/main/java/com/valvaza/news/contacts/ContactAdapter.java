/*
 * Shows contacts in a RecyclerView, each row giving a name under a group index header.
 * onCreateViewHolder inflates a row and gives it a ContactClickListener. onBindViewHolder fills
 * the row, adjusts the index view's top margin and visibility, and stores the position in the
 * row's tag. The click listener reads that tag and passes it to the callback set through
 * setOnItemClickListener.
 */
package com.valvaza.news.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctlogin.model.ContactModel;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    /**
     * ContactClickListener reads this field directly; while it is null, clicks are ignored.
     */
    OnItemClickListener onItemClickListener = null;
    /**
     * This is the row layout's original top margin, captured from the first holder bound before
     * any row changes it.
     */
    private int savedTopMargin;
    private boolean topMarginSaved;


    public interface OnItemClickListener {
        // Provide a callback view holder click event
        void onItemClick(View view , int adapterPosition);
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }

    // Provide a view holder internal class that exposes the view to access the data
    class ContactViewHolder extends RecyclerView.ViewHolder  {
        TextView indexView ;
        TextView nameView;
        ContactViewHolder(View  view) {
            super(view);
            indexView = view.findViewById(R.id.tv_index);
            nameView  = view.findViewById(R.id.tvName);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;

    }

    private List<ContactModel> contacts;

    public ContactAdapter(List<ContactModel> contacts) {
        this.contacts = contacts;
    }



    @Override
    public void onBindViewHolder(ContactViewHolder  holder, int position) {

        //Remove the spacing of the first item in the interface.
        LinearLayout.LayoutParams paramsIndex = (LinearLayout.LayoutParams) holder.indexView.getLayoutParams();
        if (!topMarginSaved) {
            savedTopMargin = paramsIndex.topMargin;
            topMarginSaved = true;
        }
        // Recycled holders keep earlier edits, so every row other than 0 must put the saved margin
        // back explicitly.
        if (holder.getAdapterPosition() == 0) {
            paramsIndex.topMargin = 0 ;
        }else {
            paramsIndex.topMargin = savedTopMargin;
        }


        ContactModel currentContact = contacts.get(position);
        //Hide the index when it equals the previous contact's index
        if (position != 0 && contacts.get(position -1).getIndex().equals(currentContact.getIndex())) {
            holder.indexView.setVisibility(View.GONE);
        }else {
            holder.indexView.setVisibility(View.VISIBLE);
            holder.indexView.setText(currentContact.getIndex());
        }

        holder.nameView.setText(currentContact.getName());

        // ContactClickListener casts this tag to Integer as the clicked position.
        holder.itemView.setTag(position);

    }

    public List<ContactModel> getContacts() {
        return contacts;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        view.setOnClickListener(new ContactClickListener(this));
        return new ContactViewHolder(view);
    }




}
