/*
 * Keeps the constructor's Context and exposes it as the read-only context property.
 */
package lorvilia.opencart.mobikul.api

import android.content.Context

class ContextHolder (mContext:Context) {
    val context: Context = mContext
}
