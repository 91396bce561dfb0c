/*
 * A view model built around a VideoRecommendRepository that keeps two private LiveData holders,
 * one for a single video's detail and one for its related videos. It ignores any arguments bundle.
 */
package com.valvaza.news.mvvm.module.video

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.BaseViewModel
import com.valvaza.news.mctvideo.entity.VideoDetail
import com.valvaza.news.mvvm.common.data.repository.VideoRecommendRepository

class VideoRecommendViewModel(
    private val repository: VideoRecommendRepository
) : BaseViewModel() {

    private val videoDetail = MutableLiveData<VideoDetail>()
    /**
     * Wrapping the list in Result lets a load failure and a successful list go through the same
     * LiveData.
     */
    private val relatedVideos = MutableLiveData<Result<List<VideoDetail.RelatedVideoListBean>>>()

    override fun handleArguments(bundle: Bundle?) {}
}
