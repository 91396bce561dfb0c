package com.valvaza.news.mvvm.module.shortvideo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvaza.news.R
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity
import com.valvaza.news.mctcomment.fragment.NewsCommentFragment
import com.valvaza.news.mctcomment.widget.CommentDetailBottomBarLayout

/**
 * 短视频评论弹窗: the comment list of one short video with the comment bar under it. While it is
 * shown, the host (parent fragment or activity) is told that a comment is being edited.
 */
class CommentDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the screen that plays the video.
     */
    interface OnCommentEditingListener {
        fun onEditStart()

        fun onEditFinish()
    }

    private val newsId: Long
        get() = arguments?.getLong(ARGS_NEWS_ID) ?: 0L

    private val editingListener: OnCommentEditingListener?
        get() = parentFragment as? OnCommentEditingListener ?: activity as? OnCommentEditingListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = R.id.fl_container },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(CommentDetailBottomBarLayout(context).apply {
                setOnCommentBarClickListener(CommentBottomBarListener(newsId, this@CommentDialog))
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, NewsCommentFragment.newInstance(newsId, args.getInt(ARGS_NEWS_TYPE)))
                .commit()
            // Opened from the comment input: the input page comes up at once.
            if (args.getBoolean(ARGS_SHOW_INPUT)) {
                CommentPopEmojiActivity.startShortVideo(requireActivity(), newsId)
            }
        }
        editingListener?.onEditStart()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        editingListener?.onEditFinish()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "CommentDialog"
        private const val ARGS_NEWS_ID = "news_id"
        private const val ARGS_NEWS_TYPE = "news_type"
        private const val ARGS_SHOW_INPUT = "show_input"

        /**
         * @param showInput true when opened from the comment input, false from the comment count
         */
        fun newInstance(newsId: Long, newsType: Int, showInput: Boolean): CommentDialog {
            return CommentDialog().apply {
                arguments = bundleOf(ARGS_NEWS_ID to newsId, ARGS_NEWS_TYPE to newsType, ARGS_SHOW_INPUT to showInput)
            }
        }
    }
}
