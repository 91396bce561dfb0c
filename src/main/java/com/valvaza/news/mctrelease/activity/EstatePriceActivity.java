/*
 * Edits an estate price, which is either a custom amount typed into a decimal field or a
 * negotiable flag, and returns it to the caller with result code 4102. initData reads the starting
 * state from the intent before initListener runs, and initListener relies on isNegotiate to decide
 * whether to open the keyboard at start. A text watcher keeps at most two decimal places, and the
 * negotiate toggle clears the amount. Save refuses an empty amount unless negotiable is on.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.life.filter.DecimalInputFilter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SoftKeyBoardWatcher;
import com.valvaza.news.mvvm.common.helper.SoftKeyboardHelper;

public class EstatePriceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.rl_price_negotiate)
    RelativeLayout mRlPriceNegotiate;
    @BindView(R.id.iv_negotiate)
    ImageView mIvNegotiate;
    @BindView(R.id.edit_price_custom)
    EditText mEditPriceCustom;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    /**
     * Current toggle state. It starts from the is_negotiate extra and flips on each tap of the
     * negotiate row or icon.
     */
    boolean isNegotiate;
    String customPrice;
    /**
     * Only controls whether the price unit label is shown.
     */
    boolean isLease;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estate_price;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        isNegotiate = getIntent().getBooleanExtra("is_negotiate", false);
        customPrice = getIntent().getStringExtra("custom_price");
        isLease = getIntent().getBooleanExtra("is_lease", false);
        // A passed price is restored only when the price is not negotiable.
        if (isNegotiate) {
            mIvNegotiate.setImageResource(R.mipmap.icon_negotiate_select);
        } else {
            mIvNegotiate.setImageResource(R.mipmap.icon_negotiate_unselect);
            mEditPriceCustom.setText(customPrice);
        }

        if (isLease) {
            mTvPriceUnit.setVisibility(View.VISIBLE);
        } else {
            mTvPriceUnit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        //状态栏颜色
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    @Override
    public void initListener() {
        // The global-layout listener runs once: it removes itself after asking for the keyboard,
        // so the field is focused when the screen first lays out.
        if (!isNegotiate) {
            mEditPriceCustom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SoftKeyboardHelper.delayedShowKeyboardFocusOnEditText(EstatePriceActivity.this, mEditPriceCustom);
                    mEditPriceCustom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            mIvNegotiate.setFocusable(true);
            mIvNegotiate.setFocusableInTouchMode(true);
        }

        // The filter is set to two decimal places and a ceiling of 999999999.0. setFilters
        // replaces the whole array, so any filters from the layout are dropped.
        DecimalInputFilter dif = new DecimalInputFilter();
        dif.setDecimalDigits(2);
        dif.setMaxValue(999999999.0);
        InputFilter[] fs = new InputFilter[]{dif};
        mEditPriceCustom.setFilters(fs);
        mEditPriceCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 小数点后最多保留两位
                if (s.toString().contains(".")) {
                    // Example: "12.345" has the dot at index 2 and length 6. Since 6 − 2 > 3, the
                    // text becomes "12.34" and the cursor moves to 5. The setText call re-enters
                    // this watcher, which then finds nothing to cut.
                    Integer index = s.toString().indexOf(".");
                    Integer length = s.toString().length();
                    if (length - index > 3) {
                        mEditPriceCustom.setText(s.toString().substring(0, index + 3));
                        mEditPriceCustom.setSelection(index + 3);
                    }
                }

                // Clearing the field hides the keyboard; otherwise the cursor is kept at the end.
                if (TextUtils.isEmpty(s.toString())) {
                    SoftKeyboardHelper.hideSoftKeyboard(EstatePriceActivity.this, mEditPriceCustom);
                } else {
                    mEditPriceCustom.setSelection(s.toString().length());
                }
            }
        });

        SoftKeyBoardWatcher.attach(this, new SoftKeyBoardWatcher.DefaultSoftKeyboardListener() {
            @Override
            public void onSoftKeyBoardHidden() {
                mEditPriceCustom.clearFocus();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.rl_price_negotiate, R.id.iv_negotiate, R.id.edit_price_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                SoftKeyboardHelper.hideSoftKeyboard(EstatePriceActivity.this, mEditPriceCustom);
                finish();
                break;
            case R.id.tv_save:
                // Without negotiation, an empty or blank amount is rejected with a toast and the
                // screen stays open.
                if (!isNegotiate && TextUtils.isEmpty(mEditPriceCustom.getText().toString().trim())) {
                    AppUtils.showToastStringRes(R.string.release_send_alert_price);
                    return;
                }
                SoftKeyboardHelper.hideSoftKeyboard(EstatePriceActivity.this, mEditPriceCustom);
                Intent intent = new Intent();
                intent.putExtra("is_negotiate", isNegotiate);
                // The trimmed text is sent even when the price is negotiable; it is empty right
                // after the toggle is switched on.
                intent.putExtra("custom_price", mEditPriceCustom.getText().toString().trim());
                // 4102 is the result code the caller must match; it is not RESULT_OK.
                setResult(4102, intent);
                finish();
                break;
            // The row and the icon both flip the same flag.
            case R.id.rl_price_negotiate:
            case R.id.iv_negotiate:
                isNegotiate = !isNegotiate;
                if (isNegotiate) {
                    mIvNegotiate.setImageResource(R.mipmap.icon_negotiate_select);
                    // Switching to negotiable clears the amount and closes the keyboard; switching
                    // back only changes the icon.
                    mEditPriceCustom.setText("");
                    mEditPriceCustom.clearFocus();
                    SoftKeyboardHelper.hideSoftKeyboard(EstatePriceActivity.this, mEditPriceCustom);
                } else {
                    mIvNegotiate.setImageResource(R.mipmap.icon_negotiate_unselect);
                }
                break;
            case R.id.edit_price_custom:
                SoftKeyboardHelper.delayedShowKeyboardFocusOnEditText(EstatePriceActivity.this, mEditPriceCustom);
                break;
        }
    }
}
