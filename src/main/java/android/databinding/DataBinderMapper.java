/*
 * Maps layout ids to the binding classes DataBindingUtil asks for. It also answers two reverse
 * lookups: which layout a root view's tag names, and which BR field holds a given id. Building a
 * binding goes through one switch on the layout id. The tag and BR lookups read public static
 * fields by reflection, so they follow R and BR without a table of their own. Every lookup reports
 * failure quietly, with null or 0, and never throws.
 */
package android.databinding;

import android.view.View;

import com.arrow_tech.android.R;

import java.lang.reflect.Field;

import lorvilia.opencart.mobikul.BR;

/**
 * Tells DataBindingUtil which binding class serves each layout. The bindings are kept by hand, so this
 * table is too: each layout that is inflated or set through DataBindingUtil has its line here.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    /**
     * Builds a new binding over a view that is already inflated: the layout id picks the class,
     * and the component and view go to its constructor unchanged. Layout names and class names
     * often differ (activity_main gives HomeBinding, activity_links gives CategoryFilterBinding),
     * so a new layout's line cannot be derived from its name and must name its binding class
     * exactly.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new lorvilia.opencart.mobikul.databinding.HomeBinding(bindingComponent, view);
            case R.layout.bottom_navigation:
                return new lorvilia.opencart.mobikul.databinding.BottomNavBinding(bindingComponent, view);
            case R.layout.main_product_single_view:
                return new lorvilia.opencart.mobikul.databinding.ProductGridBinding(bindingComponent, view);
            case R.layout.add_product_discount_single_item:
                return new lorvilia.opencart.mobikul.databinding.AddProductDiscountSingleItemBinding(bindingComponent, view);
            case R.layout.activity_discount:
                return new lorvilia.opencart.mobikul.databinding.ProductDiscountBinding(bindingComponent, view);
            case R.layout.activity_images:
                return new lorvilia.opencart.mobikul.databinding.ProductImagesBinding(bindingComponent, view);
            case R.layout.activity_add_product:
                return new lorvilia.opencart.mobikul.databinding.AddProductBinding(bindingComponent, view);
            case R.layout.activity_general:
                return new lorvilia.opencart.mobikul.databinding.ProductTabsBinding(bindingComponent, view);
            case R.layout.fragment_general:
                return new lorvilia.opencart.mobikul.databinding.GeneralFragmentBinding(bindingComponent, view);
            case R.layout.activity_data:
                return new lorvilia.opencart.mobikul.databinding.ProductDataBinding(bindingComponent, view);
            case R.layout.activity_product_list:
                return new lorvilia.opencart.mobikul.databinding.ActivityProductListBinding(bindingComponent, view);
            case R.layout.activity_links:
                return new lorvilia.opencart.mobikul.databinding.CategoryFilterBinding(bindingComponent, view);
            case R.layout.choose_category:
                return new lorvilia.opencart.mobikul.databinding.ChooseCategoryBinding(bindingComponent, view);
            case R.layout.add_product_choose_category:
                return new lorvilia.opencart.mobikul.databinding.AddProductChooseCategoryBinding(bindingComponent, view);
            case R.layout.activity_attribute:
                return new lorvilia.opencart.mobikul.databinding.ActivityAttributeBinding(bindingComponent, view);
            case R.layout.activity_option:
                return new lorvilia.opencart.mobikul.databinding.ActivityOptionBinding(bindingComponent, view);
            case R.layout.activity_my_wishlist:
                return new lorvilia.opencart.mobikul.databinding.WishlistBinding(bindingComponent, view);
            case R.layout.activity_addr_book:
                return new lorvilia.opencart.mobikul.databinding.AddrBookBinding(bindingComponent, view);
            case R.layout.cms_pages:
                return new lorvilia.opencart.mobikul.databinding.CmsPagesBinding(bindingComponent, view);
            case R.layout.create_account_form:
                return new lorvilia.opencart.mobikul.databinding.CreateAccountFormBinding(bindingComponent, view);
            case R.layout.activity_login:
                return new lorvilia.opencart.mobikul.databinding.LoginBinding(bindingComponent, view);
            case R.layout.banner:
                return new lorvilia.opencart.mobikul.databinding.BannerBinding(bindingComponent, view);
            case R.layout.sub_category_grid:
                return new lorvilia.opencart.mobikul.databinding.SubCategoryGridBinding(bindingComponent, view);
            case R.layout.subcategory_fragment_list:
                return new lorvilia.opencart.mobikul.databinding.SubcategoryFragmentListBinding(bindingComponent, view);
            case R.layout.sub_category_chip:
                return new lorvilia.opencart.mobikul.databinding.SubCategoryChipBinding(bindingComponent, view);
            case R.layout.view_more_item_layout:
                return new lorvilia.opencart.mobikul.databinding.ViewMoreItemLayoutBinding(bindingComponent, view);
            case R.layout.search_item:
                return new lorvilia.opencart.mobikul.databinding.SearchItemBinding(bindingComponent, view);
            case R.layout.cart_fragment:
                return new lorvilia.opencart.mobikul.databinding.CartFragmentBinding(bindingComponent, view);
            case R.layout.cart_item:
                return new lorvilia.opencart.mobikul.databinding.CartItemBinding(bindingComponent, view);
            case R.layout.product_item:
                return new lorvilia.opencart.mobikul.databinding.ProductItemBinding(bindingComponent, view);
        }
        // Reached for any layout id without a case, so DataBindingUtil gives its caller null
        // instead of a binding; a layout used through DataBindingUtil needs a case above.
        return null;
    }

    /**
     * Binding a layout with several root views always gives null here, whatever the layout id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root tag of the form "layout/name_0". */
    int getLayoutId(String tag) {
        // A null tag, or a tag for something other than a layout, gives 0, the value used here for
        // no layout.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // Cuts at the last underscore because layout names contain underscores of their own:
        // "layout/cart_item_0" keeps the characters from 7 up to the final "_", giving
        // "cart_item", and that name is then looked up as a field of R.layout.
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        return staticInt(R.layout.class, name);
    }

    /**
     * Reverse lookup from a BR id to its field name, made by scanning BR's public fields and
     * reading each static value: 8 gives "item" and 0 gives "_all". An id that no field holds,
     * such as 6, gives null.
     */
    String convertBrIdToString(int id) {
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // A field that can't be read ends the whole search with null, not just that
                // field's check.
                return null;
            }
        }
        return null;
    }

    /**
     * Reads a public static int by name; a missing field, or one that can't be read, gives 0, the
     * same answer getLayoutId gives for a foreign tag.
     */
    private static int staticInt(Class<?> type, String name) {
        try {
            return type.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
