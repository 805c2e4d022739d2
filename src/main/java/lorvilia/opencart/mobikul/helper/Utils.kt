/*
 * Both getters return the same value, taken from ScreenUtils.screenWidth.
 */
package lorvilia.opencart.mobikul.helper

/** The screen width, which the store sizes its images for. */
object Utils {
    fun getScreenWidth(): Int = ScreenUtils.screenWidth()

    fun getDisplayWidth(): Int = ScreenUtils.screenWidth()
}
