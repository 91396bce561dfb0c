/*
 * Pages a news gallery in a ViewPager. Each URL in imageUrls gets a zoomable PhotoView with a
 * loading spinner and a tap-to-retry error layout. When showingRelated is set, one extra last page
 * holds a two-column grid of related news. Clicks, long presses, load results and related requests
 * reach a GalleryListener through small listener classes that read the listener field.
 */
package com.valvaza.news.gallery.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.valvaza.news.R;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    /**
     * Package-private so the helper listener classes can reach it. RelatedItemClickListener and
     * ShowRelatedClickListener call it without a null check, so it must be set before the related
     * page is used.
     */
    GalleryListener listener;
    private List<NewsRelatedBean> relatedList;
    private ArrayList<String> imageUrls;
    private boolean showingRelated = false;
    /**
     * Image mode handed to each new RelatedNewsAdapter on the related page.
     */
    private int relatedMode = 3;

    public GalleryPagerAdapter(ArrayList<String> urls, GalleryListener listener) {
        imageUrls = urls;
        this.listener = listener;
    }

    /**
     * A malformed URL is loaded as the raw string instead.
     */
    private Object toImageUrl(int position) {
        try {
            return new URL(imageUrls.get(position));
        } catch (Exception e) {
            e.printStackTrace();
            return imageUrls.get(position);
        }
    }

    public void showRelatedPage() {
        showingRelated = true;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The related page adds one slot after the images; for example, 5 URLs give 5 pages, or 6
        // with related shown.
        return showingRelated ? imageUrls.size() + 1 : imageUrls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-create every page on each
        // notifyDataSetChanged, which is how the related toggles and mode changes take effect.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Starts or restarts a Glide load for one page; RetryLoadClickListener also calls it.
     * ImageLoadListener toggles the spinner, error layout and photo when the load ends.
     */
    final void loadImage(final ViewGroup container, final int position,
                         final PhotoView photoView, final SpinKitView spinner,
                         final LinearLayout errorLayout) {
        Glide.with(container.getContext())
                .load(toImageUrl(position))
                .listener(new ImageLoadListener(this, spinner, errorLayout, photoView))
                .into(photoView);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // The position just past the last image is the related page; for example, index 5 when
        // there are 5 URLs.
        if (showingRelated && position == imageUrls.size()) {
            View related = View.inflate(
                    container.getContext(), R.layout.page_gallery_related, null);

            LinearLayout ll = related.findViewById(R.id.ll_another);
            // The ll_another row is hidden here, while its touch listener still forwards to
            // onRelatedRequested.
            ll.setVisibility(View.GONE);
            ll.setOnTouchListener(new ShowRelatedClickListener(this));

            RecyclerView rv = related.findViewById(R.id.rl_related);
            RelatedNewsAdapter adapter = new RelatedNewsAdapter(relatedList);
            adapter.setImageMode(relatedMode);
            adapter.setOnItemClickListener(new RelatedItemClickListener(this, adapter));

            rv.setLayoutManager(new GridLayoutManager(container.getContext(), 2));
            rv.setAdapter(adapter);

            container.addView(related);
            return related;
        }

        final PhotoView photoView = new PhotoView(container.getContext());
        photoView.setId(R.id.drop_photo_view);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoView.setOnClickListener(new PagerClickListener(this));
        photoView.setOnLongClickListener(new PhotoLongClickListener(this, position));

        RelativeLayout rl = new RelativeLayout(container.getContext());

        // Inflating with rl as the root attaches the loading layout to rl, so the photo added
        // afterwards is drawn above it.
        View loadingView = View.inflate(container.getContext(), R.layout.view_loading_gif, rl);
        final SpinKitView spinner = loadingView.findViewById(R.id.spinKitView);
        final LinearLayout errorLayout = loadingView.findViewById(R.id.llError);
        errorLayout.setOnClickListener(new RetryLoadClickListener(
                this, spinner, errorLayout, container, position, photoView));

        loadImage(container, position, photoView, spinner, errorLayout);

        rl.addView(photoView);
        container.addView(rl);

        container.setBackgroundColor(rl.getResources().getColor(R.color.transparent));
        return rl;
    }

    public void hideRelatedPage() {
        showingRelated = false;
        notifyDataSetChanged();
    }

    public void setRelatedList(List<NewsRelatedBean> relatedList) {
        showingRelated = true;
        this.relatedList = relatedList;
        // Turns the related page on and trims the passed list in place to its first four items.
        // For example, with 6 items, indices 5 and 4 are removed and indices 0 to 3 stay.
        if (this.relatedList.size() > 3) {
            for (int i = this.relatedList.size() - 1; i > 0; i--) {
                if (i > 3) {
                    this.relatedList.remove(i);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setRelatedMode(int mode) {
        relatedMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Joins the related news ids with commas; for example, ids 11, 12 and 13 give "11,12,13". It
     * returns an empty string when no list is set or the list is empty.
     */
    public String getRelatedIds() {
        if (relatedList == null || relatedList.isEmpty()) {
            return "";
        }

        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < relatedList.size(); i++) {
            ids.add(relatedList.get(i).getNews_id());
        }

        return TextUtils.join(",", ids);
    }

    /**
     * 各种事件
     */
    public interface GalleryListener {
        void onImageLoadFailed();

        void onImageLongClick(int position);

        void onRelatedNewsClick(long newsId);

        void onImageLoaded();

        void onRelatedRequested();

        void onClick();
    }
}
