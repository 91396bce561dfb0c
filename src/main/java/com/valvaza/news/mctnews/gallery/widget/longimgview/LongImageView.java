package com.valvaza.news.mctnews.gallery.widget.longimgview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.valvaza.news.mctutils.KeyUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 长图: shows an image from a URL at the view's width, scrolled vertically and zoomable up to
 * maxScale. The download goes through LongImageCache, so an image is fetched once. A long press
 * reaches the listener given to setOnLongClickListener.
 */
public class LongImageView extends View {

    /**
     * Images are decoded at most this many pixels on a side, halving until they fit.
     */
    private static final int MAX_DECODE_SIZE = 4096;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    View.OnLongClickListener longClickListener;
    int touchCount;
    final List<ImageSource> pendingSources = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper(), new LongImageHandler(this));
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private boolean fitScreen = true;
    private float maxScale = 2f;
    private float minScale = 1f;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    public LongImageView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX -= distanceX;
                offsetY -= distanceY;
                clampOffsets();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(minScale, Math.min(maxScale * minScale, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                offsetX = detector.getFocusX() - (detector.getFocusX() - offsetX) * factor;
                offsetY = detector.getFocusY() - (detector.getFocusY() - offsetY) * factor;
                scale = newScale;
                clampOffsets();
                invalidate();
                return true;
            }
        });
    }

    /**
     * false: the image keeps the view's width and scrolls from its top; true: the whole image fits
     * into the view.
     */
    public void setFitScreen(boolean fitScreen) {
        this.fitScreen = fitScreen;
    }

    /**
     * How far the image can be zoomed beyond its fitted size.
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    void superSetOnLongClickListener(View.OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
    }

    /**
     * Loads url and reports to listener. Before the view has a size, the load waits for layout.
     */
    public void load(String url, OnImageLoadListener listener) {
        ImageSource source = new ImageSource(url, listener);
        if (getWidth() == 0) {
            pendingSources.add(source);
            post(new LongImageCallbackDispatcher(this));
        } else {
            source.load();
        }
    }

    /**
     * Fits the image to the view again and redraws.
     */
    void refresh() {
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            float widthScale = (float) getWidth() / bitmap.getWidth();
            minScale = fitScreen ? Math.min(widthScale, (float) getHeight() / bitmap.getHeight()) : widthScale;
            scale = minScale;
            offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
            offsetY = fitScreen ? (getHeight() - bitmap.getHeight() * scale) / 2 : 0;
        }
        invalidate();
    }

    private void clampOffsets() {
        if (bitmap == null) {
            return;
        }
        offsetX = clamp(offsetX, getWidth() - bitmap.getWidth() * scale);
        offsetY = clamp(offsetY, getHeight() - bitmap.getHeight() * scale);
    }

    /**
     * Keeps an image larger than the view inside it, and centres a smaller one.
     */
    private static float clamp(float offset, float free) {
        if (free >= 0) {
            return free / 2;
        }
        return Math.max(free, Math.min(0, offset));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchCount = 1;
                handler.sendEmptyMessageDelayed(1, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchCount = event.getPointerCount();
                handler.removeMessages(1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getHistorySize() > 0 && Math.abs(event.getY() - event.getHistoricalY(0)) > 1) {
                    handler.removeMessages(1);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchCount = 0;
                handler.removeMessages(1);
                break;
            default:
                break;
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * One image to show: read from the cache or downloaded on a worker thread, decoded, then shown
     * on the main thread.
     */
    class ImageSource {
        final String url;
        final OnImageLoadListener listener;

        ImageSource(String url, OnImageLoadListener listener) {
            this.url = url;
            this.listener = listener;
        }

        void load() {
            listener.onLoadStart();
            new Thread(this::fetch).start();
        }

        private void fetch() {
            Bitmap result = null;
            try {
                LongImageCache cache = LongImageCache.getInstance(getContext());
                String key = KeyUtils.md5(url);
                InputStream stream = cache.getCachedStream(key);
                if (stream == null) {
                    Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            stream = cache.cacheStream(key, response.body().byteStream());
                        }
                    } finally {
                        response.close();
                    }
                }
                if (stream != null) {
                    InputStream imageStream = cache.getCachedStream(key);
                    result = decode(stream, imageStream);
                    stream.close();
                    if (imageStream != null) {
                        imageStream.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap decoded = result;
            post(() -> {
                if (decoded == null) {
                    listener.onLoadFailed();
                    return;
                }
                bitmap = decoded;
                post(new LongImageRefresher(LongImageView.this));
                listener.onLoadSuccess();
            });
        }

        /**
         * Reads the size from the first stream and decodes the second, scaled down to fit; without
         * a second stream the first is decoded at full size.
         */
        private Bitmap decode(InputStream boundsStream, InputStream imageStream) {
            if (imageStream == null) {
                return BitmapFactory.decodeStream(boundsStream);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
            int sample = 1;
            while (options.outWidth / sample > MAX_DECODE_SIZE || options.outHeight / sample > MAX_DECODE_SIZE * 4) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeStream(imageStream, null, options);
        }
    }

    public interface OnImageLoadListener {
        void onLoadStart();

        void onLoadSuccess();

        void onLoadFailed();
    }
}
