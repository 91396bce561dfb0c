/*
 * Resolves and caches the base addresses used by the network layer and screens, one getter per
 * address kind, all reached through a single lazily created instance. Each getter fills its static
 * field on first use and returns that cached string afterwards. getBaseUrl maps string keys onto
 * those getters for the BaseUrlProvider contract. In release builds most values come from the
 * loaded UrlConfigBean, or else from a built-in default passed through local(). In other builds
 * most getters check a saved preference under the same key first, then the config, then the
 * environment map. refreshConfig reloads the config and overwrites the caches it has non-empty
 * fields for.
 */
package com.valvaza.news.mctbase;

import android.content.Context;
import android.text.TextUtils;

import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.UrlConfigLoader;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import app.network.request.BaseUrlProvider;

public class UrlManager implements BaseUrlProvider {

    /**
     * Created on the first getInstance call; loadConfig runs at that point and again whenever
     * refreshConfig is called.
     */
    private static UrlManager instance;

    /**
     * Cached results of the getters, kept static so they are shared across the whole process. An
     * empty or null value means "not yet resolved", so the getter keeps recomputing until it
     * obtains a non-empty string.
     */
    private static String apiUrl,
            restUrl,
            uploadUrl,
            behaviourUrl,
            h5Url,
            inviteShareUrl,
            thirdH5Url,
            onlineServiceUrl,
            reportUrl,
            activityUrl,
            translateUrl,
            waterFestivalUrl,
            apiPortUrl;
    /**
     * Public, unlike the other caches; getDomainUrl and getMaintenanceUrl fill them in the same
     * lazy way.
     */
    public static String domainUrl;
    public static String maintenanceUrl;

    /**
     * In non-release builds these maps are looked up with ValvazaApplication's getEnvironment().
     * That happens only when neither a saved setting nor the remote config supplies a value.
     */
    public static final Map<String, String> apiPortUrls = new ApiUrls();
    public static final Map<String, String> apiUrls = new ApiPathUrls();
    public static final Map<String, String> restUrls = new RestUrls();
    public static final Map<String, String> uploadUrls = new UploadUrls();
    public static final Map<String, String> thirdH5Urls = new CgiUrls();
    public static String collectUrlIpAddress = "http://203.0.113.10:9094/api/FrontCollect/Entry?/ums";
    public static String collectUrlGz = "http://gzcollect.newsportal.example:818/api/FrontCollect/Entry?/ums";
    public static String collectUrlIpBackup = "http://203.0.113.20:9094/api/FrontCollect/Entry?/ums";
    /**
     * Release fallback for getCollectUrl, used when the config has no collect address and no
     * server root is set.
     */
    public static String collectUrlDefault = "http://collect.newsportal.example/api/FrontCollect/Entry?/ums";
    public static final Map<String, String> collectUrls = new MiscUrls();
    public static final Map<String, String> h5Urls = new LifeUrls();
    public static final Map<String, String> inviteShareUrls = new ShareNewsUrls();
    public static final Map<String, String> activityUrls = new ActivityUrls();
    public static final Map<String, String> translateUrls = new TranslateUrls();
    public static final Map<String, String> domainBaseUrls = new ServiceUrls();

    /**
     * Remote address settings loaded by UrlConfigLoader. The field may be null, and every reader
     * in this class checks for that before using it.
     */
    private UrlConfigBean urlConfig;
    private UrlManager() {

    }

    /**
     * Adds a slash only when one is missing: "a" becomes "a/", and "a/" is returned unchanged.
     * Callers only pass strings they have already checked are non-empty, because null would fail
     * on endsWith.
     */
    private String appendSlash(String url) {
        if (!url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    /**
     * The one setting for a stand-in backend: the system property "valvaza.server" (a root such as
     * http://127.0.0.1:8080/) replaces each built-in release default with that root plus path.
     * Unset, the built-in default stays.
     */
    private static String local(String path, String builtIn) {
        // A root with or without a trailing slash gives the same result. For example, root "r" and
        // path "api/" give "r/api/", and an empty path gives just "r/", which is what
        // getApiPortUrl relies on.
        String root = System.getProperty("valvaza.server");
        return TextUtils.isEmpty(root) ? builtIn : (root.endsWith("/") ? root : root + "/") + path;
    }

    /**
     * The config is loaded right after construction, so every getter sees the config present at
     * first access. Only a later refreshConfig call changes that.
     */
    public static UrlManager getInstance() {
        if (null == instance) {
            instance = new UrlManager();
            instance.loadConfig();
        }
        return instance;
    }

    private void loadConfig() {
        urlConfig = UrlConfigLoader.loadUrlConfig();
    }

    /**
     * Release builds use the config's mainApi plus "api/", so mainApi "h" gives "h/api/";
     * otherwise they use the default. Other builds check the saved "key_api_url" first and use it
     * with only a slash added, without the "api/" suffix.
     */
    public String getApiUrl() {
        if (TextUtils.isEmpty(apiUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    apiUrl = appendSlash(urlConfig.getMainApi()) + "api/";
                } else {
                    apiUrl = local("api/", "https://api.newsportal.example/api/");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_api_url"))) {
                    apiUrl = appendSlash(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_api_url"));
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    apiUrl = appendSlash(urlConfig.getMainApi()) + "api/";
                } else {
                    // Last resort: the environment table, looked up with getEnvironment().
                    apiUrl = apiUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }

        return apiUrl;
    }

    /**
     * Follows the same order as getApiUrl, but both the config's collectApi and the saved
     * "key_behaviour_url" are used unchanged, with no slash or suffix added.
     */
    public String getCollectUrl() {
        if (TextUtils.isEmpty(behaviourUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getCollectApi())) {
                    behaviourUrl = urlConfig.getCollectApi();
                } else {
                    behaviourUrl = local("collect", collectUrlDefault);
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_behaviour_url"))) {
                    behaviourUrl = SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_behaviour_url");
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getCollectApi())) {
                    behaviourUrl = urlConfig.getCollectApi();
                } else {
                    behaviourUrl = collectUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return behaviourUrl;
    }

    /**
     * Values from the config or from preferences are used unchanged. In non-release builds the
     * last resort is a fixed string rather than an environment-map lookup.
     */
    public String getOnlineServiceUrl() {
        if (TextUtils.isEmpty(onlineServiceUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getCustomerService())) {
                    onlineServiceUrl = urlConfig.getCustomerService();
                } else {
                    onlineServiceUrl = local("kefu?s=1", "https://pc87.pechatshop.com/chat/Hotline/channel.jsp?cid=YOUR_CID&cnfid=YOUR_CNFID&j=YOUR_J_ID&s=1");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_online_service_url"))) {
                    onlineServiceUrl = SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_online_service_url");
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getCustomerService())) {
                    onlineServiceUrl = urlConfig.getCustomerService();
                } else {
                    onlineServiceUrl = "https://pc87.pechatshop.com/chat/Hotline/channel.jsp?cid=YOUR_CID&cnfid=YOUR_CNFID&j=YOUR_J_ID&s=1";
                }
            }
        }
        return onlineServiceUrl;
    }

    /**
     * Never reads preferences or the config. Release builds use local(), and other builds append
     * the JSON path, which begins with its own slash, to the environment's domainBaseUrls entry.
     */
    public String getDomainUrl() {
        if (TextUtils.isEmpty(domainUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()){
                domainUrl = local("app/static/config/domain.1.0.json", "https://serviceurl.newsportal.example/app/static/config/domain.1.0.json");
            } else {
                domainUrl = domainBaseUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment()) + "/app/static/config/domain.1.0.json";
            }
        }
        return domainUrl;
    }
    /**
     * Both the config's life value and the saved "key_h5_url" are used unchanged; no slash is
     * added.
     */
    public String getH5Url() {
        if (TextUtils.isEmpty(h5Url)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getLife())) {
                    h5Url = urlConfig.getLife();
                } else {
                    h5Url = local("h5", "https://life.newsportal.example");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_h5_url"))) {
                    h5Url = SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_h5_url");
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getLife())) {
                    h5Url = urlConfig.getLife();
                } else {
                    h5Url = h5Urls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return h5Url;
    }

    /**
     * Dispatches a BaseUrlProvider key to its getter, and returns null for any key it does not
     * list. getDomainUrl, getTranslateUrl, getActivityUrl and getRootApiUrl have no key here. The
     * maintenance address is keyed by its JSON path rather than by a key_ name.
     */
    @Nullable
    @Override
    public String getBaseUrl(@Nullable String key) {
        System.out.println(" BaseUrlProvider  "+key);
        // TextUtils.isEmpty treats null and "" alike, so both return null before the switch, which
        // would otherwise throw on a null string.
        if (TextUtils.isEmpty(key)) return null;
        switch (key) {
            case "key_api_url":
                return getApiUrl();
            case "key_rest_url":
                return getRestUrl();
            case "key_behaviour_url":
                return getCollectUrl();
            case "key_upload_url":
                return getUploadUrl();
            case "key_invite_friend_share_url":
                return getInviteShareUrl();
            case "key_h5_url":
                return getH5Url();
            case "key_third_h5_url":
                return getThirdH5Url();
            case "key_online_service_url":
                return getOnlineServiceUrl();
            case "/app/static/config/isUnderMaintenance.1.0.json":
                return getMaintenanceUrl();
            case "key_report_service_url":
                return getReportUrl();
            case "key_water_festival_url":
                return getWaterFestivalUrl();
            case "key_api_url_port":
                return getApiPortUrl();
            default:
                break;
        }
        return null;
    }


    /**
     * Resolved like getH5Url, using its values unchanged, but from the
     * "key_invite_friend_share_url" preference and the config's inviteShare.
     */
    public String getInviteShareUrl() {
        if (TextUtils.isEmpty(inviteShareUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getInviteShare())) {
                    inviteShareUrl = urlConfig.getInviteShare();
                } else {
                    inviteShareUrl = local("share", "http://sharenews.newsportal.example");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_invite_friend_share_url"))) {
                    inviteShareUrl = SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_invite_friend_share_url");
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getInviteShare())) {
                    inviteShareUrl = urlConfig.getInviteShare();
                } else {
                    inviteShareUrl = inviteShareUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return inviteShareUrl;
    }

    /**
     * Unlike most getters, the config's report value wins in every build type and no saved
     * preference is consulted. The build type only chooses the fallback when that value is
     * missing.
     */
    public String getReportUrl() {
        if (TextUtils.isEmpty(reportUrl)) {
            if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getReport())) {
                reportUrl = urlConfig.getReport();
            } else {
                if (ValvazaApplication.Companion.getInstance().isRelease()) {
                    reportUrl = local("report", "http://collect.newsportal.example");
                } else {
                    reportUrl = "http://gzapi.newsportal.example:9094";
                }
            }
        }
        return reportUrl;
    }


    /**
     * Mirrors getApiUrl with "rest/" in place of "api/". For example, mainApi "h/" gives
     * "h/rest/", so both addresses share one configured host.
     */
    public String getRestUrl() {
        if (TextUtils.isEmpty(restUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    restUrl = appendSlash(urlConfig.getMainApi()) + "rest/";
                } else {
                    restUrl = local("rest/", "https://rest.newsportal.example/rest/");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_rest_url"))) {
                    restUrl = appendSlash(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_rest_url"));
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    restUrl = appendSlash(urlConfig.getMainApi()) + "rest/";
                } else {
                    restUrl = restUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return restUrl;
    }

    /**
     * Built like getDomainUrl from the same domainBaseUrls entry, differing only in the JSON file
     * name. getBaseUrl reaches it through the path-shaped key.
     */
    public String getMaintenanceUrl() {
        if (TextUtils.isEmpty(maintenanceUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()){
                maintenanceUrl = local("app/static/config/isUnderMaintenance.1.0.json", "https://serviceurl.newsportal.example/app/static/config/isUnderMaintenance.1.0.json");
            } else {
                maintenanceUrl = domainBaseUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment()) + "/app/static/config/isUnderMaintenance.1.0.json";
            }
        }
        return maintenanceUrl;

    }

    /**
     * The config's authCode field supplies this address with a slash added; a saved
     * "key_third_h5_url" also gets a slash added.
     */
    public String getThirdH5Url() {
        if (TextUtils.isEmpty(thirdH5Url)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getAuthCode())) {
                    thirdH5Url = appendSlash(urlConfig.getAuthCode());
                } else {
                    thirdH5Url = local("cgi/", "https://cgi.newsportal.example/");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_third_h5_url"))) {
                    thirdH5Url = appendSlash(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_third_h5_url"));
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getAuthCode())) {
                    thirdH5Url = appendSlash(urlConfig.getAuthCode());
                } else {
                    thirdH5Url = thirdH5Urls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return thirdH5Url;
    }

    /**
     * Has no config or preference source; only the build type chooses between local() and the
     * environment table.
     */
    public String getTranslateUrl() {
        if (TextUtils.isEmpty(translateUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                translateUrl = local("translate", "http://translate.newsportal.example");
            } else {
                translateUrl = translateUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
            }
        }
        return translateUrl;
    }

    /**
     * Both the config's uploadFile and the saved "key_upload_url" get a trailing slash.
     */
    public String getUploadUrl() {
        if (TextUtils.isEmpty(uploadUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getUploadFile())) {
                    uploadUrl = appendSlash(urlConfig.getUploadFile());
                } else {
                    uploadUrl = local("upload/", "http://upfile.newsportal.example:7803/");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_upload_url"))) {
                    uploadUrl = appendSlash(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_upload_url"));
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getUploadFile())) {
                    uploadUrl = appendSlash(urlConfig.getUploadFile());
                } else {
                    uploadUrl = uploadUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return uploadUrl;
    }

    /**
     * Removes "api/" from the API address, so "h/api/" becomes "h/". String.replace removes every
     * occurrence of "api/", not only the trailing one.
     */
    public String getRootApiUrl() {
        return getApiUrl().replace("api/", "");
    }

    /**
     * Like getTranslateUrl, this depends only on the build type.
     */
    public String getActivityUrl() {
        if (TextUtils.isEmpty(activityUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                activityUrl = local("activity", "http://activity.newsportal.example/api");
            } else {
                activityUrl = activityUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
            }
        }
        return activityUrl;
    }

    /**
     * Uses the config's mainApi bare with a trailing slash, without an "api/" suffix. Its
     * non-release last resort comes from activityUrls.
     */
    public String getWaterFestivalUrl() {
        if (TextUtils.isEmpty(waterFestivalUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    waterFestivalUrl = appendSlash(urlConfig.getMainApi());
                } else {
                    waterFestivalUrl = local("activity", "http://activity.newsportal.example/api");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_water_festival_url"))) {
                    waterFestivalUrl = appendSlash(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_water_festival_url"));
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    waterFestivalUrl = appendSlash(urlConfig.getMainApi());
                } else {
                    waterFestivalUrl = activityUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return waterFestivalUrl;
    }

    /**
     * Reloads the config, then overwrites each matching cache whose config field is now non-empty,
     * using the same suffixes as the getters; caches for empty fields keep their old values. This
     * also replaces values that came from saved preferences. It leaves the water-festival, port,
     * domain, maintenance, translate and activity caches untouched.
     */
    public void refreshConfig() {
        loadConfig();
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
            apiUrl = appendSlash(urlConfig.getMainApi()) + "api/";
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
            restUrl = appendSlash(urlConfig.getMainApi()) + "rest/";
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getUploadFile())) {
            uploadUrl = appendSlash(urlConfig.getUploadFile());
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getLife())) {
            h5Url = urlConfig.getLife();
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getInviteShare())) {
            inviteShareUrl = urlConfig.getInviteShare();
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getAuthCode())) {
            thirdH5Url = appendSlash(urlConfig.getAuthCode());
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getCustomerService())) {
            onlineServiceUrl = urlConfig.getCustomerService();
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getReport())) {
            reportUrl = urlConfig.getReport();
        }
        if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getCollectApi())) {
            behaviourUrl = urlConfig.getCollectApi();
        }
    }

    /**
     * Only stores the preference. A getter that has already cached its value keeps returning it,
     * because the preference is read only while the cache is empty.
     */
    public static void saveSetting(Context context, String key, String value) {
        SharedPrefUtils.saveUrlConfigString(context, key, value);
    }

    /**
     * API root without the "api/" suffix, so mainApi "h" gives "h/". The release default goes
     * through local() with an empty path, so a set server root is returned as it is, with its
     * trailing slash.
     */
    public String getApiPortUrl() {
        if (TextUtils.isEmpty(apiPortUrl)) {
            if (ValvazaApplication.Companion.getInstance().isRelease()) {
                if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    apiPortUrl = appendSlash(urlConfig.getMainApi());
                } else {
                    apiPortUrl = local("", "https://api.newsportal.example/");
                }
            } else {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_api_url_port"))) {
                    apiPortUrl = appendSlash(SharedPrefUtils.getUrlConfigString(BaseApplication.getAppContext(), "key_api_url_port"));
                } else if (null != urlConfig && !TextUtils.isEmpty(urlConfig.getMainApi())) {
                    apiPortUrl = appendSlash(urlConfig.getMainApi());
                } else {
                    apiPortUrl = apiPortUrls.get(ValvazaApplication.Companion.getInstance().getEnvironment());
                }
            }
        }
        return apiPortUrl;
    }

}
