/*
 * Extends ViewPager so the current page's image can be pulled down to close it.
 * onInterceptTouchEvent steals a mostly vertical downward move from a PhotoView or LongImageView
 * child; onTouchEvent then translates, shrinks and fades the view set by setCurrentShowView. On
 * release it either reports onDragClose, after a fast fling or a pull longer than a quarter of the
 * screen height, or animates the view back. dragState shares progress between these steps: 0 idle,
 * 1 dragging, 2 release animation running. The DragCloseListener supplies the dragged view and an
 * optional background view, and is told about taps and drag closes.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.nineoldandroids.view.ViewHelper;
import com.valvaza.news.mctnews.gallery.widget.longimgview.LongImageView;

/**
 * [ 一个可以拖拽关闭页面的ViewPager]
 */
public class DragViewPager extends ViewPager implements View.OnClickListener{
    private DragCloseListener closeListener;
    float downX, downY;
    /**
     * dragView sets 1 and animateRelease sets 2; while it is 2, onTouchEvent refuses all touches
     * until releaseEndListener or a no-movement release sets it back to 0.
     */
    int dragState = 0;
    int dragMode = 0;
    private VelocityTracker mVelocityTracker;
    private View currentShowView;
    /**
     * Scale for the whole gesture: a quarter of it is the close distance, a full height would
     * shrink to zero, and half a height fades the background fully.
     */
    private float screenHeight = 0;

    public DragViewPager(Context context) {
        super(context);
        initPager(context);
    }

    public DragViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager(context);
    }

    @Override
    public void onClick(View view) {
        if (closeListener != null)
            closeListener.onClose();//关闭当前图片
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Without a listener or drag view, touches get plain ViewPager interception.
            if (closeListener != null && closeListener.getDragView() != null) {
                View imageView = closeListener.getDragView();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Log.e("jc","onInterceptTouchEvent:ACTION_DOWN");
                        this.downX = ev.getRawX();
                        this.downY = ev.getRawY();
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        Log.e("jc","onInterceptTouchEvent:ACTION_MOVE");
                        if (imageView instanceof PhotoView|| imageView instanceof LongImageView) {
                            // 向上滑动禁止下拉,long 图模式
                            int imgHeight = imageView.getBottom()- ((imageView.getBottom()-imageView.getTop())/2);//当前图片中间的y

                            if (imageView instanceof PhotoView){
                                float scale = ((PhotoView) imageView).getScale();
                                // A zoomed PhotoView keeps moves for panning: with top 0 and
                                // height 1000, scale 1 gives 500 <= 500 and may intercept, while
                                // scale 2 gives 500 <= 250 and never does.
                                if (imgHeight <= imageView.getHeight()/scale/2){
                                    Log.e("jc","onInterceptTouchEvent:ACTION_MOVE   "+scale);
                                    int dx = (int)(ev.getRawX() - this.downX);
                                    // Interception needs a pull more than 50 px down from the
                                    // press with at most 50 px of horizontal drift; anything else
                                    // stays with paging or the image.
                                    if ((int)(ev.getRawY() - this.downY) >50 && Math.abs(dx) <= 50){
                                        return true;
                                    }
                                }
                                Log.e("jc","ssssssssss   "+scale);
                                return super.onInterceptTouchEvent(ev);
                            }
                            Log.e("jc","onInterceptTouchEvent:ACTION_MOVE   "+0f);
                            int i = (int)(ev.getRawX() - this.downX);
                            float p = (ev.getRawY() - this.downY);
                            // For a LongImageView, as for a PhotoView, only a mostly vertical pull
                            // down is intercepted; other moves scroll the long image.
                            if (p > 50 && Math.abs(i) <= 50) {
                                return true;
                            }
                            return super.onInterceptTouchEvent(ev);
                        }
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        Log.e("jc","onInterceptTouchEvent:ACTION_UP");
                        break;
                    }
                }
            }
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during interception is printed and reported as "not intercepted".
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // During the release animation returning false drops the gesture, so a new drag cannot
            // start mid-animation.
            if (this.dragState == 2) {//正在做动画，拦截
                return false;
            }

            float x;
            float y;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = ev.getRawX();
                    this.downY = ev.getRawY();
                    trackVelocity(ev);
                    break;
                case MotionEvent.ACTION_MOVE:

                    //通过增加一定的移动距离，防止下拉的滑动太灵敏，导致滑动事件被拦截，onclick事件无法响应
                    trackVelocity(ev);
                    int dy =(int) (ev.getRawY() - this.downY);
                    // Only moves more than 50 px below the press drag the view; others, including
                    // a pull that returns within 50 px during a drag, go to the ViewPager, and the
                    // margin keeps small wobbles from swallowing clicks.
                    if (dy <= 50 && dragState != 1) {
                        return super.onTouchEvent(ev);
                    }
                    if (dragMode != 1 && dy > 50) {
                        dragView(ev.getRawX(), ev.getRawY());//移动view，对视图的相关属性进行操作
                        return true;
                    }
                    return super.onTouchEvent(ev);
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (this.dragState == 1) {
                        x = ev.getRawX();
                        y = ev.getRawY();

                        // Both values are measured from the press point: velocity in px per second
                        // from the tracker, distance as an absolute value; with a 2000 px screen a
                        // pull over 500 px or a fling of at least 1200 px/s closes.
                        float yDivation = Math.abs(y - this.downY);
                        float yVel = computeYVelocity();
                        float distance = screenHeight / 4.0F;
                        if (yVel >= 1200 || yDivation > distance) {
                            if (closeListener != null) {
                                closeListener.onDragClose(currentShowView);
                            }
                        } else {
                            animateRelease(x, y);//没有超过一定的值，就做一个释放的动画
                        }
                    }else {
                        return super.onTouchEvent(ev);
                    }
                    break;
                default:
                    return super.onTouchEvent(ev);
            }
            // Even after a drag release the event still reaches ViewPager so its own gesture state
            // ends.
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    // Ends either release animation by letting touches through again.
    private final AnimatorListenerAdapter releaseEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            dragState = 0;
        }
    };

    //复位
    private void animateRelease(final float curX, final float curY) {
        dragState = 2;
        // The animated axis is chosen by what moved: a vertical offset drives Y and derives X, a
        // purely horizontal one drives X, and no movement at all is treated as a tap and reported
        // through onClose.
        if (curY != downY) {
            ValueAnimator yAnim = ValueAnimator.ofFloat(curY, downY);
            yAnim.setDuration(300);
            yAnim.addListener(releaseEndListener);
            yAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((Float) animation.getAnimatedValue()).floatValue();
                    // The fraction runs from 1 to 0: with curY 400 below downY, a value 200 below
                    // gives 0.5, so X translation is halved, and on a 2000 px screen the scale is
                    // 1 - 200/2000 = 0.9.
                    float fraction = (value - downY) / (curY - downY);

                    ViewHelper.setTranslationY(currentShowView, value - downY);
                    ViewHelper.setTranslationX(currentShowView, (curX
                            - downX) * fraction);
                    applyScale(1 - Math.abs(value - downY) / screenHeight);
                    if (closeListener.getBackgroundView() != null)
                        closeListener.getBackgroundView().setBackgroundColor(alphaColor((1 - Math.abs(value - downY) / (screenHeight / 2))));
                    else
                        setBackgroundColor(alphaColor((1 - Math.abs(value - downY) / (screenHeight / 2))));
                }
            });
            yAnim.start();
        } else if (curX != downX) {
            ValueAnimator xAnim = ValueAnimator.ofFloat(curX, downX);
            xAnim.setDuration(300);
            xAnim.addListener(releaseEndListener);
            xAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((Float) animation.getAnimatedValue())
                            .floatValue();
                    ViewHelper.setTranslationX(currentShowView, value - downX);
                    ViewHelper.setTranslationY(currentShowView, (curY
                            - downY) * ((value - downX) / (curX - downX)));
                    // In this branch curY equals downY, so Y translation stays 0, the scale is 1
                    // and the background stays fully opaque.
                    applyScale(1);
                    if (closeListener.getBackgroundView() != null)
                        closeListener.getBackgroundView().setBackgroundColor(alphaColor(1));
                    else
                        setBackgroundColor(alphaColor(1));
                }
            });
            xAnim.start();
        } else {
            dragState = 0;
            if (closeListener != null) {
                closeListener.onClose();
            }
        }
    }

    public void setCurrentShowView(View currentShowView) {
        this.currentShowView = currentShowView;
        // The click listener routes a tap on the shown view to onClick and from there to onClose.
        if (this.currentShowView != null)
            this.currentShowView.setOnClickListener(this);
    }

    /**
     * 设置拖拽关闭的监听
     *
     * @param closeListener
     */
    public void setIAnimClose(DragCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * getDragView decides whether interception applies; getBackgroundView, when non-null, takes
     * the fading colour instead of the pager itself.
     */
    public static abstract interface DragCloseListener {
        public abstract View getDragView();
        public abstract View getBackgroundView();
        public abstract void onClose();//点击了View（单击），执行动画

        public abstract void onDragClose(View view);//滑动关闭了view，要保存在自已的记录中
    }

    private void dragView(float x, float y) {
        if (currentShowView == null) {
            return;
        }

        this.dragState = 1;//正在滑动中
        float downPercent = 1.0F;
        float xPercent = 1.0F;
        // Only downward offsets shrink and fade: 500 px down on a 2000 px screen gives scale 0.75
        // and alpha factor 1 - 500/1000 = 0.5.
        if (y - this.downY > 0.0F) {
            //向下滑动，同时有缩放
            downPercent -= Math.abs(y - this.downY) / this.screenHeight;
            xPercent = 1.0F - Math.abs(y - this.downY) / (this.screenHeight / 2);
        }

        float dx = x - this.downX;
        float dy = y - this.downY;
        ViewHelper.setTranslationX(this.currentShowView, dx);
        ViewHelper.setTranslationY(this.currentShowView, dy);
        applyScale(downPercent);

        if (closeListener.getBackgroundView() != null)
            closeListener.getBackgroundView().setBackgroundColor(alphaColor(xPercent));
        else
            setBackgroundColor(alphaColor(xPercent));
    }

    //  clamp函数，三个值中间的值
    private void applyScale(float scale) {
        // Clamps the scale to the range 0.3 to 1, so a long pull never shrinks the view below 30%.
        scale = Math.min(Math.max(scale, 0.3F), 1.0F);
        ViewHelper.setScaleX(currentShowView, scale);
        ViewHelper.setScaleY(currentShowView, scale);
    }

    public void initPager(Context context) {
        // The screen height comes from the camera library's ScreenUtils.
        screenHeight = com.cjt2325.cameralibrary.util.ScreenUtils.getScreenHeight(context);
        // Starts opaque black, and alphaColor later fades this same colour.
        this.setBackgroundColor(0xFF000000);
        this.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }
        });
    }

    private int alphaColor(float p) {
        p = Math.min(1f, Math.max(0f, p));
        // The factor is clamped to 0..1 and truncated: 0.5 gives alpha (int) 127.5 = 127.
        return Color.argb((int) (255.0F * p), 0, 0, 0);
    }

    private void recycleVelocityTracker() {
        if (this.mVelocityTracker != null) {
            this.mVelocityTracker.clear();
            this.mVelocityTracker.recycle();
            this.mVelocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (this.mVelocityTracker == null) {
            this.mVelocityTracker = VelocityTracker.obtain();
        }
        this.mVelocityTracker.addMovement(ev);
    }

    private float computeYVelocity() {
        float yVel = 0.0F;
        if (this.mVelocityTracker != null) {
            // Units of 1000 give pixels per second; the tracker is then recycled, so the next
            // gesture obtains a fresh one in trackVelocity.
            this.mVelocityTracker.computeCurrentVelocity(1000);
            yVel = this.mVelocityTracker.getYVelocity();
            recycleVelocityTracker();
        }

        return yVel;
    }

}
