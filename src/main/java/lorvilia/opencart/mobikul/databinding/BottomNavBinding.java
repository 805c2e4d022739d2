/*
 * Wires the four tabs of the bottom bar to a BottomNavHelper. The constructor finds the tabs by
 * binding tags and the icons and labels by id, then makes four click listeners numbered 1 to 4.
 * The first binding pass attaches each listener to its tab. Every click then comes back to
 * _internalCallbackOnClick, which maps the number to a helper method. The helper can be set before
 * or after that pass, because it is read on each click.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

/**
 * The bottom bar of the home screen: four tabs, each an icon over a label, whose clicks go to the
 * BottomNavHelper.
 */
public class BottomNavBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_icon, 5);
        sViewsWithIds.put(R.id.home_text, 6);
        sViewsWithIds.put(R.id.category_icon, 7);
        sViewsWithIds.put(R.id.category_text, 8);
        sViewsWithIds.put(R.id.notification_icon, 9);
        sViewsWithIds.put(R.id.notification_text, 10);
        sViewsWithIds.put(R.id.user_icon, 11);
        sViewsWithIds.put(R.id.user_text, 12);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout homeTab;
    private final LinearLayout categoryTab;
    private final LinearLayout notificationTab;
    private final LinearLayout userTab;
    public final ImageView homeIcon;
    public final TextView homeText;
    public final ImageView categoryIcon;
    public final TextView categoryText;
    public final ImageView notificationIcon;
    public final TextView notificationText;
    public final ImageView userIcon;
    public final TextView userText;
    // variables
    private lorvilia.opencart.mobikul.category.BottomNavHelper mBottomNavHandler;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots, one more than the highest slot, 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homeTab = (LinearLayout) bindings[1];
        this.homeTab.setTag(null);
        this.categoryTab = (LinearLayout) bindings[2];
        this.categoryTab.setTag(null);
        this.notificationTab = (LinearLayout) bindings[3];
        this.notificationTab.setTag(null);
        this.userTab = (LinearLayout) bindings[4];
        this.userTab.setTag(null);
        // Icons and labels are found by id and carry no binding tag, so unlike the tabs they get
        // no setTag(null).
        this.homeIcon = (ImageView) bindings[5];
        this.homeText = (TextView) bindings[6];
        this.categoryIcon = (ImageView) bindings[7];
        this.categoryText = (TextView) bindings[8];
        this.notificationIcon = (ImageView) bindings[9];
        this.notificationText = (TextView) bindings[10];
        this.userIcon = (ImageView) bindings[11];
        this.userText = (TextView) bindings[12];
        setRootTag(root);
        // The second argument is the source id later passed to _internalCallbackOnClick. Ids 1 to
        // 4 go with home, category, notification and user, in that order, matching the switch
        // there.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    public void setBottomNavHandler(lorvilia.opencart.mobikul.category.BottomNavHelper bottomNavHandler) {
        // No rebind is needed: the listeners on the tabs stay the same and look up the handler on
        // each click.
        this.mBottomNavHandler = bottomNavHandler;
    }

    public lorvilia.opencart.mobikul.category.BottomNavHelper getBottomNavHandler() {
        return mBottomNavHandler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers all four listeners; it is set for the first pass and again by
            // each invalidateAll.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached here rather than in the constructor, so no tab responds to a
        // click until the first pass has run.
        if ((dirtyFlags & 0x1L) != 0) {
            this.homeTab.setOnClickListener(mCallback1);
            this.categoryTab.setOnClickListener(mCallback2);
            this.notificationTab.setOnClickListener(mCallback3);
            this.userTab.setOnClickListener(mCallback4);
        }
    }

    /** A tab's click, read at click time: with no handler set, it does nothing. */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so that a concurrent setBottomNavHandler cannot change it between the
        // null check and the call.
        lorvilia.opencart.mobikul.category.BottomNavHelper handler = mBottomNavHandler;
        if (handler == null) {
            return;
        }
        // For example, a tap on categoryTab arrives with sourceId 2 and calls onClickCategory with
        // that tab as the view. An id outside 1 to 4 matches no case, and nothing happens.
        switch (sourceId) {
            case 1:
                handler.onClickHome(callbackArg_0);
                break;
            case 2:
                handler.onClickCategory(callbackArg_0);
                break;
            case 3:
                handler.onClickNotification(callbackArg_0);
                break;
            case 4:
                handler.onClickUser(callbackArg_0);
                break;
        }
    }
}
