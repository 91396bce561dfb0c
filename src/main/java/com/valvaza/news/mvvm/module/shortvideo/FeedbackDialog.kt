/*
 * Shows a full-width feedback dialog for one video. newInstance packs the report reasons and the
 * video position into arguments, and onCreateView unpacks them. onViewCreated gives the list a
 * vertical layout manager before onActivityCreated fills it with three fixed actions and wires the
 * item and submit handlers. SecondItemAdapter draws the report reasons with a single selection
 * that toggles.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctreport.bean.ReportReasonBean
import com.valvaza.news.mvvm.common.data.model.FeedbackItem
import io.reactivex.functions.Consumer

class FeedbackDialog : DialogFragment() {

    /**
     * Stays -1 when the dialog has no arguments; when arguments lack the key, getInt yields 0.
     */
    internal var videoPosition: Int = -1
    /**
     * Set in onCreateView from the arguments; without arguments it is never assigned, and reading
     * it throws.
     */
    internal lateinit var complaintItems: List<ReportReasonBean>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 初始化数据集
        val complaintList = listOf(
            FeedbackItem(R.mipmap.icon_not_like, getString(R.string.dislike), getString(R.string.reduce_this_type_content)),
            FeedbackItem(R.mipmap.icon_ban, getString(R.string.block_author), null),
            FeedbackItem(R.mipmap.icon_complaint, getString(R.string.complaint_bad_msg), getString(R.string.bad_detail_reason), true),
        )
        val mainAdapter = MainItemAdapter(complaintList)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_feedback)
        // 设置Adapter
        recyclerView.adapter = mainAdapter
        // 设置点击监听
        mainAdapter.setOnItemClickListener(FeedbackItemClickListener(this))
        // 处理提交点击事件
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener(FeedbackSubmitClickListener(this))
    }

    /**
     * setStyle has to run before the dialog is created, and onAttach comes before onCreateDialog,
     * so the no-title style takes effect.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            videoPosition = it.getInt("video_position")
            // Each element is cast, relying on newInstance storing only ReportReasonBean items.
            complaintItems = (it.getParcelableArray("complaint_list") as Array<*>).map { item -> item as ReportReasonBean }
        }
        return inflater.inflate(R.layout.fragment_feedback_dialog_short_video, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv_feedback).apply {
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Returns quietly when the manager is null or has already saved its state, because committing
     * then throws IllegalStateException; any such exception from show is also swallowed.
     */
    fun show(fragmentManager: FragmentManager?) {
        try {
            if (fragmentManager == null || fragmentManager.isStateSaved) return
            show(fragmentManager, fragmentManager::class.java.simpleName)
        } catch (ignore: IllegalStateException) {
        }
    }

    /**
     * Draws the fixed action rows; setGone shows a view when its flag is true and sets it to GONE
     * otherwise.
     */
    class MainItemAdapter(itemList: List<FeedbackItem>) :
        BaseQuickAdapter<FeedbackItem, BaseViewHolder>(
            R.layout.item_short_video_feedback_list, itemList
        ) {

        override fun convert(helper: BaseViewHolder, item: FeedbackItem?) {
            item ?: return
            // Every row gets a divider except the last; with three items only position 2 has none.
            helper.setGone(R.id.line_view, helper.adapterPosition != itemCount - 1)
            helper.setGone(R.id.iv_item_arrow_icon, item.arrowVisible)
            // The subtitle shows only when it is non-empty, so the block-author row, whose
            // subtitle is null, hides it.
            helper.setGone(R.id.tv_item_sub_title, !item.subTitle.isNullOrEmpty())
            helper.setText(R.id.tv_item_title, item.title)
            helper.setText(R.id.tv_item_sub_title, item.subTitle)
            helper.setImageResource(R.id.iv_item_icon, item.icon)
            // Keeps the arrow flag on the row view so a click handler can read it from the view
            // alone.
            helper.itemView.tag = item.arrowVisible
        }
    }

    /**
     * Lists the report reasons as single-choice rows; a selectedPosition of -1 means nothing is
     * selected.
     */
    class SecondItemAdapter(itemList: List<ReportReasonBean>) :
        BaseQuickAdapter<ReportReasonBean, BaseViewHolder>(
            R.layout.item_short_video_feedback_second_list, itemList
        ) {

        internal var selectedPosition: Int = -1

        /**
         * SecondItemClickListener calls this with true when a row becomes selected and with false
         * when the selection is cleared.
         */
        var selectionListener: Consumer<Boolean>? = null

        fun getSelectedItem() = if (selectedPosition > -1) {
            getItem(selectedPosition)
        } else {
            null
        }

        override fun convert(helper: BaseViewHolder, bean: ReportReasonBean?) {
            bean ?: return
            helper.getView<TextView>(R.id.tv_second_item)
                .apply {
                    text = bean.mainContent
                    // The selected row is marked selected and drawn orange, and every other row is
                    // reset, because recycled views keep their old state.
                    if (selectedPosition == helper.adapterPosition) {
                        isSelected = true
                        setTextColor(ContextCompat.getColor(context, R.color.common_text_orange))
                    } else {
                        isSelected = false
                        setTextColor(ContextCompat.getColor(context, R.color.common_text_dark_gray))
                    }
                }
                // A new listener is set on each bind; it reads holder.adapterPosition only when
                // the click happens.
                helper.itemView.setOnClickListener(SecondItemClickListener(this, helper))
        }
    }

    companion object {

        fun newInstance(complaintList: List<ReportReasonBean>, videoPosition: Int): FeedbackDialog {
            return FeedbackDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArray("complaint_list", complaintList.toTypedArray())
                    putInt("video_position", videoPosition)
                }
            }
        }
    }

}
