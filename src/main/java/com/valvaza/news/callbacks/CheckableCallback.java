/*
 * Contract for a view that toggles its refreshing indicator and reports an item count.
 */
package com.valvaza.news.callbacks;

public interface CheckableCallback {
    void setRefreshing(boolean refreshing);
    int getCount();
}
