/*
 * Binds the home screen layout to a HomeResponse and a click handler. The constructor maps 37
 * layout slots onto view fields, including a nested BottomNavBinding at slot 22, and builds four
 * click callbacks. Setters OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, feeds the response lists into the list and
 * pager adapters, and sets section visibility from list sizes and from the marketplace and seller
 * status. Clicks reach _internalCallbackOnClick, which reads the handler at click time, and the
 * included bottom navigation binding is invalidated, checked and executed together with this one.
 */
package lorvilia.opencart.mobikul.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.arrow_tech.android.R;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.BR;

/**
 * Holds the home screen views, the included bottom navigation binding and four click callbacks.
 * Visibility of several sections comes from list sizes in a HomeResponse.
 */
public class HomeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 1 (toolbarLayout) contains the bottom_navigation include, and its binding object is
        // stored in slot 22 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation"},
            new int[] {22},
            new int[] {R.layout.bottom_navigation});
        // These views are located by id into slots 21 and 23 to 36; executeBindings never touches
        // any of them, and the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.refresh, 25);
        sViewsWithIds.put(R.id.content_frame, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.pagerLayout, 28);
        sViewsWithIds.put(R.id.dot_group, 29);
        sViewsWithIds.put(R.id.browseByBrands_layout, 30);
        sViewsWithIds.put(R.id.browseByBrands, 31);
        sViewsWithIds.put(R.id.recent_viewed_container, 32);
        sViewsWithIds.put(R.id.recent_viewed, 33);
        sViewsWithIds.put(R.id.to_top, 34);
        sViewsWithIds.put(R.id.main_progress_bar, 35);
        sViewsWithIds.put(R.id.navigation_view, 36);
    }
    // variables
    @Nullable
    private lorvilia.opencart.mobikul.category.HomeClickHandler mClickHandler;
    /**
     * Source of every list and visibility in executeBindings; when null, the language, currency,
     * footer and seller sections are hidden and the adapters get null.
     */
    @Nullable
    private lorvilia.opencart.mobikul.search.home.HomeResponse mHomeContent;
    @Nullable
    private lorvilia.opencart.mobikul.listener.NavigationListener mBottomNavModel;
    // views
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.widget.TextView browseByBrands;
    @NonNull
    public final android.widget.LinearLayout browseByBrandsLayout;
    @NonNull
    public final android.widget.TextView viewAll;
    @NonNull
    public final android.support.v7.widget.RecyclerView brandList;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout currencyLayout;
    @NonNull
    public final android.widget.LinearLayout dotGroup;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawer;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.LinearLayout informationLayout;
    @NonNull
    public final android.widget.LinearLayout languageLayout;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.widget.ProgressBar mainProgressBar;
    @NonNull
    private final android.support.v7.widget.RecyclerView informationList;
    @NonNull
    private final android.widget.LinearLayout contactUsLayout;
    @NonNull
    private final android.view.View divider1;
    @NonNull
    private final android.view.View divider2;
    @NonNull
    private final android.view.View divider3;
    @NonNull
    private final android.widget.LinearLayout drawerMenu;
    @NonNull
    public final android.support.v7.widget.RecyclerView drawerCategoryList;
    @NonNull
    public final android.support.v7.widget.RecyclerView currencyList;
    @NonNull
    public final android.support.v7.widget.RecyclerView languageList;
    @NonNull
    public final lorvilia.opencart.mobikul.databinding.BottomNavBinding bottomNavigation;
    @NonNull
    public final android.support.design.widget.NavigationView navigationView;
    @NonNull
    public final android.widget.TextView sellerProductsButton;
    @NonNull
    public final android.widget.LinearLayout pagerLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView carouselList;
    @NonNull
    public final android.support.v7.widget.RecyclerView recentViewedList;
    @NonNull
    public final android.widget.LinearLayout recentViewedContainer;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView sellerProfileButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView categoryStrip;
    @NonNull
    public final android.support.design.button.MaterialButton toTopButton;
    @NonNull
    public final android.view.View toolbar;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;


    /**
     * Observed slot 0 is the included bottom navigation binding and slot 1 the navigation model;
     * any other slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInnerBottomNavigation((lorvilia.opencart.mobikul.databinding.BottomNavBinding) object, fieldId);
            case 1 :
                return onChangeBottomNavModel((lorvilia.opencart.mobikul.listener.NavigationListener) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns false.
     * Bit 0x1 is outside the 0x14 and 0x10 masks executeBindings tests, so it only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeInnerBottomNavigation(lorvilia.opencart.mobikul.databinding.BottomNavBinding InnerBottomNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the navigation model, using bit 0x2.
     */
    private boolean onChangeBottomNavModel(lorvilia.opencart.mobikul.listener.NavigationListener BottomNavModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 2 passed to super is the number of observed slots that onFieldChange handles.
     * mapBindings fills one array of 37 entries and each field is read from a fixed index; views
     * found through a binding tag get that tag cleared with setTag(null), while views found by id
     * are not touched.
     */
    public HomeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.pager = (android.support.v4.view.ViewPager) bindings[3];
        this.pager.setTag(null);
        this.browseByBrands = (android.widget.TextView) bindings[31];
        this.browseByBrandsLayout = (android.widget.LinearLayout) bindings[30];
        this.viewAll = (android.widget.TextView) bindings[6];
        this.viewAll.setTag(null);
        this.brandList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.brandList.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[24];
        this.contentFrame = (android.widget.FrameLayout) bindings[26];
        this.currencyLayout = (android.widget.LinearLayout) bindings[15];
        this.currencyLayout.setTag(null);
        this.dotGroup = (android.widget.LinearLayout) bindings[29];
        // Slot 0 is the root DrawerLayout that holds both the content and the drawer menu at slot
        // 2.
        this.drawer = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawer.setTag(null);
        this.header = (android.widget.LinearLayout) bindings[23];
        this.informationLayout = (android.widget.LinearLayout) bindings[9];
        this.informationLayout.setTag(null);
        this.languageLayout = (android.widget.LinearLayout) bindings[13];
        this.languageLayout.setTag(null);
        this.toolbarLayout = (android.widget.RelativeLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.mainProgressBar = (android.widget.ProgressBar) bindings[35];
        this.informationList = (android.support.v7.widget.RecyclerView) bindings[10];
        this.informationList.setTag(null);
        this.contactUsLayout = (android.widget.LinearLayout) bindings[11];
        this.contactUsLayout.setTag(null);
        this.divider1 = (android.view.View) bindings[12];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[17];
        this.divider2.setTag(null);
        this.divider3 = (android.view.View) bindings[19];
        this.divider3.setTag(null);
        this.drawerMenu = (android.widget.LinearLayout) bindings[2];
        this.drawerMenu.setTag(null);
        this.drawerCategoryList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.drawerCategoryList.setTag(null);
        this.currencyList = (android.support.v7.widget.RecyclerView) bindings[16];
        this.currencyList.setTag(null);
        this.languageList = (android.support.v7.widget.RecyclerView) bindings[14];
        this.languageList.setTag(null);
        // Slot 22 holds the included layout's binding object rather than a View, hence the cast to
        // BottomNavBinding.
        this.bottomNavigation = (lorvilia.opencart.mobikul.databinding.BottomNavBinding) bindings[22];
        setContainedBinding(this.bottomNavigation);
        this.navigationView = (android.support.design.widget.NavigationView) bindings[36];
        this.sellerProductsButton = (android.widget.TextView) bindings[18];
        this.sellerProductsButton.setTag(null);
        this.pagerLayout = (android.widget.LinearLayout) bindings[28];
        this.carouselList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.carouselList.setTag(null);
        this.recentViewedList = (android.support.v7.widget.RecyclerView) bindings[33];
        this.recentViewedContainer = (android.widget.LinearLayout) bindings[32];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[25];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[27];
        this.sellerProfileButton = (android.widget.TextView) bindings[20];
        this.sellerProfileButton.setTag(null);
        this.categoryStrip = (android.support.v7.widget.RecyclerView) bindings[4];
        this.categoryStrip.setTag(null);
        this.toTopButton = (android.support.design.button.MaterialButton) bindings[34];
        this.toolbar = (android.view.View) bindings[21];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The only bit left set is 0x10, so the first pass binds all data and attaches the click
        // listeners; the all-ones start value of mDirtyFlags is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit: it passes both the 0x14 data mask and the 0x10
                // listener mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also covers the bottom
        // navigation.
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch by variable id: 20 goes to the home content, 8 to the bottom navigation model
        // and 18 to the click handler; any other id returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setHomeContent((lorvilia.opencart.mobikul.search.home.HomeResponse) variable);
        }
        else if (8 == variableId) {
            setBottomNavModel((lorvilia.opencart.mobikul.listener.NavigationListener) variable);
        }
        else if (18 == variableId) {
            setClickHandler((lorvilia.opencart.mobikul.category.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no dirty bit is set and no rebind is requested.
     */
    public void setBottomNavModel(@Nullable lorvilia.opencart.mobikul.listener.NavigationListener BottomNavModel) {
        this.mBottomNavModel = BottomNavModel;
    }
    @Nullable
    public lorvilia.opencart.mobikul.listener.NavigationListener getBottomNavModel() {
        return mBottomNavModel;
    }

    /**
     * Bit 0x4 is inside the 0x14 mask, so the next pass re-reads every list and visibility from
     * the new response; notifyPropertyChanged(20) reports the change of variable 20 to listeners
     * on this binding.
     */
    public void setHomeContent(@Nullable lorvilia.opencart.mobikul.search.home.HomeResponse HomeContent) {
        this.mHomeContent = HomeContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Bit 0x8 lies outside both masks that executeBindings tests (0x8 & 0x14 = 0, 0x8 & 0x10 = 0),
     * so a new handler redraws nothing; clicks read mClickHandler directly.
     */
    public void setClickHandler(@Nullable lorvilia.opencart.mobikul.category.HomeClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public lorvilia.opencart.mobikul.category.HomeClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Copies mDirtyFlags and sets it to 0 under the lock, so any setter running during the pass
     * sets fresh bits for the next one. Bits 0x20 through 0x4000 are set only in the local copy,
     * to record which way each derived boolean went; of these, only 0x40 (marketplace on) is read
     * back later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter on another thread cannot swap the
        // response or handler partway through the pass.
        lorvilia.opencart.mobikul.search.home.HomeResponse homeContent = mHomeContent;
        lorvilia.opencart.mobikul.category.HomeClickHandler clickHandler = mClickHandler;
        // 0x14 combines bit 0x4 (home content set) with bit 0x10 (full rebind); either one makes
        // the data section run.
        long homeContentDirty = dirtyFlags & 0x14L;
        boolean sellerSectionShown = true;
        ArrayList<lorvilia.opencart.mobikul.search.home.BannerInfo> homeContentBanners;
        int currencyVisibility;
        int footerVisibility;
        ArrayList<lorvilia.opencart.mobikul.search.home.CarouselItem> homeContentCarousel;
        boolean marketplaceEnabled;
        ArrayList<lorvilia.opencart.mobikul.search.home.Brand> homeContentBrands;
        List<lorvilia.opencart.mobikul.search.home.FooterItem> homeContentFooter;
        lorvilia.opencart.mobikul.search.home.LanguageInfo homeContentLanguage;
        int languageVisibility;
        lorvilia.opencart.mobikul.search.home.CurrencyList homeContentCurrency;
        List<lorvilia.opencart.mobikul.search.home.Category> homeContentCategories;
        if (homeContentDirty != 0) {
            int marketplaceStatus;
            // A null response yields null lists and marketplace status 0, so every count below
            // comes out 0 and every optional section is hidden.
            if (homeContent != null) {
                // read homeContent lists
                homeContentBanners = homeContent.getBannerList();
                marketplaceStatus = homeContent.getMarketplaceStatus();
                homeContentCarousel = homeContent.getCarouselList();
                homeContentBrands = homeContent.getBrandList();
                homeContentLanguage = homeContent.getLanguageInfo();
                homeContentFooter = homeContent.getFooterItems();
                homeContentCurrency = homeContent.getCurrencyList();
                homeContentCategories = homeContent.getCategoryList();
            }
            else {
                homeContentFooter = null;
                homeContentCurrency = null;
                marketplaceStatus = 0;
                homeContentLanguage = null;
                homeContentBanners = null;
                homeContentCarousel = null;
                homeContentBrands = null;
                homeContentCategories = null;
            }
            // Only status 1 turns the marketplace on; 0 or any other value counts as off.
            marketplaceEnabled = marketplaceStatus == 1;
            if (homeContentDirty != 0) {
                if (marketplaceEnabled) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Languages and currencies sit one level down, inside LanguageInfo and CurrencyList; a
            // null wrapper gives a null list and a count of 0.
            List<lorvilia.opencart.mobikul.search.home.Language> languages = homeContentLanguage != null ? homeContentLanguage.getLanguages() : null;
            int footerCount = homeContentFooter != null ? homeContentFooter.size() : 0;
            List<lorvilia.opencart.mobikul.search.home.Currency> currencies = homeContentCurrency != null ? homeContentCurrency.getCurrencies() : null;
            int languageCount = languages != null ? languages.size() : 0;
            // Each of the footer, language and currency sections is GONE (8) with 0 or 1 entries
            // and VISIBLE (0) with two or more. Example: a footer of 1 item gives footerCount 1,
            // singleFooter true, visibility 8; a footer of 3 items gives visibility 0.
            boolean singleFooter = footerCount <= 1;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= singleFooter ? 0x100L : 0x80L;
            }
            int currencyCount = currencies != null ? currencies.size() : 0;
            boolean singleLanguage = languageCount <= 1;
            footerVisibility = singleFooter ? 8 : 0;
            boolean singleCurrency = currencyCount <= 1;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= singleLanguage ? 0x4000L : 0x2000L;
            }
            languageVisibility = singleLanguage ? 8 : 0;
            currencyVisibility = singleCurrency ? 8 : 0;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= singleCurrency ? 0x400L : 0x200L;
            }
        }
        else {
            homeContentBanners = null;
            currencyVisibility = 0;
            footerVisibility = 0;
            homeContentCarousel = null;
            marketplaceEnabled = false;
            homeContentBrands = null;
            homeContentFooter = null;
            homeContentLanguage = null;
            languageVisibility = 0;
            homeContentCurrency = null;
            homeContentCategories = null;
        }
        // the seller entries need both the marketplace and the seller status set to 1
        if ((dirtyFlags & 0x40L) == 0 || (homeContent != null ? homeContent.getSellerStatus() : 0) != 1) {
            sellerSectionShown = false;
        }
        long sellerDirty = dirtyFlags & 0x14L;
        int sellerVisibility;
        // Example: marketplace status 1 with seller status 1 gives sellerVisibility 0, which shows
        // dividers 2 and 3 and the seller products button; marketplace 1 with seller status 0
        // gives 8.
        if (sellerDirty != 0) {
            if (!marketplaceEnabled) {
                sellerSectionShown = false;
            }
            if (sellerDirty != 0) {
                dirtyFlags |= sellerSectionShown ? 0x1000L : 0x800L;
            }
            sellerVisibility = sellerSectionShown ? 0 : 8;
        }
        else {
            sellerVisibility = 0;
        }
        // All data-driven view updates sit behind this one mask check, so section visibility and
        // adapter contents change in the same pass. Each ViewBindingAdapters call gets its list or
        // wrapper exactly as read, null included.
        if ((dirtyFlags & 0x14L) != 0) {
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindPager(this.pager, homeContentBanners);
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindBrands(this.brandList, homeContentBrands);
            this.currencyLayout.setVisibility(currencyVisibility);
            this.informationLayout.setVisibility(footerVisibility);
            this.languageLayout.setVisibility(languageVisibility);
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindFooter(this.informationList, homeContentFooter);
            this.divider1.setVisibility(footerVisibility);
            this.divider2.setVisibility(sellerVisibility);
            this.divider3.setVisibility(sellerVisibility);
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindNavData(this.drawerCategoryList, homeContentCategories);
            // Currencies and languages are passed as their wrapper objects, not as the inner lists
            // used above for counting.
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindCurrencies(this.currencyList, homeContentCurrency);
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindLanguages(this.languageList, homeContentLanguage);
            this.sellerProductsButton.setVisibility(sellerVisibility);
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindCarousel(this.carouselList, homeContentCarousel);
            // The category list feeds both drawerCategoryList and categoryStrip.
            lorvilia.opencart.mobikul.binding.ViewBindingAdapters.bindSubCategories(this.categoryStrip, homeContentCategories);
        }
        // Listeners are attached only on a full rebind (bit 0x10), which normally happens once
        // after construction; later content or handler changes do not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.viewAll.setOnClickListener(mCallback1);
            this.contactUsLayout.setOnClickListener(mCallback2);
            this.sellerProductsButton.setOnClickListener(mCallback3);
            this.sellerProfileButton.setOnClickListener(mCallback4);
        }
        // Runs the included bottom navigation binding's pending work in the same pass.
        executeBindingsOn(bottomNavigation);
    }

    /**
     * Receives every click from the four callbacks, keyed by source id. A null handler drops the
     * click. Seller products is the only case that also passes the current home response, which
     * may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeContent
        lorvilia.opencart.mobikul.search.home.HomeResponse homeContent = mHomeContent;
        // clickHandler
        lorvilia.opencart.mobikul.category.HomeClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickViewAll(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickSellerProducts(callbackArg_0, homeContent);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickContactUs(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickSellerProfile(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavigation
        flag 1 (0x2L): bottomNavModel
        flag 2 (0x4L): homeContent
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
