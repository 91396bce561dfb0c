package com.valvaza.news.common.adapter.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaza.news.R;
import com.valvaza.news.mctnews.gallery.widget.longimgview.LongImageView;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;

/**
 * Pager of zoomable images, one per URL. Each page stacks the image, a centered spinner and an
 * error view inside a RelativeLayout.
 */
public class GalleryPagerAdapter extends PagerAdapter {
    private ArrayList<String> imageUrls;
    GalleryListener listener;

    public interface GalleryListener {
        void onImageClick();

        void onImageLongPress();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are identified by the RelativeLayout returned from instantiateItem.
        return view == obj;
    }

    public GalleryPagerAdapter(ArrayList<String> arrayList, GalleryListener galleryListener) {
        this.imageUrls = arrayList;
        this.listener = galleryListener;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        LongImageView longImageView = new LongImageView(viewGroup.getContext());
        longImageView.setId(R.id.drop_photo_view);
        longImageView.setOnClickListener(new ImageClickListener(this));
        longImageView.setOnLongClickListener(new ImageLongClickListener(this));
        // -1 is MATCH_PARENT. The same params are reused for the error view, so both fill the
        // page.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        longImageView.setLayoutParams(layoutParams);
        longImageView.setFitScreen(false);
        longImageView.setMaxScale(6.0f);
        RelativeLayout relativeLayout = new RelativeLayout(viewGroup.getContext());
        relativeLayout.addView(longImageView);
        ImageView imageView = new ImageView(viewGroup.getContext());
        // -2 is WRAP_CONTENT and rule 13 is CENTER_IN_PARENT, which keeps the spinner centered
        // over the image.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(13);
        imageView.setLayoutParams(layoutParams2);
        ((RequestBuilder) Glide.with(viewGroup.getContext())
                .asGif()
                .load(Integer.valueOf(R.drawable.gif_loading_2))
                .override(AppUtils.dpToPx(37), AppUtils.dpToPx(37)))
                .into(imageView);
        relativeLayout.addView(imageView);
        View inflate = View.inflate(viewGroup.getContext(), R.layout.view_error, null);
        inflate.setLayoutParams(layoutParams);
        inflate.setOnClickListener(new ErrorRetryClickListener(this, imageView, inflate, i, longImageView));
        // Added last, so the error view is drawn over both the image and the spinner.
        relativeLayout.addView(inflate);
        // Position i must be within imageUrls, because loadImage reads it directly.
        loadImage(i, longImageView, imageView, inflate);
        viewGroup.addView(relativeLayout);
        viewGroup.setBackgroundColor(relativeLayout.getResources().getColor(R.color.transparent));
        return relativeLayout;
    }

    /**
     * Resets a page to its loading state before a retry.
     */
    final void showImage(ImageView imageView, View view) {
        imageView.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    final void loadImage(int i, LongImageView longImageView, ImageView imageView, View view) {
        longImageView.load(this.imageUrls.get(i), new ImageLoadCallback(this, imageView, view));
        // show the error view if the spinner is still visible after 30 s
        AppUtils.postDelayed2(new ImageTimeoutRunnable(this, imageView, view), 30000);
    }

    final void hideView(ImageView imageView) {
        imageView.setVisibility(View.GONE);
    }

    final void showError(ImageView imageView, View view) {
        imageView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.imageUrls.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object obj) {
        // -2 is POSITION_NONE, so every page is rebuilt after notifyDataSetChanged.
        return -2;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Removes only the page view; imageUrls is left unchanged.
        viewGroup.removeView((View) obj);
    }
}
