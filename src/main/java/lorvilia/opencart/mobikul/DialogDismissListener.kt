/*
 * Click listener that closes the one dialog it was built with, whatever view was clicked.
 */
package lorvilia.opencart.mobikul

import android.app.Dialog
import android.view.View

/**
 * Closes the given dialog on any click. The clicked view is ignored.
 */
internal class DialogDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
