/*
 * Screen for editing the member's nickname. initData fills the field from the intent extra,
 * enables confirm only for names longer than one character, and shows an error tip for disallowed
 * characters; the listeners from initListener handle later edits. submitRename turns the first
 * non-null profile argument into a mode number and sends it to the presenter, except that media
 * members renaming go through updateMediaInfo. The presenter answers through the UserProfileView
 * callbacks, and showProfileField updates the cached nickname for mode 1, posts a user-info event
 * and closes the screen.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.model.CategoryUserTag;
import com.valvaza.news.mctmine.model.HeadImgBean;
import com.valvaza.news.mctmine.model.MemberInformation;
import com.valvaza.news.mctmine.view.UserProfileView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mine.presenter.ProfileEditPresenter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RenameActivity extends BaseActivity<ProfileEditPresenter> implements UserProfileView {
    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.et_content)
    EditText editContent;
    @BindView(R.id.bt_confirm)
    TextView tvConfirm;
    @BindView(R.id.tvErrorTips)
    TextView tvErrorTips;


    /**
     * Nickname taken from the intent extra "nickName"; it may be null.
     */
    private String nickName;

    @Override
    public void initData() {
        super.initData();
        nickName = getIntent().getStringExtra("nickName");
        // The field is set before the empty check. With a null or empty extra the method stops
        // here, and confirm and the error tip are left untouched.
        editContent.setText(nickName);
        if (TextUtils.isEmpty(nickName)) {
            return;
        }
        editContent.setText(nickName);
        editContent.setSelection(nickName.length());
        // Two characters is the minimum. "A" leaves confirm disabled in the count colour, while
        // "Ab" enables it in the white colour.
        if (nickName.length() > 1) {
            tvConfirm.setEnabled(true);
            tvConfirm.setTextColor(AppUtils.getColor(R.color.dialog_mine_text_white));
        } else {
            tvConfirm.setEnabled(false);
            tvConfirm.setTextColor(AppUtils.getColor(R.color.rename_count));
        }
        // Allowed characters are Latin letters, digits, CJK ideographs U+4E00 to U+9FA5 and the
        // Khmer block U+1780 to U+17FF. matches() needs the whole name to fit, so "Tom_1" shows
        // the error tip.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\u1780-\\u17FF]+");
        Matcher matcher = pattern.matcher(nickName);
        if (!matcher.matches()) {
            tvErrorTips.setText(AppUtils.getString(R.string.wrong_nickname));
        } else {
            tvErrorTips.setText("");
        }

    }

    @Override
    public void initListener() {
        ibtnBack.setOnClickListener(new RenameBackClickListener(this));
        tvConfirm.setOnClickListener(new RenameNicknameClickListener(this));
        editContent.addTextChangedListener(new RenameTextWatcher(this));
    }

    @Override
    public void initView() {
        super.initView();
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    public void submitRename(String nick, String intro, String avatar, String tags, Integer gender, String birthDate) {
        // The mode comes from the first non-null argument, checked in the order nick, intro,
        // avatar, tags, then gender. Gender alone gives 5, gender with a birth date gives 6, and
        // when nothing matches the mode stays -1.
        int mode = -1;
        if (nick != null) {
            mode = 1;
        } else if (intro != null) {
            mode = 2;
        } else if (avatar != null) {
            mode = 3;
        } else if (tags != null) {
            mode = 4;
        } else if (gender != null && birthDate == null) {
            mode = 5;
        } else if (gender != null && birthDate != null) {
            mode = 6;
        }
        // A media member changing the nickname goes through updateMediaInfo with the name only.
        // Every other call goes to updateUser with the mode and all arguments.
        if (MemberInfo.isMediaMember() && mode == 1) {
            presenter.updateMediaInfo(nick);
        } else {
            presenter.updateUser(mode, nick, intro, avatar, tags, gender, birthDate);
        }
    }

    @Override
    public void showProfileTags(List<CategoryUserTag.TagListBean> data) {

    }

    @Override
    public void showProfileName(String name) {

    }

    @Override
    public void showProfileBio(String bio) {

    }

    @Override
    public void showProfileSaved() {

    }

    @Override
    public void showProfileField(int mode, String value) {
        AppUtils.showShortToast(AppUtils.getString(R.string.success_edit));
        // Only mode 1, a nickname change, updates the cached nickname and notifies subscribers
        // through EventBus; every mode shows the toast and closes the screen.
        if (mode == 1) {
            MemberInfo.setNickname(value);
            EventBus.getDefault().post(new UserInfoEvent());
        }
        finish();
    }

    @Override
    public void showProfileError(String message) {
        // This callback shows the edit-success toast, sets media status 1, posts a user-info event
        // and closes the screen; the message argument is not shown.
        AppUtils.showShortToast(AppUtils.getString(R.string.success_edit));
        MemberInfo.setMediaStatus(1);
        EventBus.getDefault().post(new UserInfoEvent());
        finish();
    }

    @Override
    public void showProfileAvatar(HeadImgBean data, String oldAvatarUrl) {

    }

    @Override
    public void showMemberInfo(MemberInformation member) {

    }

    @Override
    protected ProfileEditPresenter createPresenter() {
        // The presenter reports back through this activity as its UserProfileView.
        return new ProfileEditPresenter(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_rename;
    }
}
