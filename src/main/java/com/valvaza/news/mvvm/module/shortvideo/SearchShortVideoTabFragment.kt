/*
 * Shows short video search results in a two-column grid that loads further pages as the list
 * scrolls. newInstance stores the keyword and search type in arguments, and initView reads them
 * back. lazyLoadData starts the first search and attaches ShortVideoResourceObserver, which drives
 * the state view, the adapter and pageNum. The listeners in this package read keyword, searchType
 * and pageNum from here and reset pageNum to 1 before a fresh search.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvaza.news.R
import com.valvaza.news.mctbase.VideoListLoadMoreView
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mvvm.module.shortvideo.adapter.ShortVideoAdapter2
import com.valvaza.news.mvvm.module.shortvideo.feed.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchShortVideoTabFragment : ShortVideoListFragment() {

    init {
        // Replaces the base class's empty-state text for this screen.
        emptyViewTextDescResId = R.string.news_list_empty
    }

    companion object {

        /**
         * These keys must match those read in initView. A missing key falls back to an empty
         * keyword and type 8.
         */
        fun newInstance(keyword: String, searchType: Int): SearchShortVideoTabFragment {
            val fragment = SearchShortVideoTabFragment()

            val args = Bundle()
            args.putString("keyword", keyword)
            args.putInt("searchType", searchType)
            fragment.arguments = args

            return fragment
        }
    }

    override val layoutRes: Int = R.layout.fragment_user_videos
    override val viewModel: SearchViewModel by viewModel()

    /**
     * Page number for the next load-more request. Listeners reset it to 1, and the result observer
     * raises it after each loaded page.
     */
    var pageNum = 1
    var keyword: String = ""
        private set
    var searchType = 8
        private set

    override fun initView(rootView: View) {
        arguments?.let {
            keyword = it.getString("keyword", "")
            searchType = it.getInt("searchType", 8)
        }

        // Even positions are left cells, with 14dp on the outer left and 8dp inside. Odd cells
        // mirror this, so the gap between columns is 8+8=16dp. Every item but the last also gets
        // 16dp above it.
        val itemVerticalDecoration = AppUtils.dpToPx(14)
        val itemHorizontalDecoration = AppUtils.dpToPx(8)
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_list).layoutManager = GridLayoutManager(activity, 2)
        adapter = ShortVideoAdapter2(emptyList(), false)
        // Binding attaches the adapter to the list before the click and load-more listeners are
        // set on it.
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_short_video_list))
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_list).addItemDecoration(
            SpacingItemDecoration(
                itemHorizontalDecoration,
                itemVerticalDecoration,
                itemHorizontalDecoration * 2
            )
        )
        adapter.setOnItemClickListener(ShortVideoItemClickListener(this))
        adapter.setOnItemChildClickListener(ItemChildClickListener(this))
        adapter.setLoadMoreView(VideoListLoadMoreView())
        adapter.setOnLoadMoreListener(
            SearchLoadMoreListener(this),
            requireView().findViewById<RecyclerView>(R.id.rv_short_video_list)
        )
    }

    override fun setFragmentStatusBarColor() {}

    override fun lazyLoadData() {
        // Complaint reasons are loaded so ItemChildClickListener can build its feedback dialog.
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.loadComplaintReasons()
        // Page 1 is passed directly. pageNum stays at 1 until FINISH raises it to 2.
        viewModel.search(keyword, searchType, 1, false)
        viewModel.result.observe(viewLifecycleOwner, ShortVideoResourceObserver(this))
        stateView?.setOnRetryClickListener(SearchRetryClickListener(this))
        stateView?.setEmptyClickListener(EmptyClickListener(this))
    }
}
