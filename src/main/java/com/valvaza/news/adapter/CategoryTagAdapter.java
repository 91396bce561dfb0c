/*
 * Shows tag categories as sections, each with its name and a four-column grid of that category's
 * tags, and lets the user toggle tags on and off. Each bind builds a fresh inner UserTagAdapter,
 * fed with the section's tag list and a TagItemClickListener that flips the tapped tag's selection
 * flag. Because that flag lives on the tag beans, getSelectedTagIds can later walk the outer data
 * and collect the id of every tag whose flag is set.
 */
package com.valvaza.news.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.CategoryUserTag;

import java.util.ArrayList;
import java.util.List;

public class CategoryTagAdapter extends BaseQuickAdapter<CategoryUserTag, BaseViewHolder> {

	public CategoryTagAdapter() {
		super(R.layout.item_user_tag_section);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, CategoryUserTag item) {
		((TextView) baseViewHolder.getView(R.id.tv_tag_section_name)).setText(item.getCategory_name());
		RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_tag_section_content);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
		recyclerView.setLayoutManager(gridLayoutManager);
		
		BaseQuickAdapter<CategoryUserTag.TagListBean, BaseViewHolder> userTagAdapter = new UserTagAdapter();

		userTagAdapter.setOnItemClickListener(new TagItemClickListener(this));
		userTagAdapter.setNewData(item.getTag_list());
		recyclerView.setAdapter(userTagAdapter);
	}

	public List<Integer> getSelectedTagIds() {
		List<Integer> res = new ArrayList<>();
		List<CategoryUserTag> data = getData();
		for (int i = 0; i < data.size(); i++) {
			List<CategoryUserTag.TagListBean> tags = data.get(i).getTag_list();
			for (int j = 0; j < tags.size(); j++) {
				CategoryUserTag.TagListBean tag = tags.get(j);
				if (tag.isIs_select()) {
					res.add(tag.getTag_id());
				}
			}
		}

		return res;
	}
}
