/*
 * A popup that lists the installed map apps and reports which one the user picks. createView
 * inflates the layout, keeps the three option rows and their dividers, and sends clicks from the
 * rows, the outside area and cancel to one onClick. Before the popup appears, show hides each row
 * whose package is not installed. Choosing a map reports its type code and then dismisses the
 * popup.
 */
package com.valvaza.news.mctlife.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.BasePopup;

public class LifeMapChooserDialog extends BasePopup implements View.OnClickListener  {

    private RelativeLayout outsideLayout;
    private TextView amapText;
    private TextView googleMapText;
    private TextView baiduMapText;
    private TextView cancelText;

    private View amapDivider;
    private View googleDivider;
    private View baiduDivider;

    private Context ownerContext;
    /**
     * This can stay null; map clicks then only dismiss the popup.
     */
    private MapChooserListener listener;

    public LifeMapChooserDialog(Context context) {
        super(context);
        this.ownerContext = context;
    }

    /**
     * Returns true when at least one of the three package names the dialog checks is installed,
     * using the same lookup as show.
     */
    public static boolean isAnyMapAppInstalled(Context context) {
        return isAppInstalled(context, "com.baidu.BaiduMap") || isAppInstalled(context, "com.autonavi.minimap")
                || isAppInstalled(context, "com.google.android.apps.maps");
    }

    @Override
    public View createView() {
        View view = inflater.inflate(R.layout.view_choice_local_map, null);
        // 查找布局控件
        outsideLayout = (RelativeLayout) view.findViewById(R.id.rl_outside);
        amapText = (TextView) view.findViewById(R.id.tvAmap);
        googleMapText = (TextView) view.findViewById(R.id.tvGoogleMap);
        baiduMapText = (TextView) view.findViewById(R.id.tvBaiduMap);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);

        amapDivider = view.findViewById(R.id.view_amap_bottom_line);
        googleDivider = view.findViewById(R.id.view_google_bottom_line);
        baiduDivider = view.findViewById(R.id.view_baidu_bottom_line);

        // 设置点击事件
        outsideLayout.setOnClickListener(this);
        amapText.setOnClickListener(this);
        googleMapText.setOnClickListener(this);
        baiduMapText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        return view;
    }

    @Override
    public void show() {
        // This reads views that createView assigns, so those views must already exist. Rows are
        // only ever hidden and never shown again, so an app installed after the first show stays
        // hidden if the dialog is reused.
        if (!isAppInstalled(ownerContext, "com.baidu.BaiduMap")) {
            baiduMapText.setVisibility(View.GONE);
            baiduDivider.setVisibility(View.GONE);
        }
        if (!isAppInstalled(ownerContext, "com.autonavi.minimap")) {
            amapText.setVisibility(View.GONE);
            amapDivider.setVisibility(View.GONE);
        }
        if (!isAppInstalled(ownerContext, "com.google.android.apps.maps")) {
            googleMapText.setVisibility(View.GONE);
            googleDivider.setVisibility(View.GONE);
        }
        super.show();
    }

    @Override
    public void onClick(View view) {
        // The outside area and cancel share one branch and only dismiss. Each map row calls the
        // listener before dismissing, so the listener runs while the popup is still showing.
        switch (view.getId()) {
            case R.id.rl_outside:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tvAmap:
                // 高德地图
                if (listener != null) {
                    listener.onMapSelected(1);
                }
                dismiss();
                break;
            case R.id.tvBaiduMap:
                // 百度地图
                if (listener != null) {
                    listener.onMapSelected(2);
                }
                dismiss();
                break;
            case R.id.tvGoogleMap:
                // google maps
                if (listener != null) {
                    listener.onMapSelected(4);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops choices from being reported.
     */
    public void setListener(MapChooserListener listener) {
        this.listener = listener;
    }

    /**
     * 选择地图
     */
    public interface MapChooserListener {
        /**
         * 1 高德地图
         * 2 百度地图
         * 4 Google地图
         */
        void onMapSelected(int mapType);
    }

    /**
     * Returns true only when the PackageManager lookup returns package info. A
     * NameNotFoundException is printed and any other throwable is ignored, and both cases return
     * false.
     */
    private static boolean isAppInstalled(Context context, String uri) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(uri, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable ex) {
        }
        return false;
    }
}
