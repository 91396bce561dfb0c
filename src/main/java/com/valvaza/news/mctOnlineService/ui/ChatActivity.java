/*
 * Screen that hosts the online customer-service chat. initData lets only logged-in users with a
 * non-empty member name continue: it resets the chat session and asks the presenter for a token,
 * and finishes otherwise. onTokenLoaded logs into ChatClient when needed and otherwise attaches a
 * ChatFragment, tagged "chatFragment", that receives the activity's intent extras. onLoadFailed
 * closes the screen. Camera results are forwarded to the fragment's input menu.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.hyphenate.chat.ChatClient;
import com.valvaza.news.R;
import com.valvaza.news.kefu.token.OnlineServicePresenter;
import com.valvaza.news.kefu.view.OnlineServiceView;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.WindowResizeHelper;

public class ChatActivity extends BaseActivity<OnlineServicePresenter> implements OnlineServiceView {

  @BindView(R.id.ivBack)
  ImageView ivBack;

  ChatFragment chatFragment;
  String fragmentTag = "chatFragment";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chat;
  }

  @Override
  public void initData() {
    super.initData();
    // The member name is later used as the chat login name, so a missing or empty name ends the
    // screen before any token is requested.
    if (MemberInfo.isLogin() && MemberInfo.getMemberName() != null && !MemberInfo.getMemberName().equals("")) {
      ChatSessionHelper.resetSession();
      presenter.requestOnlineServiceToken();
    } else {
      finish();
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    ivBack.setOnClickListener(new ChatBackClickListener(this));
  }

  @Override
  public void initView() {
    super.initView();
    setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    WindowResizeHelper.attach(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // After recreation the field can be null while the fragment still exists, so it is looked up
    // again by its tag.
    if (chatFragment == null) {
      chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }
    // Request code 5 with RESULT_OK is the camera result that the fragment's input menu handles.
    if (resultCode == Activity.RESULT_OK && requestCode == 5 && chatFragment != null) {
      chatFragment.inputMenu.onCameraResult();
    }
  }

  @Override
  protected OnlineServicePresenter createPresenter() {
    return new OnlineServicePresenter(this);
  }

  @Override public void onTokenLoaded(String token) {
    // The lowercased member name is the chat user name sent with the token.
    String mAppKey = MemberInfo.getMemberName().toLowerCase();
    if (!ChatClient.getInstance().isLoggedInBefore()) {
      // When not yet logged in, the token is used to log in, and OnlineChatCallback gets this
      // activity.
      ChatClient.getInstance().loginWithToken(mAppKey, token, new OnlineChatCallback(ChatActivity.this));
    } else if (ChatClient.getInstance().isLoggedInBefore()) {
      chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
      // A fragment already present under the tag is reused, so a repeated token callback does not
      // add a second one.
      if (chatFragment == null) {
        chatFragment = new ChatFragment();
        //pass parameters to chat fragment
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.container, chatFragment, fragmentTag)
          .commit();
      }
    } else {
      AppUtils.showToastStringRes(R.string.online_service_login_error);
      finish();
    }
  }

  @Override public void onLoadFailed() {
    finish();
  }

  @Override
  public boolean isSupportSwipeBack() {
    return true;
  }
}
