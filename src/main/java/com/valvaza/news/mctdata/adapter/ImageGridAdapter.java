/*
 * Drives a three-column grid of picked images in which item type 1 is an add cell and type 2 shows
 * an image with a delete button. addImages inserts before the last entry and getImagePaths skips
 * it, so the code treats the list as images followed by one add cell. The isFull flag is set at 31
 * entries and cleared below that, and it hides and collapses the add cell. ItemMoveCallback
 * reaches onMove for drags.
 */
package com.valvaza.news.mctdata.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mvp.listener.MoveListener;
import com.valvaza.news.mctrelease.entity.EstateImageEntity;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageGridAdapter extends BaseMultiItemQuickAdapter<EstateImageEntity, BaseViewHolder> implements MoveListener {

    private boolean isFull = false;
    public ImageGridAdapter(List<EstateImageEntity> data) {

        super(data);
        // At 31 entries (30 images plus the add cell) the grid starts out full.
        if (data.size() == 31) {
            isFull = true;

        }
        addItemType(1, R.layout.item_release_estate_empty);
        addItemType(2, R.layout.item_release_estate_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstateImageEntity item) {

        //方格缩放至合适   3列
        int itemWidth = (AppUtils.getScreenWidth() - AppUtils.dp2px(36)) / 3;
        // Width is the screen width less 36dp, split in three; on a 1080px screen at density 3
        // that is (1080 - 108) / 3 = 324px. Posting defers it until the view has its grid layout
        // params.
        helper.itemView.post(new ItemWidthRunnable(this, helper, itemWidth));

        // 1：末尾的添加项  2：图片
        switch (item.getItemType()) {

            case 1:
                helper.itemView.setVisibility(isFull ? View.GONE : View.VISIBLE);
                if(isFull){
                    // This is posted after the width runnable above, so it runs later and the
                    // hidden add cell ends at 0x0, taking no grid space.
                    helper.itemView.post(new ZeroSizeRunnable(this, helper));

                }else{
                    helper.itemView.post(new ItemSizeRunnable(this, helper, itemWidth));

                }
                break;

            case 2:
                ImageLoader.loadSimple(mContext, item.getImagePath(), (ImageView) helper.getView(R.id.ivImage));
                helper.addOnClickListener(R.id.ivDelete);
                break;
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {

        // ItemMoveCallback only calls this for two items of the same type, so the add cell is
        // never swapped away from the end.
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 添加图片，插在末尾的添加项之前
     * @param imagePaths  路径List
     */
    public void addImages(List<String> imagePaths) {

        for (String path : imagePaths) {

            EstateImageEntity entity = new EstateImageEntity(path);
            // Each path goes just before the last entry, so the add cell stays last. Reaching 31
            // entries only sets isFull; later paths in the same call are still inserted.
            if (mData.size() == 1) {
                mData.add(0, entity);
            } else {
                mData.add(mData.size() - 1, entity);
            }

            if(mData.size() == 31){

                isFull = true;

            }
        }
        notifyDataSetChanged();
    }

    public void removeImage(int position) {
        mData.remove(position);
        // Any removal that leaves fewer than 31 entries shows the add cell again on the next bind.
        if(mData.size() < 31){

            isFull = false;
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getImagePaths() {

        ArrayList<String> paths = null;
        // With only the add cell left this returns null rather than an empty list; otherwise it
        // returns every path but the last entry's, e.g. 4 entries give 3 paths.
        if (mData.size() != 1) {

            paths = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (i != mData.size() - 1) {
                    paths.add(mData.get(i).getImagePath());
                }
            }
        }
        return paths;
    }
}
