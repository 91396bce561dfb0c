/*
 * Turns simulated bold on or off in a TextView's paint and schedules a redraw. A null view is
 * ignored and any error is swallowed.
 */
package com.valvaza.news.mctutils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * TextView 工具类
 */
public class TextViewUtils {
    public static void setBold(TextView textView, boolean bold) {
        if(textView !=null) {
            try {
                Paint paint = textView.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(bold);
                }
                // postInvalidate may be called off the UI thread, so the redraw request works from
                // any thread.
                textView.postInvalidate();
            }catch (Throwable e){

            }
        }
    }
}
