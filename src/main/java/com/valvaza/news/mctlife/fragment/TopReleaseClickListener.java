/*
 * Launches the release popup for the index page the fragment shows. It maps the page path to a
 * release type in two steps: the path becomes a page number, and the number becomes the type.
 */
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
        int releaseType;
        int page;
        // Any path not listed here falls to -1 and ends up as release type 100.
        switch (fragment.indexUrlParam) {
            case "/discountsIndex":
                page = 3;
                break;
            case "/liveshopIndex":
                page = 2;
                break;
            case "/houseIndex":
                page = 0;
                break;
            case "/merchantIndex":
                page = 1;
                break;
            case "/recruitIndex":
                page = 4;
                break;
            default:
                page = -1;
                break;
        }
        // Page 0 ("/houseIndex") launches with type 7 and the activity as context, while every
        // other page passes the fragment's context. For example, "/recruitIndex" gives page 4,
        // which gives type 3.
        if (page != 0) {
            if (page != 1) {
                if (page != 2) {
                    if (page != 3) {
                        if (page != 4) {
                            releaseType = 100;
                        } else {
                            releaseType = 3;
                        }
                    } else {
                        releaseType = 2;
                    }
                } else {
                    releaseType = 1;
                }
            } else {
                releaseType = 4;
            }
        } else {
            ReleasePopupMenu.getInstance().launchRelease(fragment.getActivity(), 7, fragment.mIvTopRelease);
            return;
        }
        ReleasePopupMenu.getInstance().launchRelease(fragment.getContext(), releaseType, fragment.mIvTopRelease);
    }
}
