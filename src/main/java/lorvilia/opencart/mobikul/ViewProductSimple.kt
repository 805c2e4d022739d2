package lorvilia.opencart.mobikul

import android.webkit.MimeTypeMap

/** The product screen. */
class ViewProductSimple : BaseActivity() {
    companion object {
        /** The MIME type of the file [url] names, from its extension; null when it has none known. */
        @JvmStatic
        fun getMimeType(url: String): String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
    }
}
