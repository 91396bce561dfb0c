/*
 * Returns the reset password flow to its phone entry step by passing that Group to the activity's
 * showView on click.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import androidx.constraintlayout.widget.Group
import com.valvaza.news.R

class ShowResetPhoneGroupListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        activity.showView(activity.findViewById<Group>(R.id.group_reset_phone))
    }

}
