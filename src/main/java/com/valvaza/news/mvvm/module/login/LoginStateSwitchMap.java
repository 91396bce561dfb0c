/*
 * Four ordinal tables for switches over LoadState, each sized from values() so any constant's
 * ordinal is a valid index. All four map LOADING, FINISH and FAILED to cases 1, 2 and 3. Constants
 * not listed keep the default 0 and reach no case. A switch reads its table at ordinal() and then
 * branches on the stored number.
 */
package com.valvaza.news.mvvm.module.login;

import app.arch.state.LoadState;

/**
 * Ordinal lookup tables for switches over {@link LoadState}.
 */
public final class LoginStateSwitchMap {
    /**
     * Only this table is created in its declaration; the other three are created inside the static
     * block, each just before it is filled.
     */
    public static final int[] FIRST_LOAD_STATE_SWITCH = new int[LoadState.values().length];
    public static final int[] SECOND_LOAD_STATE_SWITCH;
    public static final int[] THIRD_LOAD_STATE_SWITCH;
    public static final int[] FOURTH_LOAD_STATE_SWITCH;

    static {
        FIRST_LOAD_STATE_SWITCH[LoadState.LOADING.ordinal()] = 1;
        FIRST_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 2;
        FIRST_LOAD_STATE_SWITCH[LoadState.FAILED.ordinal()] = 3;
        // Here and below, each array is allocated right before it is filled, since a final static
        // field with no initializer must be assigned exactly once in this block.
        SECOND_LOAD_STATE_SWITCH = new int[LoadState.values().length];
        SECOND_LOAD_STATE_SWITCH[LoadState.LOADING.ordinal()] = 1;
        SECOND_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 2;
        SECOND_LOAD_STATE_SWITCH[LoadState.FAILED.ordinal()] = 3;
        THIRD_LOAD_STATE_SWITCH = new int[LoadState.values().length];
        THIRD_LOAD_STATE_SWITCH[LoadState.LOADING.ordinal()] = 1;
        THIRD_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 2;
        THIRD_LOAD_STATE_SWITCH[LoadState.FAILED.ordinal()] = 3;
        FOURTH_LOAD_STATE_SWITCH = new int[LoadState.values().length];
        FOURTH_LOAD_STATE_SWITCH[LoadState.LOADING.ordinal()] = 1;
        FOURTH_LOAD_STATE_SWITCH[LoadState.FINISH.ordinal()] = 2;
        FOURTH_LOAD_STATE_SWITCH[LoadState.FAILED.ordinal()] = 3;
    }
}
