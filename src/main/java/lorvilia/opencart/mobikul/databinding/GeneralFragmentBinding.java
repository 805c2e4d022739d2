/*
 * Binds the product-description form to a DescriptionData model in both directions. Six EditTexts
 * are filled from the model's getters in executeBindings, and a text watcher on each writes edits
 * back through the matching setter. Observable changes on the model arrive through onFieldChange,
 * which sets one bit per property in mDirtyFlags; requestRebind later runs executeBindings, which
 * consumes the bits and refreshes only the fields whose mask matches. Until setModel is called,
 * directly or through setVariable, the fields receive null text and watcher edits are dropped.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.AddProduct.fragment.DescriptionData;
import lorvilia.opencart.mobikul.BR;

public class GeneralFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without bound values are found by id, at slots 7 to 9; the root at slot
     * 0 and the EditTexts at slots 1 to 6 are located through their layout tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 7);
        sViewsWithIds.put(R.id.asterisk, 8);
        sViewsWithIds.put(R.id.meta_tag, 9);
    }
    // views
    public final ImageView asteriskView;
    private final ScrollView generalFragmentView;
    public final TextView metaTagLabel;
    public final TextView productNameLabel;
    private final EditText descriptionEditText;
    private final EditText metaTagKeyDescriptionEditText;
    private final EditText metaTagKeywordsEditText;
    private final EditText productTagEditText;
    public final EditText metaTagTitleEditText;
    public final EditText productName;

    // variables
    private DescriptionData mModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in descriptionEditText once executeBindings has attached it:
        // reads the current text and passes it to setDescription, and with no model set the edit
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.getDescription()
            //         is model.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEditText);
            // Copying the field into a local means the null check and the setter call act on the
            // same model even if setModel runs meanwhile.
            DescriptionData model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDescription(callbackArg_0);
            }
        }
    };
    private InverseBindingListener productTagTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the description listener, writing productTagEditText's text to
        // setProductTag.
        @Override
        public void onChange() {
            // Inverse of model.getProductTag()
            //         is model.setProductTag((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productTagEditText);
            DescriptionData model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setProductTag(callbackArg_0);
            }
        }
    };
    private InverseBindingListener metaTagKeyDescriptionTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing metaTagKeyDescriptionEditText's text to setMetaTagKeyDescription.
        @Override
        public void onChange() {
            // Inverse of model.getMetaTagKeyDescription()
            //         is model.setMetaTagKeyDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(metaTagKeyDescriptionEditText);
            DescriptionData model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMetaTagKeyDescription(callbackArg_0);
            }
        }
    };
    private InverseBindingListener metaTagKeywordsTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing metaTagKeywordsEditText's text to setMetaTagKeywords.
        @Override
        public void onChange() {
            // Inverse of model.getMetaTagKeywords()
            //         is model.setMetaTagKeywords((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(metaTagKeywordsEditText);
            DescriptionData model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMetaTagKeywords(callbackArg_0);
            }
        }
    };
    private InverseBindingListener metaTagTitleTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing metaTagTitleEditText's text to setMetaTagTitle.
        @Override
        public void onChange() {
            // Inverse of model.getMetaTagTitle()
            //         is model.setMetaTagTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(metaTagTitleEditText);
            DescriptionData model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMetaTagTitle(callbackArg_0);
            }
        }
    };
    private InverseBindingListener productNameTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing the productName field's text to setProductName.
        @Override
        public void onChange() {
            // Inverse of model.getProductName()
            //         is model.setProductName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productName);
            DescriptionData model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setProductName(callbackArg_0);
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.productName
        flag 2 (0x4L): model.description
        flag 3 (0x8L): model.metaTagTitle
        flag 4 (0x10L): model.metaTagKeyDescription
        flag 5 (0x20L): model.metaTagKeywords
        flag 6 (0x40L): model.productTag
        flag 7 (0x80L): text watchers
    flag mapping end*/
    private long mDirtyFlags = -1;

    public GeneralFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the model, which setModel registers at local id
        // 0.
        super(bindingComponent, root, 1);
        // Ten slots: the root at 0, the six EditTexts at 1 to 6 and the id-mapped views at 7 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.asteriskView = (ImageView) bindings[8];
        this.generalFragmentView = (ScrollView) bindings[0];
        this.generalFragmentView.setTag(null);
        this.descriptionEditText = (EditText) bindings[2];
        this.descriptionEditText.setTag(null);
        this.metaTagKeyDescriptionEditText = (EditText) bindings[4];
        this.metaTagKeyDescriptionEditText.setTag(null);
        this.metaTagKeywordsEditText = (EditText) bindings[5];
        this.metaTagKeywordsEditText.setTag(null);
        this.productTagEditText = (EditText) bindings[6];
        this.productTagEditText.setTag(null);
        this.metaTagLabel = (TextView) bindings[9];
        this.metaTagTitleEditText = (EditText) bindings[3];
        this.metaTagTitleEditText.setTag(null);
        this.productName = (EditText) bindings[1];
        this.productName.setTag(null);
        this.productNameLabel = (TextView) bindings[7];
        setRootTag(root);
        // Sets only the text-watcher bit, yet every setText mask below includes 0x80, so the first
        // pass attaches all six watchers and writes every field, with null text while no model is
        // set.
        invalidateAll();
    }

    /**
     * Uses the default binding component; the four-argument overload inflates fragment_general and
     * returns its binding.
     */
    public static GeneralFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_general, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (8 == variableId) {
            setModel((DescriptionData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(DescriptionData Model) {
        // Registering at local id 0 makes the model's property-change events come back through
        // onFieldChange with localFieldId 0; a new model replaces the previous registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0 is part of every getter mask (0x91, 0xa1, 0x89, 0x83, 0x85, 0xc1), so a new
            // model refreshes all six fields, while the watchers stay as they are because bit 7 is
            // not set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public DescriptionData getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells the framework a rebind is needed, false
        // that the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DescriptionData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DescriptionData Model, int fieldId) {
        // whole model
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // productName
        else if (fieldId == BR.productName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // description
        else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // metaTagTitle
        else if (fieldId == BR.metaTagTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // metaTagKeyDescription
        else if (fieldId == BR.metaTagKeyDescription) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // metaTagKeywords
        else if (fieldId == BR.metaTagKeywords) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // productTag
        else if (fieldId == BR.productTag) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // A property with no bit here is ignored and causes no rebind.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        java.lang.String modelMetaTagTitle = null;
        java.lang.String modelMetaTagKeywords = null;
        java.lang.String modelProductTag = null;
        java.lang.String modelMetaTagKeyDescription = null;
        java.lang.String modelProductName = null;
        DescriptionData model = mModel;

        boolean modelJavaLangObjectNull = false;
        // 0xff covers all eight bits; the model is null-checked once here, and with a null model
        // every getter below is skipped and its string stays null.
        if ((dirtyFlags & 0xffL) != 0) {


            modelJavaLangObjectNull = (model) != (null);
        }

        if ((dirtyFlags & 0xffL) != 0) {

                // Each mask is bit 7, bit 0 and one property bit; for a lone productTag change the
                // flags are 0x40, so 0x91 & 0x40 is 0 and this getter is skipped, while 0xc1 &
                // 0x40 is nonzero and only getProductTag runs.
                if ((dirtyFlags & 0x91L) != 0 && modelJavaLangObjectNull) {
                    modelMetaTagKeyDescription = model.getMetaTagKeyDescription();
                }
                if ((dirtyFlags & 0xa1L) != 0 && modelJavaLangObjectNull) {
                    modelMetaTagKeywords = model.getMetaTagKeywords();
                }
                if ((dirtyFlags & 0x89L) != 0 && modelJavaLangObjectNull) {
                    modelMetaTagTitle = model.getMetaTagTitle();
                }
                if ((dirtyFlags & 0x83L) != 0 && modelJavaLangObjectNull) {
                    modelProductName = model.getProductName();
                }
                if ((dirtyFlags & 0x85L) != 0 && modelJavaLangObjectNull) {
                    modelDescription = model.getDescription();
                }
                if ((dirtyFlags & 0xc1L) != 0 && modelJavaLangObjectNull) {
                    modelProductTag = model.getProductTag();
                }
        }
        // Each setText runs when its property, the model or the watcher bit is dirty, using the
        // value read above, which is null when the model is null.
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionEditText, modelDescription);
        }
        // Watchers are attached only on passes where bit 7 is set, which happens after
        // invalidateAll; later passes leave the attached ones in place.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, null, null, descriptionTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.metaTagKeyDescriptionEditText, null, null, null, metaTagKeyDescriptionTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.metaTagKeywordsEditText, null, null, null, metaTagKeywordsTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.productTagEditText, null, null, null, productTagTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.metaTagTitleEditText, null, null, null, metaTagTitleTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.productName, null, null, null, productNameTextAttrChanged);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.metaTagKeyDescriptionEditText, modelMetaTagKeyDescription);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.metaTagKeywordsEditText, modelMetaTagKeywords);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.productTagEditText, modelProductTag);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.metaTagTitleEditText, modelMetaTagTitle);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.productName, modelProductName);
        }
    }
}
