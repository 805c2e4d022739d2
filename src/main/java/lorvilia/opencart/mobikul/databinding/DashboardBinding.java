/*
 * Backs the account tab, giving typed access to its profile image and twenty text rows and routing
 * clicks from ten of them. The constructor finds the root by tag and the rows by id, then makes
 * one click listener per slot number. The first binding pass attaches ten of those listeners, and
 * each click comes back to _internalCallbackOnClick with its slot number as the source id. There
 * the number selects a NavigationListener method, or for the seller profile the HomeClickHandler.
 * Both are read at click time, so setting them later needs no rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.HomeClickHandler;
import lorvilia.opencart.mobikul.listener.NavigationListener;

/**
 * The account tab: a row per account screen. A row's click goes to the navigation listener, the
 * seller profile's to the click handler; rows of screens the app has not are shown without a click.
 */
public class DashboardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 are all found by id; only slot 0, the root, comes from a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.return_orders, 2);
        sViewsWithIds.put(R.id.wishlist_row, 3);
        sViewsWithIds.put(R.id.address_book, 4);
        sViewsWithIds.put(R.id.orders, 5);
        sViewsWithIds.put(R.id.notifications_row, 6);
        sViewsWithIds.put(R.id.account_info, 7);
        sViewsWithIds.put(R.id.edit_account, 8);
        sViewsWithIds.put(R.id.password_row, 9);
        sViewsWithIds.put(R.id.downloads, 10);
        sViewsWithIds.put(R.id.reward_points, 11);
        sViewsWithIds.put(R.id.transactions, 12);
        sViewsWithIds.put(R.id.logout_row, 13);
        sViewsWithIds.put(R.id.seller_profile_row, 14);
        sViewsWithIds.put(R.id.seller_dashboard_row, 15);
        sViewsWithIds.put(R.id.seller_orders_row, 16);
        sViewsWithIds.put(R.id.facebook_button, 17);
        sViewsWithIds.put(R.id.google_button, 18);
        sViewsWithIds.put(R.id.add_product_row, 19);
        sViewsWithIds.put(R.id.product_list_row, 20);
    }
    // views
    private final View mboundView0;
    public final ImageView profileImage;
    public final TextView returnOrders;
    public final TextView wishlist;
    public final TextView addressBook;
    public final TextView orders;
    public final TextView notifications;
    public final TextView account;
    public final TextView editAccount;
    public final TextView password;
    public final TextView downloadAccount;
    public final TextView rewardPoints;
    public final TextView transactions;
    public final TextView logout;
    public final TextView sellerProfile;
    public final TextView sellerDashboard;
    public final TextView sellerOrders;
    public final TextView facebookButton;
    public final TextView googlePlusButton;
    public final TextView addProduct;
    public final TextView productList;
    // variables
    private HomeClickHandler mClickHandler;
    /**
     * mBottomNavModel is the NavigationListener that receives nine of the ten routed clicks.
     */
    private NavigationListener mBottomNavModel;
    // listeners
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[21];

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots, one past the highest slot, 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        // Only the root had a binding tag to clear; the rows are found by id.
        this.mboundView0.setTag(null);
        this.profileImage = (ImageView) bindings[1];
        this.returnOrders = (TextView) bindings[2];
        this.wishlist = (TextView) bindings[3];
        this.addressBook = (TextView) bindings[4];
        this.orders = (TextView) bindings[5];
        this.notifications = (TextView) bindings[6];
        this.account = (TextView) bindings[7];
        this.editAccount = (TextView) bindings[8];
        this.password = (TextView) bindings[9];
        this.downloadAccount = (TextView) bindings[10];
        this.rewardPoints = (TextView) bindings[11];
        this.transactions = (TextView) bindings[12];
        this.logout = (TextView) bindings[13];
        this.sellerProfile = (TextView) bindings[14];
        this.sellerDashboard = (TextView) bindings[15];
        this.sellerOrders = (TextView) bindings[16];
        this.facebookButton = (TextView) bindings[17];
        this.googlePlusButton = (TextView) bindings[18];
        this.addProduct = (TextView) bindings[19];
        this.productList = (TextView) bindings[20];
        setRootTag(root);
        // Starts at 1 to match the source ids. Each listener passes its own index back, so
        // mCallbacks[14] reports 14 and reaches the seller profile case.
        for (int i = 1; i < mCallbacks.length; i++) {
            mCallbacks[i] = new android.databinding.generated.callback.OnClickListener(this, i);
        }
        invalidateAll();
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.fragment_dashboard, root, attachToRoot), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DashboardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that does not carry fragment_dashboard's root tag is refused with a
        // RuntimeException before the constructor can cast it.
        if (!"layout/fragment_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DashboardBinding(bindingComponent, view);
    }

    public void setClickHandler(HomeClickHandler clickHandler) {
        // Stored without a rebind; the seller profile click reads it when the click happens.
        this.mClickHandler = clickHandler;
    }

    public HomeClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setBottomNavModel(NavigationListener bottomNavModel) {
        this.mBottomNavModel = bottomNavModel;
    }

    public NavigationListener getBottomNavModel() {
        return mBottomNavModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 18 and 8 are the only variable ids this binding accepts. A value of the wrong type
        // fails the cast with a ClassCastException, and any other id returns false without
        // changing anything.
        if (variableId == 18) {
            setClickHandler((HomeClickHandler) variable);
            return true;
        }
        if (variableId == 8) {
            setBottomNavModel((NavigationListener) variable);
            return true;
        }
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
            // One bit covers all ten listeners; because executeBindings clears it, they are
            // attached once per invalidateAll.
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
        // Ten rows get a listener. The orders, account, editAccount, password, downloadAccount,
        // rewardPoints, transactions, sellerDashboard and sellerOrders rows and the profile image
        // get none, so clicks on them are not routed.
        if ((dirtyFlags & 0x1L) != 0) {
            this.returnOrders.setOnClickListener(mCallbacks[2]);
            this.wishlist.setOnClickListener(mCallbacks[3]);
            this.addressBook.setOnClickListener(mCallbacks[4]);
            this.notifications.setOnClickListener(mCallbacks[6]);
            this.logout.setOnClickListener(mCallbacks[13]);
            this.sellerProfile.setOnClickListener(mCallbacks[14]);
            this.facebookButton.setOnClickListener(mCallbacks[17]);
            this.googlePlusButton.setOnClickListener(mCallbacks[18]);
            this.addProduct.setOnClickListener(mCallbacks[19]);
            this.productList.setOnClickListener(mCallbacks[20]);
        }
    }

    /** A row's click, read at click time: with no listener set, it does nothing. */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both are copied to locals so that each case checks and calls the same object, even if a
        // setter runs during the click.
        NavigationListener listener = mBottomNavModel;
        HomeClickHandler handler = mClickHandler;
        // For example, a tap on logout arrives with sourceId 13 and calls onClickLogout if a
        // listener is set. sourceId 14 is the only one that goes to the click handler instead.
        switch (sourceId) {
            case 2:
                // Each case checks its own target for null, so a missing listener disables only
                // the rows that use it: with just a click handler set, the seller profile row
                // still works.
                if (listener != null) listener.onClickReturnOrders(callbackArg_0);
                break;
            case 3:
                if (listener != null) listener.onClickWishlist(callbackArg_0);
                break;
            case 4:
                if (listener != null) listener.onClickAddressBook(callbackArg_0);
                break;
            case 6:
                if (listener != null) listener.onClickNotifications(callbackArg_0);
                break;
            case 13:
                if (listener != null) listener.onClickLogout(callbackArg_0);
                break;
            case 14:
                if (handler != null) handler.onClickSellerProfile(callbackArg_0);
                break;
            case 17:
                if (listener != null) listener.onClickFacebook(callbackArg_0);
                break;
            case 18:
                if (listener != null) listener.onClickGoogle(callbackArg_0);
                break;
            case 19:
                if (listener != null) listener.onClickAddProduct(callbackArg_0);
                break;
            case 20:
                if (listener != null) listener.onClickProductList(callbackArg_0);
                break;
        }
    }
}
