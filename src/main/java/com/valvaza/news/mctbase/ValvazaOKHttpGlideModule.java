/*
 * Makes Glide fetch URL images through an OkHttp client with 15-second connect, write and read
 * timeouts. The setup is done in code, with manifest module parsing turned off.
 */
package com.valvaza.news.mctbase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ValvazaOKHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace swaps out the existing GlideUrl-to-stream loader instead of adding a second one,
        // so URL loads go through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(createOkHttpClient()));
    }

    public OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for older-style modules, so only this
        // module's registration applies.
        return false;
    }
}
