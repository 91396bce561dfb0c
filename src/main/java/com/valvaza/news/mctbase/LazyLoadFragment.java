/*
 * Fragment base that defers data loading until its view exists and it is marked visible to the
 * user. lazyLoad runs at most once until onDestroy resets the flags, while onVisibleChanged fires
 * on each switch between visible and hidden. Whichever of onViewCreated and setUserVisibleHint
 * arrives second triggers the first load. The cached rootView is how setUserVisibleHint knows the
 * view exists.
 */
package com.valvaza.news.mctbase;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {

    public static final String TAG = "B";
    // 是否需要初始化
    private boolean needInit = true;
    // 是否重用 view
    private boolean reuseView = true;
    // 当前是否处于可见状态
    private boolean dataLoaded;
    // 缓存的 view
    private View rootView;

    public LazyLoadFragment() {
    }

    /**
     * 当前是否处于可见状态
     *
     * @return boolean
     */
    protected boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes the next onViewCreated treat its view as new. needInit stays
        // false, so a recreated view gets onVisibleChanged(true) but no second lazyLoad.
        rootView = null;
    }

    private void resetState() {
        needInit = true;
        reuseView = true;
        dataLoaded = false;
    }

    //onViewCreated只会在onCreateView返回不为null时才会调用
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs only for the first view after creation or after onDestroyView. If the hint is false
        // at that moment, setUserVisibleHint performs the first load later.
        if (rootView == null) {
            rootView = view;

            if (getUserVisibleHint()) {
                if (needInit) {
                    lazyLoad();
                    needInit = false;
                }
                onVisibleChanged(true);
                dataLoaded = true;
            }
        }
        // With reuseView true the superclass receives the cached rootView, which here is the same
        // object as view.
        super.onViewCreated(reuseView ? rootView : view, savedInstanceState);
    }

    //setUserVisibleHint可能在onCreateView之前调用
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // view 尚未创建时不处理
        if (rootView == null) {
            return;
        }
        // Example: the view already exists, needInit is still true and a true hint arrives, so
        // lazyLoad runs and onVisibleChanged(true) follows.
        if (needInit && isVisibleToUser) {
            lazyLoad();
            needInit = false;
        }

        // Every true hint reports visible again, even when already visible. A false hint reports
        // only after a visible state, so repeated false hints stay silent.
        if (isVisibleToUser) {
            dataLoaded = true;
            onVisibleChanged(dataLoaded);
            return;
        }
        if (dataLoaded) {
            dataLoaded = false;
            onVisibleChanged(dataLoaded);
        }
    }

    /**
     * 当视图初始化并且对用户可见的时候去真正的加载数据
     */
    protected void lazyLoad() {
    }

    /**
     * 对用户的可见状态发生变化时回调
     *
     * @param isVisible true  不可见 -> 可见
     *                  false 可见  -> 不可见
     */
    public void onVisibleChanged(boolean isVisible) {

    }
}
