/*
 * Two identical ordinal tables for switches over LoadState: LOADING, FINISH and FAILED map to
 * cases 1, 2 and 3. Any other constant stays 0 and matches no case. Each array is sized from
 * values(), so every ordinal indexes inside it.
 */
package com.valvaza.news.mvvm.module.login;

import app.arch.state.LoadState;

/**
 * Ordinal lookup tables for switches over {@link LoadState}.
 */
public final class LoginLoadStateSwitchMap {
    public static final int[] FIRST_LOAD_STATE_SWITCH = new int[LoadState.values().length];
    public static final int[] SECOND_LOAD_STATE_SWITCH;

    static {
        FIRST_LOAD_STATE_SWITCH[LoadState.LOADING.ordinal()] = 1;
        FIRST_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 2;
        FIRST_LOAD_STATE_SWITCH[LoadState.FAILED.ordinal()] = 3;
        // The second table is built in the static block after the first, with the same mapping.
        SECOND_LOAD_STATE_SWITCH = new int[LoadState.values().length];
        SECOND_LOAD_STATE_SWITCH[LoadState.LOADING.ordinal()] = 1;
        SECOND_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 2;
        SECOND_LOAD_STATE_SWITCH[LoadState.FAILED.ordinal()] = 3;
    }
}
