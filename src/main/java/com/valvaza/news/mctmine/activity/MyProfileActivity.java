/*
 * Drives the screen where the signed-in member edits their own profile. It shows values cached in
 * MemberInfo, opens a dialog or picker for each field, and sends each change through the
 * presenter; results come back through the UserProfileView callbacks, which update both the views
 * and MemberInfo. A new avatar takes this path: showAvatarChooser, then the album (request 0) or
 * openCamera (request 1), then onActivityResult, then cropImage (request 2), then
 * decodeCroppedImage, then uploadAvatar, then presenter.uploadHeadImg, and finally
 * showProfileAvatar. EventBus registration is opened in onStart and closed in onDestroy. While
 * registered, the screen posts UserInfoEvent or UpdateHeadEvent after changes and receives
 * ReloadEvent and UserInfoEvent itself.
 */
package com.valvaza.news.mctmine.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event.UpdateHeadEvent;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.model.CategoryUserTag;
import com.valvaza.news.mctmine.model.HeadImgBean;
import com.valvaza.news.mctmine.model.MemberInformation;
import com.valvaza.news.mctmine.model.UserInfoBean;
import com.valvaza.news.mctmine.widget.doublePicker.DoublePickerDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.BitmapUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.ImageConverter;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.UriUtils;
import com.valvaza.news.adapter.UserTagAdapter;
import com.valvaza.news.events.ReloadEvent;
import com.valvaza.news.mine.presenter.ProfileEditPresenter;
import com.valvaza.news.mctmine.view.UserProfileView;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the UserProfileView for ProfileEditPresenter, which createPresenter builds with this
 * activity. Each presenter request started here is answered by one of the show* or onError
 * callbacks below.
 */
public class MyProfileActivity extends BaseActivity<ProfileEditPresenter> implements UserProfileView {

    /**
     * Butter Knife fills each annotated field from the view with that id once binding runs, so
     * these views are null until then.
     */
    @BindView(R.id.ibtn_back)
    ImageButton ivback;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_userName)
    LinearLayout rlUserName;
    @BindView(R.id.rl_prefect)
    LinearLayout rlPrefect;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_prefect)
    TextView tvPrefect;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_userName)
    TextView tvUserName;

    /**
     * Shows MemberInfo.getMediaStatusText(). Its text is red when the media status is 1 and gray
     * otherwise, and it is hidden when the status text is empty.
     */
    @BindView(R.id.tv_user_name_status)
    TextView mTvUserNameStatus;
    @BindView(R.id.rl_user_tag)
    RelativeLayout mRlUserTag;
    @BindView(R.id.rv_user_tag)
    RecyclerView mRvUserTag;
    /**
     * Visible only while the tag list is null or empty (see showProfileTags), and also made
     * visible by showProfileSaved.
     */
    @BindView(R.id.tv_user_tag_desc)
    TextView mTvUserTagDesc;

    /**
     * Created in initView and filled by showProfileTags; a four-column grid lays it out.
     */
    UserTagAdapter userTagAdapter;

    /**
     * Set by openCamera to the file the camera writes to, and read back by onActivityResult for
     * request code 1.
     */
    protected Uri captureUri;
    /**
     * Set by cropImage before it launches the crop, so decodeCroppedImage can read the cropped
     * file once request 2 returns.
     */
    protected Uri cropUri;
    private final String headImgKey = "head_img";
    /**
     * A new dialog is stored here on each showCountyPicker call, so onKeyDown can close it with
     * the back key.
     */
    DoublePickerDialog countyPicker;
    /**
     * Decodes the file at cropUri into a Bitmap and hands it to uploadAvatar. When cropUri is null
     * nothing happens. Any exception while opening or reading the file ends in the get_photo_fail
     * toast, and nothing is uploaded.
     */
    protected void decodeCroppedImage() {
        try {
            if (cropUri != null) {
                ContentResolver resolver = this.getContentResolver();
                InputStream inputStream = resolver.openInputStream(cropUri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    // The stream is closed before uploading, so the file is not held open while
                    // uploadAvatar saves and compresses the image.
                    inputStream.close();
                }
                uploadAvatar(bitmap);
            }
        } catch (Exception e) {
            AppUtils.showToastStringRes(R.string.get_photo_fail);
        }

    }

    /**
     * Starts two independent presenter requests. Their answers arrive separately in
     * showProfileTags and showMemberInfo, in no fixed order.
     */
    public void loadProfile() {
        refreshUserTags();
        presenter.loadMemberInfo();
    }

    /**
     * Also called on each ReloadEvent, so the tag grid can be refreshed without reloading the
     * member info.
     */
    private void refreshUserTags() {
        presenter.loadUserTags();
    }

    /**
     * Callers pass exactly one field and leave the rest null. For example, (null, null, "1", null,
     * null, null) gives type 3, and countryId 5 with provinceName "Bavaria" gives type 6. If every
     * argument is null, type stays -1 and is still sent to updateUser. The same type later comes
     * back through showProfileField.
     */
    public void updateProfileField(String memberNickname, String memberIntroduction,
                                   String memberGender, String birthday,
                                   Integer countryId, String provinceName) {
        // the first non-null argument decides which field is updated
        int type = -1;
        if (memberNickname != null) {
            type = 1;
        } else if (memberIntroduction != null) {
            type = 2;
        } else if (memberGender != null) {
            type = 3;
        } else if (birthday != null) {
            type = 4;
        } else if (countryId != null && provinceName == null) {
            type = 5;
        } else if (countryId != null && provinceName != null) {
            type = 6;
        }
        // Only a nickname change by a media member goes through updateMediaInfo; all other
        // changes, and nicknames of other members, use updateUser.
        if(MemberInfo.isMediaMember() && type == 1) {
            presenter.updateMediaInfo(memberNickname);
        } else {
            presenter.updateUser(type,memberNickname, memberIntroduction, memberGender, birthday, countryId, provinceName);
        }
    }

    /**
     * Opens a spinner date picker that cannot go past today. It starts on the stored birthdate
     * when there is one, and on today otherwise. The chosen date goes to MyProfileDateSetListener.
     */
    final void showDatePicker() {
        HashMap<String, Integer> currentDate = DateUtils.getCurrentDateFields();
        // The map values are Integers unboxed into ints, so a missing key would throw a
        // NullPointerException here.
        int year = currentDate.get("year");
        int month = currentDate.get("month");
        int day = currentDate.get("day");

        int maxYear = currentDate.get("year");
        int maxMonth = currentDate.get("month");
        int maxDay = currentDate.get("day");

        String birthdate = MemberInfo.getBirthdate();
        if (!TextUtils.isEmpty(birthdate)) {
            // Expects the stored birthdate as year-month-day, e.g. "1995-07-03" gives 1995, 7 and
            // 3. Fewer than three parts, or a part that is not numeric, throws an exception from
            // Integer.valueOf or from the array index.
            String[] birthdateFields = birthdate.split("-");
            year = Integer.valueOf(birthdateFields[0]);
            month = Integer.valueOf(birthdateFields[1]);
            day = Integer.valueOf(birthdateFields[2]);
        }

        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(new MyProfileDateSetListener(this))
                .spinnerTheme(R.style.DatePickerSpinner)
                .showTitle(true)
                .maxDate(maxYear, maxMonth, maxDay)
                .defaultDate(year, month - 1, day)
                .build()
                .show();
    }

    /**
     * Builds a fresh region picker each time with the county_choice_title title, and keeps it in
     * countyPicker so the back key can close it.
     */
    final void showCountyPicker() {
        countyPicker = new DoublePickerDialog(AppUtils.getString(R.string.county_choice_title), this, new MyProfileRegionPickListener(this));
        countyPicker.show();
    }

    /**
     * Opens a bottom-aligned, full-width input dialog for the introduction. The confirm button
     * hands the text to MyProfileIntroConfirmListener, and MyProfileIntroWatcher keeps the counter
     * and button in step as the user types.
     */
    final void showIntroductionDialog() {
        final Dialog dialog = new Dialog(this, R.style.inputDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_introduction, null);
        final EditText etContent = (EditText) root.findViewById(R.id.et_content);
        final TextView btConfirm = (TextView) root.findViewById(R.id.bt_confirm);
        final TextView tvCount = (TextView) root.findViewById(R.id.tv_count);
        dialog.setContentView(root);
        //点击确定
        btConfirm.setOnClickListener(new MyProfileIntroConfirmListener(this, etContent, dialog));
        final String intro = tvPrefect.getText().toString();
        // The need_perfect placeholder is not real text, so it is never copied into the editor.
        if (!intro.equals(AppUtils.getString(R.string.need_perfect))) {
            etContent.setText(intro);
            etContent.setSelection(intro.length());
        }
        if (!etContent.getText().toString().isEmpty()) {
            // The counter is capped at 60: a 75-character introduction shows 60. The count uses
            // intro, which is the same text just placed in the editor.
            tvCount.setText(String.format(AppUtils.getString(R.string.introduce_count_value), intro.length() <= 60 ? intro.length() : 60));
            btConfirm.setTextColor(AppUtils.getColor(R.color.dialog_mine_text_white));
        }
        // Confirm starts disabled for empty text; after that, MyProfileIntroWatcher receives the
        // button and updates it.
        if(TextUtils.isEmpty(etContent.getText().toString())){
            btConfirm.setEnabled(false);
        } else {
            btConfirm.setEnabled(true);
        }
        etContent.addTextChangedListener(new MyProfileIntroWatcher(this, etContent, tvCount, btConfirm));
        dialog.setOnDismissListener(new MyProfileDismissListenerB(this));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutAttributes = dialogWindow.getAttributes();
        // Setting the width to the screen width in pixels, with x and y at 0, stretches the dialog
        // edge to edge along the bottom.
        layoutAttributes.width = getResources().getDisplayMetrics().widthPixels;
        layoutAttributes.x = 0;
        layoutAttributes.y = 0;
        dialogWindow.setAttributes(layoutAttributes);
        dialog.show();
        // The keyboard is requested after show(), once the dialog window exists.
        AppUtils.showKeyboard(etContent);
    }

    /**
     * Opens a bottom-aligned, full-width nickname dialog. It works like the introduction dialog,
     * with a limit of 20 characters; MyProfileNicknameConfirmListener sends the result and
     * MyProfileNicknameWatcher tracks edits.
     */
    final void showUserNameDialog() {
        final Dialog dialog = new Dialog(this, R.style.inputDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_uesename, null);
        final EditText etContent = (EditText) root.findViewById(R.id.et_content);
        final TextView btConfirm = (TextView) root.findViewById(R.id.bt_confirm);
        final TextView tvCount = (TextView) root.findViewById(R.id.tv_count);
        dialog.setContentView(root);
        //点击确定
        btConfirm.setOnClickListener(new MyProfileNicknameConfirmListener(this, etContent,dialog));
        // The prefill is read from the displayed text rather than from MemberInfo, so after
        // onUserInfoEvent it includes whatever getMediaAuthTip appended. It is cut to 20
        // characters: a 25-character name keeps its first 20.
        String nickname = tvUserName.getText().toString().length() > 20 ? tvUserName.getText().toString().substring(0, 20) : tvUserName.getText().toString();
        if (!TextUtils.isEmpty(nickname)) {
            etContent.setText(nickname);
            etContent.setSelection(nickname.length());
            tvCount.setText(String.format(AppUtils.getString(R.string.rename_count_value), nickname.length() <= 20 ? nickname.length() : 20));
            // A name of one character leaves confirm disabled and grayed; two or more enable it.
            // When the prefill is empty, the button and counter keep their layout defaults.
            if(nickname.length() > 1) {
                btConfirm.setEnabled(true);
                btConfirm.setTextColor(AppUtils.getColor(R.color.dialog_mine_text_white));
            } else {
                btConfirm.setEnabled(false);
                btConfirm.setTextColor(AppUtils.getColor(R.color.rename_count));
            }

        }
        etContent.addTextChangedListener( new MyProfileNicknameWatcher(this, etContent,tvCount,btConfirm));
        dialog.setOnDismissListener(new MyProfileDismissListener(this));
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutAttributes = dialogWindow.getAttributes();
        layoutAttributes.width = getResources().getDisplayMetrics().widthPixels;
        layoutAttributes.x = 0;
        layoutAttributes.y = 0;
        dialogWindow.setAttributes(layoutAttributes);
        dialog.show();
        AppUtils.showKeyboard(etContent);
    }

    /**
     * Asks a camera app to write its photo to image.jpg in the external storage root. The URI is
     * saved in captureUri because the result Intent is not used for this request.
     */
    final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "image.jpg");
        captureUri = Uri.fromFile(file);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(cameraIntent, 1);
    }

    /**
     * Shows the string it receives as a short toast.
     */
    @Override
    public void showProfileName(String uesername) {
        AppUtils.showShortToast(uesername);
    }

    /**
     * Offers three items: the local album, the camera, and cancel. AvatarChooserListener receives
     * the tapped index and acts on it.
     */
    public void showAvatarChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {
                AppUtils.getString(R.string.local_album),
                AppUtils.getString(R.string.camera),
                AppUtils.getString(R.string.cancel)};
        builder.setItems(items, new AvatarChooserListener(this));
        builder.show();
    }

    /**
     * Ignores bio and shows the update_headimg_fail toast.
     */
    @Override
    public void showProfileBio(String bio) {
        AppUtils.showShortToast(AppUtils.getString(R.string.update_headimg_fail));
    }

    /**
     * Only makes the tag description visible; no other view changes here.
     */
    @Override
    public void showProfileSaved() {
        mTvUserTagDesc.setVisibility(View.VISIBLE);
    }

    /**
     * Every row uses an OnTouchListener rather than a click listener, so each listener receives
     * every touch event on its row, not only completed taps.
     */
    @Override
    public void initListener() {
        ivback.setOnTouchListener(new MyProfileBackClickListener(this));
        rlAvatar.setOnTouchListener(new MyProfileAvatarClickListener(this));
        rlGender.setOnTouchListener(new MyProfileGenderClickListener(this));
        rlBirthday.setOnTouchListener(new MyProfileDatePickerClickListener(this));
        rlUserName.setOnTouchListener(new MyProfileUserNameClickListener(this));
        rlPrefect.setOnTouchListener(new MyProfileExitClickListener(this));
        rlArea.setOnTouchListener(new MyProfileClickListener(this));
        mRlUserTag.setOnTouchListener(new MyProfileTagClickListener(this));
    }

    /**
     * Sets the status bar color for night or day mode and starts loadProfile. It then marks each
     * empty cached field with the need_perfect placeholder, or turns its text gray when it has a
     * value. Field texts are filled later by showMemberInfo.
     */
    @Override
    public void initView() {
        if (SharedPrefUtils.isNightMode(this)) {
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.color_434343));
        } else {
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        }
        loadProfile();
        if (MemberInfo.getGender().equals("")) {
            tvGender.setText(AppUtils.getString(R.string.need_perfect));
        } else{
            tvGender.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
        }
        if (MemberInfo.getIntroduction().equals("")) {
            tvPrefect.setText(AppUtils.getString(R.string.need_perfect));
        }else{
            tvPrefect.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
        }
        if (MemberInfo.getBirthdate().equals("")) {
            tvBirthday.setText(AppUtils.getString(R.string.need_perfect));
        }else{
            tvBirthday.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
        }
        // The country is tested through its name: an id that resolves to an empty name counts as
        // unset.
        if (UserInfoBean.getCountryName(MemberInfo.getCountryId()).equals("")) {
            tvArea.setText(AppUtils.getString(R.string.need_perfect));
        }else{
            tvArea.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
        }

        // Four tags per row. Nested scrolling is turned off so the grid scrolls with the page
        // rather than on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRvUserTag.setNestedScrollingEnabled(false);
        mRvUserTag.setLayoutManager(gridLayoutManager);
        userTagAdapter = new UserTagAdapter();
        mRvUserTag.setAdapter(userTagAdapter);
    }

    /**
     * Ignores error. It shows the success_edit toast and forces the media status to 1, so the red
     * branch is always the one taken. It then posts UserInfoEvent so onUserInfoEvent redraws the
     * nickname with its tip.
     */
    @Override
    public void showProfileError(String error) {
        AppUtils.showShortToast(AppUtils.getString(R.string.success_edit));
        MemberInfo.setMediaStatus(1);
        mTvUserNameStatus.setText(MemberInfo.getMediaStatusText());
        if (MemberInfo.getMediaStatus() == 1) {
            mTvUserNameStatus.setTextColor(AppUtils.getColor(R.color.comment_text_red));
        } else {
           mTvUserNameStatus.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
        }
        mTvUserNameStatus.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new UserInfoEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0: album pick, 1: camera capture, 2: crop result
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The album result's content URI is turned into a file path. If no path can be
                    // found, a toast is shown and cropping is skipped.
                    String fileSrc = UriUtils.getRealPath(this, data.getData());
                    if (TextUtils.isEmpty(fileSrc)) {
                        AppUtils.showToastStringRes( R.string.get_photo_fail);
                        return;
                    }
                    cropImage(Uri.fromFile((new File(fileSrc))));
                    break;
                case 1:
                    // If captureUri is null, the same image.jpg path that openCamera uses is
                    // rebuilt, so the crop still reads the captured photo.
                    cropImage(captureUri != null ? captureUri : Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg")));
                    break;

                case 2:
                    // The cropped image is read from cropUri, whether or not the crop returned an
                    // Intent.
                    decodeCroppedImage();
                    break;
            }
        }
    }

    @Override
    protected ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the EventBus registration made in onStart.
        unregisterEventBus(this);
    }

    /**
     * A null or empty message is replaced by the generic net_error text; any other message is
     * shown as it is.
     */
    @Override
    public void onError(String error) {
        if (TextUtils.isEmpty(error))
            AppUtils.showShortToast(AppUtils.getString(R.string.net_error));
        else
            AppUtils.showShortToast(error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the region picker open, back closes only the picker and consumes the key (returns
        // true). Otherwise the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && countyPicker != null && countyPicker.isShowing()) {
            countyPicker.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        View view = findViewById(R.id.rl_profile_container);
        // Forces the profile container to measure and lay out again each time the screen resumes.
        view.requestLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on each start, so the subscribers below receive events only between
        // onStart and onDestroy.
        registerEventBus(this);
    }

    /**
     * Runs on the main thread, so refreshUserTags and the later view updates never run on a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserTagEvent(ReloadEvent event) {
        refreshUserTags();
    }

    /**
     * Sticky, so a UserInfoEvent sent with postSticky before registration is delivered on
     * register. The plain post() calls in this class reach it only while registered. The event
     * carries no data; the text is rebuilt from MemberInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserInfoEvent(UserInfoEvent event) {
        tvUserName.setText(MemberInfo.getNickname() + MemberInfo.getMediaAuthTip(MemberInfo.getMediaStatus()));
    }

    /**
     * Replaces the adapter data with tags, then shows the empty-state description for a null or
     * empty list and hides it otherwise.
     */
    @Override
    public void showProfileTags(List<CategoryUserTag.TagListBean> tags) {
        userTagAdapter.setNewData(tags);
        if (tags == null || tags.isEmpty()) {
            mTvUserTagDesc.setVisibility(View.VISIBLE);
        } else {
            mTvUserTagDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Launches the system crop action on uri for a square 1:1 crop scaled to 200×200 pixels. The
     * JPEG is written to small.jpg in the external storage root under request code 2. A null uri
     * is only logged, and the Intent is still sent.
     */
    protected void cropImage(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // cropUri is assigned before the launch because decodeCroppedImage reads the output from
        // this field, not from the result Intent.
        cropUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "small.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 2);
    }

    /**
     * Saves the bitmap as a PNG named after the current millisecond in the external storage root,
     * converts it to JPG, and uploads it. Files over 200 KB are compressed first.
     */
    private void uploadAvatar(Bitmap bitmap) {
        String tempPath = BitmapUtils.saveBitmapAsPng(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
        File file = new File(tempPath);
        file = ImageConverter.convertToJpg(file);
        // Integer division rounds down: 204,799 bytes gives 199 and is uploaded as is, while
        // 210,000 bytes gives 205 and is compressed.
        long length = file.length() / 1024;
        if (length > 200) {
            try {
                // Compression limits the image to 500×500 at JPEG quality 50 in
                // FileUtils.getPhotoDir(). The uncompressed JPG is deleted afterwards; a file at
                // or under the limit is uploaded without being deleted here.
                File compressedImage = new Compressor(this)
                        .setMaxWidth(500)
                        .setMaxHeight(500)
                        .setQuality(50)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(FileUtils.getPhotoDir())
                        .compressToFile(file);
                if (file != null && file.isFile()) {
                    file.delete();
                }

                presenter.uploadHeadImg(compressedImage);
            } catch (IOException e) {
                // On an IOException from compression nothing is uploaded and the user is told.
                e.printStackTrace();
                AppUtils.showToastStringRes(R.string.get_photo_fail);
            }
        } else {
            presenter.uploadHeadImg(file);
        }
    }

    /**
     * Copies every field of the fetched member into MemberInfo first, so that getMediaStatusText
     * below reads the new status. It then fills each view. These texts replace initView's
     * need_perfect placeholders, even when the fetched value is empty.
     */
    @Override
    public void showMemberInfo(MemberInformation memberInformation) {
        MemberInfo.setGender(memberInformation.getMemberGender());
        MemberInfo.setNickname(memberInformation.getNickName());
        MemberInfo.setIntroduction(memberInformation.getMemberIntroduction());
        MemberInfo.setBirthdate(memberInformation.getMemberBirthdate());
        MemberInfo.setCountryId(memberInformation.getCountryId());
        MemberInfo.setProvinceName(memberInformation.getProvinceName());
        MemberInfo.setHeadImg(memberInformation.getHeadImg());
        MemberInfo.setMediaStatus(memberInformation.getMediaStatus());
        tvGender.setText(UserInfoBean.getGenderName(memberInformation.getMemberGender()));
        tvUserName.setText(memberInformation.getNickName());
        if(TextUtils.isEmpty(MemberInfo.getMediaStatusText())) {
            mTvUserNameStatus.setVisibility(View.GONE);
        } else {
            mTvUserNameStatus.setText(MemberInfo.getMediaStatusText());
            if (memberInformation.getMediaStatus() == 1) {
                mTvUserNameStatus.setTextColor(AppUtils.getColor(R.color.comment_text_red));
            } else {
                mTvUserNameStatus.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
            }
            mTvUserNameStatus.setVisibility(View.VISIBLE);
        }
        tvPrefect.setText(memberInformation.getMemberIntroduction());
        tvBirthday.setText(MemberInfo.getBirthdate());
        // With a province the area reads country, a space, then the localized province name; with
        // a null or empty province only the country name is shown.
        if (memberInformation.getProvinceName() != null && !memberInformation.getProvinceName().equals("")) {
            tvArea.setText(UserInfoBean.getCountryName(memberInformation.getCountryId()) + " " + LanguageUtils.localizeProvince(this, memberInformation.getProvinceName()));
        } else {
            tvArea.setText(UserInfoBean.getCountryName(memberInformation.getCountryId()));
        }
        // icon_head is used while the avatar loads or when it cannot be loaded.
        ImageLoader.loadWithPlaceholderId(this, memberInformation.getHeadImg(), ivAvatar, R.drawable.icon_head);
    }

    /**
     * type is the code chosen in updateProfileField, and data carries the saved value for that
     * field. Cases 1, 2, 5 and 6 post UserInfoEvent; cases 3 and 4 do not.
     */
    @Override
    public void showProfileField(int type, String data) {
        AppUtils.showShortToast(AppUtils.getString(R.string.success_edit));
        switch (type) {
            case 1:
                MemberInfo.setNickname(data);
                EventBus.getDefault().post(new UserInfoEvent());
                tvUserName.setText(data);
                break;
            case 2:
                tvPrefect.setText(data);
                MemberInfo.setIntroduction(data);
                EventBus.getDefault().post(new UserInfoEvent());
                tvPrefect.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
                break;
            case 3:
                // Gender and country arrive as numeric strings; a non-numeric value throws
                // NumberFormatException.
                int genderId = Integer.valueOf(data);
                tvGender.setText(UserInfoBean.getGenderName(genderId));
                tvGender.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
                MemberInfo.setGender(genderId);
                break;
            case 4:
                tvBirthday.setText(data);
                MemberInfo.setBirthdate(data);
                tvBirthday.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
                break;
            case 5:
                int countId = Integer.valueOf(data);
                tvArea.setText(UserInfoBean.getCountryName(countId));
                MemberInfo.setCountryId(countId);
                // Picking a country alone clears the stored province, so an old province is not
                // shown with the new country.
                MemberInfo.setProvinceName("");
                tvArea.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
                EventBus.getDefault().post(new UserInfoEvent());
                break;
            case 6:
                // Data has the form "<countryId> <province>", e.g. "5 Bavaria" gives id 5 and
                // "Bavaria". Only the second space-separated token becomes the province. Unlike
                // showMemberInfo, it is shown without LanguageUtils localization.
                String countryAndProvince[] = data.split(" ");
                int countryId = Integer.valueOf(countryAndProvince[0]);
                String province = countryAndProvince[1];
                tvArea.setText(UserInfoBean.getCountryName(countryId) + " " + province);
                MemberInfo.setCountryId(countryId);
                MemberInfo.setProvinceName(province);
                tvArea.setTextColor(AppUtils.getColor(R.color.profile_text_gray));
                EventBus.getDefault().post(new UserInfoEvent());
                break;
        }
    }

    /**
     * Shows the success toast and loads the new file_name into the avatar with the default avatar
     * placeholder. It stores the name in MemberInfo and posts UpdateHeadEvent for other screens,
     * then deletes saveDir through FileUtils.
     */
    @Override
    public void showProfileAvatar(HeadImgBean headImgBean, String saveDir) {
        AppUtils.showShortToast(AppUtils.getString(R.string.update_headimg_success));
        ImageLoader.loadWithPlaceholderId(this, headImgBean.getFile_name(), ivAvatar, R.drawable.ic_default_user_avatar);
        MemberInfo.setHeadImg(headImgBean.getFile_name());
        EventBus.getDefault().post(new UpdateHeadEvent());
        FileUtils.deleteFileOrDir(saveDir);
    }
}
