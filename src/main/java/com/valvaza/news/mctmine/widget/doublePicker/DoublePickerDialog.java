/*
 * Country and province picker drawn as an overlay inside the activity's content view rather than
 * in its own window. The constructor inflates the overlay, fills two wheels from string arrays,
 * preselects the member's stored country and province, and loads the animations. show attaches the
 * overlay and animates it in. dismiss plays the out animations, and DismissAnimationListener then
 * posts a DismissRunnable that detaches the overlay and calls callback. The package-private fields
 * are shared with these helper listeners.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.UserInfoBean;
import com.valvaza.news.mctmine.widget.doublePicker.WheelView.view.WheelView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.MemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DoublePickerDialog {
    /**
     * Optional; DismissRunnable passes this dialog to it after the overlay is removed, and skips
     * the call when it is null.
     */
    ResultCallback callback;
    private Animation bgInAnim;
    private Animation bgOutAnim;
    private Animation outAnim;
    private Animation inAnim;
    private ViewGroup contentContainer;
    /**
     * The activity's content view; the overlay is added to it and removed from it, and isShowing
     * searches it.
     */
    ViewGroup rootView;
    /**
     * The full-screen overlay that is added to rootView; it holds the outer touch area and the
     * content container.
     */
    ViewGroup alertView;
    /**
     * initViews replaces the gravity with Gravity.CENTER.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    /**
     * Set once the out animations start and cleared by DismissRunnable, so repeated dismiss calls
     * start the animations only once.
     */
    boolean dismissing;
    /**
     * Read by createInAnimation and createOutAnimation; initViews sets it to CENTER before
     * loadAnimations runs, so AnimationResolver returns the fade resources.
     */
    private int gravity = Gravity.CENTER;
    Context context;
    private String title;
    OnPickedListener listener;
    WheelView firstWheel;
    /**
     * Country names for the first wheel, taken from the county string array.
     */
    List firstItems;
    WheelView secondWheel;
    /**
     * Provinces for the second wheel; the list is empty unless the selected country matches the
     * cambodia string. FirstPickerSelectedListener replaces it.
     */
    List secondItems;


    /**
     * context must be an Activity, because initViews casts it to reach the window. initState runs
     * before loadAnimations, so gravity is settled first.
     */
    public DoublePickerDialog(String title, Context context, OnPickedListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        initState();
        loadAnimations();
    }

    private void initState() {
        initViews();
        // setupPickers inflates into contentContainer, so initViews has to run first.
        setupPickers(LayoutInflater.from(context), title);
    }

    public Animation createInAnimation() {
        int anim = AnimationResolver.getAnimRes(this.gravity, true);
        return AnimationUtils.loadAnimation(this.context, anim);
    }

    public Animation createOutAnimation() {
        int anim = AnimationResolver.getAnimRes(this.gravity, false);
        return AnimationUtils.loadAnimation(this.context, anim);
    }

    protected void loadAnimations() {
        this.inAnim = createInAnimation();
        this.outAnim = createOutAnimation();
        this.bgInAnim = AnimationUtils.loadAnimation(this.context, R.anim.alertview_bgin);
        this.bgOutAnim = AnimationUtils.loadAnimation(this.context, R.anim.alertview_bgout);
    }

    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The overlay is hosted in the activity's content view. A context that is not an Activity
        // fails this cast.
        this.rootView = (ViewGroup) ((Activity) this.context).getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflating against rootView without attaching it gives the layout its parent-aware
        // attributes; the next line then replaces its layout params with full-screen ones.
        this.alertView = (ViewGroup) inflater.inflate(R.layout.layout_alert_view, this.rootView, false);
        this.alertView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A touch on the outer area starts dismissal through OutsideTouchListener.
        this.alertView.findViewById(R.id.outmost_container).setOnTouchListener(new OutsideTouchListener(this));
        this.contentContainer = (ViewGroup) this.alertView.findViewById(R.id.content_container);
        this.contentContainer.setOnTouchListener(new ContentTouchListener(this));
        // The content container is centred and given equal left and right margins from
        // margin_alert_left_right.
        this.params.gravity = Gravity.CENTER;
        int px = this.context.getResources().getDimensionPixelSize(R.dimen.margin_alert_left_right);
        this.params.setMargins(px, 0, px, 0);
        this.contentContainer.setLayoutParams(this.params);
        this.gravity = Gravity.CENTER;
    }

    public boolean isShowing() {
        // The overlay counts as showing while any view with outmost_container's id is attached
        // under rootView. This stays true during the out animation, until DismissRunnable removes
        // it.
        return this.rootView.findViewById(R.id.outmost_container) != null;
    }

    public void show() {
        // A second show while the overlay is attached, including during dismissal, does nothing;
        // this avoids adding a view that already has a parent.
        if (isShowing()) {
            return;
        }
        addAndAnimateIn(this.alertView);
    }

    // Gives the first wheel's selection listener access to the private province loader.
    static List provincesFor(DoublePickerDialog dialog, Context context, String countryName) {
        return dialog.loadProvinces(context, countryName);
    }

    private void setupPickers(LayoutInflater inflater, String title) {
        // With a non-null root, inflate attaches the layout to contentContainer and returns
        // contentContainer itself, so lookups below search the whole container.
        ViewGroup content = (ViewGroup) inflater.inflate(R.layout.view_double_pick_data, this.contentContainer);
        TextView tvTitle = (TextView) content.findViewById(R.id.tv_title);
        this.firstWheel = (WheelView) content.findViewById(R.id.loop_first_values);
        tvTitle.setText(title);
        this.secondWheel = (WheelView) content.findViewById(R.id.loop_second_values);
        this.firstWheel.setCyclic(false);
        this.secondWheel.setCyclic(false);
        content.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        content.findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
        // The initial selections are the member's stored country, converted to a name, and the
        // member's stored province name.
        String firstValue = UserInfoBean.getCountryName(MemberInfo.getCountryId());
        String secondValue = MemberInfo.getProvinceName();
        this.firstItems = loadCounties(this.context);
        this.secondItems = loadProvinces(this.context, firstValue);
        // Height is measured over all countries and Cambodia's provinces, whatever the current
        // country, so the text height also fits a province list loaded later.
        int maxTextHeight = measureMaxTextHeight(this.firstItems, loadProvinces(this.context, AppUtils.getString(R.string.cambodia)));
        if (this.firstItems != null) {
            this.firstWheel.setMaxTextHeight(maxTextHeight);
            this.firstWheel.setItems(this.firstItems);
            int firstPosition = 0;
            // The first matching name wins; if no country matches, the wheel starts at index 0.
            for (int i = 0; i < this.firstItems.size(); i++) {
                if (firstValue.equals(this.firstItems.get(i))) {
                    firstPosition = i;
                    break;
                }
            }
            this.firstWheel.setCurrentItem(firstPosition);
        } else {
            this.firstWheel.setVisibility(View.GONE);
        }
        if (this.secondItems == null || this.secondItems.isEmpty()) {
            this.secondWheel.setVisibility(View.GONE);
        } else {
            this.secondWheel.setMaxTextHeight(maxTextHeight);
            this.secondWheel.setItems(this.secondItems);
            int itSelectedIndex = 0;
            // With no break, the last matching province wins; if none matches, index 0 is used.
            for (int i = 0; i < this.secondItems.size(); i++) {
                if (secondValue.equals(this.secondItems.get(i))) {
                    itSelectedIndex = i;
                }
            }
            this.secondWheel.setCurrentItem(itSelectedIndex);
        }

        // The listener is attached after both wheels hold their initial items and selections.
        this.firstWheel.setOnItemSelectedListener(new FirstPickerSelectedListener(this));
    }

    private void addAndAnimateIn(View view) {
        // The overlay is attached first, then the background and content animations start
        // together.
        this.rootView.addView(view);
        this.alertView.startAnimation(this.bgInAnim);
        this.contentContainer.startAnimation(this.inAnim);
    }

    public void dismiss() {
        if (this.dismissing) {
            return;
        }
        // A new end listener is attached on each dismissal; its end callback removes the overlay.
        this.outAnim.setAnimationListener(new DismissAnimationListener(this));
        this.contentContainer.startAnimation(this.outAnim);
        this.alertView.startAnimation(this.bgOutAnim);
        this.dismissing = true;
    }

    /**
     * Copies the county string array into a mutable ArrayList; the returned list is never null.
     */
    private List loadCounties(Context context) {
        List<String> tempItems = new ArrayList<>();
        tempItems.addAll(Arrays.asList(context.getResources().getStringArray(R.array.county)));
        return tempItems;
    }

    /**
     * Returns the provinces array only when firstValue equals the localized cambodia string, and
     * an empty list otherwise. firstValue must be non-null, since equals is called on it.
     */
    private List loadProvinces(Context context, String firstValue) {
        List<String> tempItems = new ArrayList<>();
        if (firstValue.equals(AppUtils.getString(R.string.cambodia))) {
            tempItems.addAll(Arrays.asList(context.getResources().getStringArray(R.array.provinces)));
            return tempItems;
        }
        return tempItems;
    }

    /**
     * Returns the tallest text-bound height among both lists, measured with the picker's text size
     * and default font; empty or null lists contribute nothing, and 0 results when both are empty.
     * For example, heights of 30 and 34 give 34.
     */
    private int measureMaxTextHeight(List<String> countries, List<String> provinces) {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextScaleX(1.1f);
        mPaint.setTypeface(Typeface.MONOSPACE);
        int mTextHeight = this.context.getResources().getDimensionPixelSize(R.dimen.pickerview_textsize);
        mPaint.setTextSize((float) mTextHeight);
        // This typeface replaces the MONOSPACE one set above, so the measurement uses the asset
        // font at FontUtils2's default path.
        mPaint.setTypeface(Typeface.createFromAsset(this.context.getAssets(), FontUtils2.getDefaultFontPath()));
        int maxTextHeight = 0;
        Rect rect;
        int textHeight;
        if (countries != null) {
            rect = new Rect();
            for (int i = 0; i < countries.size(); i++) {
                String temp = countries.get(i);
                mPaint.getTextBounds(temp, 0, temp.length(), rect);
                textHeight = rect.height();
                if (textHeight > maxTextHeight) {
                    maxTextHeight = textHeight;
                }
            }
        }
        if (provinces != null) {
            rect = new Rect();
            for (int i = 0; i < provinces.size(); i++) {
                String temp = provinces.get(i);
                mPaint.getTextBounds(temp, 0, temp.length(), rect);
                textHeight = rect.height();
                if (textHeight > maxTextHeight) {
                    maxTextHeight = textHeight;
                }
            }
        }
        return maxTextHeight;
    }
}
