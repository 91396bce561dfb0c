/*
 * Shows a user's avatar with an optional verification badge, inflated from its own layout into
 * this FrameLayout. All three constructors end in the three-argument one, which inflates the
 * layout and binds the two image fields, so both are ready once construction returns. setHeaderPic
 * loads the avatar through ImageLoader with icon_head as placeholder, and setHeaderAhthPic picks
 * the badge drawable from an integer state.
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
 * 认证标识+显示用户头像
 */
public class VideoAuthHeaderView extends FrameLayout {

    @BindView(R.id.iv_header_img)
    ImageView mIvHeaderImg;//头像
    @BindView(R.id.iv_header_auth)
    ImageView mIvHeaderAuth;//认证标识
    private Context mContext;

    public VideoAuthHeaderView(Context context) {
        this(context, null);
    }

    public VideoAuthHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument forms pass null attributes and a zero default style attribute.
     */
    public VideoAuthHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own field
     * initializers; attachToRoot true makes the inflated layout a child of this view.
     */
    protected void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_auth_header_view, this, true);
        ButterKnife.bind(this, view);
    }

    public ImageView getIvHeaderAuth() {
        return mIvHeaderAuth;
    }

    public ImageView getIvHeaderImg() {
        return mIvHeaderImg;
    }

    public void setHeaderAhthPic(int authState) {
        // States 0 and 1 keep the badge hidden; 2 to 6 each pick a fixed drawable; any other
        // value, such as 7 or -1, falls to default and shows the personal icon.
        mIvHeaderAuth.setVisibility(GONE);
        int resId;
        switch (authState) {
            case 0:
                mIvHeaderAuth.setVisibility(GONE);
                break;
            case 1:
                mIvHeaderAuth.setVisibility(GONE);
                break;
            case 2:
                resId = R.drawable.ic_person_auth;
                mIvHeaderAuth.setImageResource(resId);
                mIvHeaderAuth.setVisibility(VISIBLE);
                break;
            case 3:
                resId = R.drawable.ic_company_auth;
                mIvHeaderAuth.setImageResource(resId);
                mIvHeaderAuth.setVisibility(VISIBLE);
                break;
            case 4:
                resId = R.drawable.ic_official_auth;
                mIvHeaderAuth.setImageResource(resId);
                mIvHeaderAuth.setVisibility(VISIBLE);
                break;
            case 5:
                resId = R.drawable.ic_estate_auth;
                mIvHeaderAuth.setImageResource(resId);
                mIvHeaderAuth.setVisibility(VISIBLE);
                break;
            case 6:
                resId = R.drawable.ic_business_auth;
                mIvHeaderAuth.setImageResource(resId);
                mIvHeaderAuth.setVisibility(VISIBLE);
                break;
            default:
                resId = R.drawable.ic_person_auth;
                mIvHeaderAuth.setImageResource(resId);
                mIvHeaderAuth.setVisibility(VISIBLE);
        }

    }

    public void setHeaderPic(String url) {
        ImageLoader.loadWithPlaceholderId(mContext, url, mIvHeaderImg, R.drawable.icon_head);
    }

}
