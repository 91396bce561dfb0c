/*
 * Shows a full-screen dialog with a title and two option labels. The texts are copied into the
 * views only in onCreateView, so setText or the fields must be set before the dialog is shown.
 * Clicking the outside area or either option closes the dialog through dismiss, which notifies the
 * dismiss listener; an option click then also notifies that option's listener.
 */
package com.valvaza.news.mvvm.common.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valvaza.news.R

/**
 * @Description 弹框(底部两种相对选择)
 */
class AlertDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var rlOutside: RelativeLayout
    private lateinit var rlContent: RelativeLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvLeftOption: TextView
    private lateinit var tvRightOption: TextView
    var title: String? = null
    var leftOption: String? = null
    var rightOption: String? = null
    /*点击左右按钮的监听器*/
    var onLeftOptionClickListener: OnLeftOptionClickListener? = null
    var onRightOptionClickListener: OnRightOptionClickListener? = null
    /**
     * Notified from both dismiss and onCancel, so it covers closing by a click and cancelling,
     * such as with the back key.
     */
    var onDialogDismissListener: OnDialogDismissListener? = null

    override fun dismiss() {
        super.dismiss()
        if (onDialogDismissListener != null) {
            onDialogDismissListener!!.onDialogDismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogDismissListener?.onDialogDismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_outside -> {
                dismiss()
            }
            R.id.tv_left -> {
                // Closing first means the dismiss listener runs before the left or right option
                // listener.
                dismiss()
                if (onLeftOptionClickListener != null) {
                    onLeftOptionClickListener!!.onLeftOptionClick()
                }
            }
            R.id.tv_right -> {
                dismiss()
                if (onRightOptionClickListener != null) {
                    onRightOptionClickListener!!.onRightOptionClick()
                }
            }
        }
    }

    interface OnLeftOptionClickListener {
        fun onLeftOptionClick()
    }

    interface OnRightOptionClickListener {
        fun onRightOptionClick()
    }

    interface OnDialogDismissListener {
        fun onDialogDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_release_exit, container, false)
        rlOutside = view.findViewById(R.id.rl_outside)
        rlContent = view.findViewById(R.id.rl_content)
        tvTitle = view.findViewById(R.id.tv_title)
        tvLeftOption = view.findViewById(R.id.tv_left)
        tvRightOption = view.findViewById(R.id.tv_right)
        rlOutside.setOnClickListener(this)
        // rl_content has no branch in onClick, so clicks on it neither close the dialog nor call a
        // listener.
        rlContent.setOnClickListener(this)
        tvLeftOption.setOnClickListener(this)
        tvRightOption.setOnClickListener(this)
        tvTitle.text = title
        tvLeftOption.text = leftOption
        tvRightOption.text = rightOption
        return view
    }

    /**
     * Valid only after onCreateView, where the lateinit rlOutside is assigned; passing false stops
     * taps on the outside area from closing the dialog.
     */
    fun setOutsideClickAble(clickAble: Boolean) {
        rlOutside.isClickable = clickAble
    }

    fun setText(title: String?, leftOption: String?, rightOption: String?) {
        this.title = title
        this.leftOption = leftOption
        this.rightOption = rightOption
    }

    fun show(manager: FragmentManager?) {
        try {
            // A null manager, or one that has saved its state, shows nothing, and an
            // IllegalStateException from the commit is ignored rather than crashing; the tag is
            // the class's simple name.
            if (manager != null && !manager.isStateSaved) {
                show(manager, javaClass.simpleName)
            }
        } catch (e: IllegalStateException) {
            //无需处理
        }
    }
}
