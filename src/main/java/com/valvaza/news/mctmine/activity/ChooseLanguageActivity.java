/*
 * Language picker with two buttons; a choice saves its code under the persistent "lan_code" key
 * and replaces this screen with MainActivity. When getLanguageType already returns the value
 * checked for that button, only the key is saved. Otherwise the app context is rewrapped with the
 * locale, and the API language, fonts, push topics and WebView cache are refreshed before leaving.
 * Closing by back needs a second press within two seconds, and the screen has no presenter.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.LocaleContextWrapper;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctutils.AppCacheUtils;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

public class ChooseLanguageActivity extends BaseActivity{
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime = 0L;
    public static void start(Context context){
        Intent intent = new Intent(context,ChooseLanguageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_language;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        //改粗
        Button btn_en = (Button)findViewById(R.id.btn_en);
        // Fake bold is drawn by the paint itself, so it does not depend on the typeface having a
        // bold weight.
        btn_en.getPaint().setFakeBoldText(true);
        Button btn_km = (Button)findViewById(R.id.btn_km);
        btn_km.getPaint().setFakeBoldText(true);


    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A first press, or one more than 2000 ms after the last toast, only warns and records the
        // time; a press within 2000 ms finishes. For example, presses at 0 and 1500 ms close the
        // screen, while presses at 0 and 2500 ms only warn again.
        if (currentTimeMillis - lastBackPressTime > 2000) {
            AppUtils.showShortToast(
                    AppUtils.getString(R.string.exit_app));
            lastBackPressTime = currentTimeMillis;
        } else {
            finish();
        }
    }

    @OnClick(value = {R.id.btn_en,R.id.btn_km})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_en:
                // When getLanguageType already returns 3, only the code is saved and the refresh
                // steps in the else branch are skipped.
                if (LanguageUtils.getLanguageType() == 3) {
                    SharedPrefUtils.saveNoClearString(this, "lan_code",
                            "en");
                    enterMain();
                }else {
                    SharedPrefUtils.saveNoClearString(this, "lan_code",
                            "en");
                    // On KITKAT and later the wrapped context replaces the app context; below that
                    // the wrapper is built but not stored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        BaseApplication.setAppContext(
                                LocaleContextWrapper.wrap(BaseApplication.getAppContext()));
                    } else {
                        LocaleContextWrapper.wrap(BaseApplication.getAppContext());
                    }

                    // Each language-dependent part is reset in turn before MainActivity starts, so
                    // it opens with the new setting.
                    ApiConfig.refreshLanguage();
                    FontUtils2.initFonts();
                    PushUtil.initTopicByPhoneType(this);
                    AppCacheUtils.clearWebViewCache(this);
                    enterMain();
                }
                break;
            case R.id.btn_km:
                // Same flow as the English button, with 2 as the value that skips the refresh.
                if (LanguageUtils.getLanguageType() == 2) {
                    SharedPrefUtils.saveNoClearString(this, "lan_code",
                            "km");
                    enterMain();
                }else {
                    SharedPrefUtils.saveNoClearString(this, "lan_code",
                            "km");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        BaseApplication.setAppContext(
                                LocaleContextWrapper.wrap(BaseApplication.getAppContext()));
                    } else {
                        LocaleContextWrapper.wrap(BaseApplication.getAppContext());
                    }

                    ApiConfig.refreshLanguage();
                    FontUtils2.initFonts();

                    PushUtil.initTopicByPhoneType(this);
                    AppCacheUtils.clearWebViewCache(this);
                    enterMain();
                }
                break;
        }
    }





    /**
     * Saves the first-launch flag as false, then starts MainActivity and finishes so back does not
     * return to the picker.
     */
    private void enterMain() {
        SharedPrefUtils.saveNoClearBoolean(this,
                "is_first_open_app",
                false);
        Intent i = new Intent(ChooseLanguageActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
