/*
 * Presenter for the mine page. loadMinePage and loadAdIcons go through the inherited load helper
 * with subscriber classes. loadCoinRecommend and loadCurrentAmount subscribe directly instead:
 * work runs on the io scheduler, results arrive on the Android main thread, and separate Consumer
 * objects handle the value and the error. All four report back through the MinePageView held by
 * the base presenter.
 */
package com.valvaza.news.mine.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.AdIconEntity;
import com.valvaza.news.mctmine.model.MinePageEntity;
import com.valvaza.news.mctmine.view.MinePageView;

public class MinePresenter extends BasePresenter<MinePageView> {

    public MinePresenter(MinePageView view) {
        super(view);
    }

    public void loadCoinRecommend(int contentId) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The content id is the only field, id, of the JSON object that is sent as a UTF-8
            // JSON body.
            jsonObject.put("id", contentId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetrofitManager.getInstance().getMineJavaApi().getCoinUseRecommend(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoinRecommendConsumer(this), new CoinErrorConsumer(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadAdIcons() {
        Observable<BaseBean<List<AdIconEntity>>> observable = RetrofitManager.getInstance().getMineJavaApi().getAdIcon();
        load(observable, new AdIconSubscriber(this));
    }

    public void loadCurrentAmount() {
        // Takes no arguments; CurrentAmountConsumer treats state 1 as success and
        // AmountErrorConsumer handles stream errors, both running on the main thread.
        RetrofitManager.getInstance().getMineJavaApi().getCurrentAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CurrentAmountConsumer(this), new AmountErrorConsumer(this));
    }

    public void loadMinePage() {
        Observable<BaseBean<MinePageEntity>> observable = RetrofitManager.getInstance().getMineJavaApi().getMinePageInfo();

        load(observable, new MinePageSubscriber(this));
    }

}
