/* Stand-in for the vivo push SDK (com.vivo.push), which no registry serves: only the members this app calls. The
 * result of a push action (0 = success). */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
