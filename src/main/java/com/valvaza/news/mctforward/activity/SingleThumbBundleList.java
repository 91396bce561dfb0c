/*
 * Single-item list holding one picture, used by startForwardWithTask as the channel bean's thumb
 * list.
 */
package com.valvaza.news.mctforward.activity;

import java.util.ArrayList;

final class SingleThumbBundleList extends ArrayList<String> {
    final String newsPic;

    SingleThumbBundleList(String newsPic) {
        this.newsPic = newsPic;
        this.add(newsPic);
    }
}
