/*
 * The header of the user page. It shows login options to a signed-out user and the avatar, name
 * and badge to a signed-in one. The constructors inflate the layout, bind its views with
 * ButterKnife and attach one shared MineHeadClickListener touch handler to five of them.
 * refreshLoginState then reads MemberInfo to switch visibility and fill in the user details.
 * setClickListener stores a MineHeadListener, whose methods cover selecting and clearing a login
 * mode.
 */
package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.MemberInfo;

public class MineHeadLayout extends RelativeLayout {

    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.iv_mine_auth)
    ImageView mIvMineAuth;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.rlLogin)
    RelativeLayout rlLogin;

    //登录模式 等
    @BindView(R.id.hsv_login_mode)
    ObservableHorizontalScrollView hsvLoginMode;
    @BindView(R.id.iv_login_left_arrow)
    ImageView ivLoginLeftArrow;
    @BindView(R.id.iv_right_cover)
    ImageView ivRightCover;
    @BindView(R.id.iv_left_cover)
    ImageView ivLeftCover;
    @BindView(R.id.iv_login_right_arrow)
    ImageView ivLoginRightArrow;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.iv_google)
    ImageView iv_google;
    @BindView(R.id.iv_facebook)
    ImageView iv_facebook;
    @BindView(R.id.iv_twitter)
    ImageView iv_twitter;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.iv_qq)
    ImageView iv_qq;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.tvMinePage)
    TextView tvMinePage;

    /**
     * Null until setClickListener is called.
     */
    MineHeadListener clickListener;
    /**
     * Starts at 0; it is package-private and is not changed in this class.
     */
    int loginModeIndex = 0;

    public MineHeadLayout(Context context) {
        this(context, null);
    }

    public ImageView getButtonFacebook() {
        return iv_facebook;
    }

    public ImageView getButtonGoogle() {
        return iv_google;
    }

    public ImageView getButtonLine() {
        return iv_line;
    }

    public ImageView getButtonQq() {
        return iv_qq;
    }

    public ImageView getButtonTwitter() {
        return iv_twitter;
    }

    public ImageView getButtonWechat() {
        return iv_wechat;
    }

    public ImageView getIvMineAuth() {
        return mIvMineAuth;
    }

    public ImageView getIvUser() {
        return ivUser;
    }

    public TextView getTvUsername() {
        return tvUsername;
    }

    public void setClickListener(MineHeadListener clickListener) {
        this.clickListener = clickListener;
    }

    public MineHeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's children here, so
        // ButterKnife.bind(this) can find them.
        LayoutInflater.from(context).inflate(R.layout.view_mine_head_layout, this);
        ButterKnife.bind(this);

        // All five views share the single touch handler instance built with this layout.
        findViewById(R.id.iv_phone).setOnTouchListener(touchHandler);
        findViewById(R.id.ivUser).setOnTouchListener(touchHandler);
        findViewById(R.id.tvMinePage).setOnTouchListener(touchHandler);
        findViewById(R.id.iv_login_left_arrow).setOnTouchListener(touchHandler);
        findViewById(R.id.iv_login_right_arrow).setOnTouchListener(touchHandler);
    }

    /**
     * Java runs this initializer right after the superclass constructor returns and before
     * initView, so touchHandler already exists when initView uses it, even though it is declared
     * further down.
     */
    private ClickAlphaTouchListener touchHandler = new MineHeadClickListener(this);

    /**
     * Call after the login state changes. MemberInfo.isLogin decides whether the login block or
     * the user info block is shown, and the name is filled in either way but hidden when signed
     * out.
     */
    public void refreshLoginState() {
        //判断是否登录
        rlLogin.setVisibility(MemberInfo.isLogin() ? View.GONE : View.VISIBLE);
        tvLogin.setVisibility(MemberInfo.isLogin() ? View.GONE : View.VISIBLE);
        llUserInfo.setVisibility(MemberInfo.isLogin() ? View.VISIBLE : View.GONE);
        // The shown name is the nickname followed by the auth tip for the current media status.
        tvUsername.setText(MemberInfo.getNickname() + MemberInfo.getMediaAuthTip(MemberInfo.getMediaStatus()));
        tvUsername.setVisibility(MemberInfo.isLogin() ? View.VISIBLE : View.GONE);
        //设置头像url
        ImageLoader.loadWithPlaceholderId(getContext(), MemberInfo.getHeadImg(), ivUser, R.drawable.icon_head);
        // The badge follows MemberInfo's certification value, not the media status used for the
        // name.
        MemberInfo.showBigAuthIcon(mIvMineAuth,MemberInfo.getIsCertification());

        // Every call registers another MineHeadLayoutLayoutListener on the scroll view's tree
        // observer, which calls it on a later layout pass.
        hsvLoginMode.getViewTreeObserver().addOnGlobalLayoutListener(new MineHeadLayoutLayoutListener(this));

    }

    public interface MineHeadListener {
        void onLoginModeSelected();

        void onLoginModeCleared();
    }
}
