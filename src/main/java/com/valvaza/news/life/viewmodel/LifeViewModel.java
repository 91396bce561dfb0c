/*
 * Backs the life screen with MutableLiveData fields that callers observe and that the observer
 * classes in this package fill from network responses. Each load or refresh method starts a
 * request through the inherited subscribe and pairs it with an observer, which writes results and
 * LoadState values back into these fields. No view is attached, because null goes to the base
 * class. Money rates and recommendations are also read from and saved to CacheManager under fixed
 * keys, and formatRates turns rate entries into display lines.
 */
package com.valvaza.news.life.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.arch.state.LoadState;
import app.arch.state.Resource;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctlife.entity.LifeRecommendation;
import com.valvaza.news.mctlife.entity.MoneyRate;
import com.valvaza.news.mctmine.model.AdIconEntity;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mvvm.common.manager.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class LifeViewModel extends BasePresenter {

    /**
     * Package-private so DynamicFirstPageObserver and DynamicMoreObserver can write it. Its
     * LOADING_MORE value also acts as the guard in loadMoreDynamics.
     */
    MutableLiveData<LoadState> dynamicState = new MutableLiveData<>();

    MutableLiveData<List<UserDynamicBean.DynamicListBean>> dynamics = new MutableLiveData<>();

    private int page = 0;

    private MutableLiveData<LoadState> moreState = new MutableLiveData<>();

    MutableLiveData<LoadState> recommendState = new MutableLiveData<>();

    /**
     * Stays null until loadRecommendations creates it. RecommendationObserver writes into it, so
     * that method must run before refreshRecommendations.
     */
    MutableLiveData<List<LifeRecommendation>> recommendations;

    MutableLiveData<List<LifeBannerEntity>> banners = new MutableLiveData();

    /**
     * Holds the position and liked flag of each like request, wrapped as success or failure by
     * LikeObserver.
     */
    MutableLiveData<Resource<Integer, Boolean>> likeResult = new MutableLiveData<>();

    MutableLiveData<List<HotEvent.DataListBean>> hotEvents = new MutableLiveData<>();
    MutableLiveData<List<AdIconEntity>> adIcons = new MutableLiveData<>();

    CacheManager cacheManager;

    public LifeViewModel(CacheManager cm) {
        super(null);
        cacheManager = cm;
    }

    private void loadFirstDynamicPage() {
        dynamicState.setValue(LoadState.LOADING);
        // The first page sends the arguments 1 and 0, while loadMoreDynamics sends 2 and the
        // caller's value.
        subscribe(RetrofitManager.getInstance().getNewsApi().getDynamicList(1, Integer.valueOf(0)), new DynamicFirstPageObserver(this));
    }

    public MutableLiveData<List<HotEvent.DataListBean>> loadHotEvents() {
        subscribe(RetrofitManager.getInstance().getLifeApi().getLifeHotRecommends(), new HotEventObserver(this));
        return hotEvents;
    }

    public LiveData<List<String>> loadMoneyRates() {
        MutableLiveData data = new MutableLiveData();
        // Cached rates, if any, are shown at once. MoneyRateObserver then posts the network result
        // only when this was null, and otherwise just saves it to the cache.
        List cachedRates = (List) cacheManager
                .getCacheFromSP("money_rate_json_cache", MoneyRate.class, List.class, true);
        if (cachedRates != null)
            data.setValue(formatRates(cachedRates));
        subscribe(RetrofitManager.getInstance().getLifeApi().getMoneyRate(), new MoneyRateObserver(this, cachedRates, data));
        return data;
    }

    public LiveData<List<LifeRecommendation>> loadRecommendations() {
        // Each call makes a new LiveData, so observers of an earlier returned instance get no
        // further values.
        recommendations = new MutableLiveData<>();
        fetchRecommendations(true);
        return recommendations;
    }

    public LiveData<LoadState> getRecommendState() {
        return recommendState;
    }

    public void refreshDynamics() {
        loadFirstDynamicPage();
    }

    public void refreshRecommendations() {
        fetchRecommendations(false);
    }

    public void loadBanners() {
        subscribe(RetrofitManager.getInstance().getLifeApi().getLifeBanners(), new BannerObserver(this));
    }

    public MutableLiveData<List<LifeBannerEntity>> getBanners() {
        return banners;
    }

    private void fetchRecommendations(boolean useCacheOnError) {
        recommendState.setValue(LoadState.LOADING);
        subscribe(RetrofitManager.getInstance().getLifeApi().getRecommendation(), new RecommendationObserver(this, useCacheOnError));
    }

    public void loadMoreDynamics(int pan) {
        // Skips the request while one is LOADING_MORE, so repeated triggers send one request.
        // DynamicMoreObserver lifts this by setting FINISH_MORE, NO_MORE or FAILED_MORE.
        if (dynamicState.getValue() == null || dynamicState.getValue() != LoadState.LOADING_MORE) {
            dynamicState.setValue(LoadState.LOADING_MORE);
            subscribe(RetrofitManager.getInstance().getNewsApi().getDynamicList(2, Integer.valueOf(pan)), new DynamicMoreObserver(this));
        }
    }

    List<String> formatRates(List<MoneyRate> rates) {
        // Null or empty input returns null, not an empty list.
        if (rates == null || rates.size() == 0)
            return null;
        List<String> dataList = new ArrayList<>();
        // Cambodia or English settings give one line per rate, using the Kh names, two decimals
        // and no pairing. For example, a rate of 4100.5 shows as 4100.50.
        if (cacheManager.isCambodia() || cacheManager.isEnglish()) {
            for (MoneyRate rate : rates) {
                dataList.add(String.format("1%s=%.2f%s", rate.getFromCurrencyNameKh(), rate.getRate(), rate.getToCurrencyNameKh()));
            }
            return dataList;
        }
        String content;
        for (MoneyRate rate : rates) {
            // Rates whose from-currency id is 1 or 2 get two decimals and all others get four, so
            // 0.14 shows as 0.1400.
            if (!rate.getFromCurrencyId().equals("2") && !rate.getFromCurrencyId().equals("1"))
                dataList.add(String.format("1%s(%s)=%.4f%s(%s)",
                        rate.getFromCurrencyName(),
                        rate.getFromCurrencyNameEn(),
                        rate.getRate(),
                        rate.getToCurrencyName(),
                        rate.getToCurrencyNameEn()));
            else
                dataList.add(String.format("1%s(%s)=%.2f%s(%s)",
                        rate.getFromCurrencyName(),
                        rate.getFromCurrencyNameEn(),
                        rate.getRate(),
                        rate.getToCurrencyName(),
                        rate.getToCurrencyNameEn()));
        }

        List<String> data = new ArrayList<>();
        String content1;
        String content2;
        int total = dataList.size();
        // Lines are joined two per entry with a newline, so four lines a, b, c and d give two
        // entries: a with b, then c with d.
        if (total % 2 == 0) {
            for (int i = 0, length = total / 2; i < total; i++) {
                if (i % 2 == 0) {
                    content1 = dataList.get(i);
                    content2 = dataList.get(i + 1);
                    content = String.format("%s\n%s", content1, content2);
                    data.add(content);
                }
            }
        } else if (total % 2 > 0) {
            // With an odd count the last line stands alone, so five lines a to e give a with b, c
            // with d, and e by itself.
            for (int i = 0, length = total / 2; i < total; i++) {
                if (i == total - 1) {//最后一个元素
                    content = String.format("%s", dataList.get(i));
                    data.add(content);
                } else if (i % 2 == 0) {
                    content1 = dataList.get(i);
                    content2 = dataList.get(i + 1);
                    content = String.format("%s\n%s", content1, content2);
                    data.add(content);
                }
            }
        }
        return data;
    }

    public LiveData<List<AdIconEntity>> loadAdIcons() {
        // Returns the same adIcons instance on every call, unlike loadDynamics and
        // loadRecommendations.
        subscribe(RetrofitManager.getInstance().getMineJavaApi().getAdIcon(), new HomeAdIconObserver(this));
        return adIcons;
    }

    public LiveData<List<UserDynamicBean.DynamicListBean>> loadDynamics() {
        // Makes a new LiveData on each call, and the first-page observer then writes into this
        // instance.
        dynamics = new MutableLiveData<>();
        loadFirstDynamicPage();
        return dynamics;
    }

    public MutableLiveData<LoadState> getDynamicState() {
        return dynamicState;
    }

    public MutableLiveData<Resource<Integer, Boolean>> getLikeResult() {
        return likeResult;
    }

    public void likeItem(long contentId, int dataType, boolean liked, int staticCategory, int position) {
        // position and dataType are not sent. They travel in LikeObserver to label the result and
        // the follow-up post.
        subscribe(RetrofitManager.getInstance().getMineJavaApi().doLike(contentId, liked, staticCategory), new LikeObserver(this, position, liked, contentId, dataType));
    }
}
