/*
 * Puts a count badge into the ic_badge layer of a LayerDrawable. It reuses the BadgeDrawable
 * already in that layer when there is one, so repeated updates keep one drawable. The instance
 * constructor only stores a context, and the static updateBadgeCount does not use it.
 */
package lorvilia.opencart.mobikul;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

import com.arrow_tech.android.R;

public class BadgeUpdater {

    private static final String TAG = "BadgeUpdater";

    Context context;

    BadgeUpdater(Context context){
        this.context = context;
    }

    public static void updateBadgeCount(Context context, LayerDrawable icon, String count) {

        BadgeDrawable badge;


        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }

        Log.d(TAG, "setBadgeCount:-----> "+count);

        badge.setCount(count);
        // mutate is called before the layer is replaced, so the icon stops sharing state with
        // other drawables loaded from the same resource and the badge does not show up on them.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);

    }
}
