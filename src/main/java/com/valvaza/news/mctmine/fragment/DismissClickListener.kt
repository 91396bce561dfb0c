/*
 * Shared, stateless dialog button handler that just closes the dialog it belongs to.
 */
package com.valvaza.news.mctmine.fragment

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
  override fun onClick(di: DialogInterface, which: Int) {

    di.dismiss()

  }
}
