package lorvilia.opencart.mobikul

import android.support.v7.app.AppCompatActivity
import android.webkit.MimeTypeMap

/**
 * The screen of one product, opened with its id and name in the "idOfProduct" and "nameOfProduct"
 * extras.
 */
class ViewProductSimple : AppCompatActivity() {

    companion object {
        /** The MIME type of a file, told by the extension of its name or URL; null when unknown. */
        @JvmStatic
        fun getMimeType(url: String): String? =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url).lowercase())
    }
}
