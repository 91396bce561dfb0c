/*
 * A channel grid in which an item is long-pressed and dragged to a new place.
 * onInterceptTouchEvent records each down point and installs a DragItemLongClickListener for it;
 * on a long press that listener floats a bitmap copy of the item in a WindowManager overlay and
 * hides the item. While the drag moves, onTouchEvent moves the overlay and calls shiftItems, which
 * animates the items between the old and new cell; DragAnimationListener moves the adapter item
 * once the last animation ends. On release or cancel the overlay is removed and dragListener hears
 * whether the finger ended over otherGrid.
 */
package com.valvaza.news.mctchannel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;

import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.sort.adapter.ChannelGridAdapter;

/**
 * GridView允许拖动
 * 通过拖动实现排序和加入移除功能
 */
public class DragGridView extends GridView {

  /**
   * onDragStart gets the pressed position on every long press, even for items that cannot be
   * dragged; onDragEnd gets the drop result, clickPosition and dragStartPosition.
   */
  public interface DragListener {
    void onDragStart(int position);
    void onDragEnd(boolean isMoveOver, int moveStartPosition, int moveEndPosition);
  }
  /**
   * dragItemView 是被拖动的View
   * dragView 通过生成Bitmap代理生成的假的拖动View,外观和dragItemView一样
   * dragView 跟随手指移动,dragItemView本身隐藏
   */
  private View dragView = null;
  ViewGroup dragItemView = null;
  
  private WindowManager windowManager = null;
  private WindowManager.LayoutParams dragLayoutParams = null;
  
  public int startX;
  public int startY;
  
  public int downX;
  public int downY;
  
  /**
   * Finger position inside the pressed item, taken off raw coordinates so the overlay keeps the
   * same grab point under the finger.
   */
  int touchOffsetX;
  int touchOffsetY;
  
  int dragOffsetX;
  int dragOffsetY;
  /**
   * Cell the shift animations count from; set to the pressed position on long press and reset to
   * clickPosition in shiftItems. onTouchEvent handles no drag while it is INVALID_POSITION.
   */
  public int dragPosition;

  int clickPosition;
  int itemHeight;
  int itemWidth;
  int itemCount;
  int rowCount;
  int lastRowCount;
  /**
   * shiftItems uses this for row numbers, but a literal 4 for its row-start and row-end tests.
   */
  int columnCount = 4;
  /**
   * True while any shift animation runs; onTouchEvent skips shiftItems then, so shifts do not
   * overlap.
   */
  boolean animating = false;
  private OtherGridView otherGrid;
  
  Vibrator vibrator;
  private double scaleFactor = 1.2;
  /**
   * In dp until init converts them to pixels; the gap added to each one-cell shift.
   */
  private int xShiftDp = 15;
  private int yShiftDp = 15;
  private int dragStartPosition;
  
  /** 不能拖动的固定频道数目 */
  int fixedChannelSize = 0;
  /** 当前选中的Item */
  int currentPosition = 0;
  private int shiftPosition;// 下标

  /**
   * toString of the target item's shift animation, which DragAnimationListener uses to recognise
   * the last one.
   */
  String lastAnimation;
  int targetPosition;
  

  public DragGridView(Context context) {
    super(context);
    this.init(context);
  }

  public DragGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context);
  }

  public DragGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init(context);
  }

  /**
   * 通过反射获取状态栏高度，失败时返回-1
   */
  private int getStatusHeight() {
    int statusHeight;
    try {
      Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
      Object dimen = dimenClass.newInstance();
      int resId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
      statusHeight = getResources().getDimensionPixelSize(resId);
    } catch (Exception e) {
      e.printStackTrace();
      statusHeight = -1;
    }
    return statusHeight;
  }

  /**
   * 初始化，获取震动Service，以及将X方向偏移的DP转换成px
   */
  public void init(Context context) {
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    // Converts in place, so after init these fields hold pixels; a second init call would scale
    // them again.
    xShiftDp = AppUtils.dpToPx(xShiftDp);
    yShiftDp = AppUtils.dpToPx(yShiftDp);
  }

  /* 高度使用AT_MOST的极大值,使GridView展开显示全部内容 */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is the largest size it can
    // carry, and AT_MOST with it makes the grid as tall as all its rows.
    int expandSpec = MeasureSpec.makeMeasureSpec(
                                                 Integer.MAX_VALUE >> 2,
                                                 MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
  
  
  /**
   * 更新拖动View的位置
   */
  private void updateDragView(int x, int y, int rawX, int rawY) {
    // The overlay is placed from the raw screen coordinates minus the grab offset and drawn at 0.6
    // alpha while it moves.
    if (dragView != null) {
      WindowManager.LayoutParams layoutParams = dragLayoutParams;
      layoutParams.alpha = 0.6f;
      layoutParams.x = rawX - touchOffsetX;
      layoutParams.y = rawY - touchOffsetY;
      windowManager.updateViewLayout(dragView, layoutParams);
    }
  }

  /**
   * 移除拖动View
   */
  private void removeDragView() {
    // Does nothing without an overlay; nulling dragView stops onTouchEvent from treating later
    // events as part of a drag.
    if (dragView != null) {
      windowManager.removeView(dragView);
      dragView = null;
    }
  }
  
  /**
   * 计算拖拽点是否落在指定View的区域内(区域高度取屏幕高度的一半)
   */
  private boolean isPointInView(View otherView, int moveX, int moveY) {
    // The box starts at the view's top-left on screen and spans its measured width and half the
    // display height: for a view at (0, 800) on a 2000 px display it covers y 800 to 1800.
    int[] location = new int[2];
    otherView.getLocationOnScreen(location);
    int x = location[0]; // 区域左侧点
    int y = location[1]; // 区域上侧点
    int width = otherView.getMeasuredWidth(); // 区域宽度
    int height = AppUtils.getDisplayHeight() / 2; // 区域高度
    
    int xAdd = x + width;
    int yDown = y + height;
    if (moveY >= y && moveY <= yDown && moveX >= x && moveX <= xAdd) {
      return true;
    }
    return false;
  }
  
  final void endDrag(){
    ((ChannelGridAdapter)getAdapter()).setDragMode(false);
  }
  
  
  /**
   * Called on a release away from otherGrid: dragStartPosition and targetPosition become the
   * position under the finger (INVALID_POSITION off any item), and adapter drag mode is turned on
   * with a refresh.
   */
  private void beginDrag(int x, int y){
    dragStartPosition = targetPosition = pointToPosition(x, y);
    ChannelGridAdapter adapter = (ChannelGridAdapter)getAdapter();
    adapter.setDragMode(true);
    adapter.notifyDataSetChanged();
  }
  
  
  /**
   * Installs a fresh DragItemLongClickListener on every down, so the long press reads the
   * coordinates of the touch that started it.
   */
  public void setOnItemClickListener(MotionEvent downEvent) {
    setOnItemLongClickListener(new DragItemLongClickListener(this, downEvent));
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Interception is only observed here: the down point is stored and the long-click listener
    // replaced, then the normal GridView decision is returned.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      downX = (int) ev.getX();
      downY = (int) ev.getY();
      startX = (int) ev.getX();
      startY = (int) ev.getY();
      setOnItemClickListener(ev);
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Only a live drag, with an overlay and a valid dragPosition, gets this handling; any other
    // touch goes through normal GridView handling.
    if (dragView != null && dragPosition != GridView.INVALID_POSITION) {
      super.onTouchEvent(ev);
      int x = (int) ev.getX();
      int y = (int) ev.getY();
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          downX = (int) ev.getX();
          startX = (int) ev.getX();
          downY = (int) ev.getY();
          startY = (int) ev.getY();
          break;
        case MotionEvent.ACTION_MOVE:
          updateDragView(x, y, (int) ev.getRawX(), (int) ev.getRawY());
          // The overlay follows every move, but items shift only when no animation is running; the
          // next move event picks up the finger's new cell.
          if (!animating) {
            shiftItems(x, y);
          }
          pointToPosition(x, y);
          return super.onTouchEvent(ev);  
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          // A drop counts as over otherGrid only when otherGrid is set and the raw point falls in
          // the box from isPointInView.
          boolean isMoveOver = otherGrid != null && isPointInView(otherGrid, new Float(ev.getRawX()).intValue(), new Float(ev.getRawY()).intValue());
          if (!isMoveOver) {
            beginDrag(x, y);
            DragGridView.this.requestDisallowInterceptTouchEvent(false);
          }
          removeDragView();
          if (dragListener != null)
            dragListener.onDragEnd(isMoveOver, clickPosition, dragStartPosition);
          
          break;
        default:
          break;
      }
    }
    return super.onTouchEvent(ev);
  }

  DragListener dragListener;

  /**
   * 作用：创建可随手指移动的 holder
   */
  public void createDragView(Bitmap bitmap, int x, int y) {
    removeDragView();
    dragLayoutParams = new WindowManager.LayoutParams();
    
    dragLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
    dragLayoutParams.x = x - touchOffsetX;
    dragLayoutParams.y = y - touchOffsetY;
    dragLayoutParams.width = (int) (scaleFactor * bitmap.getWidth());
    dragLayoutParams.height = (int) (scaleFactor * bitmap.getHeight());
    // NOT_TOUCHABLE and NOT_FOCUSABLE let touches pass through the overlay, so the grid keeps
    // getting the drag's move events.
    dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    dragLayoutParams.format = PixelFormat.TRANSLUCENT;
    dragLayoutParams.windowAnimations = 0;

    ImageView imageView = new ImageView(getContext());
    imageView.setImageBitmap(bitmap);
    
    windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    windowManager.addView(imageView, dragLayoutParams);
    dragView = imageView;
  }

  /**
   * 创建Item移位的平移动画
   */
  public Animation createShiftAnimation(float x_vlaue, float y_vlaue){
    // RELATIVE_TO_SELF values are in item sizes, 1.0 being one item width or height; fillAfter
    // keeps the item in its shifted place until the adapter moves it.
    TranslateAnimation animationset = new TranslateAnimation( 
          Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,  
          x_vlaue, Animation.RELATIVE_TO_SELF, 0.0F,  
          Animation.RELATIVE_TO_SELF, y_vlaue);
    animationset.setFillAfter(true);
    animationset.setDuration(300);
    return animationset;
  }
  
  public void setCurrentPosition(int currentPosition) {
    this.currentPosition = currentPosition;
  }

  public void setFixedChannelSize(int fixedChannelSize) {
    this.fixedChannelSize = fixedChannelSize;
  }

  /**
   * 拖动经过时移动其间的Item
   */
  public void shiftItems(int x, int y) {
    float x_vlaue, y_vlaue;
    int shiftCount;
    int position = pointToPosition(x, y);
    // Nothing shifts over the current channel, over a fixed channel, or off any item.
    if (position == currentPosition) {
      return;
    }
    if (position < fixedChannelSize || position == GridView.INVALID_POSITION) {
      return;
    }

    if (position != dragPosition) {
      targetPosition = position;
      // dragPosition is reset to clickPosition, which the animation listener advances, so the test
      // below always holds and shiftCount is target minus drag: 2 to 5 gives 3, 5 to 2 gives -3.
      if (dragPosition != clickPosition) {
        dragPosition = clickPosition;
      }
      if (dragPosition == clickPosition
          || dragPosition != targetPosition) {
        shiftCount = targetPosition - dragPosition;// 记录移动的次数，有正负
      } else {
        shiftCount = 0;
      }
      
      if (shiftCount == 0) {
        return;
      }
      int moveCount = Math.abs(shiftCount);
      if (position != dragPosition) {
          ViewGroup moveChild = (ViewGroup) getChildAt(dragPosition);
          moveChild.setVisibility(View.INVISIBLE);
      }

      // One cell plus the gap, in item sizes: a 45 px gap with 100 px items gives 1.45.
      x_vlaue = (float) (xShiftDp) / itemWidth + 1;
      y_vlaue =  (float) (yShiftDp) / itemHeight + 1;
      Log.d("x_vlaue", "x_vlaue = " + x_vlaue);
      // Each item between dragPosition and targetPosition moves one cell toward the old place.
      // Moving 2 to 5 shifts 3 left, 4 up to the end of the row above, and 5 left; moving 5 to 2
      // shifts 4 right, 3 down to the start of the next row, and 2 right.
      for (int i = 0; i < moveCount; i++) {
        float shiftX, shiftY;
        if (shiftCount > 0) {
          shiftPosition = dragPosition + i + 1;
          //若在行首且跨行
          if(dragPosition / columnCount != shiftPosition / columnCount
              && shiftPosition % 4 == 0) {
            shiftX = x_vlaue * 3;//移动到上一行行尾
            shiftY = -y_vlaue;
          } else {
            shiftX = -x_vlaue;//左移
            shiftY = 0;
          }
        } else {
          shiftPosition = dragPosition - i - 1;
          //若在行尾且跨行
          if(dragPosition / columnCount != shiftPosition / columnCount
              && ((shiftPosition + 1) % 4 == 0)) {
            shiftX = -x_vlaue * 3;//移动到下一行行首
            shiftY = y_vlaue;
          } else {
            shiftX = x_vlaue;//右移
            shiftY = 0;
          }
        }
        ViewGroup moveView = (ViewGroup) getChildAt(shiftPosition);
        Animation animation = createShiftAnimation(shiftX, shiftY);
        moveView.startAnimation(animation);
        if (shiftPosition == targetPosition) {
          // 如果该View是最后一个执行动画的View,则将其toString()保存在lastAnimation中
          lastAnimation = animation.toString();
        }
        
        // Every shifted item gets a listener; each start sets animating, but only the one matching
        // lastAnimation commits the move.
        animation.setAnimationListener(new DragAnimationListener(this));
      }
    }
  }
}
