package com.valvaza.news.mctbase;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the started activities, so it knows whether the app is in the foreground, and tells its
 * listeners when the app comes to the foreground or goes to the background. Activities report
 * their onStart/onStop through register/unregister (or onActivityStart/onActivityStop).
 */
public class EventBusHolder {
    private static final EventBusHolder instance = new EventBusHolder();

    private final List<StateListener> listeners = new ArrayList<>();
    private int startedActivities;

    public enum AppState {
        IN_FOREGROUND,
        IN_BACKGROUND
    }

    public interface StateListener {
        void onAppStateChanged(AppState appState);
    }

    public static EventBusHolder getInstance() {
        return instance;
    }

    public static EventBusHolder getBus() {
        return instance;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    /**
     * True while at least one activity is started, i.e. the app is in the foreground.
     */
    public boolean isActive() {
        return startedActivities > 0;
    }

    public void onActivityStart(Activity activity) {
        if (startedActivities++ == 0) {
            notifyListeners(AppState.IN_FOREGROUND);
        }
    }

    public void onActivityStop(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            notifyListeners(AppState.IN_BACKGROUND);
        }
    }

    public void register(Activity activity) {
        onActivityStart(activity);
    }

    public void unregister(Activity activity) {
        onActivityStop(activity);
    }

    private void notifyListeners(AppState appState) {
        for (StateListener listener : listeners) {
            listener.onAppStateChanged(appState);
        }
    }
}
