/*
 * Binds the category and filter screen's views to fields and routes clicks on four row layouts and
 * an apply button to a LinksDialogHelper presenter. The constructor maps the view tree once,
 * creates five click callbacks numbered 1 to 5, and calls invalidateAll. That schedules
 * executeBindings, which attaches the callbacks to the rows and the button. setPresenter only
 * stores the presenter; each click reads the field when it happens, so a new presenter takes
 * effect without reattaching listeners, and clicks do nothing while it is null.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.arrow_tech.android.R;
import lorvilia.opencart.mobikul.AddProduct.options.LinksDialogHelper;

public class CategoryFilterBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots in the mapBindings array; slots 7 to 16 come from these ids,
     * while slots 0 to 6 (root, app bar, four rows, apply button) are found by their binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final FrameLayout categoriesContainer;
    public final TextView categoryCount;
    public final LinearLayout container;
    public final TextView downloadCount;
    public final TextView filterCount;
    public final LinearLayout firstRow;
    public final AutoCompleteTextView manufactureAuto;
    public final TextView manufactureLabel;
    private final LinearLayout rootContainer;
    private final LinearLayout secondRow;
    private final LinearLayout thirdRow;
    private final LinearLayout fourthRow;
    private final Button applyButton;
    public final TextView relatedCount;
    public final ScrollView scrollView;
    public final View toolbar;
    /**
     * Each listener calls _internalCallbackOnClick with its own source id (One is 1 through Five
     * is 5), and that id picks the presenter method.
     */
    private final android.view.View.OnClickListener listenerFive;
    private final android.view.View.OnClickListener listenerThree;
    private final android.view.View.OnClickListener listenerTwo;
    private final android.view.View.OnClickListener listenerFour;
    private final android.view.View.OnClickListener listenerOne;
    private LinksDialogHelper presenter;
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full invalidation; the initial -1 is replaced
     * by invalidateAll in the constructor before any bind pass runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.scrollView, 8);
        viewIds.put(R.id.container, 9);
        viewIds.put(R.id.manufacture_tv, 10);
        viewIds.put(R.id.manufacture_auto, 11);
        viewIds.put(R.id.category_count, 12);
        viewIds.put(R.id.filter_count, 13);
        viewIds.put(R.id.download_count, 14);
        viewIds.put(R.id.related_count, 15);
        viewIds.put(R.id.categories_container, 16);
    }

    /**
     * Sets bit 0x1, notifies observers of property id 17 (the id setVariable accepts) and
     * schedules a rebind; executeBindings acts only on bit 0x2, so this alone reattaches nothing,
     * which works because clicks look up the presenter at click time.
     */
    public void setPresenter(LinksDialogHelper presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public CategoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 17-slot array (indexes 0 to 16) from the view tree; each cast below depends on
        // the layout placing the matching view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIds);
        this.appBar = (AppBarLayout) bindings[1];
        // Removes the binding tag that located this view now that the field holds it; views found
        // by id keep their tags.
        this.appBar.setTag(null);
        this.applyButton = (Button) bindings[6];
        this.applyButton.setTag(null);
        this.categoriesContainer = (FrameLayout) bindings[16];
        this.categoryCount = (TextView) bindings[12];
        this.container = (LinearLayout) bindings[9];
        this.downloadCount = (TextView) bindings[14];
        this.filterCount = (TextView) bindings[13];
        this.firstRow = (LinearLayout) bindings[2];
        this.firstRow.setTag(null);
        this.fourthRow = (LinearLayout) bindings[5];
        this.fourthRow.setTag(null);
        this.manufactureAuto = (AutoCompleteTextView) bindings[11];
        this.manufactureLabel = (TextView) bindings[10];
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.relatedCount = (TextView) bindings[15];
        this.scrollView = (ScrollView) bindings[8];
        this.secondRow = (LinearLayout) bindings[3];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[4];
        this.thirdRow.setTag(null);
        this.toolbar = (View) bindings[7];
        // Stores this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // listeners
        listenerFive = new OnClickListener(this, 5);
        listenerThree = new OnClickListener(this, 3);
        listenerTwo = new OnClickListener(this, 2);
        listenerFour = new OnClickListener(this, 4);
        listenerOne = new OnClickListener(this, 1);
        // Must come after the listeners are created, since the pass it schedules attaches them;
        // flags become 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, but 0x2 alone still attaches every
            // listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidateAll or setPresenter call until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled; a value of another type throws ClassCastException, and any other
        // id returns false.
        if (17 == variableId) {
            setPresenter((LinksDialogHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step so flags set while binding run a fresh pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LinksDialogHelper presenter = this.presenter;
        // Example: the constructor leaves 0x2 and setPresenter before the frame makes 0x3; 0x3 &
        // 0x2 is nonzero, so all five listeners are set. A later setPresenter gives 0x1, and 0x1 &
        // 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstRow.setOnClickListener(listenerOne);
            this.applyButton.setOnClickListener(listenerFive);
            this.fourthRow.setOnClickListener(listenerFour);
            this.secondRow.setOnClickListener(listenerTwo);
            this.thirdRow.setOnClickListener(listenerThree);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids follow the listener numbers: 1 first row, 2 second, 3 third, 4 fourth, 5
        // apply button; any other id matches no case and does nothing.
        switch (sourceId) {
            case 1:
            {
                // localize variables for thread safety
                final LinksDialogHelper presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                // A click before setPresenter, or after setting null, is ignored.
                if (presenterJavaLangObjectNull) {
                    presenter.loadCategories();
                }
                break;
            }
            case 5:
            {
                // localize variables for thread safety
                final LinksDialogHelper presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submit();
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                final LinksDialogHelper presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showRelatedProductsDialog();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                final LinksDialogHelper presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showFilterDialog();
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                final LinksDialogHelper presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showDownloadsDialog();
                }
                break;
            }
        }
    }

    public LinksDialogHelper getPresenter() {
        return presenter;
    }
}
