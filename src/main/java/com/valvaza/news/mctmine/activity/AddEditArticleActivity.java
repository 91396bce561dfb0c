/*
 * Lets a user write or edit an article. The title is an EditText, and the body is an HTML editor
 * page loaded from assets into a WebView that calls back into Java through EditorJsInterface under
 * the name edit. Java pushes content into the page with javascript: URLs built with
 * escapeJsString. On submit, submitArticle checks the title and content. saveArticle then either
 * compresses local images through BitmapUtils before publishing, or hands the article straight to
 * ArticlePresenter. The presenter reports back through the ArticleEditView methods, and
 * onReleaseResources disposes pending work and deletes the compressed-photo directory.
 */
package com.valvaza.news.mctmine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mine.presenter.ArticlePresenter;
import com.valvaza.news.mctmine.view.ArticleEditView;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.param.ParamArticle;
import com.valvaza.news.mctmine.widget.EditCoverPopup;
import com.valvaza.news.mctmine.widget.ObservableEditScrollWebView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.BitmapUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.SoftKeyBoardWatcher;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.entity.PhotoParent;

public class AddEditArticleActivity extends BaseActivity<ArticlePresenter> implements ArticleEditView {
    /**
     * The article being edited, set by showArticleDetail. submitArticle needs it in edit mode and
     * reuses its id and thumbs.
     */
    ParamArticle article;
    EditCoverPopup editPopup;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.ibtn_add_photo)
    ImageButton mIbtnAddPhoto;
    @BindView(R.id.ibtn_keyboard)
    ImageButton mIbtnKeyboard;
    @BindView(R.id.tv_canel)
    TextView mTvCanel;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.webview_add_edit)
    ObservableEditScrollWebView mWebViewAddEdit;
    /**
     * -1 means there is no existing article. submitArticle treats the screen as editing only when
     * both newsId and newsType are above zero.
     */
    long newsId = -1;
    int newsType = -1;
    /**
     * Holds the image-compression subscriptions so that onReleaseResources can cancel them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public class EditorJsInterface {
        /**
         * Called from the editor page's script. A negative first offset is clamped to 0, and the
         * popup is placed at half the screen width and at the WebView's window top plus both
         * offsets: a top of 200 with offsets -5 and 40 gives y = 240. The tapped image URL is then
         * passed to the popup.
         */
        @JavascriptInterface
        public void onClickImage(String coverUrl, int i, int i2) {
            if (i < 0) {
                i = 0;
            }
            int[] location = new int[2];
            AddEditArticleActivity.this.mWebViewAddEdit.getLocationInWindow(location);
            AddEditArticleActivity.this.editPopup.showAtLocation(AddEditArticleActivity.this.mWebViewAddEdit, Gravity.TOP | Gravity.START, AppUtils.getScreenWidth(AddEditArticleActivity.this) / 2, location[1] + i + i2);
            AddEditArticleActivity.this.editPopup.setCoverUrl(coverUrl);
        }
    }

    /**
     * The title must be from 5 to edit_article_title_max_length characters inclusive, so a
     * 4-character title only shows a toast. In edit mode the call returns silently if no article
     * has loaded. Otherwise the new-article path sends id -1 and the thumbs of any loaded article,
     * or null.
     */
    final void submitArticle(String content, int isApprove) {
        String title = this.mEtTitle.getText().toString();
        if (TextUtils.isEmpty(title) || title.length() < 5 || title.length() > getResources().getInteger(R.integer.edit_article_title_max_length)) {
            AppUtils.showShortToast(getString(R.string.title_font_length, Integer.valueOf(getResources().getInteger(R.integer.edit_article_title_max_length))));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            AppUtils.showToastStringRes(R.string.article_content_empty);
            return;
        }
        if (this.newsId > 0 && this.newsType > 0) {
            if (this.article == null) {
                return;
            }
            saveArticle(this.article.getId(), isApprove, title, content, this.article.getThumbs());
            return;
        }
        saveArticle(-1, isApprove, title, content, this.article != null ? this.article.getThumbs() : null);
    }

    @Override
    public void showEditLoading() {
        finish();
    }

    /**
     * Ignores the passed title and only shows the upload-photo error toast.
     */
    @Override
    public void showEditTitle(String title) {
        AppUtils.showToastStringRes(R.string.upload_photo_error);
    }

    @Override // com.valvaza.news.mctbase.BaseActivity
    public void initData() {
        super.initData();
        // Loads the bundled editor page that defines the setContent and uploadImage functions the
        // javascript: calls below invoke.
        this.mWebViewAddEdit.loadUrl("file:///android_asset/editor/editor.html");
    }

    @Override // com.valvaza.news.mctbase.BaseActivity
    public void initListener() {
        super.initListener();
        this.mEtTitle.setOnFocusChangeListener(new AddEditArticleFocusListener(this));
        this.mWebViewAddEdit.setOnScrollChangedListener(new AddEditArticleScrollListener(this));
        this.mTvPost.setOnClickListener(new AddEditArticleContentClickOne(this));
        this.mTvCanel.setOnClickListener(new AddEditArticleContentClickTwo(this));
        SoftKeyBoardWatcher.attach(this, new AddEditArticleKeyboardListener(this));
        this.mIbtnKeyboard.setOnClickListener(new AddEditArticleFocusedKeyboardClickListener(this));
        this.mIbtnAddPhoto.setOnClickListener(new AddEditArticlePhotoClickListener(this));
    }

    @Override // com.valvaza.news.mctbase.BaseActivity
    public void initView() {
        super.initView();
        this.mWebViewAddEdit.getSettings().setJavaScriptEnabled(true);
        this.mWebViewAddEdit.getSettings().setUseWideViewPort(true);
        this.mWebViewAddEdit.getSettings().setLoadWithOverviewMode(true);
        this.mWebViewAddEdit.getSettings().setDefaultTextEncodingName("UTF-8");
        this.mWebViewAddEdit.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.mWebViewAddEdit.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.mWebViewAddEdit.getSettings().setDomStorageEnabled(true);
        this.mWebViewAddEdit.getSettings().setAppCacheEnabled(true);
        this.mWebViewAddEdit.setWebChromeClient(new AddEditArticleWebChromeClient(this));
        this.mWebViewAddEdit.setWebViewClient(new AddEditArticleWebViewClient(this));
        // Exposes EditorJsInterface to page script under the name edit. JavaScript must stay
        // enabled for this and for the javascript: calls to work.
        this.mWebViewAddEdit.addJavascriptInterface(new EditorJsInterface(), "edit");
        this.editPopup = new EditCoverPopup(this);
        this.editPopup.setOnEditClickListener(new AddEditArticleThumbConfirmListener(this));
        this.editPopup.setOnDismissListener(new AddEditArticlePopupDismissListener(this));
    }

    @Override
    public void showEditStatus(int status) {
        showProgressDialog(status);
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 100 returning RESULT_OK with non-null data is handled.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && intent != null) {
            PhotoParent selectedPhotos = (PhotoParent) intent.getSerializableExtra("SELECTED_PHOTOS");
            if (selectedPhotos != null) {
                List<String> allPaths = selectedPhotos.getAllPaths();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < allPaths.size(); i++) {
                    sb.append("file://");
                    sb.append(allPaths.get(i));
                    if (i != allPaths.size() - 1) {
                        sb.append(";");
                    }
                }
                // The joined list is escaped because it sits inside single quotes in the script
                // call.
                this.mWebViewAddEdit.loadUrl(String.format("javascript:uploadImage('%s')", escapeJsString(sb.toString())));
                this.mWebViewAddEdit.postDelayed(new AddEditArticleWebRetryRunnable(this), 1000L);
            }
        }
    }

    @Override
    public void showEditError(String msg) {
        AppUtils.showToastStringRes(R.string.submit_article_error);
    }

    @Override // com.valvaza.news.mctbase.BaseActivity
    protected void onReleaseResources() {
        this.disposables.clear();
        // The compressed images are deleted only when the directory path is non-empty.
        if (!TextUtils.isEmpty(FileUtils.getArticlePhotoDir())) {
            FileUtils.deleteDir(FileUtils.getArticlePhotoDir());
        }
    }

    @Override
    public void finishEdit() {
        hideLoading2();
    }

    @Override // com.valvaza.news.mctbase.BaseActivity
    protected ArticlePresenter createPresenter() {
        return new ArticlePresenter(this);
    }

    /**
     * Opens the editor for an existing article, passing newsId and newsType as extras. The
     * no-argument start opens an empty editor.
     */
    public static void start(Context context, int newsType, long newsId) {
        Intent intent = new Intent(context, AddEditArticleActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("newsType", newsType);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddEditArticleActivity.class));
    }

    public void saveArticle(int id, int isApprove, String title, String content, String thumbs) {
        ParamArticle paramArticle = new ParamArticle(id, isApprove, title, content, thumbs);
        ArrayList localImageUrls = new ArrayList();
        ArrayList localImagePaths = new ArrayList();
        // Collect local images in the content; they are uploaded before the article is published
        Matcher matcher = Pattern.compile("<img onclick=.*? src=\"?(file://(.*?))\"?>").matcher(paramArticle.getContent());
        while (matcher.find()) {
            localImageUrls.add(matcher.group(1));
            localImagePaths.add(matcher.group(2));
        }
        // With local images, the article goes to AddEditArticleUploadCallback after the images are
        // compressed into the article photo directory. Without any, it is published at once.
        if (!localImagePaths.isEmpty()) {
            this.disposables.add(BitmapUtils.compressImagesToDir(this, localImagePaths, FileUtils.getArticlePhotoDir(), new AddEditArticleUploadCallback(this, localImageUrls, paramArticle)));
        } else {
            this.presenter.publishArticle(paramArticle);
        }
    }

    @Override
    public void showArticleDetail(ParamArticle paramArticle) {
        this.article = paramArticle;
        this.mWebViewAddEdit.loadUrl(String.format("javascript:setContent(\"%s\")", escapeJsString(paramArticle.getContent())));
        this.mEtTitle.setText(paramArticle.getTitle());
        this.mEtTitle.setSelection(paramArticle.getTitle().length());
        this.mWebViewAddEdit.postDelayed(new AddEditArticleWebReloadRunnable(this), 1000L);
    }

    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || (int) c == 0x2028 || (int) c == 0x2029) {
                        sb.append(String.format(java.util.Locale.US, "\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override // com.valvaza.news.mctbase.BaseActivity
    protected int getLayoutId() {
        return R.layout.activity_add_edit_article;
    }
}
