/*
 * Builds the emoji page list from the library's four EmojiPage arrays, in order. Each array
 * becomes one page in EmojiPagerAdapter, and page order follows the order of the add calls.
 */
package com.valvaza.news.comment.adapter;

import io.github.rockerhieu.emojicon.emoji.EmojiPage;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class EmojiPageList extends ArrayList<List<Emojicon>> {

    final EmojiPagerAdapter pagerAdapter;

    EmojiPageList(EmojiPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        add(Arrays.asList(EmojiPage.PAGE1));
        add(Arrays.asList(EmojiPage.PAGE2));
        add(Arrays.asList(EmojiPage.PAGE3));
        add(Arrays.asList(EmojiPage.PAGE4));
    }
}
