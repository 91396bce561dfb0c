/*
 * Contract with CheckableCallback's shape: set the refreshing flag and report an item count.
 */
package com.valvaza.news.callbacks;

public interface ToggleCallback {
    void setRefreshing(boolean refreshing);
    int getCount();
}
