/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the intent and lets the user save
 * the current image to storage. initView copies the "image_array" extra into imageUrls, starts the
 * pager at "index" and hides the save and position labels when told to. downloadImage checks the
 * storage permission and a LitePal record keyed by the URL before starting an ImageDownloadThread.
 * That thread fetches the image through Glide, copies it into the "image" subdirectory and reports
 * back on the UI thread. imageUrls and currentPosition are also read by SaveImageDialogListener to
 * choose which image to save.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valvaza.news.R;
import com.valvaza.news.gallery.ui.GalleryPagerAdapter;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctdb.ImageDownloadRecord;
import com.valvaza.news.mctnews.detail.widget.SwipeBackLayout;
import com.valvaza.news.mctnews.detail.widget.ViewPagerFixSwipeBackLayout;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.KeyUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.litepal.LitePal;

public class NewsDetailGalleryActivity extends BaseActivity {
    @BindView(R.id.viewPager) ViewPager mViewPager;
    /**
     * Filled once from the intent in initView; its order matches the pager pages, so an index into
     * it is a page position.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    @BindView(R.id.tv_position) TextView tv_position;
    @BindView(R.id.tv_save) TextView tv_save;
    @BindView(R.id.ivBack) ImageView ivBack;
    /**
     * The page index used by the save dialog listener and the position label; it starts at 0.
     */
    int currentPosition;
    @BindView(R.id.parent) RelativeLayout mRlParent;
    @BindView(R.id.vp_swipe) ViewPagerFixSwipeBackLayout mSwipeBackLayout;
    private boolean saveVisible;
    private boolean positionVisible = true;
    /**
     * Read by initView; onCreate turns it off before super.onCreate on Android 8.0 and 8.1.
     */
    private boolean backgroundChangeEnabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail_gallery;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The replacement theme has to be set before super.onCreate for it to apply to the window,
        // so this check must stay ahead of that call.
        if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
            setTheme(R.style.SwipeDownActivity_fix_android8);
            backgroundChangeEnabled = false;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mSwipeBackLayout.setEnableBackgroundChange(backgroundChangeEnabled);
        // With the TOP edge, the gallery is dismissed by dragging downward.
        mSwipeBackLayout.setDragEdge(SwipeBackLayout.DragEdge.TOP);
        String[] imageUrlsTem = getIntent().getStringArrayExtra("image_array");
        int position = getIntent().getIntExtra("index", 0);
        // Copying into the list lets the adapter and the save listener share one list indexed by
        // page.
        for (int i = 0; i < imageUrlsTem.length; i++) {
            imageUrls.add(imageUrlsTem[i]);
        }
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(imageUrls, new NewsDetailGalleryListener(this));
        mViewPager.setAdapter(adapter);
        // Registered before setCurrentItem below, so the page change listener also sees the jump
        // to the starting index.
        mViewPager.addOnPageChangeListener(new GalleryPageListener(this));
        tv_save.setOnTouchListener(new GalleryDownloadClickListener(this));
        // Built from currentPosition at this point; for example, with three URLs and
        // currentPosition still 0, the label reads "1 / 3".
        tv_position.setText((currentPosition + 1) + " / " + imageUrls.size());
        mViewPager.setCurrentItem(position);
        // Both flags default to true, so a caller only needs to pass them to hide a label.
        saveVisible = getIntent().getBooleanExtra("save_visible", true);
        if (!saveVisible) {
            tv_save.setVisibility(View.GONE);
        }
        positionVisible = getIntent().getBooleanExtra("position_visible", true);
        if (!positionVisible) {
            tv_position.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new GalleryBackClickListener(this));
    }

    final void downloadImage(String imageUrl) {
        // From Android 6.0 onward, write access is a runtime permission. If it is not granted yet,
        // only the request is made, and the user has to tap save again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                String key = KeyUtils.generateKey(imageUrl);
                // A record whose downloaded_key matches the URL's key means this image was handled
                // before, so a second save is refused with a toast.
                List<ImageDownloadRecord> records = LitePal.where("downloaded_key = ?", key).find(ImageDownloadRecord.class);
                if (records.isEmpty() || TextUtils.isEmpty(records.get(0).getDownloadedKey())) {
                    ImageDownloadRecord record = new ImageDownloadRecord(key);
                    new ImageDownloadThread(record, imageUrl).start();
                    return;
                }
                AppUtils.showShortToast(AppUtils.getString(R.string.save_img_error));
                return;
            }
            // Request code 1 identifies this permission request in the result callback.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // Below Android 6.0 the permission is granted at install time, so only the duplicate
            // check is run.
            String key = KeyUtils.generateKey(imageUrl);
            List<ImageDownloadRecord> records = LitePal.where("downloaded_key = ?", key).find(ImageDownloadRecord.class);
            if (!records.isEmpty() && !TextUtils.isEmpty(records.get(0).getDownloadedKey())) {
                AppUtils.showShortToast(AppUtils.getString(R.string.save_img_error));
                return;
            }
            new ImageDownloadThread(new ImageDownloadRecord(key), imageUrl).start();
        }
    }

    /**
     * Runs the blocking Glide download off the main thread and copies the result into app storage,
     * then notifies the UI thread.
     */
    class ImageDownloadThread extends Thread {
        private String imageUrl;
        ImageDownloadRecord record;

        ImageDownloadThread(ImageDownloadRecord image, String imageUrl) {
            record = image;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                // Both dimensions set to Integer.MIN_VALUE make Glide fetch the image at its
                // original size. get() blocks until Glide has finished, which is why this runs on
                // its own thread.
                File saveFile = Glide.with(AppUtils.getAppContext()).download(resolveImageSource()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                // The current time in milliseconds makes the name unique per save, and the
                // extension is taken from Glide's cached file, e.g. 1700000000000 plus ".jpg".
                String fileName = System.currentTimeMillis() + FileUtils.getImageExtension(saveFile.getPath());
                File savePath = new File(FileUtils.getSubDir("image"), fileName);
                FileUtils.copyFile(saveFile, savePath);
                AppUtils.runOnUiThread(new GallerySaveSuccessRunnable(this, savePath));
            } catch (InterruptedException e) {
                AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                e.printStackTrace();
            } catch (ExecutionException e) {
                AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                e.printStackTrace();
            } catch (IOException e) {
                // Only a FileNotFoundException whose message mentions "Permission denied" is
                // treated as missing storage permission; any other I/O failure gets the network
                // error toast.
                if (!(e instanceof FileNotFoundException) || !e.getMessage().contains("Permission denied")) {
                    AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                    e.printStackTrace();
                    return;
                }
                AppUtils.showToastOnUi(AppUtils.getString(R.string.save_photo_need_permission));
            }
        }

        // Falls back to the raw string when it is not a valid URL
        private java.lang.Object resolveImageSource() {
            try {
                return new URL(imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return imageUrl;
            }
        }
    }
}
