/*
 * Base view model for the short-video screens. It holds the shared list state as a Resource of
 * videos plus a LoadState, and it sends the video actions and the complaint requests. Each action
 * subscribes a new observer from this package, with the view model as its DisposableOwner, so the
 * requests are tied to the view model. Subclasses and observers fill mutableResult, and the UI
 * watches result.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.arch.state.LoadState
import app.arch.state.Resource
import app.arch.viewmodel.BaseViewModel
import com.valvaza.news.mctreport.bean.ReportReasonBean
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

/**
 * 短视频viewModel基类
 */
abstract class ShortVideoViewModel(
    private val shortVideoRepository: ShortVideoRepository,
    private val reportRepository: ReportRepository
) : BaseViewModel() {

    /**
     * Subclasses and observers write mutableResult, while the UI reads it through result. The list
     * may be null.
     */
    internal val mutableResult = MutableLiveData<Resource<List<ShortVideo>, LoadState>>()
    /**
     * This is the same object as mutableResult seen as read-only LiveData, so every write shows up
     * here.
     */
    val result: LiveData<Resource<List<ShortVideo>, LoadState>> = mutableResult
    /**
     * The starting index taken from the arguments. It stays -1 when there is no bundle or no
     * "short_video_position" entry.
     */
    private var position = -1
    protected fun getPosition() = position
    /**
     * Stores the list in the repository's tempListCache as given, including nulls. Subclasses may
     * override this.
     */
    open fun cacheTempList(cacheList: List<ShortVideo?>?) {
        shortVideoRepository.tempListCache = cacheList
    }

    fun praiseVideo(id: Long) {
        shortVideoRepository.praise(id).subscribe(PraiseObserver(this, this))
    }

    fun cancelPraise(id: Long) {
        shortVideoRepository.cancelPraise(id).subscribe(CancelPraiseObserver(this, this))
    }

    fun dislikeVideo(id: Long) {
        shortVideoRepository.dislikeShortVideo(id).subscribe(DislikeObserver(this, this))
    }

    fun playVideo(id: Long) {
        shortVideoRepository.playShortVideo(id).subscribe(PlayObserver(this, this))
    }

    fun blockAuthor(id: Long) {
        shortVideoRepository.blockAuthor(id).subscribe(BlockAuthorObserver(this, this))
    }

    fun complainVideo(complaintRequest: ComplaintRequest) {
        reportRepository.complaintShortVideo(complaintRequest).subscribe(ComplaintObserver(this, this))
    }

    internal var reportReasons: List<ReportReasonBean>? = null

    /**
     * compositeDisposable2 returns reportReasons unchanged, so it is null until
     * ReportReasonObserver has stored a list.
     */
    val compositeDisposable2
        get() = reportReasons

    /**
     * The reasons arrive asynchronously, so reportReasons may still be null right after this call.
     */
    fun loadComplaintReasons() {
        reportRepository.shortVideoComplaintReasonList()
            .subscribe(ReportReasonObserver(this, this))
    }


    override fun handleArguments(bundle: Bundle?) {
        // A bundle without the key reads as 0 from getInt, not -1. Only a null bundle gives -1.
        position = bundle?.getInt("short_video_position") ?: -1
    }
}
