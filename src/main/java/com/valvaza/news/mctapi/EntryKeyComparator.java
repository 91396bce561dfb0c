/*
 * Orders map entries by key in String natural order, which is case-sensitive: "B" sorts before
 * "a".
 */
package com.valvaza.news.mctapi;

import java.util.Comparator;
import java.util.Map;

final class EntryKeyComparator implements Comparator<Map.Entry<String, Object>> {

    @Override
    public int compare(Map.Entry<String, Object> e1, Map.Entry<String, Object> e2) {
        return e1.getKey().compareTo(e2.getKey());
    }
}
