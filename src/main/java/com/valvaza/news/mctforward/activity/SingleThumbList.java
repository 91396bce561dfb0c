/*
 * Single-item list holding one picture, used by startForward as the channel bean's thumb list.
 */
package com.valvaza.news.mctforward.activity;

import java.util.ArrayList;

final class SingleThumbList extends ArrayList<String> {
    final String newsPic;

    SingleThumbList(String newsPic) {
        this.newsPic = newsPic;
        this.add(newsPic);
    }
}
