package com.valvaza.news.mvvm.module.video

import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import butterknife.BindView
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.ui.AbstractValvazaActivity
import com.valvaza.news.mvvm.module.video.adapter.VideoRecommendAdapter

/**
 * 视频推荐: a list of recommended videos under a back button.
 */
class VideoRecommendActivity : AbstractValvazaActivity<VideoRecommendViewModel>() {

    @BindView(R.id.ib_back)
    lateinit var mIbBack: ImageButton

    @BindView(R.id.rv_video_recommend)
    lateinit var mRvVideoRecommend: RecyclerView

    override val viewModel: VideoRecommendViewModel by lazy(VideoRecommendViewModelProvider(this, null, null, null))

    override val layoutRes: Int = R.layout.activity_video_recommend

    override fun initView() {
        mIbBack.setOnClickListener(FinishActivityClickListener(this))
        mRvVideoRecommend.layoutManager = LinearLayoutManager(this)
        mRvVideoRecommend.adapter = VideoRecommendAdapter(this)
    }

    override fun initData() {
    }

    override fun initEventSubscribe(bus: EventTracker) {
    }
}
