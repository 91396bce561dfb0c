package com.valvaza.news.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvaza.news.event.WxPayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调: the screen the WeChat app starts with its answer to a payment. It hands the answer on as a
 * WxPayResultEvent in the pay callback's codes (0 paid, -1 cancelled, 1 failed with WeChat's message) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? -1 : 1;
        EventBus.getDefault().post(new WxPayResultEvent(code, resp.errStr));
    }
}
