/* Stand-in for emojicon's EmojiPage (io.github.rockerhieu.emojicon.emoji), which no emojicon version holds: only the members this app calls. */
package io.github.rockerhieu.emojicon.emoji;

import java.util.Arrays;

/**
 * Four pages of 31 emojis for the comment emoji panel (31 emojis and a delete key fill a page):
 * the first 124 of emojicon's People set, in its order.
 */
public class EmojiPage {

    private static final int PAGE_SIZE = 31;

    public static final Emojicon[] PAGE1 = page(0);
    public static final Emojicon[] PAGE2 = page(1);
    public static final Emojicon[] PAGE3 = page(2);
    public static final Emojicon[] PAGE4 = page(3);

    private static Emojicon[] page(int index) {
        return Arrays.copyOfRange(People.DATA, index * PAGE_SIZE, (index + 1) * PAGE_SIZE);
    }
}
