/*
 * Handles back clicks on the reset password flow by picking which of three Group views to show,
 * based on which one is visible.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.valvaza.news.R

class ResetPasswordBackListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        // Steps back one page: code -> phone, password -> code, otherwise leaves
        val codeGroupVisible = activity.findViewById<Group>(R.id.group_reset_code).isVisible
        // Branch order decides ties: if the code and password groups were both visible, the phone
        // group is shown.
        when{
            codeGroupVisible -> activity.showView(activity.findViewById<Group>(R.id.group_reset_phone))
            activity.findViewById<Group>(R.id.group_reset_password).isVisible -> activity.showView(activity.findViewById<Group>(R.id.group_reset_code))
            else -> activity.finish()
        }
    }

}
