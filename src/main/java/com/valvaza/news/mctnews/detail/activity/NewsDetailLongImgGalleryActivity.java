/*
 * Shows a full-screen pager of image URLs passed in the intent and lets the user save the current
 * one. initView fills imageUrls and wires the pager to LongImgGalleryCallbacks,
 * LongImgPageListener and LongImgDownloadClickListener. The page listener keeps currentIndex, the
 * index every save path reads. downloadImage checks the storage permission, looks up a LitePal
 * record by the URL's key, and starts a DownloadThread only when no usable record exists. The
 * thread fetches the file through Glide, copies it into the image subdirectory and posts a
 * runnable that shows a toast and stores the record; errors become toasts.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valvaza.news.R;
import com.valvaza.news.common.adapter.pager.GalleryPagerAdapter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdb.ImageDownloadRecord;
import com.valvaza.news.mctnews.detail.widget.SwipeBackLayout;
import com.valvaza.news.mctnews.detail.widget.ViewPagerFixSwipeBackLayout;
import com.valvaza.news.mctnews.gallery.widget.ViewPagerFixed;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.KeyUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.litepal.LitePal;

public class NewsDetailLongImgGalleryActivity extends BaseActivity {
    @BindView(R.id.vp_swipe)
    ViewPagerFixSwipeBackLayout mSwipeBackLayout;
    @BindView(R.id.rl_content)
    RelativeLayout mRlParent;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * This list is filled once in initView from the image_array extra and handed to the pager
     * adapter. The listeners read it at currentIndex.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * The index of the page on screen. It starts at the index extra, and LongImgPageListener
     * writes it afterwards.
     */
    int currentIndex;
    /**
     * This flag is cleared in onCreate on Android 8.0 and 8.1 and passed to the swipe layout in
     * initView.
     */
    private boolean backgroundChangeEnabled = true;

    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail_long_img_gallery;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 8.0 / 8.1 get their own theme and no background change while swiping
        if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
            setTheme(R.style.SwipeDownActivity_fix_android8);
            backgroundChangeEnabled = false;
        }
        // The base onCreate runs last, so the theme and flag chosen above are already set when it
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mSwipeBackLayout.setEnableBackgroundChange(backgroundChangeEnabled);
        mSwipeBackLayout.setDragEdge(SwipeBackLayout.DragEdge.TOP);
        final String[] imageArray = getIntent().getStringArrayExtra("image_array");
        // A missing index extra falls back to 0, the first image.
        currentIndex = getIntent().getIntExtra("index", 0);
        // The image_array extra is required: without it imageArray is null and reading its length
        // throws.
        for (int i = 0; i < imageArray.length; i++) {
            imageUrls.add(imageArray[i]);
        }
        GalleryPagerAdapter adapterCopy = new GalleryPagerAdapter(imageUrls, new LongImgGalleryCallbacks(this));
        viewPager.setAdapter(adapterCopy);
        viewPager.addOnPageChangeListener(new LongImgPageListener(this));
        tv_save.setOnTouchListener(new LongImgDownloadClickListener(this));

        // The label is set here directly because the page listener only writes it when a page is
        // selected. currentIndex + 1 is added as numbers before the string join, since evaluation
        // runs left to right, so index 0 of 3 shows "1 / 3".
        tv_position.setText(currentIndex + 1 + " / " + imageUrls.size());
        // The pager jumps to the requested image only after its adapter has been set.
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Starts a save of imageUrl unless a record for it already exists. From Android 6.0 the
     * storage permission is checked at run time. When the permission is missing, a request with
     * code 1 is made and this call downloads nothing. Below 6.0 the same lookup and start run
     * without a check. Example: saving one URL twice starts a thread the first time. Once the
     * success runnable has stored the record, the second call finds it and shows save_img_error.
     */
    final void downloadImage(final String imageUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // Records are matched by this generated key, not by the raw URL.
                String imageKey = KeyUtils.generateKey(imageUrl);
                List<ImageDownloadRecord> records = LitePal.where("downloaded_key = ?", imageKey).find(ImageDownloadRecord.class);
                // A record counts as present only if the first match has a non-empty downloaded
                // key. No match, or an empty key, lets the download start.
                if (records.isEmpty() || TextUtils.isEmpty(records.get(0).getDownloadedKey())) {
                    // The new record is not saved here. LongImgSaveSuccessRunnable saves it after
                    // the copy succeeds, so a failed download can be tried again.
                    ImageDownloadRecord record = new ImageDownloadRecord(imageKey);
                    DownloadThread downloadThread = new DownloadThread(record, imageUrl);
                    downloadThread.start();
                } else {
                    AppUtils.showShortToast(AppUtils.getString(R.string.save_img_error));
                }
            } else {
                //申请WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            String imageKey = KeyUtils.generateKey(imageUrl);
            List<ImageDownloadRecord> records = LitePal.where("downloaded_key = ?", imageKey).find(ImageDownloadRecord.class);
            if (records.isEmpty() || TextUtils.isEmpty(records.get(0).getDownloadedKey())) {
                ImageDownloadRecord record = new ImageDownloadRecord(imageKey);
                DownloadThread downloadThread = new DownloadThread(record, imageUrl);
                downloadThread.start();
            } else {
                AppUtils.showShortToast(AppUtils.getString(R.string.save_img_error));
            }
        }
    }

    /**
     * Runs the fetch and copy off the UI thread. The record travels with the thread so the success
     * runnable can save it, and url is the raw string the pager shows.
     */
    class DownloadThread extends Thread {
        private String url;
        ImageDownloadRecord record;

        DownloadThread(ImageDownloadRecord record, String url) {
            this.record = record;
            this.url = url;
        }

        @Override
        public void run() {
            try {
                // The string is parsed first, so a malformed one falls to the
                // MalformedURLException branch.
                URL url = new URL(DownloadThread.this.url);
                // get blocks this thread until Glide has the file in its disk cache, and a failed
                // load arrives as ExecutionException. Integer.MIN_VALUE for both sizes is Glide's
                // SIZE_ORIGINAL, so no resizing is requested.
                File file = (File) Glide.with(AppUtils.getAppContext())
                        .download(url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                String imgSuffix = FileUtils.getImageExtension(file.getPath());
                String timeStamp = String.valueOf(System.currentTimeMillis());
                // Each save gets a new name: the millisecond clock followed directly by whatever
                // getImageExtension returns for the cached file's path.
                String filename = timeStamp + imgSuffix;
                File dstFile = new File(FileUtils.getSubDir("image"), filename);
                // An IOException from the copy lands in the catches below.
                FileUtils.copyFile(file, dstFile);
                // The toast and the record save are posted to the main thread.
                AppUtils.runOnUiThread(new LongImgSaveSuccessRunnable(this,dstFile));
            } catch (MalformedURLException e) {
                // not a valid URL: hand the raw string to the loader instead
                try {
                    // Here url is the String field: the local URL from the try block is out of
                    // scope, so Glide receives the raw string.
                    File file = (File) Glide.with(AppUtils.getAppContext())
                            .download(url)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    String imgSuffix = FileUtils.getImageExtension(file.getPath());
                    String timeStamp = String.valueOf(System.currentTimeMillis());
                    String filename = timeStamp + imgSuffix;
                    File dstFile = new File(FileUtils.getSubDir("image"), filename);
                    FileUtils.copyFile(file, dstFile);
                    AppUtils.runOnUiThread(new SaveImageRunnable(this,dstFile));
                } catch (InterruptedException e1) {
                    AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                    e1.printStackTrace();
                } catch (ExecutionException e1) {
                    AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                    e1.printStackTrace();
                } catch (final IOException e1) {
                    // A FileNotFoundException whose message contains "Permission denied" gets the
                    // permission toast and returns without logging. Any other IO error is reported
                    // as a network error.
                    if (e1 instanceof FileNotFoundException && e1.getMessage().contains("Permission denied")) {
                        AppUtils.showToastOnUi(AppUtils.getString(R.string.save_photo_need_permission));
                        return;
                    }
                    AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                    e1.printStackTrace();
                }
            } catch (InterruptedException e) {
                // Both an interrupted wait and a failed load are reported as a network error.
                AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                e.printStackTrace();
            } catch (ExecutionException e) {
                AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                e.printStackTrace();
            } catch (final IOException e) {
                // This is the same split as in the fallback branch: a denied write gets the
                // permission message, and any other IO error gets the network one.
                if (e instanceof FileNotFoundException && e.getMessage().contains("Permission denied")) {
                    AppUtils.showToastOnUi(AppUtils.getString(R.string.save_photo_need_permission));
                    return;
                }
                AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                e.printStackTrace();
            }

        }
    }
}
