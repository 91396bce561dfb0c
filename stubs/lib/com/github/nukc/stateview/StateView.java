/* Stand-in for StateView (com.github.nukc.stateview), which no registry serves: only the members this app calls. */
package com.github.nukc.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/**
 * An invisible placeholder injected into a container: showLoading/showRetry/showEmpty inflate the
 * matching layout on first use, add it to the container on top of the content and show it alone;
 * showContent hides all three. A tap on the retry view goes to the retry listener; a tap on the
 * empty view goes to the empty click listener.
 */
public class StateView extends View {

    /** View types reported to OnInflateListener. */
    private static final int EMPTY = 0;
    private static final int RETRY = 1;
    private static final int LOADING = 2;

    private int mEmptyResource;
    private int mRetryResource;
    private int mLoadingResource;

    private View mEmptyView;
    private View mRetryView;
    private View mLoadingView;

    private View.OnClickListener mRetryClickListener;
    private View.OnClickListener mEmptyClickListener;
    private OnInflateListener mInflateListener;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    /**
     * Injects into view itself when it is a ViewGroup, else into its parent.
     */
    public static StateView inject(View view) {
        if (view instanceof ViewGroup) {
            return inject((ViewGroup) view);
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            return inject((ViewGroup) parent);
        }
        throw new ClassCastException("view or view.getParent() must be ViewGroup");
    }

    private static StateView inject(ViewGroup parent) {
        if (parent instanceof LinearLayout || parent instanceof ScrollView
                || (parent instanceof ScrollingView && parent instanceof NestedScrollingChild)) {
            // These cannot stack a view over their content: put them in a FrameLayout that can.
            FrameLayout root = new FrameLayout(parent.getContext());
            ViewParent viewParent = parent.getParent();
            if (viewParent == null) {
                // A root without a parent (a fragment's view) keeps its place: its children move into
                // the FrameLayout (inside a LinearLayout of the same orientation), which goes into it.
                ViewGroup content = root;
                if (parent instanceof LinearLayout) {
                    LinearLayout wrap = new LinearLayout(parent.getContext());
                    wrap.setOrientation(((LinearLayout) parent).getOrientation());
                    root.addView(wrap, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    content = wrap;
                }
                while (parent.getChildCount() > 0) {
                    View child = parent.getChildAt(0);
                    parent.removeViewAt(0);
                    content.addView(child);
                }
                parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                StateView stateView = new StateView(parent.getContext());
                root.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return stateView;
            }
            if (viewParent instanceof ViewGroup) {
                ViewGroup rootGroup = (ViewGroup) viewParent;
                int index = rootGroup.indexOfChild(parent);
                ViewGroup.LayoutParams params = parent.getLayoutParams();
                rootGroup.removeView(parent);
                rootGroup.addView(root, index, params);
            }
            root.addView(parent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent = root;
        }
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void setEmptyResource(int emptyResource) {
        this.mEmptyResource = emptyResource;
    }

    public void setRetryResource(int retryResource) {
        this.mRetryResource = retryResource;
    }

    public void setLoadingResource(int loadingResource) {
        this.mLoadingResource = loadingResource;
    }

    public void showContent() {
        show(null);
    }

    /** The same as showContent. */
    public void dismiss() {
        showContent();
    }

    /** The same as showRetry. */
    public View showError() {
        return showRetry();
    }

    public View showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflate(mEmptyResource, EMPTY);
            mEmptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEmptyClickListener != null) {
                        mEmptyClickListener.onClick(v);
                    }
                }
            });
        }
        show(mEmptyView);
        return mEmptyView;
    }

    public View showRetry() {
        if (mRetryView == null) {
            mRetryView = inflate(mRetryResource, RETRY);
            mRetryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryClickListener != null) {
                        mRetryClickListener.onClick(v);
                    }
                }
            });
        }
        show(mRetryView);
        return mRetryView;
    }

    public View showLoading() {
        if (mLoadingView == null) {
            mLoadingView = inflate(mLoadingResource, LOADING);
        }
        show(mLoadingView);
        return mLoadingView;
    }

    private void show(View shown) {
        for (View view : new View[]{mEmptyView, mRetryView, mLoadingView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Adds the layout (a blank view when none was set) to the container at this view's place.
     */
    private View inflate(int layoutResource, int viewType) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            throw new IllegalStateException("StateView must have a non-null ViewGroup viewParent");
        }
        View view = layoutResource != 0
                ? LayoutInflater.from(getContext()).inflate(layoutResource, parent, false)
                : new FrameLayout(getContext());
        // Keeps touches from reaching the content underneath.
        view.setClickable(true);
        view.setVisibility(GONE);
        parent.addView(view, parent.indexOfChild(this), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mInflateListener != null) {
            mInflateListener.onInflate(viewType, view);
        }
        return view;
    }

    /**
     * A retry tap shows loading, then calls the listener.
     */
    public void setOnRetryClickListener(final OnRetryClickListener listener) {
        this.mRetryClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                listener.onRetryClick();
            }
        };
    }

    /**
     * A retry tap goes to the listener as it is, the retry view staying shown.
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        this.mRetryClickListener = listener;
    }

    public void setEmptyClickListener(View.OnClickListener listener) {
        this.mEmptyClickListener = listener;
    }

    public void setOnInflateListener(OnInflateListener inflateListener) {
        this.mInflateListener = inflateListener;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnInflateListener {
        void onInflate(int viewType, View view);
    }
}
