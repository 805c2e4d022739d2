package lorvilia.opencart.mobikul.binding

import android.content.Context

/** Texts the screens build for what they send. */
object TextHelper {
    /** The text a plain-text request part carries for [value]: the value itself, without surrounding blanks. */
    fun buildText(context: Context, value: String): String = value.trim()
}
