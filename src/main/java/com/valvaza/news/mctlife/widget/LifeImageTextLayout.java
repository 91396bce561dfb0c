/*
 * LinearLayout that inflates a four-block layout and attaches one shared ClickAlphaTouchListener
 * subclass to every block. The item listener given to setClickListener is kept in a
 * package-visible field.
 */
package com.valvaza.news.mctlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;

public class LifeImageTextLayout extends LinearLayout {

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews attaches it to the four blocks.
     */
    private ClickAlphaTouchListener touchListener = new LifeImageTextClickListener(this);

    /**
     * Every constructor chains down to the three-argument one, so inflation and listener wiring
     * happen exactly once whichever one is used.
     */
    public LifeImageTextLayout(Context context) {
        this(context, null);
    }

    public interface ItemClickListener {
        void onItemClick(int itemIndex);
    }

    ItemClickListener clickListener;

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public LifeImageTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_life_image_text, this);

        // All four blocks share a single listener instance, which must tell them apart by the
        // touched view.
        findViewById(R.id.rl_first).setOnTouchListener(touchListener);
        findViewById(R.id.rl_second).setOnTouchListener(touchListener);
        findViewById(R.id.rl_third).setOnTouchListener(touchListener);
        findViewById(R.id.rl_fourth).setOnTouchListener(touchListener);
    }

    public LifeImageTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
