/*
 * Downloads every banner image with Glide at its source size, copies it into the app's internal
 * files directory and stores the copy on the banner entity. After the last banner it posts a
 * ReloadTask to the UI thread, so the fragment shows the banners again with their local files.
 * Each download blocks on get(), so running this on the main thread would stall the UI.
 */
package com.valvaza.news.mctlife.fragment;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;

import java.io.File;
import java.util.List;

class BannerImageCacheTask implements Runnable {
    final List banners;
    final LifeHomeFragment fragment;

    BannerImageCacheTask(LifeHomeFragment lifeHomeFragment, List list) {
        this.fragment = lifeHomeFragment;
        this.banners = list;
    }

    @Override // java.lang.Runnable
    public void run() {
        for (int i = 0; i < this.banners.size(); i++) {
            try {
                LifeBannerEntity lifeBannerEntity = (LifeBannerEntity) this.banners.get(i);
                // Integer.MIN_VALUE for both sides is Glide's Target.SIZE_ORIGINAL, so the image
                // is fetched at its source dimensions.
                File file = Glide.with(this.fragment.activity).download(lifeBannerEntity.getImageUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                // The file name is the current time in milliseconds plus the banner index and
                // the source image's extension.
                String fileName = System.currentTimeMillis() + "_" + i + FileUtils.getImageExtension(file.getPath());
                File localFile = new File(this.fragment.getContext().getFilesDir(), fileName);
                FileUtils.copyFile(file, localFile);
                lifeBannerEntity.setFile(localFile);
                // The reload is posted only from the last index, so an empty list posts nothing.
                // If the last banner throws, no reload runs even when earlier banners were cached.
                if (i == this.banners.size() - 1) {
                    AppUtils.runOnUiThread(new ReloadTask(this));
                }
            } catch (Exception e) {
                // A failure is logged and the loop goes on with the next banner; that banner keeps
                // whatever file it had before.
                KLog.e(e);
            }
        }
    }
}
