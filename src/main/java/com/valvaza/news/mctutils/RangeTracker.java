/*
 * Keeps the last two integer ranges passed to nextRange and filters each new range against them.
 * The first two calls warm up that history: call one returns its range whole, and call two removes
 * only the first range's values. activeValues holds the older range and pendingValues the newer
 * one. bufferedValues only stages the new range before the lists shift down.
 */
package com.valvaza.news.mctutils;

import java.util.ArrayList;
import java.util.List;

//返回本次区间中未出现在前两次区间里的数字
public class RangeTracker {
    private List<Integer> activeValues = new ArrayList<>();
    private List<Integer> pendingValues = new ArrayList<>();
    private List<Integer> bufferedValues = new ArrayList<>();

    /**
     * Example: nextRange(0,4) returns 0..4, nextRange(3,7) returns 5,6,7, and nextRange(5,9)
     * returns 8,9, leaving 3..7 and 5..9 as history. A range whose start is above its end is
     * empty.
     */
    public List<Integer> nextRange(int startIndex, int endIndex) {
        List<Integer> numberRates = new ArrayList<Integer>();
        for (int i = startIndex; i <= endIndex; i++) {
            numberRates.add(i);
        }

        if(activeValues.size() == 0 && pendingValues.size() == 0) {
            activeValues.addAll(numberRates);
            return numberRates;
        }

        if(activeValues.size() > 0 && pendingValues.size() == 0) {
            pendingValues.addAll(numberRates);
            for (int i = 0; i < activeValues.size(); i++) {
                if (numberRates.contains(activeValues.get(i))) {
                    // The argument is an Integer, so remove drops that value rather than the
                    // element at that index.
                    numberRates.remove(activeValues.get(i));
                }
            }
            return numberRates;
        }

        bufferedValues.addAll(numberRates);

        for (int i = 0; i < activeValues.size(); i++) {
            if (numberRates.contains(activeValues.get(i))) {
                numberRates.remove(activeValues.get(i));
            }
        }

        for (int i = 0; i < pendingValues.size(); i++) {
            if (numberRates.contains(pendingValues.get(i))) {
                numberRates.remove(pendingValues.get(i));
            }
        }

        activeValues.clear();
        activeValues.addAll(pendingValues);

        pendingValues.clear();
        pendingValues.addAll(bufferedValues);

        bufferedValues.clear();
        return numberRates;
    }
}
