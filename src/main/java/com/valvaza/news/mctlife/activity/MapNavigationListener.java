/*
 * Opens navigation to a fixed place in the map app chosen from the chooser dialog. Type 1 builds
 * an androidamap viewMap URI carrying the encoded name and the coordinates. Type 2 builds a
 * baidumap marker URI, and type 4 a geo: query pinned to one package. Any other type does nothing.
 */
package com.valvaza.news.mctlife.activity;

import android.content.Intent;
import android.net.Uri;

import com.valvaza.news.mctlife.widget.LifeMapChooserDialog;

class MapNavigationListener implements LifeMapChooserDialog.MapChooserListener {
    final double latitude;
    final double longitude;
    final String placeName;
    final LifeItemActivity.JsBridge outer;

    MapNavigationListener(LifeItemActivity.JsBridge jsBridge, double latitude, double longitude, String placeName) {
        this.outer = jsBridge;
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeName = placeName;
    }

    @Override
    public void onMapSelected(int type) {
        Intent baiduIntent;
        Intent tencentIntent;
        if (type != 1) {
            if (type != 2) {
                if (type == 4) {
                    // Latitude comes first in the query; for example, latitude 11.5 and longitude
                    // 104.9 give geo:0,0?q=11.5,104.9.
                    tencentIntent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + this.latitude + "," + this.longitude));
                    tencentIntent.setPackage("com.google.android.apps.maps");
                    this.outer.activity.startActivity(tencentIntent);
                    return;
                }
                return;
            }
            baiduIntent = new Intent();
            // The place name is URI-encoded so spaces or ampersands cannot split the query string.
            baiduIntent.setData(Uri.parse("baidumap://map/marker?location=" + this.latitude + "," + this.longitude + "&title=" + Uri.encode(this.placeName)));
            this.outer.activity.startActivity(baiduIntent);
            return;
        }
        tencentIntent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://viewMap?sourceApplication=Valvaza&poiname=" + Uri.encode(this.placeName) + "&lat=" + this.latitude + "&lon=" + this.longitude + "&dev=0"));
        this.outer.activity.startActivity(tencentIntent);
    }
}
