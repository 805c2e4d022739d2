/*
 * Resolves a placeholder drawable by name. For a missing URL it shows that drawable straight away.
 * Otherwise it passes the URL to Glide, with the drawable shown both while waiting and on failure,
 * and every result cached on disk.
 */
package lorvilia.opencart.mobikul.binding;

import android.widget.ImageView;

import com.arrow_tech.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads a picture of the store into an image view, showing the placeholder until it comes.
 */
public class ImageBinding {

    /** [placeholder] names a drawable of the app; null takes the common placeholder. */
    public static void loadImage(ImageView view, String url, String placeholder) {
        int placeholderId = 0;
        if (placeholder != null) {
            // getIdentifier returns 0 when no drawable has that name, so an unknown name falls
            // through to the common placeholder below.
            placeholderId = view.getResources().getIdentifier(placeholder, "drawable", view.getContext().getPackageName());
        }
        if (placeholderId == 0) {
            placeholderId = R.drawable.placeholder;
        }
        // A null or empty URL never reaches Glide.
        if (url == null || url.isEmpty()) {
            view.setImageResource(placeholderId);
            return;
        }
        Glide.with(view.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderId)
                .error(placeholderId)
                .into(view);
    }
}
