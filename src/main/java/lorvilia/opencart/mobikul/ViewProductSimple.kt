package lorvilia.opencart.mobikul

import android.webkit.MimeTypeMap

/** One product of the store, opened with the extras idOfProduct and nameOfProduct. */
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
