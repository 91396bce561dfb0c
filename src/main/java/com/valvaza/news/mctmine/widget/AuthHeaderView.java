/*
 * Shows an avatar with a verification badge over it. The constructors inflate a layout into this
 * frame and bind its two image views. setHeaderPic loads the avatar through ImageLoader with a
 * placeholder, and setHeaderAhthPic picks the badge drawable from a verification type code.
 */
package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.ImageLoader;

/**
 * 头部头像view
 */

public class AuthHeaderView extends FrameLayout {

    /**
     * Kept from the constructor and used as the context for image loading.
     */
    private Context mContext;
    @BindView(R.id.iv_header_img)
    ImageView mIvHeaderImg;
    @BindView(R.id.iv_header_auth)
    ImageView mIvHeaderAuth;


    public AuthHeaderView(Context context) {
        this(context, null);
    }

    public AuthHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    public ImageView getIvHeaderImg() {
        return mIvHeaderImg;
    }

    public ImageView getIvHeaderAuth() {
        return mIvHeaderAuth;
    }

    protected void init() {
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.layout_auth_header_view, this, true);
        // Binding runs inside the constructor, so both image fields are set before any setter can
        // be called.
        ButterKnife.bind(this,parent);

    }



    /**
     * 设置头像
     * @param url
     */
    public void setHeaderPic(String url) {
        // Uses R.drawable.icon_head as the placeholder; the two-argument overload lets the caller
        // choose it.
        ImageLoader.loadWithPlaceholderId(mContext, url, mIvHeaderImg, R.drawable.icon_head);
    }

    /**
     * 设置头像
     * @param url
     * @param resId
     */
    public void setHeaderPic(String url,int resId) {
        ImageLoader.loadWithPlaceholderId(mContext, url, mIvHeaderImg, resId);
    }


    /**
     * 设置认证图标
     */
    public void setHeaderAhthPic(int type) {

        // Hidden first so that a badge from an earlier call does not remain when the new type has
        // none.
        mIvHeaderAuth.setVisibility(GONE);

        // Types 0 and 1 give no badge, and 2 to 6 each map to a badge. Any other value keeps this
        // person badge, e.g. type 9 shows ic_person_auth.
        int resId = R.drawable.ic_person_auth;
        switch (type) {

            case 0:
            case 1:
                resId = 0;
                break;
            case 3:  //企业
                resId = R.drawable.ic_company_auth;
                break;
            case 2:
                resId = R.drawable.ic_person_auth;
                break;

            case 4: //官方
                resId = R.drawable.ic_official_auth;
                break;
            case 6:
                resId = R.drawable.ic_business_auth;
                break;

            case 5: //房产
                resId = R.drawable.ic_estate_auth;
                break;
        }

        // Zero means no badge; resource IDs are positive, so only a chosen drawable is shown.
        if (resId>0){
            mIvHeaderAuth.setImageResource(resId);
            mIvHeaderAuth.setVisibility(VISIBLE);
        }

        if (type == 0 || type ==1 ) {
            mIvHeaderAuth.setVisibility(GONE);
        }

    }
}
