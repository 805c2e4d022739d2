/*
 * Keeps the id of the product under edit in a private preferences file, so every add-product
 * screen reads the same id without passing it along. It also checks the camera and storage
 * permissions that picking needs, turns a picked image's URI into a file path, and writes a
 * photographed bitmap to a cache file whose URI can be handled like a picked one.
 */
package lorvilia.opencart.mobikul.AddProduct.picker

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import java.io.File
import java.io.FileOutputStream

/**
 * The seller's product being edited, kept between the add-product screens, and the files that the
 * seller picks or photographs for it.
 */
object UriHelper {
    /**
     * All reads and writes of the product id go through this one file and key.
     */
    private const val PREFS = "addProduct"
    private const val PRODUCT_ID = "productId"

    /** The id of the product being edited, or "" for a new one. */
    fun getProductId(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PRODUCT_ID, "") ?: ""

    fun setProductId(context: Context, productId: String) {
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getProductId right after this already sees the new id.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(PRODUCT_ID, productId).apply()
    }

    /** Whether the app may use the camera and read the pictures it picks. */
    fun hasPermissions(context: Context): Boolean =
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).all {
            // Both permissions must be granted; one missing makes the whole check false.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    @JvmStatic
    fun isZero(count: Int) = count == 0

    /** The file behind a picked picture: a file URI's own path, else the media store's record of it. */
    fun getPath(context: Context, uri: Uri): String? {
        // File URIs already carry the path, so the media store is asked only for other schemes.
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        // The cursor is closed by use; a null cursor or one with no rows falls through to null.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            }
        }
        return null
    }

    /** Saves a photograph to the app's cache and gives its URI. */
    fun saveBitmap(context: Context, bitmap: Bitmap): Uri {
        // The name carries the current time in milliseconds so successive photos get separate
        // files in the cache directory.
        val file = File(context.cacheDir, "photo_" + System.currentTimeMillis() + ".jpg")
        // Quality 90 on JPEG's 0 to 100 scale; use closes the stream even when compressing throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
