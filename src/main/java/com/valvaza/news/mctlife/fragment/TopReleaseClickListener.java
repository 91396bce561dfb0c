package com.valvaza.news.mctlife.fragment;

import android.view.View;

import com.valvaza.news.mctrelease.widget.ReleasePopupMenu;

class TopReleaseClickListener implements View.OnClickListener {
    final LifeFragment fragment;

    TopReleaseClickListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onClick(View view) {
        int i;
        // Maps the current index path to a release type. House uses 7 and the activity, merchant
        // 4, liveshop 1, discounts 2, recruit 3, and any other path 100.
        String str = fragment.indexUrlParam;
        int c;
        switch (str) {
            case "/discountsIndex":
                c = 3;
                break;
            case "/liveshopIndex":
                c = 2;
                break;
            case "/houseIndex":
                c = 0;
                break;
            case "/merchantIndex":
                c = 1;
                break;
            case "/recruitIndex":
                c = 4;
                break;
            default:
                c = -1;
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            i = 100;
                        } else {
                            i = 3;
                        }
                    } else {
                        i = 2;
                    }
                } else {
                    i = 1;
                }
            } else {
                i = 4;
            }
        } else {
            // The house branch passes getActivity(), while every other branch passes getContext().
            ReleasePopupMenu.getInstance().launchRelease(fragment.getActivity(), 7, fragment.mIvTopRelease);
            return;
        }
        ReleasePopupMenu.getInstance().launchRelease(fragment.getContext(), i, fragment.mIvTopRelease);
    }
}
