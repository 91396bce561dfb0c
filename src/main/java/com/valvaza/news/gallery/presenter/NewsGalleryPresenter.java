/*
 * Drives the news gallery screen by pairing each Retrofit request with an observer class that
 * reads this presenter's view and package-private flags. favoriteBusy serializes the add and
 * cancel favorite calls, relatedLoading marks a related-news fetch in flight, and relatedPage
 * advances on every fetch. Saving an image checks a LitePal download record, downloads the image
 * with Glide on a background thread and copies the file. The result is then reported and the
 * record stored on the UI thread.
 */
package com.valvaza.news.gallery.presenter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdb.ImageDownloadRecord;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.KeyUtils;
import com.valvaza.news.newsdetail.gallery.view.GalleryView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class NewsGalleryPresenter extends BasePresenter<GalleryView> {

    /**
     * Set before an add or cancel request and cleared by its observer; while it is true, further
     * favorite calls are dropped.
     */
    boolean favoriteBusy = false;
    /**
     * True from loadRelatedNews until RelatedNewsObserver receives a response or an error.
     */
    boolean relatedLoading = false;
    /**
     * Page index sent with each related-news request; it starts at 0 and no method here resets it.
     */
    private int relatedPage = 0;
    private int pageSize = 1;

    public NewsGalleryPresenter(GalleryView view) {
        super(view);
    }

    public void cancelFavorite(String newsId) {
        // Ignores the call while an add or cancel is pending; the observer clears the flag when
        // the request ends.
        if (favoriteBusy) return;
        favoriteBusy = true;
        subscribeAction(RetrofitManager.getInstance().getNewsApi().deleteNewsFavorite(newsId, "2"), new CancelFavoriteObserver(this));
    }

    public boolean isRelatedLoading() {
        return relatedLoading;
    }

    public void loadGallery(long newsId) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getNewsGallery(newsId, 2), new GalleryObserver(this));
    }


    public void loadFavoriteState(String newsId) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getFavorites(Long.valueOf(newsId)), new FavoriteCheckObserver(this));
    }


    /**
     * 保存图片
     *
     * @param imageUrl image url.
     */
    public void saveImage(String imageUrl) {
        // The key derived from the URL identifies the image in the ImageDownloadRecord table.
        String downloadedKey = KeyUtils.generateKey(imageUrl);
        List<ImageDownloadRecord> recordList = LitePal.where("downloaded_key = ?", downloadedKey).find(ImageDownloadRecord.class);
        // Downloads only when no record exists or the first record's key is empty. A stored record
        // means the image was already saved, so the view gets an error message instead.
        if (recordList.isEmpty() || TextUtils.isEmpty(recordList.get(0).getDownloadedKey())) {
            ImageDownloadRecord downloadRecord = new ImageDownloadRecord(downloadedKey);
            // The record is not stored yet; SaveImageTask saves it only after the file copy
            // succeeds.
            DownloadImageThread downloadImageThread = new DownloadImageThread(downloadRecord, imageUrl);
            downloadImageThread.start();
        } else {
            view.onError(AppUtils.getString(R.string.save_img_error));
        }
    }

    public void loadRelatedNews(long newsId, int num) {
        relatedLoading = true;
        // relatedPage++ sends the current page and then advances it, so successive calls send 0,
        // 1, 2 in turn.
        subscribe(RetrofitManager.getInstance().getNewsApi().getNewsRelated(newsId, 2, num, relatedPage++)
                , new RelatedNewsObserver(this));
    }

    public void markNewsRead(long newsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newsId", newsId);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            subscribe(RetrofitManager.getInstance().getTaskApi().readNewsByNotification(body), new ReadCountObserver(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addFavorite(String newsId) {
        if (favoriteBusy) return;
        favoriteBusy = true;
        subscribeAction(RetrofitManager.getInstance().getNewsApi().addNewsFavorite(newsId, "2"), new AddFavoriteObserver(this));
    }

    /**
     * 下载图片
     */
    class DownloadImageThread extends Thread {
        // Enclosing presenter, reached from SaveImageTask
        final NewsGalleryPresenter presenter = NewsGalleryPresenter.this;
        /**
         * Record to persist once the image has been copied; SaveImageTask reads it.
         */
        ImageDownloadRecord downloadRecord;
        private String imageUrl;

        DownloadImageThread(ImageDownloadRecord downloadRecord, String imageUrl) {
            this.downloadRecord = downloadRecord;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                // get() blocks this worker thread until Glide finishes the original-size download
                // and returns the cached file.
                File file = Glide.with(AppUtils.getAppContext())
                        .download(toUrl())
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                // The name is the current time in milliseconds followed by whatever
                // getImageExtension returns for the cached file's path.
                String fileName = System.currentTimeMillis() + FileUtils.getImageExtension(file.getPath());
                File imageFile = new File(FileUtils.getSubDir("image"), fileName);
                FileUtils.copyFile(file, imageFile);
                // Runs on the UI thread and is reached only when the copy did not throw.
                AppUtils.runOnUiThread(new SaveImageTask(this, imageFile));

            } catch (InterruptedException e) {
                AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                e.printStackTrace();

            } catch (ExecutionException e) {
                AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                e.printStackTrace();

            } catch (IOException e) {
                // A FileNotFoundException whose message contains "Permission denied" gets the
                // permission toast. Every other I/O failure shows the network error toast.
                if (e instanceof FileNotFoundException) {
                    if (e.getMessage().contains("Permission denied")) {
                        AppUtils.showToastOnUi(AppUtils.getString(R.string.save_photo_need_permission));

                    } else {

                        AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                        e.printStackTrace();
                    }

                } else {
                    AppUtils.showToastOnUi(AppUtils.getString(R.string.net_error));
                    e.printStackTrace();
                }
            }
        }

        /**
         * Gives Glide a URL object when the string parses, and otherwise falls back to the raw
         * string as the load model.
         */
        private Object toUrl() {
            try {
                return new URL(imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return imageUrl;
        }
    }
}
