/*
 * Runs a post-composition screen for several post kinds, selected by the int category, where
 * setupAlertAndType builds a category-specific form and restoreDraft can refill it from a saved
 * ReleaseEntity. The shown submit path goes through validateInput, which first calls collectInput
 * to copy the views into the shared releaseEntity and contacts list, then returns an empty string
 * when the category's required fields are present. On a LoginEvent the activity uploads either the
 * chosen photos or the single video through an UploadPresenter, whose showUploaded callback passes
 * the uploaded file descriptors to sendRelease. sendRelease maps the entity into a SendEntity,
 * SeekHelpEntity, TipOffEntity or AdEntity and calls the matching presenter method; showSuccess
 * then drops the draft and local media folders. Results from the picker, price, type, estate and
 * location screens arrive in onActivityResult and update both the visible form and releaseEntity.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.valvaza.news.R;
import com.valvaza.news.event.LocationEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.event.ReleaseRefreshEvent;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.mctdata.adapter.PhotoAdapter;
import com.valvaza.news.life.filter.DecimalInputFilter;
import com.valvaza.news.mctdata.repository.ReleasePresenter;
import com.valvaza.news.mctdata.repository.UploadPresenter;
import com.valvaza.news.mctdata.view.UploadCallback;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.widget.VoiceEditText;
import com.valvaza.news.mctbase.widget.VoiceInputDialog;
import com.valvaza.news.mctrelease.entity.AdEntity;
import com.valvaza.news.mctrelease.entity.ContactEntity;
import com.valvaza.news.mctrelease.entity.LifeContactInfoEntity;
import com.valvaza.news.mctrelease.entity.LifeImageEntity;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctrelease.entity.ReleaseEntity;
import com.valvaza.news.mctrelease.entity.SeekHelpEntity;
import com.valvaza.news.mctrelease.entity.SendEntity;
import com.valvaza.news.mctrelease.entity.TipOffEntity;
import com.valvaza.news.mctrelease.entity.TypeEntity;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;
import com.valvaza.news.mctrelease.widget.FocusTextView;
import com.valvaza.news.mctrelease.widget.ReleaseAlertDialogFragment;
import com.valvaza.news.mctrelease.widget.ReleaseEventListener;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.BitmapUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.ProvinceUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.WindowResizeHelper;
import com.valvaza.news.mvvm.common.helper.LocationHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.entity.PhotoParent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own upload callback (showUploaded, showUploadError) for the UploadPresenter built in
 * initData, and as the touch listener for the long text fields so they can scroll inside the outer
 * NestedScrollView.
 */
public class ReleaseActivity extends BaseActivity<ReleasePresenter> implements ReleaseEventListener, UploadCallback, View.OnTouchListener {
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.titleLine)
    View mTitleLine;
    @BindView(R.id.edit_title)
    VoiceEditText mEditTitle;
    @BindView(R.id.edit_content)
    VoiceEditText mEditContent;
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.iv_video_thumb)
    ImageView mIvThumb;
    @BindView(R.id.iv_video_delete)
    ImageView mIvVideoDelete;
    @BindView(R.id.recycle_content)
    RecyclerView mRecycleContent;
    @BindView(R.id.ll_release_type_content)
    LinearLayout mLlTypeContent;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.ll_release_alert)
    LinearLayout mLlAlert;
    @BindView(R.id.tv_release_alert)
    FocusTextView mTvAlert;
    @BindView(R.id.rl_parent)
    RelativeLayout mRlParent;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_location_title)
    TextView mTvLocationTitle;
    @BindView(R.id.tv_location_content)
    TextView mTvLocationContent;
    @BindView(R.id.iv_location_right_arrow)
    ImageView mIvLocationArrow;
    /**
     * Whether the last location pick chose a whole province; set from the 4099 result and passed
     * back to EditLocationActivity on the next location tap.
     */
    boolean chooseProvince;
    /**
     * Kept in a field so the same listener instance stays registered on mRlParent's tree observer
     * after initView.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    //5:动态, 1:二手 2:优惠 3:求职招聘 4:店铺 7:地产 8.求助 9.举报 10.广告
    int category = 5;
    /**
     * An empty string means no video; the upload branch in ReLoginEvent and the video branches in
     * sendRelease all test for "", not null.
     */
    String videoPath = "";
    PhotoAdapter photoAdapter;
    /**
     * The PhotoAdapter is built around this list object, so in-place changes plus
     * notifyDataSetChanged show up in the grid.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Shared draft model; collectInput writes it from the views, the location and picker results
     * write it directly, and sendRelease reads it.
     */
    ReleaseEntity releaseEntity;
    /**
     * Rebuilt on every collectInput call and handed to releaseEntity as the same object, so
     * sendRelease's loop over this field sees the entity's contacts.
     */
    private ArrayList<ContactEntity> contacts = new ArrayList<>();
    VoiceInputDialog voiceInputDialog;
    /**
     * Street-level address from the last location event or location-screen result; the category
     * decides whether it lands in address or estateAddress.
     */
    private String detailAddress;
    String provinceName;
    String countryName;
    int jobType = 1;//求职1 招聘2
    /**
     * Becomes true once a location's country equals the localized China string; it is passed to
     * EditLocationActivity and not reset to false in this class.
     */
    boolean chinaSelected = false;
    LocationHelper locationHelper;
    /**
     * Created on the first alert tap and reused for later taps.
     */
    private ReleaseAlertDialogFragment alertFragment;
    /**
     * Holds the image-compression subscriptions from onActivityResult so onDestroy can clear them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    //Places Api
    PlacesClient placesClient;
    /**
     * Cancelled in onDestroy unless a cancel was already requested.
     */
    CancellationTokenSource cancellationSource = new CancellationTokenSource();

    /**
     * Upload side of the flow; its results come back through showUploaded or showUploadError.
     */
    UploadPresenter repository;

    /**
     * Puts the post kind under the "release_type" extra and nothing else.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("release_type", type);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus the estate sale method id (as a long) and its display name under their
     * own extra keys.
     */
    public static void startWithSaleMethod(Context context, int type, long saleMethodId, String saleMethodName) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("release_type", type);
        intent.putExtra("estate_sale_method_id", saleMethodId);
        intent.putExtra("estate_sale_method_name", saleMethodName);
        context.startActivity(intent);
    }

    /**
     * 带有恢复草稿操作
     */
    public static void startRestore(Context context) {
        // Sends only the "is_restore" flag; no "release_type" extra is added on this path.
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("is_restore", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected ReleasePresenter createPresenter() {
        // The presenter receives this activity; sendRelease calls its submitMessage,
        // submitSeekHelp, submitTipOff or submitAd at the end of each send.
        return new ReleasePresenter(this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void initListener() {
        // Each listener object receives this activity; the title and the content field get
        // different voice-input listener classes.
        super.initListener();
        mEditTitle.setOnVoiceInputListener(new ReleaseVoiceInputListener(this));
        mEditContent.setOnVoiceInputListener(new ReleaseVoiceListener(this));
        mIvThumb.setOnClickListener(new VideoPreviewClickListener(this));
        mEditContent.setOnTouchListener(this);//设置内容可以滑动
        // The send button's listener is a separate class; the validation and upload logic in this
        // file starts from ReLoginEvent.
        mTvSend.setOnClickListener(new ReleaseSendClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        WindowResizeHelper.attach(this);
        // EventBus registration happens before super.initView, so the LoginEvent, LocationEvent
        // and NetworkStateEvent subscribers are live from setup onward; onDestroy unregisters as
        // its last step.
        registerEventBus(this);
        super.initView();
        setupRecyclerView();
        // Uses whatever category holds at this point. For category 4 with language type 1 the
        // title is capped at 20 characters and 2 lines; with any other language type it allows 60
        // characters and 4 lines. Other categories get 50/100 characters and 3/6 lines.
        if (category == 4) {
            InputFilter[] filters = {new InputFilter.LengthFilter(LanguageUtils.getLanguageType() == 1 ? 20 : 60)};
            mEditTitle.setFilters(filters);
            mEditTitle.setMaxLines(LanguageUtils.getLanguageType() == 1 ? 2 : 4);
        } else {
            //店铺名最大字符为20 其他50
            InputFilter[] filters = {new InputFilter.LengthFilter(LanguageUtils.getLanguageType() == 1 ? 50 : 100)};
            mEditTitle.setFilters(filters);
            mEditTitle.setMaxLines(LanguageUtils.getLanguageType() == 1 ? 3 : 6);
        }
        //限制帖子内容
        InputFilter[] filters2 = {new InputFilter.LengthFilter(LanguageUtils.getLanguageType() == 1 ? 300 : 900)};
        // Post body limit: 300 characters for language type 1, 900 otherwise.
        mEditContent.setFilters(filters2);
        layoutListener = new GlobalLayoutRestoreListener(this);
        // A global-layout listener fires on every layout pass of mRlParent until removed.
        mRlParent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        voiceInputDialog = new VoiceInputDialog(this);
    }

    private void setupRecyclerView() {
        if (photoPaths != null) {
            // Three-column photo grid; the adapter gets photoPaths itself rather than a copy made
            // here.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            mRecycleContent.setLayoutManager(layoutManager);
            photoAdapter = new PhotoAdapter(this, photoPaths);
            mRecycleContent.setAdapter(photoAdapter);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    }

    @Override
    public void initData() {
        super.initData();
        // Places client, upload presenter and location helper are created here, after initView, so
        // nothing in initView may use them.
        placesClient = Places.createClient(this);
        repository = new UploadPresenter(this);
        locationHelper = new LocationHelper(this);
    }

    /**
     * Checks that the draft's media still exist on disk before refilling the form. Photos take
     * priority: the video path is examined only when the photo list is null or empty.
     */
    final void checkRestoreDraft() {
        boolean goodFiles = true;
        if (releaseEntity.getPhotoList() != null && releaseEntity.getPhotoList().size() != 0) {
            // The boolean from removeMissingFiles decides whether the draft is restored directly
            // or the user is asked first.
            goodFiles = FileUtils.removeMissingFiles(releaseEntity.getPhotoList());
        } else if (releaseEntity.getVideoPath() != null && !releaseEntity.getVideoPath().equals("")) {
            goodFiles = FileUtils.isFileExists(releaseEntity.getVideoPath());
            if (!goodFiles) {
                // A missing video is blanked so a later restore treats the draft as having no
                // video.
                releaseEntity.setVideoPath("");
            }
        }
        if (goodFiles) {
            restoreDraft();
        } else {
            // Asks the user whether to leave or re-edit; what happens on dismiss is handled by
            // ReleaseDialogDismissListener.
            ReleaseExitPopup popup = new ReleaseExitPopup(this);
            popup.setTexts(AppUtils.getString(R.string.release_pop_restore_title),
                    AppUtils.getString(R.string.release_pop_exit),
                    AppUtils.getString(R.string.release_pop_reedit));
            popup.setOnDialogDismissListener(new ReleaseDialogDismissListener(this));
            popup.show();
        }
    }

    final void postRefreshEvent() {
        // Posted as a normal event, so only subscribers registered at this moment receive it.
        EventBus.getDefault().post(new ReleaseRefreshEvent());
    }

    /**
     * Returns "" when the post may be sent, otherwise the localized message for the first missing
     * or invalid field. The network check runs first, so an offline tap returns early without
     * reading the views.
     */
    final String validateInput() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return AppUtils.getString(R.string.net_unavailable);
        }
        // Must run before the switch so the entity reflects the current views rather than an older
        // snapshot.
        collectInput();
        // Switches on the entity's category, which collectInput just copied from the category
        // field; a category without a case here always passes.
        switch (releaseEntity.getCategory()) {
            case 1://二手
                if (TextUtils.isEmpty(releaseEntity.getTitle())) return AppUtils.getString(R.string.release_estate_input_title);
                if (TextUtils.isEmpty(releaseEntity.getContent())) return AppUtils.getString(R.string.release_send_alert_content);
                // Second-hand needs at least one photo or a video; either one alone is enough.
                if (releaseEntity.getPhotoList().isEmpty() && releaseEntity.getVideoPath().equals("")) return AppUtils.getString(R.string.release_send_alert_photo);
                // Either a detail address or a release area satisfies the location requirement for
                // this category.
                if (TextUtils.isEmpty(releaseEntity.getAddress()) && TextUtils.isEmpty(releaseEntity.getReleaseArea())) return AppUtils.getString(R.string.release_send_alert_release_area);
                if (TextUtils.isEmpty(releaseEntity.getType())) return AppUtils.getString(R.string.release_send_alert_type);
                // A negotiable price skips both price checks; otherwise the price must be
                // non-empty and match isPositiveNumber, so "0" or "-5" is rejected while "0.5"
                // passes.
                if (!releaseEntity.isNegotiate()) {
                    if (releaseEntity.getPrice().equals("")) return AppUtils.getString(R.string.release_estate_price_hint);
                    if (!isPositiveNumber(releaseEntity.getPrice())) return AppUtils.getString(R.string.release_send_alert_effective_price);
                }
                if (releaseEntity.getmContactList().isEmpty()) return AppUtils.getString(R.string.release_send_alert_contact);
                break;
            case 2://优惠
                if (TextUtils.isEmpty(releaseEntity.getTitle())) return AppUtils.getString(R.string.release_estate_input_title);
                if (TextUtils.isEmpty(releaseEntity.getContent())) return AppUtils.getString(R.string.release_send_alert_content);
                if (releaseEntity.getPhotoList().isEmpty() && releaseEntity.getVideoPath().equals("")) return AppUtils.getString(R.string.release_send_alert_photo);
                // Unlike second-hand, discounts require both the release area and the detail
                // address.
                if (TextUtils.isEmpty(releaseEntity.getReleaseArea())) return AppUtils.getString(R.string.release_send_alert_release_area);
                if (TextUtils.isEmpty(releaseEntity.getAddress())) return AppUtils.getString(R.string.release_send_alert_address_detail);
                if (TextUtils.isEmpty(releaseEntity.getType())) return AppUtils.getString(R.string.release_send_alert_type);
                if (releaseEntity.getmContactList().isEmpty()) return AppUtils.getString(R.string.release_send_alert_contact);
                break;
            case 3://求职招聘
                if (TextUtils.isEmpty(releaseEntity.getTitle())) return AppUtils.getString(R.string.release_estate_input_title);
                if (TextUtils.isEmpty(releaseEntity.getContent())) return AppUtils.getString(R.string.release_send_alert_content);
                // Job seekers (job_type 1) need only a release area, recruiters (2) need area and
                // address, and any other value skips both location checks.
                if(releaseEntity.getJob_type() == 1) {
                    if (TextUtils.isEmpty(releaseEntity.getReleaseArea())) return AppUtils.getString(R.string.release_send_alert_release_area);
                } else if(releaseEntity.getJob_type() == 2) {
                    if (TextUtils.isEmpty(releaseEntity.getReleaseArea())) return AppUtils.getString(R.string.release_send_alert_release_area);
                    if (TextUtils.isEmpty(releaseEntity.getAddress())) return AppUtils.getString(R.string.release_send_alert_address_detail);
                }
                if (TextUtils.isEmpty(releaseEntity.getType())) return AppUtils.getString(R.string.release_send_alert_type);
                if (TextUtils.isEmpty(releaseEntity.getPosition())) return AppUtils.getString(R.string.pelease_enter_position);
                if (TextUtils.isEmpty(releaseEntity.getSalary())) return AppUtils.getString(R.string.release_send_alert_salary);
                if (releaseEntity.getmContactList().isEmpty()) return AppUtils.getString(R.string.release_send_alert_contact);
                break;
            case 4://店铺
                if (TextUtils.isEmpty(releaseEntity.getTitle())) return AppUtils.getString(R.string.release_input_store_name);
                if (TextUtils.isEmpty(releaseEntity.getContent())) return AppUtils.getString(R.string.release_send_alert_content);
                // A store needs at least one photo; a video alone does not satisfy this check, and
                // a null list is treated as empty.
                if (releaseEntity.getPhotoList() == null || releaseEntity.getPhotoList().isEmpty()) return AppUtils.getString(R.string.release_add_store_image);
                if (TextUtils.isEmpty(releaseEntity.getReleaseArea())) return AppUtils.getString(R.string.release_send_alert_release_area);
                if (TextUtils.isEmpty(releaseEntity.getAddress())) return AppUtils.getString(R.string.release_send_alert_address_detail);
                // The type id is only filled through applyTypeSelection, so typing cannot satisfy
                // this check without a choice from the type list.
                if (TextUtils.isEmpty(releaseEntity.getType()) || TextUtils.isEmpty(releaseEntity.getTypeId())) return AppUtils.getString(R.string.release_choose_store_type);
                // Store price is only checked for being non-empty, with no positivity check.
                if (TextUtils.isEmpty(releaseEntity.getPrice())) return AppUtils.getString(R.string.release_estate_price_hint);
                if (releaseEntity.getmContactList().isEmpty()) return AppUtils.getString(R.string.release_send_alert_contact);
                break;
            case 5://动态
                // A dynamic post is valid as soon as any one of content, photos or video is
                // present.
                if (TextUtils.isEmpty(releaseEntity.getContent()) && releaseEntity.getPhotoList().isEmpty() &&
                        TextUtils.isEmpty(releaseEntity.getVideoPath())) return AppUtils.getString(R.string.release_input_content_or_image);
                break;
            case 7://地产
                // Estate checks form an else-if chain, so the first failure wins: media, title,
                // estate type, estate style, then price unless negotiable.
                if (releaseEntity.getPhotoList().isEmpty() && releaseEntity.getVideoPath().equals("")) {
                    return AppUtils.getString(R.string.release_send_alert_photo);
                } else if (TextUtils.isEmpty(releaseEntity.getTitle())) {
                    return AppUtils.getString(R.string.release_estate_input_title);
                } else if (TextUtils.isEmpty(releaseEntity.getEstateTypeName())) {
                    return AppUtils.getString(R.string.release_estate_input_type1);
                } else if (TextUtils.isEmpty(releaseEntity.getEstateStyleName())) {
                    return AppUtils.getString(R.string.release_estate_input_type2);
                } else if (!releaseEntity.isNegotiate()) {
                    if (releaseEntity.getPrice().equals("")) {
                        return AppUtils.getString(R.string.release_estate_price_hint);
                    } else if (!isPositiveNumber(releaseEntity.getPrice())) {
                        return AppUtils.getString(R.string.release_send_alert_effective_price);
                    }
                }
                // Floorage checks run even when the price was negotiable, since this is a separate
                // if; floorage must be a positive number such as "85" or "42.5".
                if (TextUtils.isEmpty(releaseEntity.getFloorage())) {
                    return AppUtils.getString(R.string.release_estate_area_hint);
                } else if (!isPositiveNumber(releaseEntity.getFloorage())) {
                    return AppUtils.getString(R.string.release_send_alert_effective_floor_age);
                } else if (TextUtils.isEmpty(releaseEntity.getEstateArea()) || TextUtils.isEmpty(releaseEntity.getEstateAddress())) {
                    return AppUtils.getString(R.string.release_estate_detail_address_hint);
                } else if (TextUtils.isEmpty(releaseEntity.getContact())) {
                    // A contact name and at least one contact channel are both required before the
                    // description is checked.
                    return AppUtils.getString(R.string.release_estate_input_contact);
                } else if (releaseEntity.getmContactList().isEmpty()) {
                    return AppUtils.getString(R.string.release_send_alert_contact);
                } else if (TextUtils.isEmpty(releaseEntity.getDescription())) {
                    return AppUtils.getString(R.string.release_estate_input_des);
                }
                break;
            case 8://求助
                if (TextUtils.isEmpty(releaseEntity.getTitle())) return AppUtils.getString(R.string.release_estate_input_title);
                if (TextUtils.isEmpty(releaseEntity.getContent())) return AppUtils.getString(R.string.release_send_alert_content);
                // Seek-help posts require photos but are not checked for contacts at all.
                if (releaseEntity.getPhotoList() == null || releaseEntity.getPhotoList().isEmpty()) return AppUtils.getString(R.string.release_add_image);
                if (TextUtils.isEmpty(releaseEntity.getReleaseArea())) return AppUtils.getString(R.string.release_send_alert_release_area);
                if (TextUtils.isEmpty(releaseEntity.getAddress())) return AppUtils.getString(R.string.release_send_alert_address_detail);
                if (TextUtils.isEmpty(releaseEntity.getType())) return AppUtils.getString(R.string.release_send_alert_type);
                break;
            case 9:// 举报
                if (TextUtils.isEmpty(releaseEntity.getTitle())) return AppUtils.getString(R.string.release_estate_input_title);
                // Tip-offs need a title plus at least one of content, photos or video.
                if (TextUtils.isEmpty(releaseEntity.getContent()) && releaseEntity.getPhotoList().isEmpty() && TextUtils.isEmpty(releaseEntity.getVideoPath()))
                    return AppUtils.getString(R.string.release_input_content_or_image);
                break;
            case 10:// 广告
                if (TextUtils.isEmpty(releaseEntity.getContent()) && releaseEntity.getPhotoList().isEmpty() && TextUtils.isEmpty(releaseEntity.getVideoPath()))
                    return AppUtils.getString(R.string.release_input_content_or_image);
                break;
        }
        // Empty string signals success to ReLoginEvent.
        return "";
    }

    /**
     * 广告类型界面
     */
    private void setupAdType() {
        // Ads reuse the tip-off location label, hide the title input and get no category-specific
        // section.
        mTvTitle.setText(R.string.release_ad);
        photoAdapter.setMode(category);
        mTvLocationTitle.setText(R.string.location_tip_off);

        mEditTitle.setVisibility(View.GONE);
        mTitleLine.setVisibility(View.GONE);
        mLlTypeContent.removeAllViews();
    }

    private void setupBusinessType() {
        mTvTitle.setText(AppUtils.getString(R.string.release_business_title_top));
        mTvLocationTitle.setText(R.string.location_business);
        photoAdapter.setMode(category);

        mEditTitle.setVisibility(View.VISIBLE);
        mTitleLine.setVisibility(View.VISIBLE);
        mLlTypeContent.removeAllViews();
        // Inflated without a parent and then added to mLlTypeContent, so collectInput and
        // restoreDraft can reach its fields through mLlTypeContent.findViewById.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_release_type_business, null);
        RelativeLayout mRlTypeBusiness = contentView.findViewById(R.id.rl_type);
        TextView mTvPriceSymbol = contentView.findViewById(R.id.tv_price_symbol);
        EditText priceEdit = contentView.findViewById(R.id.tv_province_content);
        TextView contact = contentView.findViewById(R.id.tvContactTitle);
        // The second contact-way string is appended to the layout's own contact heading; a fresh
        // inflation means it is appended once per call.
        contact.setText(contact.getText().toString() + AppUtils.getString(R.string.release_add_contact_way2));

        mRlTypeBusiness.setOnClickListener(new TypeChoiceClickListener(this));
        //限制金额长度
        DecimalInputFilter filter = new DecimalInputFilter();
        filter.setDecimalDigits(2);  // 设置保留小数位数为2
        filter.setMaxValue(999999999);  // 设置输入的最大值
        priceEdit.setFilters(new InputFilter[]{filter});
        // The watcher is given both the price field and the currency symbol view next to it.
        priceEdit.addTextChangedListener(new ClearButtonTextWatcher(this, priceEdit, mTvPriceSymbol));
        mLlTypeContent.addView(contentView);
    }

    private void setupDiscountType() {
        mTvTitle.setText(AppUtils.getString(R.string.release_type_discount));
        mTvLocationTitle.setText(R.string.location_discount);
        photoAdapter.setMode(category);

        mEditTitle.setVisibility(View.VISIBLE);
        mTitleLine.setVisibility(View.VISIBLE);
        mLlTypeContent.removeAllViews();
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_release_type_discount, null);
        TextView contact = contentView.findViewById(R.id.tvContactTitle);
        // Same heading suffix as the other contact-bearing forms.
        contact.setText(contact.getText().toString() + AppUtils.getString(R.string.release_add_contact_way2));
        RelativeLayout  mRlTypeDiscount = contentView.findViewById(R.id.rl_type);
        // Tapping the type row opens the discount type choice; its result returns through request
        // 4097 to applyTypeSelection case 2.
        mRlTypeDiscount.setOnClickListener(new ChoiceListType2Listener(this));
        mLlTypeContent.addView(contentView);
    }

    private void setupDynamicType() {
        mTvTitle.setText(AppUtils.getString(R.string.release_type_dynamic));
        mTvLocationTitle.setText(R.string.location_dynamic);
        photoAdapter.setMode(category);

        // The tips row is made visible only for dynamic posts; no other setup method here changes
        // it.
        mRlTips.setVisibility(View.VISIBLE);

        mEditTitle.setVisibility(View.GONE);
        mTitleLine.setVisibility(View.GONE);
        mLlTypeContent.removeAllViews();
    }

    private void setupEstateType() {
        // Removes the whole scroll content and replaces it with the estate form, which is why
        // collectInput and restoreDraft read category 7 fields through mScrollView.findViewById
        // instead of the bound fields.
        mScrollView.removeAllViews();
        mTvTitle.setText(AppUtils.getString(R.string.release_type_estate));
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_release_type_estate, null);
        RelativeLayout mRlEstateType = contentView.findViewById(R.id.rl_type);
        LinearLayout mLlUploadPic = contentView.findViewById(R.id.llUploadImage);
        TextView mTvMoreEdit = contentView.findViewById(R.id.tvMoreEdit);
        RelativeLayout mRlEstateType2 = contentView.findViewById(R.id.rl_type2);
        RelativeLayout mRlEstatePrice = contentView.findViewById(R.id.rl_price);
        RelativeLayout mRlEstateAddress = contentView.findViewById(R.id.rl_estate_detail_address);
        TextView contact = contentView.findViewById(R.id.tvContactTitle);
        contact.setText(contact.getText().toString() + AppUtils.getString(R.string.release_add_contact_way2));

        TextView tvEstate = contentView.findViewById(R.id.tv_release_estate2);
        TextView mTvReleasePriceContent = contentView.findViewById(R.id.tv_release_price_content);
        TextView mTvReleaseDetailAddress = contentView.findViewById(R.id.tv_release_detail_address);
        TextView mTvDescription = contentView.findViewById(R.id.tv_description);
        // Language type 2 swaps several estate labels and the price hint for their km_
        // counterparts.
        if (LanguageUtils.getLanguageType() == 2) {
            tvEstate.setText(AppUtils.getString(R.string.km_estate_style));
            mTvReleasePriceContent.setHint(AppUtils.getString(R.string.km_estate_price_hint));
            mTvReleaseDetailAddress.setText(AppUtils.getString(R.string.km_estate_address));
           mTvDescription.setText(AppUtils.getString(R.string.km_estate_dess));
        }

        EditText edtMaxContent = contentView.findViewById(R.id.edit_contact_des);
        EditText edtReleaseEstateArea = contentView.findViewById(R.id.edit_release_estate_area_content);
        // Estate description gets the same 300/900 character split as the post body, with 20 or 60
        // lines.
        edtMaxContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LanguageUtils.getLanguageType() == 1 ? 300 : 900)});
        edtMaxContent.setMaxLines(LanguageUtils.getLanguageType() == 1 ? 20 : 60);
        //控制手势事件
        edtMaxContent.setOnTouchListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The upload button opens the photo picker; the selection comes back under request 333.
        mLlUploadPic.setOnClickListener(new PhotoPickerClickListener(this));
        // Opens the estate image editor, whose result returns under request 42312.
        mTvMoreEdit.setOnClickListener(new EstateImageClickListener(this));

        //房屋类型和租售选项
        mRlEstateType.setOnClickListener(new SaleMethodClickListener(this));
        // Type and style choices return under request 1173 with result codes 15322 and 34512.
        mRlEstateType2.setOnClickListener(new EstateTypeClickListener(this));
        mRlEstatePrice.setOnClickListener(new EstatePriceClickListener2(this));
        // A text watcher guards the floorage field, which collectInput reads as floorage and
        // validateInput requires to be a positive number.
        edtReleaseEstateArea.addTextChangedListener(new ZeroInputWatcher(this, edtReleaseEstateArea));
        // The estate address row has its own location listener; category 7 results are written to
        // estateArea and estateAddress.
        mRlEstateAddress.setOnClickListener(new LocationClickListener(this));
        // The estate form becomes the scroll view's only child.
        mScrollView.addView(contentView);
    }

    private void setupJobType() {
        mTvTitle.setText(AppUtils.getString(R.string.release_type_job));
        mTvLocationTitle.setText(R.string.location_wanted);
        photoAdapter.setMode(category);

        mEditTitle.setVisibility(View.VISIBLE);
        mTitleLine.setVisibility(View.VISIBLE);
        mLlTypeContent.removeAllViews();

        View contentView = LayoutInflater.from(this).inflate(R.layout.view_release_type_job, null);
        TextView contact = contentView.findViewById(R.id.tvContactTitle);
        contact.setText(contact.getText().toString() + AppUtils.getString(R.string.release_add_contact_way2));
        RadioButton mRbJobWanted = contentView.findViewById(R.id.rb_job_wanted);
        RadioButton mRbRecruit = contentView.findViewById(R.id.rb_recruit);
        CheckBox mCbFaceToFace = contentView.findViewById(R.id.cb_face_to_face);
        TextView tv_release_salary_content = contentView.findViewById(R.id.tv_release_salary_content);
        EditText mEtPositionContent = contentView.findViewById(R.id.et_position_content);
        // Position text is capped at 15 characters for language type 1, 100 otherwise.
        mEtPositionContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LanguageUtils.getLanguageType() == 1 ? 15 : 100)});
        RelativeLayout mRlTypeJob = contentView.findViewById(R.id.rl_type);
        RelativeLayout mRlSalary = contentView.findViewById(R.id.rl_salary);
        // The two radio buttons each get their own listener; collectInput later derives job_type
        // from whether the "wanted" button is checked.
        mRbJobWanted.setOnClickListener(new WantedLocationClickListener(this));
        mRbRecruit.setOnClickListener(new RecruitLocationClickListener(this));
        //是否面议功能函数
        mCbFaceToFace.setOnCheckedChangeListener(new CheckedSalaryFaceListener(this, tv_release_salary_content));
        //招聘类型
        mRlTypeJob.setOnClickListener(new ChoiceListType3Listener(this));
        mEtPositionContent.addTextChangedListener(new PositionTextWatcher(this));
        //报酬选项
        mRlSalary.setOnClickListener(new ChoiceListType5Listener(this));

        mLlTypeContent.addView(contentView);
    }

    /**
     * 请求定位权限
     */
    final void requestLocationPermission() {
        // Fine location and Wi-Fi state are requested together; the outcome goes to
        // LocationPermissionListener instead of onRequestPermissionsResult below.
        requestPermissionsWithCallback(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE"},
                new LocationPermissionListener(this));
    }

    /**
     * Accepts plain decimal strings containing at least one non-zero digit. "10", "0.5" and "12.0"
     * match; "0", "0.00", "5.", ".5", "-3" and "1,000" do not, since a leading sign, commas and a
     * bare trailing or leading dot are not allowed.
     */
    private boolean isPositiveNumber(String positiveString) {
        // 匹配正数
        String eL = "^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$";
        Pattern p = Pattern.compile(eL);
        Matcher mS = p.matcher(positiveString);
        return mS.matches();
    }

    private void setupSecondHandType() {
        mTvTitle.setText(AppUtils.getString(R.string.release_type_second_hand));
        mTvLocationTitle.setText(R.string.location_second);

        photoAdapter.setMode(category);
        mEditTitle.setVisibility(View.VISIBLE);
        mTitleLine.setVisibility(View.VISIBLE);
        mLlTypeContent.removeAllViews();

        View contentView = LayoutInflater.from(this).inflate(R.layout.view_release_type_second_hand, null);
        TextView contact = contentView.findViewById(R.id.tvContactTitle);
        contact.setText(contact.getText().toString() + AppUtils.getString(R.string.release_add_contact_way2));
        RelativeLayout mRlTypeSecondHand = contentView.findViewById(R.id.rl_type);
        LinearLayout mLineNegopriceContainer = contentView.findViewById(R.id.ll_price);
        // The price row opens the price screen; its answer comes back as request 4101 and is
        // written to the second-hand price view because category is 1.
        mLineNegopriceContainer.setOnClickListener(new EstatePriceClickListener(this));
        // The type row's choice returns through request 4097 as type key 1.
        mRlTypeSecondHand.setOnClickListener(new ChoiceListType1Listener(this));
        mLlTypeContent.addView(contentView);
    }

    private void setupSeekHelpType() {
        mTvTitle.setText(AppUtils.getString(R.string.release_seek_help));
        photoAdapter.setMode(category);
        // Starts with the liaison label; picking a seek-help type in applyTypeSelection case 8
        // swaps it for the lost or help label.
        mTvLocationTitle.setText(R.string.location_liaison);
        mEditTitle.setVisibility(View.VISIBLE);
        mTitleLine.setVisibility(View.VISIBLE);
        mLlTypeContent.removeAllViews();
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_release_type_seek_help, null);
        RelativeLayout mRlStyle = contentView.findViewById(R.id.rl_type);
        // Style choices for seek help come back as type key 8.
        mRlStyle.setOnClickListener(new StyleChoiceClickListener(this));
        mLlTypeContent.addView(contentView);
    }

    private void setupTipOffType() {
        mTvTitle.setText(R.string.release_tip_off);
        photoAdapter.setMode(category);
        mTvLocationTitle.setText(R.string.location_tip_off);
        mLlTypeContent.removeAllViews();
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_release_type_tip_off, null);
        TextView contact = contentView.findViewById(R.id.tvContactTitle);
        // Tip-offs use the third contact-way suffix instead of the second.
        contact.setText(contact.getText().toString() + AppUtils.getString(R.string.release_add_contact_way3));
        mLlTypeContent.addView(contentView);
    }

    /**
     * Copies the visible form into releaseEntity. It runs before validation, before the exit
     * prompt and on every key press, so releaseEntity always holds the last read of the views.
     */
    private void collectInput() {
        releaseEntity.setContent(mEditContent.getText().toString().trim());
        // Clearing first means contacts mirrors the fields exactly; restoreDraft's appended
        // entries are replaced on the next call.
        contacts.clear();
        // Categories 5, 8 and 10 collect no contacts; for all others the four contact fields must
        // exist under mScrollView or the cast call fails.
        if (category != 5 && category != 8 && category != 10) {
            // Contacts are added in a fixed order (phone 4097, WeChat 4099, email 4100, Facebook
            // 4098), skipping blank fields; restoreDraft and sendRelease use the same type codes.
            if (!TextUtils.isEmpty(((EditText) mScrollView.findViewById(R.id.etPhone)).getText().toString().trim())) {
                contacts.add(new ContactEntity(4097,
                        ((EditText) mScrollView.findViewById(R.id.etPhone)).getText().toString().trim()));
            }
            if (!TextUtils.isEmpty(((EditText) mScrollView.findViewById(R.id.etWeChat)).getText().toString().trim())) {
                contacts.add(new ContactEntity(4099,
                        ((EditText) mScrollView.findViewById(R.id.etWeChat)).getText().toString().trim()));
            }
            if (!TextUtils.isEmpty(((EditText) mScrollView.findViewById(R.id.etEmail)).getText().toString().trim())) {
                contacts.add(new ContactEntity(4100,
                        ((EditText) mScrollView.findViewById(R.id.etEmail)).getText().toString().trim()));
            }
            if (!TextUtils.isEmpty(((EditText) mScrollView.findViewById(R.id.etFaceBook)).getText().toString().trim())) {
                contacts.add(new ContactEntity(4098,
                        ((EditText) mScrollView.findViewById(R.id.etFaceBook)).getText().toString().trim()));
            }

        }
        releaseEntity.setmContactList(contacts);
        // The entity receives the current photoPaths object and video path.
        releaseEntity.setPhotoList(photoPaths);
        releaseEntity.setVideoPath(videoPath);
        releaseEntity.setCategory(category);
        switch (category) {
            case 1:
                releaseEntity.setTitle(mEditTitle.getText().toString().trim());
                TextView mTvType = (TextView) mLlTypeContent.findViewById(R.id.tv_release_second_hand_content);
                String type = "";
                // A type view still showing the placeholder text means nothing was chosen, so an
                // empty type is stored.
                if (!mTvType.getText().toString().equals(AppUtils.getString(R.string.release_send_alert_type))) {
                    type = mTvType.getText().toString();
                }
                releaseEntity.setType(type);
                break;
            case 2:
                releaseEntity.setTitle(mEditTitle.getText().toString().trim());
                TextView mTvDiscountType = (TextView) mLlTypeContent.findViewById(R.id.tv_release_discount_content);
                String discountType = "";
                if (!mTvDiscountType.getText().toString().equals(AppUtils.getString(R.string.release_send_alert_type))) {
                    discountType = mTvDiscountType.getText().toString();
                }
                releaseEntity.setType(discountType);
                break;
            case 3:
                releaseEntity.setTitle(mEditTitle.getText().toString().trim());
                TextView mTvJobType = (TextView) mLlTypeContent.findViewById(R.id.tv_release_job_content);
                TextView mTvSalary = (TextView) mLlTypeContent.findViewById(R.id.tv_release_salary_content);
                RadioButton mRbJobWanted = (RadioButton) mLlTypeContent.findViewById(R.id.rb_job_wanted);
                EditText mEtPositionContent = (EditText) mLlTypeContent.findViewById(R.id.et_position_content);
                // Any state other than the "wanted" button checked is stored as recruiting (2).
                if (mRbJobWanted.isChecked()) {
                    releaseEntity.setJob_type(1);//求职
                } else {
                    releaseEntity.setJob_type(2);//招聘
                }
                String jobType = "";
                if (mTvJobType.getText().toString().equals(AppUtils.getString(R.string.release_send_alert_type))) {
                    jobType = "";
                } else {
                    jobType = mTvJobType.getText().toString();
                }
                releaseEntity.setType(jobType);
                String position = "";
                // A position equal to the hint string is stored as empty.
                if (!mEtPositionContent.getText().toString().trim().equals(AppUtils.getString(R.string.release_job_position_hint))) {
                    position = mEtPositionContent.getText().toString().trim();
                }
                releaseEntity.setPosition(position);
                break;
            case 4:
                releaseEntity.setTitle(mEditTitle.getText().toString().trim());
                TextView mTvStoreType = (TextView) mLlTypeContent.findViewById(R.id.tv_release_discount_content);
                String storeType = "";
                // Store type compares against the business type hint, not the generic type
                // placeholder used by the other categories.
                if (!mTvStoreType.getText().equals(AppUtils.getString(R.string.release_business_type_hint))) {
                    storeType = mTvStoreType.getText().toString();
                }
                releaseEntity.setType(storeType);
                EditText mEtPriceRange = (EditText) mLlTypeContent.findViewById(R.id.tv_province_content);
                releaseEntity.setPrice(mEtPriceRange.getText().toString().trim());
                break;
            case 7:
                // Estate fields live in the replaced scroll content, so they are looked up there
                // rather than through mEditTitle.
                EditText edtTitle = (EditText) mScrollView.findViewById(R.id.edit_title);
                releaseEntity.setTitle(edtTitle.getText().toString().trim());
                EditText edtReleaseEstateArea = (EditText) mScrollView.findViewById(R.id.edit_release_estate_area_content);
                releaseEntity.setFloorage(edtReleaseEstateArea.getText().toString().trim());
                EditText edtContact = (EditText) mScrollView.findViewById(R.id.tv_contact_content);
                releaseEntity.setContact(edtContact.getText().toString().trim());
                EditText edtDescription = (EditText) mScrollView.findViewById(R.id.edit_contact_des);
                releaseEntity.setDescription(edtDescription.getText().toString().trim());
                break;
            case 8://求助
                releaseEntity.setTitle(mEditTitle.getText().toString().trim());
                // For seek help the body text is stored as both content and description.
                releaseEntity.setDescription(mEditContent.getText().toString().trim());
                TextView mTvTypeContent = (TextView) mLlTypeContent.findViewById(R.id.tvTypeContent);
                // The raw type text is stored without a placeholder check here; validateInput's
                // empty check then only catches a blank view.
                releaseEntity.setType(mTvTypeContent.getText().toString());
                break;
            case 9://举报
                releaseEntity.setTitle(mEditTitle.getText().toString().trim());
                break;
        }
    }

    /**
     * 把草稿内容填回界面
     */
    final void restoreDraft() {
        // Refills the form from releaseEntity; it expects setupAlertAndType to have inflated the
        // matching form first, since it looks views up by id.
        if (releaseEntity.getContent() != null && !releaseEntity.getContent().equals("")) {
            mEditContent.setText(releaseEntity.getContent());
        }
        // A video wins over photos: when a video path is present the photo list is not loaded at
        // all.
        if (releaseEntity.getVideoPath() != null && !releaseEntity.getVideoPath().equals("")) {
            // The video tile is a square one third of the screen width after 40dp; for a 1080px
            // screen where dpToPx(40) is 120, that is (1080 - 120) / 3 = 320px per side.
            int wh = (AppUtils.getScreenWidth(this) - AppUtils.dpToPx(40)) / 3;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wh, wh);
            layoutParams.setMargins(AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10));
            mRlVideo.setLayoutParams(layoutParams);
            mRlVideo.setVisibility(View.VISIBLE);
            mRecycleContent.setVisibility(View.GONE);
            videoPath = releaseEntity.getVideoPath();
            ImageLoader.loadSimple(this, videoPath, mIvThumb);
        } else if (releaseEntity.getPhotoList() != null) {
            // Appended in place rather than reassigned so the adapter, which wraps this same list,
            // sees the new items.
            photoPaths.addAll(releaseEntity.getPhotoList());
            photoAdapter.notifyDataSetChanged();
            mRlVideo.setVisibility(View.GONE);
            mRecycleContent.setVisibility(View.VISIBLE);
            // An estate draft with photos hides the upload button and shows the more-edit link,
            // matching the state after a request-333 pick.
            if (category == 7 && !releaseEntity.getPhotoList().isEmpty()) {
                mScrollView.findViewById(R.id.llUploadImage).setVisibility(View.GONE);
                mScrollView.findViewById(R.id.tvMoreEdit).setVisibility(View.VISIBLE);
            }
        }
        if (releaseEntity.getmContactList() != null) {
            // Appends to contacts; a later collectInput clears and rebuilds the list from the
            // fields filled here.
            contacts.addAll(releaseEntity.getmContactList());
            for (ContactEntity contact : contacts) {
                // Each contact refills the field for its type code; codes other than the four
                // shown are skipped.
                switch (contact.getType()) {
                    case 4097:
                        ((EditText) mScrollView.findViewById(R.id.etPhone)).setText(contact.getContactInfo());
                        break;
                    case 4098:
                        ((EditText) mScrollView.findViewById(R.id.etFaceBook)).setText(contact.getContactInfo());
                        break;
                    case 4099:
                        ((EditText) mScrollView.findViewById(R.id.etWeChat)).setText(contact.getContactInfo());
                        break;
                    case 4100:
                        ((EditText) mScrollView.findViewById(R.id.etEmail)).setText(contact.getContactInfo());
                        break;
                }
            }
        }
        switch (releaseEntity.getCategory()) {
            case 1: {
                if (!TextUtils.isEmpty(releaseEntity.getTitle())) {
                    mEditTitle.setText(releaseEntity.getTitle());
                }
                ((TextView) mLlTypeContent.findViewById(R.id.tv_release_second_hand_content))
                        .setText(TextUtils.isEmpty(releaseEntity.getType())
                                ? AppUtils.getString(R.string.release_send_alert_type) : releaseEntity.getType());
                TextView mTvPrice = (TextView) mLlTypeContent.findViewById(R.id.edit_release_price_content);
                if (releaseEntity.isNegotiate()) {
                    mTvPrice.setText(AppUtils.getString(R.string.release_estate_price_negotiate));
                } else if (!TextUtils.isEmpty(releaseEntity.getPrice())) {
                    // A stored price "25" is shown as "$25"; a negotiable draft shows the
                    // negotiate text instead of any price.
                    mTvPrice.setText("$" + releaseEntity.getPrice());
                }
                break;
            }
            case 2: {
                if (!TextUtils.isEmpty(releaseEntity.getTitle())) {
                    mEditTitle.setText(releaseEntity.getTitle());
                }
                ((TextView) mLlTypeContent.findViewById(R.id.tv_release_discount_content))
                        .setText(releaseEntity.getType().equals("")
                                ? AppUtils.getString(R.string.release_send_alert_type) : releaseEntity.getType());
                break;
            }
            case 3: {
                if (!TextUtils.isEmpty(releaseEntity.getTitle())) {
                    mEditTitle.setText(releaseEntity.getTitle());
                }
                RadioButton mRbJobWanted = (RadioButton) mLlTypeContent.findViewById(R.id.rb_job_wanted);
                RadioButton mRbRecruit = (RadioButton) mLlTypeContent.findViewById(R.id.rb_recruit);
                if (releaseEntity.getJob_type() == 1) {
                    mRbJobWanted.setChecked(true);
                } else {
                    mRbRecruit.setChecked(true);
                }
                // Keeps the jobType field in step with the restored radio state.
                jobType = releaseEntity.getJob_type();
                ((TextView) mLlTypeContent.findViewById(R.id.tv_release_job_content))
                        .setText(releaseEntity.getType().equals("")
                                ? AppUtils.getString(R.string.release_send_alert_type) : releaseEntity.getType());
                ((TextView) mLlTypeContent.findViewById(R.id.tv_release_salary_content))
                        .setText(releaseEntity.getSalary().equals("")
                                ? AppUtils.getString(R.string.release_send_alert_salary) : releaseEntity.getSalary());
                ((EditText) mLlTypeContent.findViewById(R.id.et_position_content)).setText(releaseEntity.getPosition());
                break;
            }
            case 4: {
                if (!TextUtils.isEmpty(releaseEntity.getTitle())) {
                    mEditTitle.setText(releaseEntity.getTitle());
                }
                if (!TextUtils.isEmpty(releaseEntity.getType())) {
                    ((TextView) mLlTypeContent.findViewById(R.id.tv_release_discount_content))
                            .setText(releaseEntity.getType());
                }
                if (!TextUtils.isEmpty(releaseEntity.getPrice())) {
                    ((EditText) mLlTypeContent.findViewById(R.id.tv_province_content)).setText(releaseEntity.getPrice());
                }
                break;
            }
            case 7: {
                // The first photo path doubles as the estate's primary image.
                if (!releaseEntity.getPhotoList().isEmpty()
                        && !TextUtils.isEmpty((String) releaseEntity.getPhotoList().get(0))) {
                    ImageView ivPrimaryImage = (ImageView) mScrollView.findViewById(R.id.ivPrimaryImage);
                    ImageLoader.loadSimple(this, (String) releaseEntity.getPhotoList().get(0), ivPrimaryImage);
                }
                if (!TextUtils.isEmpty(releaseEntity.getTitle())) {
                    ((EditText) mScrollView.findViewById(R.id.edit_title)).setText(releaseEntity.getTitle());
                }
                TextView mTvReleasePriceContent = (TextView) mScrollView.findViewById(R.id.tv_release_price_content);
                if (releaseEntity.isNegotiate()) {
                    mTvReleasePriceContent.setText(AppUtils.getString(R.string.release_estate_price_negotiate));
                } else if (!TextUtils.isEmpty(releaseEntity.getPrice())) {
                    mTvReleasePriceContent.setText("$" + releaseEntity.getPrice());
                }
                if (!TextUtils.isEmpty(releaseEntity.getFloorage())) {
                    ((TextView) mScrollView.findViewById(R.id.edit_release_estate_area_content))
                            .setText(releaseEntity.getFloorage());
                }
                if (!TextUtils.isEmpty(releaseEntity.getContact())) {
                    ((TextView) mScrollView.findViewById(R.id.tv_contact_content)).setText(releaseEntity.getContact());
                }
                if (!TextUtils.isEmpty(releaseEntity.getDescription())) {
                    ((EditText) mScrollView.findViewById(R.id.edit_contact_des)).setText(releaseEntity.getDescription());
                }
                break;
            }
            case 8: {
                if (!TextUtils.isEmpty(releaseEntity.getTitle())) {
                    mEditTitle.setText(releaseEntity.getTitle());
                }
                if (!TextUtils.isEmpty(releaseEntity.getType())) {
                    ((TextView) mLlTypeContent.findViewById(R.id.tvTypeContent)).setText(releaseEntity.getType());
                }
                break;
            }
            case 9: {
                if (!TextUtils.isEmpty(releaseEntity.getTitle())) {
                    mEditTitle.setText(releaseEntity.getTitle());
                }
                break;
            }
        }
    }

    /**
     * Shows or hides the alert strip, then inflates the category form. Categories without a case
     * get no form and keep whatever setup the layout itself provides.
     */
    final void setupAlertAndType() {
        // Tip-offs and ads get no alert strip.
        if (category != 9 && category != 10) {
            mLlAlert.setVisibility(View.VISIBLE);
            // After two seconds the alert text is focused and selected; the null check covers the
            // view being gone by the time the delayed task runs.
            mTvAlert.postDelayed(() -> {
                if (mTvAlert != null) {
                    mTvAlert.setIsFoucus(true);
                    mTvAlert.setSelected(true);
                }
            }, 2000);
            mLlAlert.setOnClickListener(v -> {
                // Lazily created once and reused for every later tap on the strip.
                if (alertFragment == null) {
                    alertFragment = new ReleaseAlertDialogFragment();
                }
                alertFragment.show(getSupportFragmentManager(), ReleaseAlertDialogFragment.class.getSimpleName());
            });
        } else {
            mLlAlert.setVisibility(View.GONE);
        }
        switch (category) {
            case 1:
                setupSecondHandType();
                break;
            case 2:
                setupDiscountType();
                break;
            case 3:
                setupJobType();
                break;
            case 4:
                setupBusinessType();
                break;
            case 5:
                setupDynamicType();
                break;
            case 7://房产
                setupEstateType();
                break;
            case 8://求助
                setupSeekHelpType();
                break;
            case 9://举报
                setupTipOffType();
                break;
            case 10://广告
                setupAdType();
                break;
        }
    }

    @Override
    public void showLoading(int msgRes) {
        // The progress dialog cannot be dismissed while loading; hideLoading makes it cancelable
        // again before closing.
        createProgressDialog(msgRes).setCancelable(false);
    }

    @Override
    public void hideLoading() {
        progressDialog.setCancelable(true);
        hideLoading2();
    }

    /**
     * The subscriber priority is 9, above the EventBus default of 0, so among subscribers on the
     * same delivery thread it runs earlier; POSTING runs it on whatever thread posted the
     * LoginEvent.
     */
    @Subscribe(priority = 9, threadMode = ThreadMode.POSTING)
    public void ReLoginEvent(LoginEvent event) {
        String errorTitle = validateInput();
        if (errorTitle.equals("")) {
            // Only photos are uploaded as file type 0; only a video is uploaded as a one-item list
            // with file type 1. Dynamic posts (category 5) use the "dynamic_app_publish" upload
            // scene and all other categories "life_app_publish".
            if (videoPath.equals("") && photoPaths.size() > 0) {
                //无视频 有图片上传
                repository.uploadFiles(photoPaths, 0, category != 5 ? "life_app_publish" : "dynamic_app_publish");
            } else if (!videoPath.equals("") && photoPaths.size() == 0) {
                List<String> list = new ArrayList<>();
                list.add(videoPath);
                //有视频 无图片上传
                repository.uploadFiles(list, 1, category != 5 ? "life_app_publish" : "dynamic_app_publish");
            } else {
                //直接上传数据回服务器
                sendRelease(null, -1);
            }
        } else {
            AppUtils.showShortToast(errorTitle);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches outside the content field hide the soft keyboard; the event is still dispatched
        // normally afterwards.
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{mEditContent});
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showSuccess() {
        //清除缓存和文件
        SharedPrefUtils.removeUserKey(this, "release_draft");
        // Removes the "release_draft" key before finishing so a later restore does not reload the
        // sent post.
        AppUtils.showToastStringRes(R.string.release_success);
        // Posted as sticky, so a subscriber that registers after this activity finishes still
        // receives the category that was just published.
        EventBus.getDefault().postSticky(new IntWrapper(category));
        // The local photo and camera folders are deleted after a successful send.
        FileUtils.deleteFileOrDir(FileUtils.getPhotoDir());
        FileUtils.deleteFileOrDir(FileUtils.getCameraDir());
        finish();
    }

    @OnClick({R.id.ivBack, R.id.rl_location, R.id.iv_video_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Reads the views first so hasData reflects what is currently typed, not the last
                // snapshot.
                collectInput();
                if (releaseEntity.hasData()) {
                    ReleaseExitPopup popup = new ReleaseExitPopup(this);
                    popup.setTexts(AppUtils.getString(R.string.release_pop_exit_title), AppUtils.getString(R.string.release_pop_continue_edit), AppUtils.getString(R.string.release_pop_exit_commit));
                    // The right option's handling is done by ReleaseDraftRightOptionListener; with
                    // nothing entered the draft key is removed and the screen closes directly.
                    popup.setOnRightOptionClickListener(new ReleaseDraftRightOptionListener(this));
                    popup.show();
                } else {
                    SharedPrefUtils.removeUserKey(ReleaseActivity.this, "release_draft");
                    finish();
                }
                break;
            case R.id.iv_video_delete:
                // Clearing the path returns the screen to photo mode; the grid becomes visible
                // again but photoPaths is left unchanged.
                videoPath = "";
                mRlVideo.setVisibility(View.GONE);
                mRecycleContent.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_location:
                // Dynamic posts keep whatever location the location event set, so tapping the row
                // does nothing.
                if (category == 5) {
                    //动态不允许修改地理位置
                    return;
                }
                // Only second-hand posts skip choosing a detail address. The result returns under
                // request 4099 with coordinates passed as strings built from the entity's doubles.
                boolean chooseDetailAddress =  category != 1;
                EditLocationActivity.startForResult(this, 4099, new ProvinceEntity(releaseEntity.getProvinceId(),
                        provinceName, releaseEntity.getLongitude() + "", releaseEntity.getLatitude() + ""), chooseDetailAddress, releaseEntity.getAddress(), chinaSelected, chooseProvince);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and drops pending compression subscriptions before the activity
        // is torn down; EventBus is unregistered last, after super.onDestroy.
        locationHelper.destroy();
        disposables.clear();
        if (!cancellationSource.getToken().isCancellationRequested()) {
            cancellationSource.cancel();
        }
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key press, not only back, so the entity is refreshed from the views
        // before any key is handled.
        collectInput();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed in both branches by returning true, so the default back behaviour
            // never runs; a draft with data shows the exit popup with the alternative right-option
            // listener.
            if (releaseEntity.hasData()) {
                ReleaseExitPopup popup = new ReleaseExitPopup(this);
                popup.setTexts(AppUtils.getString(R.string.release_pop_exit_title), AppUtils.getString(R.string.release_pop_continue_edit), AppUtils.getString(R.string.release_pop_exit_commit));
                popup.setOnRightOptionClickListener(new ReleaseDraftRightOptionAltListener(this));
                popup.show();
            } else {
                SharedPrefUtils.removeUserKey(ReleaseActivity.this, "release_draft");
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        // In the branch taken when isSuccess() returns true, dynamic posts fall back to a country
        // chosen by language type, and every other category shows the error text and clears
        // release area, address, estate area and estate address.
        if (event.isSuccess()) {
            if (category == 5) {//动态区域为位置获取失败肯定是国家
                String country = "";
                if (LanguageUtils.getLanguageType() == 1) {
                    mTvLocationContent.setText(AppUtils.getString(R.string.china));
                    country = AppUtils.getString(R.string.china);
                } else {
                    mTvLocationContent.setText(AppUtils.getString(R.string.cambodia));
                    country = AppUtils.getString(R.string.cambodia);
                }
                countryName = country;
                releaseEntity.setReleaseArea(country);
            } else {
                //所在地获取失败
                mTvLocationContent.setText(R.string.release_location_error);
                releaseEntity.setReleaseArea("");
                releaseEntity.setAddress("");
                releaseEntity.setEstateArea("");
                releaseEntity.setEstateAddress("");
            }
            // Returning here means chinaSelected is only updated by the other branch.
            return;
        } else {
            // Stores country, province and coordinates from the event on the entity and in fields
            // reused by the location screen.
            countryName = event.getCountry();
            provinceName = event.getProvince();
            releaseEntity.setLatitude(event.getLatitude());
            releaseEntity.setLongitude(event.getLongitude());
            // Dynamic and second-hand posts keep only country plus province. Language type 1 shows
            // them joined with no separator; any other language shows province, a space, then
            // country.
            if (category == 5 || category == 1) {//动态按照所在地
                releaseEntity.setReleaseArea(countryName + provinceName);
                //显示国家+地区
                if (LanguageUtils.getLanguageType() == 1) {
                    mTvLocationContent.setText(countryName + provinceName);
                } else {
                    mTvLocationContent.setText(provinceName + " " + countryName);
                }
            } else if (category == 7) {
                detailAddress = event.getAddress();
                releaseEntity.setEstateArea(countryName + provinceName);
                releaseEntity.setEstateAddress(detailAddress);
            } else {
                detailAddress = event.getAddress();
                releaseEntity.setReleaseArea(countryName + provinceName);
                releaseEntity.setAddress(detailAddress);
                //显示国家+省+详细地址
                if (LanguageUtils.getLanguageType() == 1) {
                    // Language type 1 shows country, province and address run together; other
                    // languages reverse the order with spaces, e.g. "Street Province Country".
                    mTvLocationContent.setText(countryName + provinceName + detailAddress);
                } else {
                    mTvLocationContent.setText(detailAddress + " " + provinceName + " " + countryName);
                }
            }
        }
        // Only a match sets the flag; a later non-China location leaves it true.
        if (countryName.equals(AppUtils.getString(R.string.china))) {
            chinaSelected = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // Retries only while the location text still shows the positioning or error placeholder; a
        // location already shown is kept.
        if (event.isConnected() && (mTvLocationContent.getText().toString().equals(AppUtils.getString(R.string.release_positioning)) ||
                mTvLocationContent.getText().toString().equals(AppUtils.getString(R.string.release_location_error)))) {
            // Resets province id and price before the new permission request starts another
            // location lookup.
            releaseEntity.setProvinceId(0);
            releaseEntity.setPrice("");
            requestLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 100 expects three results (camera, audio, and a third permission) and shows one
        // toast if any is denied; request 233 expects the single photo-storage result.
        if (requestCode == 100) {
            if (grantResults.length >= 1) {
                int cameraResult = grantResults[0];
                //camera：相机权限
                boolean cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED;
                int recordAudioResult = grantResults[1];
                //recordAudioResult：录音权限
                boolean recordAudioGranted = recordAudioResult == PackageManager.PERMISSION_GRANTED;
                int cacheResult = grantResults[2];
                boolean cacheGranted = cacheResult == PackageManager.PERMISSION_GRANTED;
                if (!(cameraGranted && recordAudioGranted && cacheGranted)) {
                    Toast.makeText(this, AppUtils.getString(R.string.release_need_camera_and_audio_permission), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 233) {
            if (grantResults.length >= 1) {
                int cacheResult = grantResults[0];
                boolean cacheGranted = cacheResult == PackageManager.PERMISSION_GRANTED;
                if (!cacheGranted) {
                    Toast.makeText(this, AppUtils.getString(R.string.picker_need_photo_permission), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Lets the post body and the estate description scroll their own text: while either can
     * scroll, the parent is told not to intercept until the finger lifts. Returning false leaves
     * the touch to the EditText for cursor and selection handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((v.getId() == R.id.edit_content && isTextScrollable(mEditContent))
                || (v.getId() == R.id.edit_contact_des
                    && isTextScrollable((EditText) mScrollView.findViewById(R.id.edit_contact_des)))) {
            // 禁止父容器拦截滑动
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // 手指离开屏幕，恢复父容器滚动
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    public void showUploadError(String msg, int code) {
        // An error also hides the loading dialog, while showError only re-enables the send
        // button.
        mTvSend.setEnabled(true);
        hideLoading();
        AppUtils.showShortToast(msg);
    }

    @Override
    public void showError(String msg) {
        // Unlike showUploadError, the loading dialog is left as it is.
        mTvSend.setEnabled(true);
        AppUtils.showShortToast(msg);
    }

    /**
     * Builds the request from releaseEntity and the upload results. fileType 0 means list holds
     * uploaded images, 1 means its first item is the uploaded video, and -1 with a null list means
     * no media; seek help, tip-off and ad return early with their own entities.
     */
    final void sendRelease(List<UploadResultEntity> list, int fileType) {
        SendEntity entity = new SendEntity();
        entity.setType(releaseEntity.getCategory());
        if (list != null && fileType == 0) {
            List<LifeImageEntity> mImageList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LifeImageEntity imageEntity = new LifeImageEntity(releaseEntity.getCategory(),
                        list.get(i).getOriginalImage(),
                        list.get(i).getStandardImage(),
                        list.get(i).getCompressionImage(),
                        list.get(i).getWidth(), list.get(i).getHeight());
                if (releaseEntity.getCategory() == 7) {
                    // Estate images mark only the first one as main, so three uploads get flags 1,
                    // 0, 0 in upload order.
                    imageEntity.setIsMainImage(i == 0 ? 1 : 0);
                }
                mImageList.add(imageEntity);
            }
            if (releaseEntity.getCategory() == 4) {//店铺专用封面图
                // Store posts also use the first uploaded image's original URL as the cover, which
                // relies on validateInput having required at least one photo.
                entity.setCoverPhoto(list.get(0).getOriginalImage());
            }
            entity.setImageList(mImageList);
        }
        if (list != null && fileType == 1) {
            // Server-side video fields come from the upload result; only the frame size is read
            // locally.
            entity.setVideoPath(list.get(0).getVideoPath());
            entity.setThumbs(list.get(0).getCompressionImage());
            entity.setVideoFileSize(list.get(0).getSize());
            entity.setVideoDuration(list.get(0).getVideoDuration());
            if (videoPath != null && !videoPath.equals("")) {
                // Width and height are taken from the first frame of the local file. The retriever
                // is released before the bitmap is measured, which works because the bitmap is
                // independent of the retriever.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
                Bitmap firstFrame = retriever.getFrameAtTime();
                releaseRetriever(retriever);
                int width = firstFrame.getWidth();
                int height = firstFrame.getHeight();
                entity.setHeight(height);
                entity.setWidth(width);
            }
        }
        if (contacts != null && !contacts.isEmpty()) {
            List<LifeContactInfoEntity> mContact = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                String contactType;
                // Each contact type code maps to its localized label with any full-width colon
                // removed; every code other than 4097, 4098 and 4099 is labelled as email.
                if (contacts.get(i).getType() == 4097) {
                    contactType = AppUtils.getString(R.string.contact_phone).replaceAll("：", "");
                } else if (contacts.get(i).getType() == 4098) {
                    contactType = AppUtils.getString(R.string.contact_face_book).replaceAll("：", "");
                } else if (contacts.get(i).getType() == 4099) {
                    contactType = AppUtils.getString(R.string.contact_we_chat).replaceAll("：", "");
                } else {
                    contactType = AppUtils.getString(R.string.contact_email).replaceAll("：", "");
                }
                mContact.add(new LifeContactInfoEntity(releaseEntity.getCategory(), contactType, contacts.get(i).getContactInfo()));
            }
            entity.setContactInfoList(mContact);
        }
        entity.setProvinceId(releaseEntity.getProvinceId());
        entity.setDescription(releaseEntity.getContent());
        // Estate posts carry their location in estateArea and estateAddress instead of
        // releaseArea.
        if (releaseEntity.getCategory() != 7) {
            entity.setReleaseArea(releaseEntity.getReleaseArea());
        }
        entity.setAddress(releaseEntity.getAddress());
        entity.setLongitude(releaseEntity.getLongitude()+"");
        entity.setLatitude(releaseEntity.getLatitude()+"");
        if (releaseEntity.getCategory() == 1) {
            // Second-hand posts send no street address, only the release area; a negotiable price
            // is sent as "-1".
            entity.setAddress("");
            entity.setReleaseArea(releaseEntity.getReleaseArea());
            entity.setTitle(releaseEntity.getTitle());
            entity.setTag(releaseEntity.getType());
            entity.setTagId(releaseEntity.getTypeId());
            if (releaseEntity.isNegotiate()) {
                entity.setPrice("-1");
            } else {
                entity.setPrice(releaseEntity.getPrice());
            }

        } else if (releaseEntity.getCategory() == 3) {
            entity.setTitle(releaseEntity.getTitle());
            // The job_type value (1 seeking, 2 recruiting) travels as the entity's attribute.
            entity.setAttribute(releaseEntity.getJob_type());
            entity.setTag(releaseEntity.getType());
            entity.setTagId(releaseEntity.getTypeId());
            entity.setWage(releaseEntity.getSalary());
            entity.setPosition(releaseEntity.getPosition());
        } else if (releaseEntity.getCategory() == 2) {
            entity.setTitle(releaseEntity.getTitle());
            entity.setTag(releaseEntity.getType());
            entity.setTagId(releaseEntity.getTypeId());
        } else if (releaseEntity.getCategory() == 7) {
            entity.setTitle(releaseEntity.getTitle());
            entity.setDescription(releaseEntity.getDescription());
            entity.setTag(releaseEntity.getEstateStyleName());
            // The estate style id doubles as the tag id, sent as its decimal string.
            entity.setTagId(String.valueOf(releaseEntity.getEstateStyleId()));
            entity.setSaleMethod(releaseEntity.getSaleMethod());
            entity.setSaleMethodId(releaseEntity.getSaleMethodId());
            entity.setFloorage(releaseEntity.getFloorage());
            if (releaseEntity.isNegotiate()) {
                entity.setPrice("-1");
            } else {
                entity.setPrice(releaseEntity.getPrice());
            }
            // Falls back to the estate address when the estate area is empty.
            entity.setEstateArea(TextUtils.isEmpty(releaseEntity.getEstateArea()) ? releaseEntity.getEstateAddress() : releaseEntity.getEstateArea());
            entity.setEstateAddress(releaseEntity.getEstateAddress());
            entity.setTypeId(releaseEntity.getEstateTypeId());
            entity.setStyleId(releaseEntity.getEstateStyleId());
            entity.setContact(releaseEntity.getContact());
        } else if (releaseEntity.getCategory() == 4) {
            // Store posts send the title as the store name.
            entity.setStoreName(releaseEntity.getTitle());
            entity.setTag(releaseEntity.getType());
            entity.setTagId(releaseEntity.getTypeId());
            entity.setPrice(releaseEntity.getPrice());
        } else if (releaseEntity.getCategory() == 8) {//求助单独处理
            // Seek-help posts go through their own entity and presenter call and carry no contacts
            // or coordinates.
            SeekHelpEntity seekHelpEntity = new SeekHelpEntity();
            seekHelpEntity.setTitle(releaseEntity.getTitle());
            seekHelpEntity.setDescription(releaseEntity.getContent());
            seekHelpEntity.setTag(releaseEntity.getType());
            // The type id must be a numeric string here, as Integer.valueOf throws
            // NumberFormatException otherwise.
            seekHelpEntity.setTagId(Integer.valueOf(releaseEntity.getTypeId()));
            seekHelpEntity.setAddress(releaseEntity.getAddress());
            seekHelpEntity.setReleaseArea(releaseEntity.getReleaseArea());
            // Images are mapped whenever results exist, without checking fileType.
            if (list != null && !list.isEmpty()) {
                List<LifeImageEntity> mImageList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    mImageList.add(new LifeImageEntity(releaseEntity.getCategory(), list.get(i).getOriginalImage(),
                            list.get(i).getStandardImage(), list.get(i).getCompressionImage(),
                            list.get(i).getWidth(), list.get(i).getHeight()));
                }
                seekHelpEntity.setImageList(mImageList);
            }
            //开始上传求助
            presenter.submitSeekHelp(seekHelpEntity);
            return;
        } else if (releaseEntity.getCategory() == 9) {//举报
            // Tip-offs carry their own coordinates, media and contacts, mirroring the generic
            // mapping above but on a TipOffEntity.
            TipOffEntity tipOffEntity = new TipOffEntity();
            tipOffEntity.setTitle(releaseEntity.getTitle());
            tipOffEntity.setDescription(releaseEntity.getContent());
            tipOffEntity.setAddress(releaseEntity.getAddress());
            tipOffEntity.setReleaseArea(releaseEntity.getReleaseArea());
            tipOffEntity.setLongitude(releaseEntity.getLongitude()+"");
            tipOffEntity.setLatitude(releaseEntity.getLatitude()+"");
            if (list != null && fileType == 1) {
                tipOffEntity.setVideoPath(list.get(0).getVideoPath());
                tipOffEntity.setThumbs(list.get(0).getCompressionImage());
                tipOffEntity.setVideoFileSize(list.get(0).getSize());
                tipOffEntity.setVideoDuration(list.get(0).getVideoDuration());
                if (videoPath != null && !videoPath.equals("")) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoPath);
                    Bitmap firstFrame = retriever.getFrameAtTime();
                    releaseRetriever(retriever);
                    int width = firstFrame.getWidth();
                    int height = firstFrame.getHeight();
                    tipOffEntity.setHeight(height);
                    tipOffEntity.setWidth(width);
                }
            }
            if (list != null && fileType == 0) {
                List<LifeImageEntity> mImageList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    mImageList.add(new LifeImageEntity(releaseEntity.getCategory(), list.get(i).getOriginalImage(),
                            list.get(i).getStandardImage(), list.get(i).getCompressionImage(),
                            list.get(i).getWidth(), list.get(i).getHeight()));
                }
                tipOffEntity.setImageList(mImageList);
            }
            if (contacts != null && !contacts.isEmpty()) {
                List<LifeContactInfoEntity> mContact = new ArrayList<>();
                for (int i = 0; i < contacts.size(); i++) {
                    String contactType;
                    if (contacts.get(i).getType() == 4097) {
                        contactType = AppUtils.getString(R.string.contact_phone).replaceAll("：", "");
                    } else if (contacts.get(i).getType() == 4098) {
                        contactType = AppUtils.getString(R.string.contact_face_book).replaceAll("：", "");
                    } else if (contacts.get(i).getType() == 4099) {
                        contactType = AppUtils.getString(R.string.contact_we_chat).replaceAll("：", "");
                    } else {
                        contactType = AppUtils.getString(R.string.contact_email).replaceAll("：", "");
                    }
                    mContact.add(new LifeContactInfoEntity(releaseEntity.getCategory(), contactType, contacts.get(i).getContactInfo()));
                }
                tipOffEntity.setContactInfoList(mContact);
            }
            //开始上传举报
            presenter.submitTipOff(tipOffEntity);
            return;
        }  else if (releaseEntity.getCategory() == 10) {//广告
            // Ads carry only a description and media; isVideo is set to 1 only when a local video
            // path exists and to 0 when images were uploaded.
            AdEntity adEntity = new AdEntity();
            adEntity.setDescription(releaseEntity.getContent());
            if (list != null && fileType == 1) {//视频
                adEntity.setVideoPath(list.get(0).getVideoPath());
                adEntity.setThumbs(list.get(0).getCompressionImage());
                adEntity.setVideoFileSize(list.get(0).getSize());
                adEntity.setVideoDuration(list.get(0).getVideoDuration());
                if (videoPath != null && !videoPath.equals("")) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoPath);
                    Bitmap firstFrame = retriever.getFrameAtTime();
                    releaseRetriever(retriever);
                    int width = firstFrame.getWidth();
                    int height = firstFrame.getHeight();
                    adEntity.setHeight(height);
                    adEntity.setWidth(width);
                    adEntity.setIsVideo(1);
                }
            }
            if (list != null && fileType == 0) {
                List<LifeImageEntity> mImageList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    mImageList.add(new LifeImageEntity(releaseEntity.getCategory(), list.get(i).getOriginalImage(),
                            list.get(i).getStandardImage(), list.get(i).getCompressionImage(),
                            list.get(i).getWidth(), list.get(i).getHeight()));
                }
                adEntity.setImageList(mImageList);
                adEntity.setIsVideo(0);
            }
            //开始上传广告
            presenter.submitAd(adEntity);
            return;
        }
        // Categories without an early return above are sent through submitMessage.
        presenter.submitMessage(entity);
    }

    /**
     * release() can throw (it declares IOException on newer Android versions), and a failure to
     * free the retriever should not stop the send, so the exception is swallowed.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns false when the text fits the box. Example: a 600px text layout in a 300px view with
     * 20px top and bottom compound padding gives 600 - 260 = 340, and the check passes for scrollY
     * from 0 upward. Text shorter than the box gives a negative range, and at scrollY 0 both
     * comparisons fail.
     */
    private boolean isTextScrollable(EditText editText) {
        if (editText == null) {
            return false;
        }
        // 获取文本框内容滚动距离
        int scrollY = editText.getScrollY();
        // 获取文本框可滚动的高度
        int scrollRange = editText.getLayout().getHeight() -
                (editText.getHeight() - editText.getCompoundPaddingTop() -
                        editText.getCompoundPaddingBottom());
        // 如果没有可滚动的范围，返回false
        if (scrollRange == 0) {
            return false;
        }
        // 如果内容滚动距离大于0或小于可滚动范围，则判定为可以滚动
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 233 is the photo picker; a single item carrying a video path switches the screen
        // to video mode, otherwise every path is compressed.
        if (requestCode == 233) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    PhotoParent photoParent = (PhotoParent) data.getSerializableExtra("SELECTED_PHOTOS");
                    if (photoParent.getPhotos().size() == 1 && !TextUtils.isEmpty(photoParent.getPhotos().get(0).getVideoPath())) {
                        //上面只能选择视频或者照片 所以根据是否存在视频路径来区分
                        videoPath = photoParent.getPhotos().get(0).getVideoPath();
                        mRecycleContent.setVisibility(View.GONE);
                        // Same square tile as in restoreDraft: one third of the screen width after
                        // 40dp.
                        int wh = (AppUtils.getScreenWidth(this) - AppUtils.dpToPx(40)) / 3;
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wh, wh);
                        layoutParams.setMargins(AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10));
                        mRlVideo.setLayoutParams(layoutParams);
                        mRlVideo.setVisibility(View.VISIBLE);
                        ImageLoader.loadSimple(this, videoPath, mIvThumb);
                    } else {
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < photoParent.getPhotos().size(); i++) {
                            images.add(photoParent.getPhotos().get(i).getPath());
                        }
                        // Compressed results are delivered to ReleasePermissionListener; holding
                        // the subscription in disposables lets onDestroy cancel it.
                        disposables.add(BitmapUtils.compressImages(ReleaseActivity.this, images, new ReleasePermissionListener(ReleaseActivity.this)));//压缩图片
                    }
                }
            }
        } else if (requestCode == 4097) {
            if (resultCode == 4098) {
                TypeEntity entity = (TypeEntity) data.getSerializableExtra("select_item");
                applyTypeSelection(data.getIntExtra("type_key", 0), entity);
            }
        } else if (requestCode == 100) {
            if (resultCode == 101) {
                // This local shadows the videoPath field and holds a photo path, so the field is
                // left unchanged.
                String videoPath = data.getStringExtra("path");
                disposables.add(BitmapUtils.compressImage(ReleaseActivity.this, videoPath, new AlbumPermissionListener(ReleaseActivity.this)));//压缩图片
            }
            if (resultCode == 102) {
                videoPath = data.getStringExtra("url");
                mRecycleContent.setVisibility(View.GONE);
                int wh = (AppUtils.getScreenWidth(this) - AppUtils.dpToPx(40)) / 3;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wh, wh);
                layoutParams.setMargins(AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10));
                mRlVideo.setLayoutParams(layoutParams);
                mRlVideo.setVisibility(View.VISIBLE);
                ImageLoader.loadSimple(this, videoPath, mIvThumb);
            }
            if (resultCode == 103) {
                Toast.makeText(this, AppUtils.getString(R.string.need_your_permission), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 4101) {
            // Updates the second-hand price view for category 1 and the estate price view for any
            // other category, then stores both flags on the entity.
            if (resultCode == 4102) {
                boolean isNegotiate = data.getBooleanExtra("is_negotiate", false);
                String customPrice = data.getStringExtra("custom_price");
                if (category == 1) {
                    TextView mTvPrice = (TextView) mLlTypeContent.findViewById(R.id.edit_release_price_content);
                    if (isNegotiate) {
                        mTvPrice.setText(R.string.release_estate_price_negotiate);
                    } else {
                        mTvPrice.setText("$" + customPrice);
                    }
                } else {
                    TextView mTvReleasePriceContent = mScrollView.findViewById(R.id.tv_release_price_content);
                    if (isNegotiate) {
                        mTvReleasePriceContent.setText(R.string.release_estate_price_negotiate);
                    } else {
                        // Sale method id 2 appends the price unit string, e.g. "$300 " followed by
                        // the unit text.
                        if (releaseEntity.getSaleMethodId() == 2) {
                            mTvReleasePriceContent.setText("$" + customPrice+" "+AppUtils.getString(R.string.release_estate_price_unit));
                        } else {
                            mTvReleasePriceContent.setText("$" + customPrice);
                        }
                    }
                }
                releaseEntity.setNegotiate(isNegotiate);
                releaseEntity.setPrice(customPrice);
            }
        } else if (requestCode == 333) {
            // Estate photo pick: the first photo becomes the primary image, photoPaths is replaced
            // by a new list starting with that path, and the editor opens to arrange them.
            if (resultCode == RESULT_OK && data != null) {
                PhotoParent photoParent = (PhotoParent) data.getSerializableExtra("SELECTED_PHOTOS");
                if (photoParent != null) {
                    LinearLayout mLlUploadPic = mScrollView.findViewById(R.id.llUploadImage);
                    mLlUploadPic.setVisibility(View.GONE);
                    TextView mTvMoreEdit = mScrollView.findViewById(R.id.tvMoreEdit);
                    mTvMoreEdit.setVisibility(View.VISIBLE);
                    //处理数据
                    ImageView ivPrimaryImage = mScrollView.findViewById(R.id.ivPrimaryImage);
                    ImageLoader.loadSimple(this, photoParent.getPhotos().get(0).getPath(), ivPrimaryImage);
                    //全部图片路径
                    photoPaths = new ArrayList<>();
                    photoPaths.add(photoParent.getPhotos().get(0).getPath());
                    List<String> allImagePaths = photoParent.getAllPaths();
                    photoPaths.addAll(allImagePaths);
                    EstateImageActivity.start(this, photoPaths);
                }
            }
        } else if (requestCode == 42312) {
            // The estate image editor returns the final ordered list; photoPaths is replaced and
            // the primary image follows its first entry.
            if (resultCode == 44563 && data != null) {
                ArrayList<String> result_data_image = data.getStringArrayListExtra("result_data_images");
                photoPaths = new ArrayList<>(result_data_image);
                ImageView ivPrimaryImage = mScrollView.findViewById(R.id.ivPrimaryImage);
                ImageLoader.loadSimple(this, photoPaths.get(0), ivPrimaryImage);
            }
        } else if (requestCode == 1173) {
            if (data != null) {
                // A new estate type resets the visible style text; a style choice sets the style
                // id and name. Missing ids default to -1.
                if (resultCode == 15322) {
                    TextView mTvReleaseEstateContent = mScrollView.findViewById(R.id.tv_release_estate_content);
                    TextView mTvReleaseEstateContent2 = mScrollView.findViewById(R.id.tv_release_estate_content2);
                    String estateTypeName = data.getStringExtra(ChoiceListActivity.resultType1NameKey);
                    mTvReleaseEstateContent.setText(estateTypeName);
                    mTvReleaseEstateContent2.setText("");
                    releaseEntity.setEstateTypeId(data.getLongExtra(ChoiceListActivity.resultType1IdKey, -1));
                    releaseEntity.setEstateTypeName(data.getStringExtra(ChoiceListActivity.resultType1NameKey));
                } else if (resultCode == 34512) {
                    TextView mTvReleaseEstateContent2 = mScrollView.findViewById(R.id.tv_release_estate_content2);
                    String estateStyleName = data.getStringExtra(ChoiceListActivity.resultType2NameKey);
                    mTvReleaseEstateContent2.setText(estateStyleName);
                    releaseEntity.setEstateStyleId(data.getLongExtra(ChoiceListActivity.resultType2IdKey, -1));
                    releaseEntity.setEstateStyleName(data.getStringExtra(ChoiceListActivity.resultType2NameKey));
                }
            }
        } else if (requestCode == 4099) {
            // Location screen result; ignored unless OK with data.
            if (resultCode != RESULT_OK || data == null) return;
            // 获取选择的结果
            chooseProvince = data.getBooleanExtra("result_data_choose_province", false);
            detailAddress = data.getStringExtra("result_data_detail_address");
            provinceName = data.getStringExtra("result_data_province_name2");
            // With no province the country follows the language type; otherwise ProvinceUtils
            // decides between the China and Cambodia strings.
            if (TextUtils.isEmpty(provinceName)) {
                if (LanguageUtils.getLanguageType() == 1) {
                    countryName = AppUtils.getString(R.string.china);
                } else {
                    countryName = AppUtils.getString(R.string.cambodia);
                }
            } else {
                if (ProvinceUtils.isProvince(provinceName)) {//根据省的名字判断国家
                    countryName = AppUtils.getString(R.string.china);
                } else {
                    countryName = AppUtils.getString(R.string.cambodia);
                }
            }
            if (chooseProvince) {
                releaseEntity.setProvinceId(data.getIntExtra("result_data_province_id2", 0));
            }
            if (!TextUtils.isEmpty(data.getStringExtra("result_data_lat_lng"))) {
                // The coordinate extra is "lat_lng", so "1.5_2.5" gives latitude 1.5 and longitude
                // 2.5; without it, province coordinates are used only when a province was chosen.
                String[] lats = data.getStringExtra("result_data_lat_lng").split("_");
                releaseEntity.setLatitude(Double.parseDouble(lats[0]));
                releaseEntity.setLongitude(Double.parseDouble(lats[1]));
            } else {
                if (chooseProvince) {
                    //选择的是省级名称时 使用传回的省级经纬度
                    releaseEntity.setLatitude(Double.valueOf(data.getStringExtra("result_data_province_lat")));
                    releaseEntity.setLongitude(Double.valueOf(data.getStringExtra("result_data_province_lng")));
                }
            }
            // Nulls become "" so the joined text below never contains "null".
            provinceName = TextUtils.isEmpty(provinceName) ? "" : provinceName;
            detailAddress = TextUtils.isEmpty(detailAddress) ? "" : detailAddress;
            String mix;
            if (LanguageUtils.getLanguageType() == 1) {
                mix = countryName + provinceName + detailAddress;
            } else {
                mix = detailAddress + " " + provinceName + " " + countryName;
            }
            // Estate posts show the text in their own address row and fill estate fields; all
            // others use the shared location row, release area and address.
            if (category == 7) {
                //房产有独立的 所在地方式
                ((TextView) mScrollView.findViewById(R.id.tv_release_detail_address_content)).setText(mix);
                releaseEntity.setEstateArea(countryName + provinceName);
                releaseEntity.setEstateAddress(detailAddress);
            } else {
                mTvLocationContent.setText(mix);
                releaseEntity.setReleaseArea(countryName + provinceName);
                releaseEntity.setAddress(detailAddress);
            }
        }
    }

    /**
     * Applies a picked type to the form section that type_key names. Cases 1 to 4 and 8 also store
     * the group id as the entity's type id, case 5 sets the salary and case 7 does nothing.
     */
    private void applyTypeSelection(int type, TypeEntity entity) {
        switch (type) {
            case 1://二手
                TextView tv_release_second_hand_content = (TextView) mLlTypeContent.findViewById(R.id.tv_release_second_hand_content);
                tv_release_second_hand_content.setText(entity.getTagName());
                releaseEntity.setTypeId(entity.getGroupId());
                break;
            case 2://优惠
                TextView tv_release_discount_content = (TextView) mLlTypeContent.findViewById(R.id.tv_release_discount_content);
                tv_release_discount_content.setText(entity.getTagName());
                releaseEntity.setTypeId(entity.getGroupId());
                break;
            case 3://求职招聘
                TextView tv_release_job_content = (TextView) mLlTypeContent.findViewById(R.id.tv_release_job_content);
                tv_release_job_content.setText(entity.getTagName());
                releaseEntity.setTypeId(entity.getGroupId());
                break;
            case 4://店铺
                TextView tv_release_discount_content2 = (TextView) mLlTypeContent.findViewById(R.id.tv_release_discount_content);
                tv_release_discount_content2.setText(entity.getTagName());
                releaseEntity.setTypeId(entity.getGroupId());
                break;
            case 5:
                TextView tv_release_salary_content = (TextView) mLlTypeContent.findViewById(R.id.tv_release_salary_content);
                CheckBox cb_face_to_face = (CheckBox) mLlTypeContent.findViewById(R.id.cb_face_to_face);
                // Choosing the negotiate tag as salary blanks the salary text to a single space
                // and checks the face-to-face box; any other tag unchecks it. The tag name is
                // stored as the salary either way.
                if (entity.getTagName().equals(AppUtils.getString(R.string.release_estate_price_negotiate))) {
                    tv_release_salary_content.setText(" ");
                    cb_face_to_face.setChecked(true);
                } else {
                    tv_release_salary_content.setText(entity.getTagName());
                    cb_face_to_face.setChecked(false);
                }
                releaseEntity.setSalary(entity.getTagName());
                break;
            case 7:
                break;
            case 8:
                // Group id must be numeric; 1, 2 and 3 select the liaison, lost and help location
                // labels, and other values keep the current label.
                int groupId = Integer.valueOf(entity.getGroupId());
                switch (groupId) {
                    case 1:
                        mTvLocationTitle.setText(R.string.location_liaison);
                        break;
                    case 2:
                        mTvLocationTitle.setText(R.string.location_lost);
                        break;
                    case 3:
                        mTvLocationTitle.setText(R.string.location_help);
                        break;
                }
                TextView mTvTypeContent = (TextView) mLlTypeContent.findViewById(R.id.tvTypeContent);
                mTvTypeContent.setText(entity.getTagName());
                releaseEntity.setTypeId(entity.getGroupId());
                break;
        }
    }

    @Override
    public void showUploaded(List<UploadResultEntity> result, int fileType) {
        // Hands the upload results and their file type straight to sendRelease.
        sendRelease(result, fileType);
    }
}
