/*
 * The dialog on screen is kept in the companion's shown field, which every LoadingDialog instance
 * shares. A dialog opened through one instance is therefore closed by dismiss() or by the next
 * show from any other. The aliases and the LoadingDialogs object all lead to these same methods
 * and the same shared instance.
 */
package lorvilia.opencart.mobikul.binding

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.support.v7.app.AlertDialog
import com.arrow_tech.android.R

/**
 * The app's one progress dialog, and its message dialogs. At most one dialog shows at a time: showing
 * another closes the one before, and dismiss() (or any of its other names) closes it.
 */
class LoadingDialog {

    /** Shows the progress dialog. */
    fun show(context: Context) {
        dismiss()
        val progress = ProgressDialog(context)
        progress.setMessage(context.getString(R.string.loading))
        // The dialog is not cancelable, so neither back nor a touch outside closes it; only
        // dismiss() does.
        progress.setCancelable(false)
        progress.show()
        shown = progress
    }

    fun showDialog(context: Context) = show(context)

    fun showLoading(context: Context) = show(context)

    fun showProgress(activity: Activity) = show(activity)

    /** Shows a message with an OK button. */
    fun showMessage(context: Context, title: String, message: String?) {
        dismiss()
        shown = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun show(context: Context, title: String, message: String?) = showMessage(context, title, message)

    fun showError(context: Context, title: String, message: String?) = showMessage(context, title, message)

    /**
     * Shows a message whose button, labelled [button], closes the activity; with [resultOk] the
     * activity reports RESULT_OK to the screen that opened it.
     */
    fun showDialog(activity: Activity, button: String, message: String?, title: String, resultOk: Boolean) {
        dismiss()
        shown = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(button) { _, _ ->
                if (resultOk) {
                    // The result is set before finish(), so the opening screen receives RESULT_OK.
                    // Without resultOk it gets any result set earlier, RESULT_CANCELED by default.
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }
            .show()
    }

    companion object {
        /**
         * The field lives in the companion, so every LoadingDialog shares it, including the ones
         * LoginHandler creates.
         */
        private var shown: Dialog? = null

        @JvmField
        val instance = LoadingDialog()

        /** The dialog showing now, or null. */
        @JvmStatic
        fun current(): Dialog? = shown?.takeIf { it.isShowing }

        /** Closes the dialog; one whose screen has already gone has nothing left to close. */
        @JvmStatic
        fun dismiss() {
            try {
                shown?.let { if (it.isShowing) it.dismiss() }
            } catch (gone: IllegalArgumentException) {
            } catch (gone: IllegalStateException) {
            }
            // The field is cleared even when dismissing threw, so no later call touches the old
            // dialog again.
            shown = null
        }

        @JvmStatic
        fun hide() = dismiss()

        @JvmStatic
        fun dismissLoading() = dismiss()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun loadingDialog() = instance

        @JvmStatic
        fun dialog() = instance
    }

    /** The same dialog under the names the seller screens use. */
    object LoadingDialogs {
        /**
         * Without the renamed getter, the property's Java getter getDialog() would clash with the
         * getDialog() function below.
         */
        @get:JvmName("dialogInstance")
        val dialog = instance

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getDialog() = instance

        @JvmStatic
        fun getLoader() = instance

        @JvmStatic
        fun hide() = LoadingDialog.dismiss()

        @JvmStatic
        fun dismiss() = LoadingDialog.dismiss()

        @JvmStatic
        fun dismissDialog() = LoadingDialog.dismiss()
    }
}
