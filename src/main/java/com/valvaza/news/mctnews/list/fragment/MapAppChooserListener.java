/*
 * Opens the chosen map app at the point given by lat, lng and poiName, using that app's own URI
 * scheme, and starts it from the JsBridge fragment's activity. Type values other than 1, 2 and 4
 * do nothing.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.content.Intent;
import android.net.Uri;

import com.valvaza.news.mctlife.widget.LifeMapChooserDialog;

class MapAppChooserListener implements LifeMapChooserDialog.MapChooserListener {
    private final H5AdFragment.JsBridge h;
    private final double lat;
    private final double lng;
    private final String poiName;

    MapAppChooserListener(H5AdFragment.JsBridge h, double lat, double lng, String poiName) {
        this.h = h;
        this.lat = lat;
        this.lng = lng;
        this.poiName = poiName;
    }

    @Override
    public void onMapSelected(int type) {
        // 1: 高德地图, 2: 百度地图, 4: Google 地图
        switch (type) {
            case 1:
                // The place name is URI-encoded so that spaces or an ampersand in it cannot split
                // the query. The coordinates are appended as plain doubles, for example
                // lat=11.55&lon=104.92.
                Intent gd = new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://viewMap?sourceApplication=Valvaza&poiname=" + Uri.encode(poiName)
                                + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
                h.fragment.getActivity().startActivity(gd);
                break;
            case 2:
                // This intent gets only a data URI and no action.
                Intent bd = new Intent();
                bd.setData(Uri.parse("baidumap://map/marker?location=" + lat + "," + lng
                        + "&title=" + Uri.encode(poiName)));
                h.fragment.getActivity().startActivity(bd);
                break;
            case 4:
                // The geo URI with q set to lat,lng points at the coordinates. setPackage limits
                // the intent to the Google Maps package, so no other app handles it.
                Uri uri = Uri.parse("geo:0,0?q=" + lat + "," + lng);
                Intent gm = new Intent("android.intent.action.VIEW", uri);
                gm.setPackage("com.google.android.apps.maps");
                h.fragment.getActivity().startActivity(gm);
                break;
        }
    }
}
