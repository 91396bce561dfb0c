/*
 * Opens a saved start-page target once and classifies start pages. openStartPage reads the JSON
 * under the user key "start_page", logs a behaviour event, navigates through ActivityNavigator
 * with the parsed fields, and then saves an empty string under the same key so the page is not
 * opened again. When the call comes from the splash screen, isRedirectStartPage together with
 * isPushExistMainActivity can stop the navigation and keep the stored value.
 */
package com.valvaza.news.mctnews.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

public class StartPageHelper {

    /**
     * Returns true in two cases: native_redirect is 0 with page_type 2 and a link that contains
     * "?indexType=1" after the base URL plus "/" is removed, or native_redirect is 2, 24, 25, 26
     * or 27. A native_redirect of 25 therefore gives true. A null bean gives false.
     */
    public static boolean isRedirectStartPage(WelcomeBean.StartPageBgBean startPage) {
        boolean isStart = false;
        if (startPage != null) {
            if (startPage.getNative_redirect() == 0 && startPage.getPage_type() == 2 && startPage.getLink().replace(DetailNavigator.getBaseUrl() + "/","").contains("?indexType=1")) {
                isStart = true;
            }
            else if (startPage.getNative_redirect() == 2 || startPage.getNative_redirect() == 27|| startPage.getNative_redirect() == 24 || startPage.getNative_redirect() == 25|| startPage.getNative_redirect() == 26) {
                isStart = true;
            }
        }
        return isStart;
    }

    public static void openStartPage(Activity activity, boolean isFromSplash) {
        String bgBeanStr = SharedPrefUtils.getUserString(activity, "start_page");
        if (!TextUtils.isEmpty(bgBeanStr)) {
            WelcomeBean.StartPageBgBean startPage = JSON.parseObject(bgBeanStr, WelcomeBean.StartPageBgBean.class);
            if (startPage != null) {
                // From the splash screen, the click time is always recorded. The method then
                // returns without navigating or clearing when the push flag is false and the page
                // is a redirect page, so the stored value stays for a later call.
                if(isFromSplash){
                    AppUtils.previousClickTime =  System.currentTimeMillis();
                    if(!startPage.isPushExistMainActivity() && StartPageHelper.isRedirectStartPage(startPage)){
                        return;
                    }
                }
                // The behaviour label is the link when news_id is 0 and otherwise the id as a
                // string, so an id of 88 logs "88".
                String everyType = startPage.getNews_id() == 0 ? startPage.getLink() : startPage.getNews_id() + "";
                BehaviourManager
                        .getInstance()
                        .getTracker()
                        .initData(1, "启动页", everyType);
                BehaviourManager
                        .getInstance()
                        .getTracker()
                        .postBehaviour(activity);
                ActivityNavigator.navigate(
                        activity,
                        startPage.getNative_redirect(),
                        startPage.getLink(),
                        startPage.getPage_type(),
                        startPage.getOpen_method(),
                        startPage.getNews_type(),
                        startPage.getNews_id(),
                        startPage.getTitle(),
                        startPage.getShare_title(),
                        startPage.getDescription(),
                        startPage.getShare_img_url(),
                        false);
                // Clearing happens only after navigation; the early return above skips it.
                SharedPrefUtils.saveUserString(activity, "start_page", "");
            }
        }
    }

}
