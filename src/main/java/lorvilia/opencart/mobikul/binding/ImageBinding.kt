package lorvilia.opencart.mobikul.binding

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a picture into the view a binding shows it in. */
object ImageBinding {

    /** Shows the picture at [url], or at [placeholder] when there is none; nothing when neither is given. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: String?) {
        val source = if (TextUtils.isEmpty(url)) placeholder else url
        if (!TextUtils.isEmpty(source)) {
            Glide.with(view.context).load(source).into(view)
        }
    }
}
