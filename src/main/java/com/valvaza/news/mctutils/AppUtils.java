/*
 * Static helpers for the app: resource lookups through the application context held by
 * BaseApplication, main-thread posting, toasts, keyboard handling, screen and system-bar metrics,
 * and small formatters. The text toasts end in showToastLong, showToast(String,int) or
 * showToastResource. Each of these first calls FontUtils2.initFonts, which cancels and clears the
 * shared static toast field, and then stores its new toast there, so one toast from these three
 * replaces the last. showToastAuto picks a duration from message length and language. Off-thread
 * callers reach it through a ToastRunnable posted on the main handler.
 */
package com.valvaza.news.mctutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.statusbar.StatusBarUtil;
import com.valvaza.news.R;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctbase.BaseApplication;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public class AppUtils {
    /**
     * Written by showToastLong, showToast(String,int) and showToastResource; FontUtils2.initFonts
     * cancels it and sets it to null before each new toast is built.
     */
    public static Toast toast;
    /**
     * Set to the current time by isFastDoubleClick when it accepts a click.
     */
    public static long lastClickTime;
    /**
     * Start of the 4000 ms window that isFastDoubleClick measures from.
     */
    public static long previousClickTime;

    public static Context getAppContext() {
        return BaseApplication.getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * Unwraps nested ContextWrapper base contexts until an Activity turns up. Returns null for a
     * null context or for a chain that ends in a context that is neither an Activity nor a
     * wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static Handler getMainHandler() {
        return BaseApplication.getMainHandler();
    }

    public static long getMainThreadId() {
        return BaseApplication.getMainThreadId();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static String getString2(int id) {
        return getResources().getString(id);
    }

    public static String getString(int id) {
        return getString2(id);
    }

    public static String getResString(int id) {
        return getString2(id);
    }

    /**
     * The varargs fill the format specifiers of the string resource, the same way String.format
     * does.
     */
    public static String getStringWithArgs(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    public static int getColor2(int id) {
        return getResources().getColor(id);
    }

    public static int getColor(int id) {
        return getColor2(id);
    }

    /**
     * Compares the calling thread's id with the main thread id recorded by BaseApplication. On the
     * main thread the runnable runs at once and synchronously; from any other thread it is queued
     * on the main handler and runs later.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (android.os.Process.myTid() == getMainThreadId()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    /**
     * Always posts, even from the main thread, so the runnable runs no sooner than delayMillis
     * later and after the current message finishes.
     */
    public static void postDelayed(Runnable runnable, int delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Null or empty text shows nothing; other text goes to showToastAuto, which picks the duration
     * from the text itself.
     */
    public static void showShortToast(final String message){
        showToastIfNotEmpty(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message) {
        showShortToast(message);
    }

    public static void showToast(int resId) {
        showToastStringRes(resId);
    }

    public static void showToastLong(final String message){
        FontUtils2.initFonts();
        // Created with the message: from Android 11 a text toast has no view (getView() is null),
        // so the 17 text size and the language font are set only when there is one.
        toast = Toast.makeText(getAppContext(), message,Toast.LENGTH_LONG);
        // Centered on screen, unlike showToast(String,int), which keeps the default toast
        // position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = toast.getView();
        if (view != null) {
            TextView msgTextView = view.findViewById(android.R.id.message);
            msgTextView.setTextSize(17);
            toast.setText(message);
            // The typeface is re-created from assets on every call, so it follows the current
            // language's font path.
            Typeface customfonttypeface = Typeface.createFromAsset(getAppContext().getAssets(), FontUtils2.getDefaultFontPath());
            msgTextView.setTypeface(customfonttypeface);
        }
        toast.show();
    }

    /**
     * initFonts runs first so any earlier toast is cancelled before this one replaces it in the
     * shared field. When the platform still gives the toast a view, its message TextView gets size
     * 17 and the language font, and the text is set again after that change.
     */
    public static void showToast(String message,int lengthLong) {
        FontUtils2.initFonts();
        toast = Toast.makeText(getAppContext(), message,lengthLong);
        View view = toast.getView();
        if (view != null) {
            TextView msgTextView = view.findViewById(android.R.id.message);
            msgTextView.setTextSize(17);
            toast.setText(message);
            Typeface customfonttypeface = Typeface.createFromAsset(getAppContext().getAssets(), FontUtils2.getDefaultFontPath());
            msgTextView.setTypeface(customfonttypeface);
        }
        toast.show();
    }

    public static void showToastStringRes(int resId) {
        showToastIfNotEmpty(getString2(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastRes(int resId) {
        showToastStringRes(resId);
    }

    /**
     * Same flow as showToastLong but takes a string resource; it is always long and centered.
     */
    public static void showToastResource(int resId) {
        FontUtils2.initFonts();
        toast = Toast.makeText(getAppContext(), resId,Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = toast.getView();


        if (view != null) {
            TextView msgTextView = view.findViewById(android.R.id.message);
            msgTextView.setTextSize(17);
            toast.setText(resId);
            Typeface customfonttypeface = Typeface.createFromAsset(getAppContext().getAssets(), FontUtils2.getDefaultFontPath());
            msgTextView.setTypeface(customfonttypeface);
        }
        toast.show();
    }

    /**
     * Null or empty text shows nothing; other text goes to showToastAuto, which chooses short or
     * long from the text.
     */
    public static void showToastIfNotEmpty(final String message, int lengthLong) {
        if (TextUtils.isEmpty(message))
            return;

        showToastAuto(message);
    }

    /**
     * Toast在子线程中使用
     *
     * @param msg 消息
     */
    public static void showToastSafe(final String msg) {
        // If showing throws, for example on a thread without a Looper, the catch posts the toast
        // to the main thread instead.
        try {
            if (TextUtils.isEmpty(msg))
                return;
            showToastAuto(msg);
        } catch (Exception e) {
            // 交给主线程显示
            getMainHandler().post(new ToastRunnable(msg));
        }
    }

    /**
     * English allows 16 characters before switching to a long toast, other languages 8. For
     * example, a 12-character message is short under en-US and long under any other language code.
     */
    public static void showToastAuto(String msg) {
        if (LanguageUtils.getLanguageCode().equals("en-US")) {
            if (msg.length() <= 16) {
                showToast(msg, Toast.LENGTH_SHORT);
            } else {
                showToast(msg,Toast.LENGTH_LONG);
            }
        } else {
            if (msg.length() <= 8) {
                showToast(msg, Toast.LENGTH_SHORT);
            } else {
                showToast(msg,Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Opens the system details screen for this app; the package: URI built from the package name
     * selects which app is shown.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Acts only on ACTION_DOWN. A touch inside any of the given views returns false at once, so
     * the keyboard stays open. Otherwise the keyboard is hidden only when the touch lies outside
     * the focused view. A null focus makes isTouchOutsideView return false, so nothing is hidden.
     */
    public static boolean hideKeyboardOnTouchOutside(Activity activity, MotionEvent event, View... data) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(data != null && data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    if (!isTouchOutsideView(data[i], event)) {
                        return false;
                    }
                }
            }
            View v = activity.getCurrentFocus();
            if (isTouchOutsideView(v, event)) {
                hideKeyboard(v);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Bounds come from the view's window position plus its size, and the comparisons are strict,
     * so points on an edge count as outside. For example, with left 100 and width 200, only 100 <
     * x < 300 is inside. A null view returns false.
     */
    public static boolean isTouchOutsideView(View v, MotionEvent event) {
        if (v != null) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public static void showKeyboard(final View v) {
        InputMethodManager imm =
                (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_FORCED asks for the keyboard even when the user has not explicitly requested it.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public static boolean hideKeyboard(View v) {
        InputMethodManager imm =
                (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns whether the input method reported hiding the keyboard; v must be non-null
        // because its window token is read.
        return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void resetBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // A negative value tells the window to use the system brightness again, dropping any
        // per-window override.
        lp.screenBrightness = -1;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * From API 17 getRealMetrics gives the full display height including system bar areas. Older
     * versions fall back to getDisplayHeight.
     */
    public static int getRealScreenHeight(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            result = getDisplayHeight();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            result = displayMetrics.heightPixels;
        }
        return result;
    }

    public static int getDisplayWidth() {
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getDisplayHeight() {
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static int dpToPx(int valueInDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (valueInDp * metrics.density + 0.5f);
    }

    public static int dp2px(int valueInDp) {
        return dpToPx(valueInDp);
    }

    public static int spToPx(float sp) {
        // scaledDensity includes the user's font scale, so 14 sp with a scaled density of 3.0
        // becomes 42 + 0.5, truncated to 42.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static float dpToPxFloat(int valueInDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Keeps the +0.5 offset even though nothing is truncated, so 10 dp at density 2.0 returns
        // 20.5.
        return valueInDp * metrics.density + 0.5f;
    }

    /**
     * Uses getMetrics rather than getRealMetrics, so the height can leave out system bar areas
     * that getRealScreenHeight counts.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenWidth() {
        return getDisplayWidth();
    }

    public static void setViewHeightToStatusBar(Context context, View view) {
        if (view != null) {
            // From KitKat the height becomes the status bar height; earlier versions get 0. The
            // view must already have layout params.
            view.getLayoutParams().height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight(context) : 0;
        }
    }

    /**
     * Looks up the platform dimen by name and returns 0 when the resource id is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Clears all system UI flags on the decor view. From KitKat it also calls
     * StatusBarUtil.setTranslucentForImageView with 0 and a null view. Any exception is swallowed,
     * so the call never throws.
     */
    public static void setFullScreenMode(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View decorView = activity.getWindow().getDecorView();
                int uiOptions = 0;
                decorView.setSystemUiVisibility(uiOptions);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = activity.getWindow().getDecorView();
                int uiOptions = 0;
                decorView.setSystemUiVisibility(uiOptions);
                StatusBarUtil.setTranslucentForImageView(activity, 0, null);
            }
        } catch (Exception e) {

        }
    }

    public static void hideSystemBars(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only versions above Honeycomb are changed; older versions keep their current bars.
        if (sdkInt > Build.VERSION_CODES.HONEYCOMB && sdkInt < Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(8);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // fullscreen layout with hidden status and navigation bars
            activity.getWindow().getDecorView().setSystemUiVisibility(1798);
        }
    }

    /**
     * Synchronized on the class. Returns true while less than 4000 ms have passed since
     * previousClickTime; otherwise it stores the current time in lastClickTime and returns false.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - previousClickTime;
        if (timeD < 4000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void showToastOnUi(String msg) {
        // Always posts, even on the main thread, so the toast appears after the current message
        // finishes.
        getMainHandler().post(new ToastRunnable(msg));
    }

    public static float getDensity(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    public static String getPackageName() {
        return getAppContext().getPackageName();
    }

    /**
     * Zero, negative and values of 1 TB or more give an empty string. Below 1024 the raw count
     * gets a "b" suffix. Larger sizes use two decimals: 1536 becomes 1536 / 1024 = 1.5, formatted
     * as "1.50KB".
     */
    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("####.00");
        if (size < 1024) {
            return size + "b";
        } else if (size < 1048576) {
            return df.format(size / (float) 1024) + "KB";
        } else if (size < 1048576 * 1024) {
            return df.format(size / (float) 1048576) + "MB";
        } else if (size < 1048576L * 1024 * 1024) {
            return df.format(size / (float) 1048576 / 1024) + "GB";
        } else {
            return "";
        }
    }

    public static boolean isEnglishOrKhmer() {
        // Exact matches only, so a code such as "en-GB" counts as neither.
        return LanguageUtils.getLanguageCode().equals("km-KH") || LanguageUtils.getLanguageCode().equals("en-US");
    }

    /**
     * Voice input is offered in English and Khmer, as the other voice buttons check with isEnglishOrKhmer;
     * VoiceRecorder sends Khmer speech unless the build is a Chinese test build.
     */
    public static boolean isVoiceInputEnabled() {
        return isEnglishOrKhmer();
    }

    /**
     * Reads the platform's config_showNavigationBar flag; a missing resource counts as no
     * navigation bar.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Checks only that the config resource exists, not its value as hasNavigationBar does,
        // then returns the platform navigation bar dimen.
        if (context.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * After setting the primary clip it shows the copy_success string as a centered long toast
     * through showToastResource.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        showToastResource(R.string.copy_success);
    }

    /**
     * Any lookup failure is printed and "1.0.0" is returned, so callers always get a non-null
     * string unless versionName itself is null.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "1.0.0";
        }
    }

    /**
     * Returns false when no activity resolves for the class. Otherwise it scans the up to 10 tasks
     * that getRunningTasks returns and matches each task's base activity, not its top activity.
     */
    public static boolean isActivityRunning(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if (cn != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            for (Iterator<ActivityManager.RunningTaskInfo> iterator = tasks.iterator(); iterator.hasNext(); ) {
                ActivityManager.RunningTaskInfo task = iterator.next();
                if (task.baseActivity.equals(cn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * mContext must be an Activity because of the cast. The view's y position in the window is
     * stored as its tag. The result is getLocalVisibleRect, which reports whether any part of the
     * view is visible and writes that part into scrollBounds.
     */
    public static boolean isViewVisible(Context mContext, View itemView, int safePadding) {
        Point point = new Point();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        int safeTop = 0;
        int safeBottom = 0;
        Rect scrollBounds = new Rect(safeTop, safeBottom, screenWidth, safeBottom + screenHeight);
        int[] coordinates = new int[2];
        coordinates[1] += dpToPx(safePadding);
        itemView.getLocationInWindow(coordinates);
        itemView.setTag(coordinates[1]);
        if (itemView.getLocalVisibleRect(scrollBounds)) {
            return true;
        }
        return false;
    }

    public static int getImageLoadMode(Context context) {
        // On Wi-Fi the mode is always 3; otherwise it is the stored "not_wifi_image_mode" value,
        // with 3 when nothing is stored.
        return NetworkUtils.isWifiConnected(context) ? 3 : SharedPrefUtils.getNoClearInt(context, "not_wifi_image_mode", 3);
    }
}
