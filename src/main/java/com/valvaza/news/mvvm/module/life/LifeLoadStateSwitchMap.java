/*
 * Lookup tables from LoadState ordinals to case numbers for two switches. The first maps only
 * FINISH to 1. The second maps LOADING to 1 and FINISH to 2. Every other state stays 0, which
 * selects no case.
 */
package com.valvaza.news.mvvm.module.life;

import app.arch.state.LoadState;

/**
 * Ordinal lookup tables for switches over {@link LoadState}.
 */
public final class LifeLoadStateSwitchMap {
    public static final int[] FIRST_LOAD_STATE_SWITCH = new int[LoadState.values().length];
    public static final int[] SECOND_LOAD_STATE_SWITCH;

    static {
        FIRST_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 1;
        SECOND_LOAD_STATE_SWITCH = new int[LoadState.values().length];
        SECOND_LOAD_STATE_SWITCH[LoadState.LOADING.ordinal()] = 1;
        SECOND_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 2;
    }
}
