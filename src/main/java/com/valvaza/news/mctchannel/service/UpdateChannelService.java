/*
 * Uploads the user's channel layout for the current language and keeps it per language while
 * offline. A normal intent builds JSON from the LitePal channel records, then either posts it or
 * stores it in the shared-preference slot for the current language code; a reconnect intent
 * replays slots 1 to 3 instead. The replay is a chain: dispatchUpdate starts the first non-empty
 * slot, and each success consumer starts the next, so only one upload of the chain is in flight at
 * a time. ApiConfig.language is global state, set before each replay upload and reset to the
 * default by the last success consumer or by any error consumer.
 */
package com.valvaza.news.mctchannel.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.UpdateChannelEntity;
import com.valvaza.news.mctdb.ChannelRecord;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ChannelUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.LitePal;

public class UpdateChannelService extends IntentService {
    /**
     * Rebuilt on every buildUpdateJson call; holds the current language's records flagged as the
     * user's own.
     */
    private List<ChannelRecord> myChannels;

    public UpdateChannelService() {
        super("UpdateChannelService");
    }

    /**
     * Plain upload of a freshly built layout: it leaves ApiConfig.language as it is, and a failure
     * is only logged, so nothing is queued again.
     */
    private void postUpdate(String updateBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateBean);
        RetrofitManager.getInstance().getNewsApi()
                .updateChannel(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new UpdateSuccessConsumer(this), new UpdateErrorLogger(this));
    }

    /**
     * 分步更新英文板块状态
     */
    final void updateChannelsEnUs(String updateBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateBean);
            Observable<BaseBean<String>> updateChannel = RetrofitManager.getInstance().getNewsApi().updateChannel(body);

        // Set on the calling thread before subscribing; EnUsUpdateConsumer or EnUsErrorConsumer
        // resets it when the call finishes.
        ApiConfig.language = "en-US";
            updateChannel.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EnUsUpdateConsumer(this), new EnUsErrorConsumer(this));
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent, or one without network_reconnecting, takes the build-and-send path.
        if (null != intent && intent.getBooleanExtra("network_reconnecting", false)) {
            // The slots are passed in order, so the replay treats slot 1 as zh-Hans, slot 2 as
            // km-KH and slot 3 as en-US.
            dispatchUpdate(SharedPrefUtils.getUserString(AppUtils.getAppContext(), "channel_update_params_1"),
                    SharedPrefUtils.getUserString(AppUtils.getAppContext(), "channel_update_params_2"),
                    SharedPrefUtils.getUserString(AppUtils.getAppContext(), "channel_update_params_3"));
        } else {
            String updateBean = this.buildUpdateJson();
            // Offline, the payload overwrites whatever is stored under the current language code's
            // key; an empty build result stores "", which the replay skips.
            if (NetworkUtils.isNetworkConnected(AppUtils.getAppContext())) {
                this.postUpdate(updateBean);
            } else {
                SharedPrefUtils.saveUserString(AppUtils.getAppContext(), "channel_update_params_" + LanguageUtils.getLanguageCode(), updateBean);
            }
        }
    }

    private String buildUpdateJson() {
        // Loads the records for every language, then keeps only those whose lanCode equals the
        // current language index.
        List<ChannelRecord> cacheRecords = LitePal.findAll(ChannelRecord.class);
        this.myChannels = new ArrayList<>();
        List<ChannelRecord> unMyChannels = new ArrayList<>();
        // No records at all give the empty string; records only for other languages still give a
        // JSON entity with an empty list.
        if(cacheRecords.isEmpty()) {
            return "";
        }
        for (int i=0; i<cacheRecords.size(); i++) {
            ChannelRecord record = cacheRecords.get(i);
            if (record.getLanCode() == LanguageUtils.getLanguageIndex()) {
                if (record.isMy()) {
                    this.myChannels.add(record);
                } else {
                    unMyChannels.add(record);
                }
            }
        }
            List<UpdateChannelEntity.UpdateChannelsBean> updateChannelsBeans = new ArrayList<>();
            // Own channels get flag 1 and their index in myChannels as sort, so skipped ids leave
            // gaps: ids [special, B, C] yield B with "1" and C with "2".
            for (int i = 0; i < myChannels.size(); i++) {
                String channelId = myChannels.get(i).getChannleId();
                // A non-numeric id makes isValidChannelId throw NumberFormatException, which is
                // not caught here and ends onHandleIntent without sending or saving.
                if (!isValidChannelId(channelId)) {
                    updateChannelsBeans.add(new UpdateChannelEntity.UpdateChannelsBean(myChannels.get(i).getChannleId(), 1, i + ""));
                }
            }
            // Other channels get flag 0 and keep their stored sort value as a string.
            for (int i = 0; i < unMyChannels.size(); i++) {
                updateChannelsBeans.add(new UpdateChannelEntity.UpdateChannelsBean(unMyChannels.get(i).getChannleId(), 0, unMyChannels.get(i).getSort() + ""));
            }
            UpdateChannelEntity updateChannelEntity = new UpdateChannelEntity(updateChannelsBeans);
        return new Gson().toJson(updateChannelEntity);
        }

    /**
     * 分步更新简体中文板块状态
     */
    private void updateChannelsZhHans(String updateBean, String kmKhParams, String enUsParams) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateBean);
        Observable<BaseBean<String>> updateChannel = RetrofitManager.getInstance().getNewsApi()
                .updateChannel(body);

        // On success ParamsUpdateConsumer gets kmKhParams and enUsParams so the chain can
        // continue; an error only resets the language, leaving all three slots stored.
        ApiConfig.language = "zh-Hans";
        updateChannel
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParamsUpdateConsumer(this, kmKhParams, enUsParams), new ZhHansErrorConsumer(this));
    }

    /**
     * Sends slot 1 first, otherwise slot 2, otherwise slot 3. Later slots are started only from success callbacks,
     * so an error stops the chain for this round.
     */
    private void dispatchUpdate(String zhHansParams, String kmKhParams, String enUsParams) {
        // Example: ("", "k", "e") skips zh-Hans and sends km-KH, whose success then sends "e";
        // three empty slots send nothing and leave the language unchanged.
        if (!TextUtils.isEmpty(zhHansParams)) {
            updateChannelsZhHans(zhHansParams, kmKhParams, enUsParams);
        } else if (!TextUtils.isEmpty(kmKhParams)) {
            updateChannelsKmKh(kmKhParams, enUsParams);
        } else if (!TextUtils.isEmpty(enUsParams)) {
            updateChannelsEnUs(enUsParams);
    }
    }

    /**
     * Package-visible so the success consumers can continue the chain; sends the km-KH payload,
     * and through KmKhUpdateConsumer the en-US one after it.
     */
    final void updateChannelsKmKh(String updateBean, String enUsParams) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateBean);
        Observable<BaseBean<String>> updateChannel = RetrofitManager.getInstance().getNewsApi()
                .updateChannel(body);

        // enUsParams is the en-US payload, sent next only if this call succeeds.
        ApiConfig.language = "km-KH";
        updateChannel
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KmKhUpdateConsumer(this, enUsParams), new KmKhErrorConsumer(this));
    }

    /**
     * True only for numeric ids that ChannelUtils reports as special or platform channels;
     * buildUpdateJson leaves those own channels out of the upload.
     */
    private boolean isValidChannelId(String channelIds) {
        // 频道ID必须是数字，否则抛出NumberFormatException
        Integer.valueOf(channelIds);
        return ChannelUtils.isSpecialChannel(channelIds) || ChannelUtils.isPlatformChannel(channelIds);
    }

    }
