/*
 * A custom view drawing one day of a sign-in row: two concentric circles with inner text, or an
 * icon once signed, plus a caption near the bottom. The two-argument constructor reads sizes,
 * colour, texts and the signed flag from XML, or falls back to defaults. It then fixes the circle
 * centre and radii, decodes the icon and builds the paints, and every other constructor delegates
 * to it. onMeasure reports the configured width and height whatever the parent asks. The setters
 * store new texts or state and invalidate, and onDraw re-measures both texts on every pass.
 */
package com.valvaza.news.mctTask.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;

public class SignInText extends View {
    private Context context;
    /**
     * These defaults apply when an attribute is missing or no AttributeSet is given: a 30 dp wide,
     * 50 dp tall box and 12 sp text.
     */
    private final int defaultHeight = AppUtils.dpToPx(50);
    private final int defaultWidth = AppUtils.dpToPx(30);
    private final int defaultInnerTextSize = AppUtils.spToPx(12.0F);
    private final int defaultBottomTextSize = AppUtils.spToPx(12.0F);
    private String innerText;
    private String bottomText;

    private float bottomTextSize;
    private float innerTextSize;
    private float measuredWidth;
    private float measuredHeight;


    private final int outerCircleColor = 0xffffe600;
    private final int innerCircleColor = 0xffff9600;
    private final int signedTextColor = 0xff999999;
    private final int unsignedTextColor = 0xffff9600;
    private final int defaultInnerColor = 0xffffe600;

    /**
     * Only the inner text colour is configurable. The caption colour is picked in onDraw from the
     * signed state.
     */
    private int innerTextColor;

    private Paint innerPaint;
    private Paint bottomPaint;
    private Paint circlePaint;

    private Rect innerTextBounds;
    private Rect bottomTextBounds;

    private float centerX;
    private float centerY;
    private float outerRadius;
    private float innerRadius;
    private float spacing;
    private boolean signed = false;

    private Bitmap signedIcon;

    public SignInText(Context context) {
        this(context, null);
    }

    private void initPaints() {
        innerPaint = new Paint();
        // The paints take their size and colour from fields the constructor fills, so initPaints
        // must run after those assignments, as it does at the end of the constructor.
        innerPaint.setColor(innerTextColor);
        innerPaint.setAntiAlias(true);
        innerPaint.setTextSize(innerTextSize);

        bottomPaint = new Paint();
        bottomPaint.setAntiAlias(true);
        bottomPaint.setTextSize(bottomTextSize);

        // The typeface is loaded from assets once per view and shared by both text paints.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), FontUtils2.getDefaultFontPath());
        innerPaint.setTypeface(typeface);
        bottomPaint.setTypeface(typeface);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The caption switches between signedTextColor and unsignedTextColor on each draw, so
        // setSign only needs to invalidate.
        bottomPaint.setColor(signed ? signedTextColor : unsignedTextColor);

        innerTextBounds = new Rect();
        // Both texts must be non-null here. They come from setTexts or the setters, from the XML
        // attributes, or from the empty-string defaults.
        innerPaint.getTextBounds(innerText, 0, innerText.length(), innerTextBounds);

        bottomTextBounds = new Rect();
        bottomPaint.getTextBounds(bottomText, 0, bottomText.length(), bottomTextBounds);

        if (signed) {
            // Offsetting by half the bitmap size centres the icon on the circle centre. With the
            // default 30 dp width the centre is at (15 dp, 15 dp).
            canvas.drawBitmap(signedIcon, centerX - (signedIcon.getWidth() / 2), centerY - (signedIcon.getHeight() / 2), circlePaint);
            // The caption is centred by subtracting half its measured width, and its baseline sits
            // 4 dp above the bottom edge. With the default 50 dp height that is y = 46 dp.
            canvas.drawText(bottomText, centerX - (bottomTextBounds.width() / 2), measuredHeight - AppUtils.dpToPx(4), bottomPaint);
        } else {
            circlePaint.setColor(outerCircleColor);
            canvas.drawCircle(centerX, centerY, outerRadius, circlePaint);

            circlePaint.setColor(innerCircleColor);
            canvas.drawCircle(centerX, centerY, innerRadius, circlePaint);
            // Adding half the text's bound height to centerY roughly centres the text vertically.
            // For text 12 px high with centerY at 45 px, the baseline lands at 51 px.
            canvas.drawText(innerText, centerX - (innerTextBounds.width() / 2), centerY + (innerTextBounds.height() / 2), innerPaint);
            canvas.drawText(bottomText, centerX - (bottomTextBounds.width() / 2), measuredHeight - AppUtils.dpToPx(4), bottomPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Called after super, so the configured size replaces whatever the default measurement
        // derived from the parent's spec.
        setMeasuredDimension((int) measuredWidth, (int) measuredHeight);
    }

    public void setBottomText(String bottomText){
        this.bottomText = bottomText;
        invalidate();
    }

    public void setInnerText(String innerText){
        this.innerText = innerText;
        invalidate();
    }

    public SignInText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            // Dimensions come back in pixels, and the TypedArray is recycled once all values are
            // read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignInText, 0 , 0);
            // These indices are positions in R.styleable.SignInText and must stay in step with that
            // array's order.
            innerTextSize = typedArray.getDimension(5, defaultInnerTextSize);
            bottomTextSize = typedArray.getDimension(2, defaultBottomTextSize);
            measuredHeight = typedArray.getDimension(3, defaultHeight);
            measuredWidth = typedArray.getDimension(9, defaultWidth);
            innerTextColor = typedArray.getColor(8, defaultInnerColor);
            signed = typedArray.getBoolean(6, false);
            innerText = typedArray.getString(4);
            bottomText = typedArray.getString(1);
            spacing = typedArray.getDimension(0, AppUtils.dpToPx(5));
            typedArray.recycle();
        } else {
            innerTextSize = defaultInnerTextSize;
            bottomTextSize = defaultBottomTextSize;
            measuredHeight = defaultHeight;
            measuredWidth = defaultWidth;
            innerTextColor = defaultInnerColor;
            innerText = "";
            bottomText = "";
            spacing = AppUtils.dpToPx(5);
        }
        // The circle is centred in a square of the view's width
        centerX = measuredWidth / 2;
        centerY = measuredWidth / 2;
        // The outer radius is a fixed 15 dp, so the circle spans the default 30 dp width. The
        // inner radius of 12 dp leaves a 3 dp ring.
        outerRadius = AppUtils.dpToPx(15);
        innerRadius = outerRadius - AppUtils.dpToPx(3);

        // The signed icon is decoded once per instance and drawn as-is, with no scaling to the
        // view size.
        signedIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_signed);
        initPaints();
    }

    public void setTexts(String innerText, String bottomText) {
        this.innerText = innerText;
        this.bottomText = bottomText;
        invalidate();
    }


    public void setSign(boolean signed) {
        this.signed = signed;
        invalidate();
    }

    public SignInText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    public SignInText(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs);

    }
}
