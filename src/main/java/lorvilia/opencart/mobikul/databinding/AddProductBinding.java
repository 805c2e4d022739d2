/*
 * Binds an add-product screen of nine tappable action rows to two variables: an ActivityNavigator
 * that receives the clicks, and an AddProductVisibilityState that decides which of rows one to
 * eight are shown. Each setter stores its variable, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and applies listeners and visibility
 * to the views. Clicks pass through nine OnClickListener instances, each built with its own source
 * id, into _internalCallbackOnClick. That method reads mActionHandler when the click fires and
 * calls the matching navigator method. Bit 0x1 marks the handler, 0x2 the visibility state and 0x4
 * a full invalidation.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.AddProduct.options.ActivityNavigator;
import lorvilia.opencart.mobikul.AddProduct.model.tab.AddProductVisibilityState;

/**
 * Implements the click Listener interface so each row listener built in the constructor can report
 * back into _internalCallbackOnClick with its own source id.
 */
public class AddProductBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * Null means there are no included layouts, so mapBindings resolves only views inside this
     * root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag; here only
     * R.id.toolbar, which fills slot 11 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    /**
     * Rows are filled by slot index: row one is slot 2, row two is slot 3, and so on up to row
     * nine in slot 10.
     */
    public final android.widget.LinearLayout actionTwoLayout;
    public final android.widget.LinearLayout actionOneLayout;
    /**
     * Root LinearLayout of the layout, filled from slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row nine gets a click listener but no visibility binding, so this class never changes
     * whether it is shown.
     */
    private final android.widget.LinearLayout actionNineLayout;
    private final android.widget.LinearLayout actionThreeLayout;
    private final android.widget.LinearLayout actionFourLayout;
    private final android.widget.LinearLayout actionFiveLayout;
    private final android.widget.LinearLayout actionSixLayout;
    private final android.widget.LinearLayout actionSevenLayout;
    private final android.widget.LinearLayout actionEightLayout;
    /**
     * Typed as a plain View, so callers that need a toolbar API have to cast it.
     */
    public final android.view.View toolbar;
    // variables
    @Nullable
    private ActivityNavigator mActionHandler;
    /**
     * May be null; executeBindings then treats rows one to eight as hidden.
     */
    @Nullable
    private AddProductVisibilityState mVisibilityState;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Starts with every bit set so the object counts as pending from the start; the constructor's
     * call to invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AddProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resolves 12 slots: indexes 0 to 10 come from tagged views and 11 from sViewsWithIds, so
        // the array length must reach the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        // Views found by tag have their tag reset to null once mapped; the toolbar, found by id,
        // is left unchanged.
        this.appBarLayout.setTag(null);
        this.actionTwoLayout = (android.widget.LinearLayout) bindings[3];
        this.actionTwoLayout.setTag(null);
        this.actionOneLayout = (android.widget.LinearLayout) bindings[2];
        this.actionOneLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionNineLayout = (android.widget.LinearLayout) bindings[10];
        this.actionNineLayout.setTag(null);
        this.actionThreeLayout = (android.widget.LinearLayout) bindings[4];
        this.actionThreeLayout.setTag(null);
        this.actionFourLayout = (android.widget.LinearLayout) bindings[5];
        this.actionFourLayout.setTag(null);
        this.actionFiveLayout = (android.widget.LinearLayout) bindings[6];
        this.actionFiveLayout.setTag(null);
        this.actionSixLayout = (android.widget.LinearLayout) bindings[7];
        this.actionSixLayout.setTag(null);
        this.actionSevenLayout = (android.widget.LinearLayout) bindings[8];
        this.actionSevenLayout.setTag(null);
        this.actionEightLayout = (android.widget.LinearLayout) bindings[9];
        this.actionEightLayout.setTag(null);
        this.toolbar = (android.view.View) bindings[11];
        // Ties this binding object to the root view through the root's tag.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Runs last, after every field and listener exists, so the first pass sees bit 0x4,
        // installs all nine listeners and applies visibility from the still null state, which
        // hides rows one to eight.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending handler or state bits; 0x4 alone
        // already triggers every update that executeBindings can make.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; requestRebind schedules a later binding pass rather than
        // running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit left by the constructor, until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id: 17 goes to setActionHandler and 8 to
     * setVisibilityState, and any other id changes nothing and returns false. The casts throw
     * ClassCastException if the object has the wrong type for its id.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setActionHandler((ActivityNavigator) variable);
        }
        else if (8 == variableId) {
            setVisibilityState((AddProductVisibilityState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings does not test, so no view is touched; the new
     * handler still takes effect because each click reads mActionHandler at the moment it fires.
     */
    public void setActionHandler(@Nullable ActivityNavigator ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 17, that setVariable matches, so any registered property callbacks
        // learn which variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public ActivityNavigator getActionHandler() {
        return mActionHandler;
    }

    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads all eight flags and reapplies
     * visibility to every row, not only the rows that changed.
     */
    public void setVisibilityState(@Nullable AddProductVisibilityState VisibilityState) {
        this.mVisibilityState = VisibilityState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AddProductVisibilityState getVisibilityState() {
        return mVisibilityState;
    }

    /**
     * No observable fields are tracked, so a change on a watched object never asks for a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes the field under the same lock, so a setter that runs during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean actionEightVisible = false;
        boolean actionFourVisible = false;
        ActivityNavigator actionHandler = mActionHandler;
        boolean actionSevenVisible = false;
        int visibilityActionSixLayoutInVisibilityGone = 0;
        boolean actionTwoVisible = false;
        int visibilityActionEightLayoutInVisibilityGone = 0;
        boolean actionOneVisible = false;
        boolean actionThreeVisible = false;
        int visibilityActionFiveLayoutInVisibilityGone = 0;
        int visibilityActionOneLayoutInVisibilityGone = 0;
        int visibilityActionThreeLayoutInVisibilityGone = 0;
        // Read once, so every row in this pass sees the same state object even if the setter swaps
        // it in the meantime.
        AddProductVisibilityState visibilityState = mVisibilityState;
        int visibilityActionFourLayoutInVisibilityGone = 0;
        boolean actionSixVisible = false;
        int visibilityActionTwoLayoutInVisibilityGone = 0;
        boolean actionFiveVisible = false;
        int visibilityActionSevenLayoutInVisibilityGone = 0;

        // Visibility work runs when the state changed (0x2) or on a full invalidation (0x4); a
        // handler change alone (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state all eight booleans keep their false defaults, so rows one to
                // eight all end up GONE.
                if (visibilityState != null) {
                    // read visibilityState.isActionEightVisible()
                    actionEightVisible = visibilityState.isActionEightVisible();
                    // read visibilityState.isActionFourVisible()
                    actionFourVisible = visibilityState.isActionFourVisible();
                    // read visibilityState.isActionSevenVisible()
                    actionSevenVisible = visibilityState.isActionSevenVisible();
                    // read visibilityState.isActionTwoVisible()
                    actionTwoVisible = visibilityState.isActionTwoVisible();
                    // read visibilityState.isActionOneVisible()
                    actionOneVisible = visibilityState.isActionOneVisible();
                    // read visibilityState.isActionThreeVisible()
                    actionThreeVisible = visibilityState.isActionThreeVisible();
                    // read visibilityState.isActionSixVisible()
                    actionSixVisible = visibilityState.isActionSixVisible();
                    // read visibilityState.isActionFiveVisible()
                    actionFiveVisible = visibilityState.isActionFiveVisible();
                }
            // Each flag also ORs one of two bits into the local copy only; for row eight, visible
            // adds 0x100 and hidden adds 0x80. These bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(actionEightVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionFourVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionSevenVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionTwoVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionOneVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionThreeVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionSixVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionFiveVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // True maps to VISIBLE and false to GONE, so hidden rows take up no space; for
                // example, a state where only rows one and two report true leaves rows three to
                // eight collapsed.
                visibilityActionEightLayoutInVisibilityGone = actionEightVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityActionFourLayoutInVisibilityGone = actionFourVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityActionSevenLayoutInVisibilityGone = actionSevenVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityActionTwoLayoutInVisibilityGone = actionTwoVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityActionOneLayoutInVisibilityGone = actionOneVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityActionThreeLayoutInVisibilityGone = actionThreeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityActionSixLayoutInVisibilityGone = actionSixVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityActionFiveLayoutInVisibilityGone = actionFiveVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are installed only on a full invalidation, which the constructor triggers
        // once; later handler or state changes leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionTwoLayout.setOnClickListener(mCallback2);
            this.actionOneLayout.setOnClickListener(mCallback1);
            this.actionNineLayout.setOnClickListener(mCallback9);
            this.actionThreeLayout.setOnClickListener(mCallback3);
            this.actionFourLayout.setOnClickListener(mCallback4);
            this.actionFiveLayout.setOnClickListener(mCallback5);
            this.actionSixLayout.setOnClickListener(mCallback6);
            this.actionSevenLayout.setOnClickListener(mCallback7);
            this.actionEightLayout.setOnClickListener(mCallback8);
        }
        // Applies the values computed above under the same condition; row nine is absent and keeps
        // whatever visibility it already has.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionTwoLayout.setVisibility(visibilityActionTwoLayoutInVisibilityGone);
            this.actionOneLayout.setVisibility(visibilityActionOneLayoutInVisibilityGone);
            this.actionThreeLayout.setVisibility(visibilityActionThreeLayoutInVisibilityGone);
            this.actionFourLayout.setVisibility(visibilityActionFourLayoutInVisibilityGone);
            this.actionFiveLayout.setVisibility(visibilityActionFiveLayoutInVisibilityGone);
            this.actionSixLayout.setVisibility(visibilityActionSixLayoutInVisibilityGone);
            this.actionSevenLayout.setVisibility(visibilityActionSevenLayoutInVisibilityGone);
            this.actionEightLayout.setVisibility(visibilityActionEightLayoutInVisibilityGone);
        }
    }
    // callback impls
    // Dispatches layout clicks to the action handler by source id
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id equals the row number: 1 startGeneralActivity, 2 startDataActivity, 3
        // startLinksActivity, 4 startAttributeActivity, 5 startOptionActivity, 6
        // startDiscountActivity, 7 startDiscountActivityWithSpecial, 8 startImagesActivity, 9
        // startEmpty. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // A click that arrives while no handler is set is dropped without any call.
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startAttributeActivity();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startGeneralActivity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startOptionActivity();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startImagesActivity();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startEmpty();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startDataActivity();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startDiscountActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.startLinksActivity();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // actionHandler
                ActivityNavigator actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    // Row seven calls startDiscountActivityWithSpecial, a separate method from the
                    // startDiscountActivity used by row six.
                    actionHandler.startDiscountActivityWithSpecial();
                }
                break;
            }
        }
    }
}
