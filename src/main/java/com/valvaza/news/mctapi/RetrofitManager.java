/*
 * Holds the app-wide set of Retrofit service proxies and the OkHttp client they share. The
 * constructor runs initRetrofit, which builds one client with a header interceptor and a logging
 * interceptor. It then builds four Retrofit instances over base URLs from UrlManager and creates
 * each service interface on one of them; the getters only hand these proxies back. The logging
 * interceptor records timing and payloads, syncs server time from a response header and rebuilds
 * the body it consumed. sign() derives a request's signature from its path and parameters through
 * UrlSigner.
 */
package com.valvaza.news.mctapi;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.util.IOUtils;
import com.google.gson.GsonBuilder;
import com.socks.library.KLog;
import com.valvaza.news.mctTask.api.TaskApi;
import com.valvaza.news.mctTranslate.api.TranslateApi;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctbase.behaviour.app.AppRequestBehaviour;
import com.valvaza.news.mctcomment.api.CommentApi;
import com.valvaza.news.mctdownload.api.DownloadImageConfigService;
import com.valvaza.news.mctfeedback.api.FeedbackApi;
import com.valvaza.news.mctforward.api.ForwardApi;
import com.valvaza.news.mcthotevent.api.HotEventApi;
import com.valvaza.news.mctinvite.api.InviteFriendApi;
import com.valvaza.news.mctlife.api.CgiApi;
import com.valvaza.news.mctlife.api.LifeApi;
import com.valvaza.news.mctlogin.api.LoginApi;
import com.valvaza.news.mctmine.api.ApplyWeMediaApi;
import com.valvaza.news.mctmine.api.ArticleApi;
import com.valvaza.news.mctmine.api.MineApi;
import com.valvaza.news.mctmine.api.MineJavaApi;
import com.valvaza.news.mctnews.api.MainApi;
import com.valvaza.news.mctnews.api.NewsApi;
import com.valvaza.news.mctpush.api.PushApi;
import com.valvaza.news.mctranking.api.RankingApi;
import com.valvaza.news.mctrelease.api.ReleaseApi;
import com.valvaza.news.mctrelease.api.UpLoad2AliApi;
import com.valvaza.news.mctreport.api.ReportApi;
import com.valvaza.news.mctsearch.api.SearchApi;
import com.valvaza.news.mctsearch.api.SearchTypeApi;
import com.valvaza.news.mctshare.api.ShareApi;
import com.valvaza.news.mctutils.JsonMapUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctvideo.api.VideoApi;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {
    /**
     * volatile so that a thread seeing a non-null instance in getInstance also sees the fully
     * constructed object.
     */
    private static volatile RetrofitManager instance;

    /**
     * Service proxies filled by initRetrofit; one not yet created when initRetrofit throws stays
     * null.
     */
    private Api api;
    private HotEventApi hotEventApi;
    private LoginApi loginApi;
    private NewsApi newsApi;
    private SearchApi searchApi;
    private MineApi mineApi;
    private CommentApi commentApi;
    private FeedbackApi feedbackApi;
    private VideoApi videoApi;
    private ReportApi reportApi;
    private ReleaseApi releaseApi;
    private RankingApi rankingApi;
    private SearchTypeApi searchTypeApi;
    private ForwardApi forwardApi;
    private MineJavaApi mineJavaApi;
    private ShareApi shareApi;
    private UpLoad2AliApi upLoad2AliApi;
    private ApplyWeMediaApi applyWeMediaApi;
    private LifeApi lifeApi;
    private TaskApi taskApi;
    private InviteFriendApi inviteFriendApi;
    private MainApi mainApi;
    private ArticleApi articleApi;
    private PushApi pushApi;
    private TranslateApi translateApi;
    private DownloadImageConfigService downloadImageConfigService;
    private CgiApi cgiApi;
    /**
     * Built with a reference to this manager; initRetrofit adds it to the client before
     * logInterceptor, so its changes are in the request the logger sees.
     */
    private Interceptor baseInterceptor = new HeaderInterceptor(this);
    /**
     * Offline-cache policy. Without a network the request is allowed any cached copy up to 365
     * days stale, and the response is marked only-if-cached with a 28-day max-stale. With a
     * network the response gets max-age=0, so it is stale at once.
     */
    private Interceptor cacheInterceptor = (chain) -> {
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        // maxAge 0 with a long maxStale lets an offline request take a cached response of any age
        // up to a year.
        cacheBuilder.maxAge(0, TimeUnit.SECONDS);
        cacheBuilder.maxStale(365, TimeUnit.DAYS);
        CacheControl cacheControl = cacheBuilder.build();

        Request request = chain.request();
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }
        Response originalResponse = chain.proceed(request);
        // Connectivity is checked again after proceeding, so if it changes during the call the
        // later check picks the branch.
        if (NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            int maxAge = 0;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public ,max-age=" + maxAge)
                    .build();
        } else {
            // 60*60*24*28 = 2,419,200 seconds, which is 28 days.
            int maxStale = 60 * 60 * 24 * 28;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    };
    /**
     * Records each call: it registers an AppRequestBehaviour before proceeding, fills in the
     * elapsed time and status code afterwards, writes size summaries to KLog and sends the full
     * exchange to EventLogger.
     */
    private Interceptor logInterceptor = (chain -> {
        Request request = chain.request();
        long startTime = System.currentTimeMillis();
        AppRequestBehaviour appbehaviour = new AppRequestBehaviour();
        appbehaviour.setUrl(request.url().encodedPath());
        appbehaviour.setParams(request.url().encodedQuery());
        appbehaviour.setRequest_time(appbehaviour.getDateTime());
        appbehaviour.setRequest_method(request.method());
        appbehaviour.setRequest_uuid(request.header("request_uuid"));
        AppRequestBehaviour.putAppBehaviour(appbehaviour);

        Response response = null;
        String responseString = null;
        long times = 0;
        // The measured time covers everything below this interceptor in the chain, including the
        // network round trip.
        response = chain.proceed(chain.request());
        long endTime = System.currentTimeMillis();
        times = endTime - startTime;
        MediaType mediaType = response.body().contentType();
        // string() consumes the body, which is why a new body is built from responseString at the
        // end.
        responseString = response.body().string();

        // A missing server_time header is passed on as -1.
        ApiConfig.syncServerTime(Long.valueOf(response.header("server_time", "-1")));

        // The behaviour is fetched again by path, so whichever entry AppRequestBehaviour holds for
        // that path gets the timing and code.
        AppRequestBehaviour behaviour = AppRequestBehaviour.getAppBehaviour(request.url().encodedPath());
        if (behaviour != null) {
            behaviour.setResponse_time(times);
            behaviour.setResponse_flag("" + response.code());
        }
        String logString = request.toString();
        KLog.e("----------Request Start----------------");
        KLog.e("| " + logString);
        String requestHeader = null;
        try {
            // Only the header count is logged; the full "name: value;" list goes to the event log.
            if (request.headers() != null) {
                StringBuilder stringBuilder = new StringBuilder("");
                int requestSize = request.headers().size();
                for (int i = 0; i < requestSize; i++) {
                    stringBuilder.append(request.headers().name(i))
                            .append(": ")
                            .append(request.headers().value(i))
                            .append(";");
                }
                // The builder is empty only when there are no headers, in which case requestHeader
                // stays null.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    requestHeader = stringBuilder.toString();
                    KLog.e("| Request header: " + requestSize + " fields");
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        String requestBody = null;
        try {
            // Copies the body into a buffer to log it, and reads it as text only if isPlainText
            // accepts its first bytes.
            if (request.body() != null) {
                Buffer requestbuffer = new Buffer();
                request.body().writeTo(requestbuffer);
                Charset charset = IOUtils.UTF8;
                MediaType contentType = request.body().contentType();
                if (contentType != null) {
                    charset = contentType.charset(IOUtils.UTF8);
                }
                if (isPlainText(requestbuffer)) {
                    requestBody = requestbuffer.readString(charset);
                    // Multipart bodies are logged as the word "file" rather than their content.
                    if(contentType.type()!=null && contentType.type().equals("multipart")){
                        requestBody = "file";
                    }
                    KLog.e("| Request body: " + requestBody.length() + " chars");
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        KLog.e("| Response: " + responseString.length() + " chars");
        KLog.e("----------Request End:" + times + "毫秒----------");

        // EventLogger receives the request line, headers, body and response text, unlike the KLog
        // lines, which give only sizes.
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.requestApi(System.currentTimeMillis(),times,logString,requestHeader,requestBody,responseString,
        response.code(),""));

        // Replaces the consumed body with one built from the buffered text and the original media
        // type, so later readers such as ResponseBodyConverter can still read it.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, responseString))
                .build();
    });
    /**
     * Adds browser-style headers and a fixed Cookie value; addHeader appends, so a request that
     * already has one of these names ends up with two values.
     */
    private Interceptor headerInterceptor = (chain -> {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.108 Safari/537.36 2345Explorer/8.0.0.13547");
        builder.addHeader("Cache-Control", "max-age=0");
        builder.addHeader("Upgrade-Insecure-Requests", "1");
        builder.addHeader("X-Requested-With", "XMLHttpRequest");
        builder.addHeader("Cookie", "uuid=\"w:YOUR_UUID\"; __tasessionId=YOUR_SESSION_ID; csrftoken=YOUR_CSRF_TOKEN; tt_webid=YOUR_WEB_ID");
        return chain.proceed(builder.build());
    });
    /**
     * Each call builds its own client, Retrofit instances and proxies; getInstance returns the
     * shared one.
     */
    public RetrofitManager() {
        initRetrofit();
    }
    /**
     * Double-checked lazy creation: the unlocked check skips locking once the instance exists, and
     * the locked check stops two threads from both constructing it.
     */
    public static RetrofitManager getInstance() {
        if(instance == null){
            synchronized (Object.class){
                if(instance == null){
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public LoginApi getLoginApi() {
        return loginApi;
    }

    public MineApi getMineApi() {
        return mineApi;
    }

    public void initRetrofit(){
        // One client serves all four Retrofit instances. Interceptors run in the order added, so
        // baseInterceptor handles each request before logInterceptor. Connect and read each time
        // out after 15 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(baseInterceptor)
                .addInterceptor(logInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();


        try {
            // Scalars is registered before the Gson factory, and Retrofit asks factories in order,
            // so String and primitive bodies go to scalars and every other type to
            // JsonConverterFactory.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(UrlManager.getInstance().getApiUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create(new GsonBuilder()
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();

            // Same setup on the rest base URL; the upload and getThirdH5Url instances below differ
            // only in base URL too.
            Retrofit restRetrofit = new Retrofit.Builder()
                    .baseUrl(UrlManager.getInstance().getRestUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create(new GsonBuilder()
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
            Retrofit uploadRetrofit = new Retrofit.Builder()
                    .baseUrl(UrlManager.getInstance().getUploadUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create(new GsonBuilder()
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
            Retrofit thirdH5Retrofit = new Retrofit.Builder()
                .baseUrl(UrlManager.getInstance().getThirdH5Url())
                .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create(new GsonBuilder()
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();


            // Each interface is bound to the Retrofit whose base URL its relative paths resolve
            // against, so moving one to another instance changes the URL its calls go to.
            api = retrofit.create(Api.class);
            searchApi = retrofit.create(SearchApi.class);
            newsApi = retrofit.create(NewsApi.class);
            loginApi = retrofit.create(LoginApi.class);
            mineApi = retrofit.create(MineApi.class);
            commentApi = retrofit.create(CommentApi.class);
            feedbackApi = retrofit.create(FeedbackApi.class);
            videoApi = retrofit.create(VideoApi.class);
            hotEventApi = retrofit.create(HotEventApi.class);
            reportApi = restRetrofit.create(ReportApi.class);
            releaseApi = restRetrofit.create(ReleaseApi.class);
            rankingApi = restRetrofit.create(RankingApi.class);
            searchTypeApi = restRetrofit.create(SearchTypeApi.class);
            forwardApi = restRetrofit.create(ForwardApi.class);
            mineJavaApi = restRetrofit.create(MineJavaApi.class);
            shareApi=retrofit.create(ShareApi.class);
            upLoad2AliApi = uploadRetrofit.create(UpLoad2AliApi.class);
            applyWeMediaApi = restRetrofit.create(ApplyWeMediaApi.class);
            lifeApi = restRetrofit.create(LifeApi.class);
            taskApi=restRetrofit.create(TaskApi.class);
            inviteFriendApi=restRetrofit.create(InviteFriendApi.class);
            mainApi = restRetrofit.create(MainApi.class);
            articleApi = restRetrofit.create(ArticleApi.class);
            pushApi = restRetrofit.create(PushApi.class);
            translateApi = restRetrofit.create(TranslateApi.class);
            downloadImageConfigService=restRetrofit.create(DownloadImageConfigService.class);
            cgiApi = thirdH5Retrofit.create(CgiApi.class);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }


    }

    public CgiApi getCgiApi() {
        return cgiApi;
    }

    public CommentApi getCommentApi() {
        return commentApi;
    }

    public DownloadImageConfigService getDownloadImageConfigService() {
        return downloadImageConfigService;
    }

    public ForwardApi getForwardApi() {
        return forwardApi;
    }

    public HotEventApi getHotEventApi() {
        return hotEventApi;
    }

    public InviteFriendApi getInviteFriendApi() {
        return inviteFriendApi;
    }

    public LifeApi getLifeApi() { return lifeApi; }

    public MainApi getMainApi() { return mainApi; }

    public MineJavaApi getMineJavaApi() {
        return mineJavaApi;
    }

    public NewsApi getNewsApi() {
        return newsApi;
    }

    public PushApi getPushApi() {
        return pushApi;
    }

    public RankingApi getRankingApi() {
        return rankingApi;
    }

    public ReleaseApi getReleaseApi() {
        return releaseApi;
    }

    public ReportApi getReportApi() {
        return reportApi;
    }

    public SearchApi getSearchApi() {
        return searchApi;
    }

    public SearchTypeApi getSearchTypeApi() {
        return searchTypeApi;
    }

    public ShareApi getShareApi() {
        return shareApi;
    }

    public TaskApi getTaskApi() {
        return taskApi;
    }

    public TranslateApi getTranslateApi() {
        return translateApi;
    }

    public UpLoad2AliApi getUpLoad2AliApi() {
        return upLoad2AliApi;
    }

    public VideoApi getVideoApi() {
        return videoApi;
    }

    public FeedbackApi getFeedbackApi() { return feedbackApi; }

    public ArticleApi getArticleApi() { return articleApi;}

    /**
     * Heuristic text check. It copies at most the first 64 bytes and decodes up to 16 code points;
     * a control character that is not whitespace means binary. Tabs, newlines and ordinary text
     * pass, while a zero byte fails. A buffer that ends inside a multi-byte sequence throws
     * EOFException and counts as not text.
     */
    static boolean isPlainText(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // min(size, 64); an empty buffer copies nothing and is reported as text.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                boolean isControl = Character.isISOControl(codePoint);
                boolean isWhitespace = Character.isWhitespace(codePoint);
                if (isControl && !isWhitespace) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }


    /**
     * Builds the signing input for a request. The path loses every "/api" and "/rest", e.g.
     * "/api/home/login" becomes "/home/login". Parameters come from a plain-text body via
     * JsonMapUtils.toMap when there is a body, otherwise from the query string. Errors while
     * reading the body are logged and leave the map empty.
     */
    final String sign(Request request, String key){
        Uri uri = Uri.parse(request.url().toString());
        // replaceAll removes every occurrence, including inside later segments: "/rest/api_x"
        // becomes "/rest_x" and then "_x".
        String url = uri.getPath().replaceAll("/api","").replaceAll("/rest","");

        Map<String, Object> params = new HashMap<>();
        if(request.body() != null){
            try {
                Buffer requestbuffer = new Buffer();
                request.body().writeTo(requestbuffer);
                Charset charset = IOUtils.UTF8;
                MediaType contentType = request.body().contentType();
                if (contentType != null) {
                    charset = contentType.charset(IOUtils.UTF8);
                }
                if (isPlainText(requestbuffer)) {
                    String requestBody = requestbuffer.readString(charset);
                    params.putAll(JsonMapUtils.toMap(requestBody));
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }else{
            // For a repeated query name only the first value is kept, because getQueryParameter
            // returns the first.
            Set<String> nameList = uri.getQueryParameterNames();
            for (String name : nameList) {
                String value = uri.getQueryParameter(name);
                params.put(name,value);
            }

        }
        // The key argument becomes the uuid part of the signed string in UrlSigner.
        String sign = UrlSigner.signUrl(url, params,key);
        return sign;
    }

    public Api getApi() {
        return api;
    }

    public ApplyWeMediaApi getApplyWeMediaApi() {
        return applyWeMediaApi;
    }
}
