/*
 * Connects the cart screen's views to a CartPresenter. The constructor resolves 43 views into
 * final fields, and seven of them get click listeners that forward taps to the presenter.
 * setPresenter only stores the presenter and marks a dirty bit. executeBindings attaches the
 * listeners only when the full-invalidate bit is set, and the constructor sets that bit once. Each
 * listener carries a source id that _internalCallbackOnClick switches on, and it reads mPresenter
 * when the tap happens, so swapping the presenter later changes where taps go without any rebind.
 * mDirtyFlags is the shared state, guarded by synchronizing on the binding object.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.CartPresenter;

/**
 * Implements OnClickListener.Listener so that one callback method serves all seven listeners,
 * which are told apart by the number each was built with.
 */
public class CartFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that have no binding expression to their slots in the bindings
        // array, filling slots 9 to 42. Slots 0 to 8 are the root and the eight views that carry
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.svHeader, 10);
        sViewsWithIds.put(R.id.errorTv, 11);
        sViewsWithIds.put(R.id.emptyCart, 12);
        sViewsWithIds.put(R.id.errorBStn, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.scrollViewMainContainer, 15);
        sViewsWithIds.put(R.id.outOfStockError, 16);
        sViewsWithIds.put(R.id.itemsOnTop, 17);
        sViewsWithIds.put(R.id.totalAmountOnTop, 18);
        sViewsWithIds.put(R.id.linearLayoutMain, 19);
        sViewsWithIds.put(R.id.cart_recycler, 20);
        sViewsWithIds.put(R.id.linearLaoyutAddMoreFromWishlist, 21);
        sViewsWithIds.put(R.id.linearLaoyutAddMoreFromWishlistChild, 22);
        sViewsWithIds.put(R.id.WishListImage, 23);
        sViewsWithIds.put(R.id.WishListText, 24);
        sViewsWithIds.put(R.id.EmptyCartTitle, 25);
        sViewsWithIds.put(R.id.linearLaoyutDiscountTop, 26);
        sViewsWithIds.put(R.id.reward_card, 27);
        sViewsWithIds.put(R.id.rewardDiscountTop, 28);
        sViewsWithIds.put(R.id.reward_points_tv, 29);
        sViewsWithIds.put(R.id.reward_edittxt, 30);
        sViewsWithIds.put(R.id.reward_button, 31);
        sViewsWithIds.put(R.id.coupon_container, 32);
        sViewsWithIds.put(R.id.coupon_edittxt, 33);
        sViewsWithIds.put(R.id.voucher_container, 34);
        sViewsWithIds.put(R.id.linearLaoyutApplyVoucher, 35);
        sViewsWithIds.put(R.id.voucher_edittxt, 36);
        sViewsWithIds.put(R.id.linearLaoyutCartTotals, 37);
        sViewsWithIds.put(R.id.linearLaoyutDiscount, 38);
        sViewsWithIds.put(R.id.discoutCOdeET, 39);
        sViewsWithIds.put(R.id.discountApplyBtn, 40);
        sViewsWithIds.put(R.id.discountCancelBtn, 41);
        sViewsWithIds.put(R.id.main_progress_bar, 42);
    }
    // views
    @NonNull
    public final Button emptyCartTitle;
    @NonNull
    public final ImageView wishListImage;
    @NonNull
    public final TextView wishListText;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView cartRecycler;
    @NonNull
    public final TextView continueShopText;
    @NonNull
    public final CardView couponCard;
    @NonNull
    public final EditText couponEditText;
    @NonNull
    public final Button discountApplyButton;
    @NonNull
    public final Button discountCancelButton;
    @NonNull
    public final EditText discountEditText;
    @NonNull
    public final TextView emptyCartText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button errorButton;
    @NonNull
    public final TextView errorLabel;
    @NonNull
    public final TextView itemsOnTop;
    @NonNull
    public final LinearLayout wishListAddLayout;
    @NonNull
    public final LinearLayout wishListAddChildLayout;
    @NonNull
    public final LinearLayout voucherApplyLayout;
    @NonNull
    public final LinearLayout cartTotalsLayout;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final LinearLayout discountTopLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final MaterialButton checkoutButton;
    @NonNull
    private final TextView couponCodeText;
    @NonNull
    private final Button couponApplyButton;
    @NonNull
    private final Button voucherApplyButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView outOfStockErrorText;
    @NonNull
    public final MaterialButton proceedButton;
    @NonNull
    public final Button rewardApplyButton;
    @NonNull
    public final CardView rewardCard;
    @NonNull
    public final LinearLayout rewardDiscountLayout;
    @NonNull
    public final EditText rewardEditText;
    @NonNull
    public final TextView rewardPointsLabel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout scrollContainer;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final CardView voucherCard;
    @NonNull
    public final EditText voucherEditText;
    // variables
    @Nullable
    private CartPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits start set, but the constructor's last call to invalidateAll replaces this with only
     * the full-invalidate bit 0x2 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CartFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // The array has 43 slots, one per indexed view, and the highest index is 42. Each cast
        // below relies on its slot holding that widget type in the layout; a mismatch throws
        // ClassCastException here, during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.emptyCartTitle = (Button) bindings[25];
        this.wishListImage = (ImageView) bindings[23];
        this.wishListText = (TextView) bindings[24];
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Views found through a binding tag have that tag cleared once they are resolved. Views
        // located through sViewsWithIds, such as the recycler on the next line, have no such tag
        // to clear.
        this.appBarLayout.setTag(null);
        this.cartRecycler = (RecyclerView) bindings[20];
        this.continueShopText = (TextView) bindings[3];
        this.continueShopText.setTag(null);
        this.couponCard = (CardView) bindings[32];
        this.couponEditText = (EditText) bindings[33];
        this.discountApplyButton = (Button) bindings[40];
        this.discountCancelButton = (Button) bindings[41];
        this.discountEditText = (EditText) bindings[39];
        this.emptyCartText = (TextView) bindings[4];
        this.emptyCartText.setTag(null);
        this.errorText = (TextView) bindings[12];
        this.errorButton = (Button) bindings[13];
        this.errorLabel = (TextView) bindings[11];
        this.itemsOnTop = (TextView) bindings[17];
        this.wishListAddLayout = (LinearLayout) bindings[21];
        this.wishListAddChildLayout = (LinearLayout) bindings[22];
        this.voucherApplyLayout = (LinearLayout) bindings[35];
        this.cartTotalsLayout = (LinearLayout) bindings[37];
        this.discountLayout = (LinearLayout) bindings[38];
        this.discountTopLayout = (LinearLayout) bindings[26];
        this.mainLayout = (LinearLayout) bindings[19];
        this.progressBar = (ProgressBar) bindings[42];
        this.checkoutButton = (MaterialButton) bindings[2];
        this.checkoutButton.setTag(null);
        this.couponCodeText = (TextView) bindings[5];
        this.couponCodeText.setTag(null);
        this.couponApplyButton = (Button) bindings[6];
        this.couponApplyButton.setTag(null);
        this.voucherApplyButton = (Button) bindings[7];
        this.voucherApplyButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outOfStockErrorText = (TextView) bindings[16];
        this.proceedButton = (MaterialButton) bindings[8];
        this.proceedButton.setTag(null);
        this.rewardApplyButton = (Button) bindings[31];
        this.rewardCard = (CardView) bindings[27];
        this.rewardDiscountLayout = (LinearLayout) bindings[28];
        this.rewardEditText = (EditText) bindings[30];
        this.rewardPointsLabel = (TextView) bindings[29];
        this.scrollView = (ScrollView) bindings[14];
        this.scrollContainer = (LinearLayout) bindings[15];
        this.headerLayout = (RelativeLayout) bindings[10];
        this.toolbar = (View) bindings[9];
        this.totalAmountText = (TextView) bindings[18];
        this.voucherCard = (CardView) bindings[34];
        this.voucherEditText = (EditText) bindings[36];
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which is the step that actually attaches the
        // listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((CartPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1, notifies observers of property 17 and asks for a rebind.
     * Null is allowed; while it is null, every tap is ignored.
     */
    public void setPresenter(@Nullable CartPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners attached in executeBindings: 1 checkoutButton, 2
        // continueShopText, 3 emptyCartText, 4 couponCodeText, 5 couponApplyButton, 6
        // voucherApplyButton, 7 proceedButton. In every case a tap with no presenter is ignored.
        switch(sourceId) {
            // Each case reads mPresenter once into a local, so the null check and the call use the
            // same object even if setPresenter runs on another thread between them.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CartPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickCouponCode(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CartPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickProceedToCheckout(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CartPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickContinueShop(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CartPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Sources 4 and 5 call the same presenter method, so the coupon text and its
                    // apply button behave the same.
                    presenter.onClickCouponCode(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CartPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickEmptyCart(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CartPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickVoucherCode(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CartPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // This is the only source that does not pass the tapped view to the presenter.
                    presenter.onClickCheckout();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        CartPresenter presenter = mPresenter;

        // Listeners are attached only when the full-invalidate bit is set. For example, after
        // setPresenter alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        // After invalidateAll it is 0x2, and all seven listeners are set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueShopText.setOnClickListener(mCallback2);
            this.emptyCartText.setOnClickListener(mCallback3);
            this.checkoutButton.setOnClickListener(mCallback1);
            this.couponCodeText.setOnClickListener(mCallback4);
            this.couponApplyButton.setOnClickListener(mCallback5);
            this.voucherApplyButton.setOnClickListener(mCallback6);
            this.proceedButton.setOnClickListener(mCallback7);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
