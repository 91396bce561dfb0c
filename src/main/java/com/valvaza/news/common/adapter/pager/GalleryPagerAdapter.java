/*
 * Shows a list of image URLs as zoomable ViewPager pages, each a RelativeLayout stacking a
 * LongImageView, a centered GIF spinner and a tappable error view. Each page starts loading as it
 * is created. ImageLoadCallback hides the spinner on success or switches to the error view on
 * failure, and ImageTimeoutRunnable shows the error view if the spinner is still visible 30 s
 * later. Tapping the error view calls showImage and then loadImage again. Taps and long presses on
 * the image go to GalleryListener.
 */
package com.valvaza.news.common.adapter.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valvaza.news.R;
import com.valvaza.news.mctnews.gallery.widget.longimgview.LongImageView;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;

public class GalleryPagerAdapter extends PagerAdapter {
    private ArrayList<String> imageUrls;
    /**
     * ImageClickListener and ImageLongClickListener read this on every touch, so it must be
     * non-null before the user touches an image.
     */
    GalleryListener listener;

    public interface GalleryListener {
        void onImageClick();

        void onImageLongPress();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page's RelativeLayout itself as the
        // page's key.
        return view == object;
    }

    public GalleryPagerAdapter(ArrayList<String> imageUrls, GalleryListener galleryListener) {
        this.imageUrls = imageUrls;
        this.listener = galleryListener;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        LongImageView longImageView = new LongImageView(viewGroup.getContext());
        longImageView.setId(R.id.drop_photo_view);
        longImageView.setOnClickListener(new ImageClickListener(this));
        longImageView.setOnLongClickListener(new ImageLongClickListener(this));
        // The same params are reused for the error view, so both fill the page.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        longImageView.setLayoutParams(layoutParams);
        longImageView.setFitScreen(false);
        longImageView.setMaxScale(6.0f);
        RelativeLayout relativeLayout = new RelativeLayout(viewGroup.getContext());
        relativeLayout.addView(longImageView);
        ImageView imageView = new ImageView(viewGroup.getContext());
        // CENTER_IN_PARENT keeps the spinner centered over the image.
        RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(spinnerParams);
        Glide.with(viewGroup.getContext())
                .asGif()
                .load(Integer.valueOf(R.drawable.gif_loading_2))
                .override(AppUtils.dpToPx(37), AppUtils.dpToPx(37))
                .into(imageView);
        relativeLayout.addView(imageView);
        View errorView = View.inflate(viewGroup.getContext(), R.layout.view_error, null);
        errorView.setLayoutParams(layoutParams);
        errorView.setOnClickListener(new ErrorRetryClickListener(this, imageView, errorView, position, longImageView));
        // The error view is added last, so when it is visible it lies on top of the image and the
        // spinner.
        relativeLayout.addView(errorView);
        // position must be within imageUrls, because loadImage reads it directly.
        loadImage(position, longImageView, imageView, errorView);
        viewGroup.addView(relativeLayout);
        // Sets the pager's own background to transparent each time a page is created.
        viewGroup.setBackgroundColor(relativeLayout.getResources().getColor(R.color.transparent));
        // This container is the object later passed to isViewFromObject and destroyItem.
        return relativeLayout;
    }

    /**
     * Despite its name, this makes the spinner visible and hides the error view; it runs before
     * each retry.
     */
    final void showImage(ImageView imageView, View view) {
        imageView.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    /**
     * Each call starts both a load and a new timeout, and that includes every retry.
     */
    final void loadImage(int position, LongImageView longImageView, ImageView imageView, View view) {
        longImageView.load(this.imageUrls.get(position), new ImageLoadCallback(this, imageView, view));
        // show the error view if the spinner is still visible after 30 s
        AppUtils.postDelayed(new ImageTimeoutRunnable(this, imageView, view), 30000);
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
        // A null imageUrls is never replaced, so this would throw.
        return this.imageUrls.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object object) {
        // POSITION_NONE, so every page is rebuilt after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // Removes the RelativeLayout that instantiateItem added.
        viewGroup.removeView((View) object);
    }
}
