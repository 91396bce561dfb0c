/* Stand-in for PLDroidPlayer (com.pili.pldroid.player), which no registry serves: only the members this app calls.
 * The player's state. */
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE, PLAYING, PAUSED
}
