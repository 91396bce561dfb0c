/*
 * Concrete base view model whose argument handling does nothing.
 */
package app.arch.viewmodel

import android.os.Bundle

class DefaultViewModel : BaseViewModel() {

    override fun handleArguments(bundle: Bundle?) {

    }
}
