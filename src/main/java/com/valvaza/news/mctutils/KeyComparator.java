package com.valvaza.news.mctutils;

import java.util.Comparator;
import java.util.Map;

// Compare the keys of two map entries (alphabetic sorting)
final class KeyComparator implements Comparator<Map.Entry<String, String>> {

    @Override
    public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
        // String.compareTo is case-sensitive, so "Z" sorts before "a"; a null key throws.
        return o1.getKey().toString().compareTo(o2.getKey());
    }
}
