/*
 * Shows tag names as text views whose selected state follows each tag's is_select flag, with a
 * missing flag treated as selected.
 */
package com.valvaza.news.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.CategoryUserTag;

public class UserTagAdapter extends BaseQuickAdapter<CategoryUserTag.TagListBean,BaseViewHolder> {

    public UserTagAdapter() {
        super(R.layout.item_user_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryUserTag.TagListBean item) {
        TextView view= (TextView) helper.getView(R.id.tv_user_tag);
        view.setText(item.getTag_name());
        // The flag is a nullable Boolean, so it is checked for null before unboxing, and null
        // falls through to selected.
        if (item.isIs_select()!=null){
            if (item.isIs_select()){
                view.setSelected(true);
            }else{
                view.setSelected(false);
            }
        }else{
            view.setSelected(true);
        }
    }
}
