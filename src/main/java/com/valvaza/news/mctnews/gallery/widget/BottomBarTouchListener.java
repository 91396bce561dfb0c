/*
 * Turns single clicks on the gallery bottom bar into calls on the bar's BottomBarClickListener,
 * choosing the callback by the clicked view's id. GalleryBottomBarLayout attaches one instance to
 * its six buttons, and onSingleClick is the hook this class overrides from
 * ClickAlphaTouchListener. The listener is read from the layout at each click, so one set after
 * construction still receives events.
 */
package com.valvaza.news.mctnews.gallery.widget;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;

/**
 * Description：点击底部栏按钮监听器
 */
class BottomBarTouchListener extends ClickAlphaTouchListener {
    /**
     * Kept so each click can read the layout's package-private clickListener; both classes sit in
     * the same package for that access.
     */
    final GalleryBottomBarLayout layout;

    BottomBarTouchListener(GalleryBottomBarLayout layout) {
        this.layout = layout;
    }

    @Override
    protected void onSingleClick(View v) {
        // Each case checks for null because the bar's listener stays null until
        // setOnBottomClickListener is called; until then clicks do nothing. Ids not listed fall
        // through to default and are ignored.
        switch (v.getId()) {
            case R.id.tvComment:
                if(layout.clickListener != null) {
                    layout.clickListener.onCommentTextClick(v);
                }
                break;
            case R.id.fl_comment_icon:
                if(layout.clickListener != null) {
                    layout.clickListener.onCommentIconClick(v);
                }
                break;
            case R.id.flFavorite:
                if(layout.clickListener != null) {
                    layout.clickListener.onFavoriteClick(v);
                }
                break;
            case R.id.ivShare2:
                if(layout.clickListener != null) {
                    layout.clickListener.onShareClick(v);
                }
                break;
            case R.id.ibtn_face:
                if(layout.clickListener != null) {
                    layout.clickListener.onFaceClick(v);
                }
                break;
            case R.id.ibtn_edit_voice:
                if(layout.clickListener != null) {
                    layout.clickListener.onEditVoiceClick(v);
                }
                break;
            default:
                break;
        }
    }
}
