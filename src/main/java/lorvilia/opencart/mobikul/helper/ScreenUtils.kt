/*
 * Reads the system resources' display metrics, which do not depend on any activity or window; the
 * getters are aliases.
 */
package lorvilia.opencart.mobikul.helper

import android.content.res.Resources

/** The size of the device's screen, in pixels. */
object ScreenUtils {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenWidth(): Int = screenWidth()

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
