/*
 * Stateless shared click listener that dismisses the dialog on ViewProductSimple, whichever view
 * was clicked.
 */
package lorvilia.opencart.mobikul

import android.view.View

internal object DismissClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ViewProductSimple.dialog.dismiss()
    }
}
