/*
 * Shows chosen photo paths as square cells, plus a trailing add cell while fewer than nine are
 * held. Tapping the add cell opens MediaTypePopup through PhotoMenuClickListener; the choice goes
 * through PhotoMenuListener to openPhotoPicker or openCamera, which start activities for result
 * with request codes 233 and 100. Results return to the activity, and addPhotos is how new paths
 * enter. Each photo cell gets PhotoDeleteListener and PhotoPreviewListener, which read and change
 * the package-visible photos and dataChangeListener directly. The mode set with setMode decides
 * whether video is offered and whether the camera gets a BUTTON_STATE extra.
 */
package com.valvaza.news.mctdata.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.activity.CameraActivity;
import com.valvaza.news.mctrelease.widget.MediaTypePopup;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created on the first add-cell tap and reused afterwards.
     */
    MediaTypePopup photoPicker;
    Activity activity;
    /**
     * The caller's list is kept by reference, so edits here show in the caller's list and the
     * other way round.
     */
    ArrayList<String> photos;
    private final LayoutInflater inflater;
    /**
     * The 90dp value is always overwritten by the constructor.
     */
    private int itemSize = AppUtils.dp2px(90);
    int mode;
    OnDataChangeListener dataChangeListener;

    public PhotoAdapter(Activity activity, ArrayList<String> photos) {
        this.activity = activity;
        this.photos = photos;
        inflater = LayoutInflater.from(activity);
        // Default mode 5 is one of the three modes (5, 9, 10) that offer video while empty and
        // leave out the camera extra.
        mode = 5;
        // Three columns with 40dp of total spacing; on a 1080px screen at density 3 that is (1080
        // - 120) / 3 = 320px.
        itemSize = (AppUtils.getScreenWidth(activity) - AppUtils.dp2px(40)) / 3;
    }

    @Override
    public int getItemCount() {
        // At nine or more photos the add cell is dropped; e.g. 4 photos give 5 items and 9 photos
        // give 9.
        if (getPhotoCount() >= 9) {
            return photos.size();
        }
        return photos.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Below nine photos the last position is the add cell (type 1) and the rest are photos
        // (type 2); with exactly nine, every position is a photo.
        if (getPhotoCount() != 9) {
            return (position + 1 == getItemCount()) ? 1 : 2;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AddViewHolder) {
            bindAddHolder((AddViewHolder) viewHolder, position);
        } else if (viewHolder instanceof PhotoViewHolder) {
            bindPhotoHolder((PhotoViewHolder) viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType yields only 1 or 2, so it never leads to the null branch.
        if (viewType != 1) {
            if (viewType != 2) {
                return null;
            }
            return new PhotoViewHolder(inflater.inflate(R.layout.item_release_photo, viewGroup, false));
        }
        return new AddViewHolder(inflater.inflate(R.layout.item_release_empty, viewGroup, false));
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        dataChangeListener = onDataChangeListener;
    }

    final void openCamera() {
        // From Android M on, all three permissions must already be granted. If any is missing, all
        // three are requested together with code 100 and no camera opens in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        Intent cameraIntent = new Intent();
                        cameraIntent.setClass(activity, CameraActivity.class);
                        // The extra is set once a photo exists, or when the mode is outside 5, 9
                        // and 10. It is left out only for an empty list in those modes, the same
                        // case in which shouldIncludeVideo returns true.
                        if (photos.size() > 0) {
                            cameraIntent.putExtra("BUTTON_STATE", 257);
                        } else if (!(mode == 5 || mode == 10 || mode == 9)) {
                            cameraIntent.putExtra("BUTTON_STATE", 257);
                        }
                        activity.startActivityForResult(cameraIntent, 100);
                        return;
                    }
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 100);
                    return;
                }
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 100);
                return;
            }
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 100);
            return;
        }
        // Before Android M these permissions are granted at install time, so the camera starts
        // directly.
        Intent cameraIntent = new Intent();
        cameraIntent.setClass(activity, CameraActivity.class);
        if (photos.size() > 0) {
            cameraIntent.putExtra("BUTTON_STATE", 257);
        } else if (!(mode == 5 || mode == 10 || mode==9)) {
            cameraIntent.putExtra("BUTTON_STATE", 257);
        }
        activity.startActivityForResult(cameraIntent, 100);
    }

    private boolean shouldIncludeVideo() {
        // Video is offered only in modes 5, 9 and 10, and only while no photo is held.
        return (mode == 5 || mode == 10 || mode==9) && photos.isEmpty();
    }

    class AddViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout addView;

        public AddViewHolder(View view) {
            super(view);
            // Both holders force a square of itemSize with 5dp margins on every side.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
            layoutParams.setMargins(AppUtils.dp2px(5), AppUtils.dp2px(5), AppUtils.dp2px(5), AppUtils.dp2px(5));
            view.setLayoutParams(layoutParams);
            addView = view.findViewById(R.id.rl_add_photo);
        }
    }

    /**
     * At 9 photos the inner add view is hidden.
     */
    private void bindAddHolder(AddViewHolder addViewHolder, int position) {
        if (getPhotoCount() >= 9) {
            addViewHolder.addView.setVisibility(View.GONE);
        } else {
            addViewHolder.addView.setVisibility(View.VISIBLE);
        }
        // A fresh listener is set on each bind; it opens the popup shared through the adapter.
        addViewHolder.addView.setOnClickListener(new PhotoMenuClickListener(this));
    }

    private void bindPhotoHolder(PhotoViewHolder photoViewHolder, final int position) {
        // The listeners capture the bound position. It stays right because each change to photos
        // calls notifyDataSetChanged, which rebinds every cell.
        ImageLoader.loadSimple(activity, photos.get(position), photoViewHolder.photoView);
        photoViewHolder.deleteView.setOnClickListener(new PhotoDeleteListener(this, position));
        photoViewHolder.photoView.setOnClickListener(new PhotoPreviewListener(this, position));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void addPhotos(List<String> list) {
        // No limit is checked here; only openPhotoPicker caps a pick, at 9 minus the current
        // count.
        photos.addAll(list);
        // The listener runs before notifyDataSetChanged, so it sees the new list before the grid
        // redraws.
        OnDataChangeListener onDataChangeListener = dataChangeListener;
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChanged();
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return photos.size();
    }

    void openPhotoPicker(Activity pickerActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The pick is capped at 9 minus the current count, e.g. 3 held photos allow 6 more,
            // and results go to pickerActivity under code 233.
            PhotoPicker.builder().setPhotoCount(9 - getPhotoCount()).setShowCamera(false).includeVideo(shouldIncludeVideo()).setShowGif(false).setLanguage(pickerActivity, LanguageUtils.getLanguage()).setPreviewEnabled(false).start(pickerActivity, 233);
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            PhotoPicker.builder().setPhotoCount(9 - getPhotoCount()).setShowCamera(false).includeVideo(shouldIncludeVideo()).setShowGif(false).setLanguage(pickerActivity, LanguageUtils.getLanguage()).setPreviewEnabled(false).start(pickerActivity, 233);
        } else {
            // Only storage is requested here, under the same code 233 the picker uses.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 233);
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView photoView ;
        private ImageView deleteView;

        public PhotoViewHolder(View view) {
            super(view);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
            layoutParams.setMargins(AppUtils.dp2px(5), AppUtils.dp2px(5), AppUtils.dp2px(5), AppUtils.dp2px(5));
            view.setLayoutParams(layoutParams);
            photoView = (ImageView) view.findViewById(R.id.iv_photo);
            deleteView = (ImageView) view.findViewById(R.id.iv_delete_photo);
        }
    }

    /**
     * Called after photos are added or deleted, before the grid is refreshed.
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }
}
