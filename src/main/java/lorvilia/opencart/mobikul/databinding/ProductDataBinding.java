/*
 * Connects the product form's Data tab to a ProductData model and a ProductHandler. setViewModel
 * registers the model in observer slot 0, so each property change reaches onChangeViewModel, which
 * sets that property's bit and asks for a rebind. executeBindings copies and clears the flags,
 * then reads only the properties whose bit, the whole-model bit or the full-rebind bit is set. It
 * runs each value through ValidationHelper.validate to choose VISIBLE or GONE and writes the text
 * and visibility to the matching EditText and label. Typed text comes back through watchers
 * attached on a full rebind, and the two click callbacks hand control to the presenter.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import lorvilia.opencart.mobikul.AddProduct.model.datatab.ProductData;
import lorvilia.opencart.mobikul.AddProduct.options.ProductHandler;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.binding.ImageBinding;
import lorvilia.opencart.mobikul.binding.ValidationHelper;

/**
 * Binds a ProductData view model and a ProductHandler presenter to the product's Data tab. Text
 * fields are two-way: model strings fill the EditTexts, and edits flow back through the
 * InverseBindingListeners. Each property has its own dirty bit, so one property change rewrites
 * only its own widgets.
 */
public class ProductDataBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

  /**
   * null means this layout has no included layouts to bind.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These views carry no binding expression. Each is mapped from its view id to its slot in the
   * array built by mapBindings, and all of these slots sit above the bound views in slots 0 to 37.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // These slot numbers must match the indices the constructor casts from. For example, slot 42
    // becomes taxClassSpinner, and renumbering one entry without the cast would give a
    // ClassCastException or the wrong view.
    sViewsWithIds.put(com.arrow_tech.android.R.id.toolbar, 38);
    sViewsWithIds.put(com.arrow_tech.android.R.id.model, 39);
    sViewsWithIds.put(com.arrow_tech.android.R.id.asterisk, 40);
    sViewsWithIds.put(com.arrow_tech.android.R.id.tax, 41);
    sViewsWithIds.put(com.arrow_tech.android.R.id.tax_class, 42);
    sViewsWithIds.put(com.arrow_tech.android.R.id.subtract_stock_tv, 43);
    sViewsWithIds.put(com.arrow_tech.android.R.id.sub_stock, 44);
    sViewsWithIds.put(com.arrow_tech.android.R.id.status_tv, 45);
    sViewsWithIds.put(com.arrow_tech.android.R.id.status_spinner, 46);
    sViewsWithIds.put(com.arrow_tech.android.R.id.out_stock_tv, 47);
    sViewsWithIds.put(com.arrow_tech.android.R.id.out_of_stock, 48);
    sViewsWithIds.put(com.arrow_tech.android.R.id.require_shipping_tv, 49);
    sViewsWithIds.put(com.arrow_tech.android.R.id.req_shipping_spinner, 50);
    sViewsWithIds.put(com.arrow_tech.android.R.id.seo_tv, 51);
    sViewsWithIds.put(com.arrow_tech.android.R.id.img_tv, 52);
    sViewsWithIds.put(com.arrow_tech.android.R.id.length_tv, 53);
    sViewsWithIds.put(com.arrow_tech.android.R.id.length_class, 54);
    sViewsWithIds.put(com.arrow_tech.android.R.id.weight_class_tv, 55);
    sViewsWithIds.put(com.arrow_tech.android.R.id.weight_class, 56);
  }
  // views
  public final android.support.design.widget.AppBarLayout appBarLayout;
  public final android.widget.ImageView asteriskImage;
  public final android.widget.EditText dateAvailableEdit;
  public final android.widget.TextView dateAvailableLabel;
  public final android.widget.TextView dimensionsLabel;
  public final android.widget.TextView eanLabel;
  public final android.widget.ImageView productImage;
  public final android.widget.TextView imageLabel;
  public final android.widget.TextView isbnLabel;
  public final android.widget.TextView janLabel;
  public final android.widget.EditText keywordEdit;
  /**
   * Neither this spinner nor any other spinner here is touched by executeBindings. This binding
   * never sets their adapters or selections.
   */
  public final android.widget.Spinner lengthClassSpinner;
  public final android.widget.TextView lengthClassLabel;
  public final android.widget.TextView locationLabel;
  // variables
  private ProductHandler presenter;
  /**
   * Set only through setViewModel, which also moves the observer registration. Assigning the field
   * any other way would leave changes on the new model unobserved.
   */
  private ProductData viewModel;
  // listeners
  private android.databinding.InverseBindingListener dateAvailableEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.dateAvailable
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dateAvailableEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no view model attached, the typed text is dropped; nothing holds it for a model set
      // later. Every inverse listener below follows the same rule.
      if (viewModelJavaLangObjectNull) {
        viewModel.setDateAvailable(callbackArg_0);
      }
    }
  };
  /**
   * Copies keywordEdit's text into the model's keyword. The watcher is attached only in the
   * full-rebind block of executeBindings, so keywordEdit's text reaches no model before that first
   * pass runs.
   */
  private android.databinding.InverseBindingListener keywordEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.keyword
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(keywordEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setKeyword(callbackArg_0);
      }
    }
  };
  /**
   * Sends janEdit's text to setJan. janEdit is private, so outside code reaches this value only
   * through the model.
   */
  private android.databinding.InverseBindingListener janEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.jan
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(janEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setJan(callbackArg_0);
      }
    }
  };
  /**
   * The text is always passed as a String. On the way back, executeBindings converts getIsbn's
   * result with Objects.toString, which yields null for a null value.
   */
  private android.databinding.InverseBindingListener isbnEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.isbn
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(isbnEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setIsbn(callbackArg_0);
      }
    }
  };
  /**
   * getTextString turns an empty field into an empty string, not null, so clearing mpnEdit hands
   * setMpn "".
   */
  private android.databinding.InverseBindingListener mpnEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.mpn
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mpnEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setMpn(callbackArg_0);
      }
    }
  };
  /**
   * The viewModel field is read at the moment of each edit. After setViewModel swaps models, the
   * next keystroke therefore goes to the new model.
   */
  private android.databinding.InverseBindingListener locationEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.location
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(locationEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setLocation(callbackArg_0);
      }
    }
  };
  /**
   * priceEdit's raw text goes to setPrice, and this binding does no number parsing.
   */
  private android.databinding.InverseBindingListener priceEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.price
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setPrice(callbackArg_0);
      }
    }
  };
  /**
   * Like price, quantity reaches setQuantity as raw text, with no parsing in this binding.
   */
  private android.databinding.InverseBindingListener quantityEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.quantity
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(quantityEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setQuantity(callbackArg_0);
      }
    }
  };
  /**
   * Copies minimumEdit's text to setMinimum through the same null-model check.
   */
  private android.databinding.InverseBindingListener minimumEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.minimum
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(minimumEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setMinimum(callbackArg_0);
      }
    }
  };
  /**
   * Sends lengthEdit's text to setLength. The length check in executeBindings also decides whether
   * dimensionsLabel is shown.
   */
  private android.databinding.InverseBindingListener lengthEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.length
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(lengthEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setLength(callbackArg_0);
      }
    }
  };
  /**
   * width and height each have their own watcher and bit, but neither has a label that follows it.
   */
  private android.databinding.InverseBindingListener widthEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.width
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(widthEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setWidth(callbackArg_0);
      }
    }
  };
  private android.databinding.InverseBindingListener heightEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.height
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(heightEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setHeight(callbackArg_0);
      }
    }
  };
  /**
   * Sends weightEdit's text to setWeight. The weight check also toggles weightLabel.
   */
  private android.databinding.InverseBindingListener weightEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.weight
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(weightEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setWeight(callbackArg_0);
      }
    }
  };
  /**
   * Sends sortOrderEdit's text to setSortOrder. sortOrder owns bit 0x80000, the highest property
   * bit.
   */
  private android.databinding.InverseBindingListener sortOrderEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.sortOrder
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(sortOrderEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setSortOrder(callbackArg_0);
      }
    }
  };
  /**
   * Sends skuEdit's text to setSku. sku's bit 0x8 is the second property bit.
   */
  private android.databinding.InverseBindingListener skuEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.sku
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(skuEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setSku(callbackArg_0);
      }
    }
  };
  /**
   * Sends upcEdit's text to setUpc.
   */
  private android.databinding.InverseBindingListener upcEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.upc
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(upcEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setUpc(callbackArg_0);
      }
    }
  };
  /**
   * Sends eanEdit's text to setEan.
   */
  private android.databinding.InverseBindingListener eanEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.ean
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(eanEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setEan(callbackArg_0);
      }
    }
  };
  /**
   * Pushes modelEdit's text to setModel. On the way back, getModel is assigned to a String without
   * Objects.toString, so it already returns a String.
   */
  private android.databinding.InverseBindingListener modelEditTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.model
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(modelEdit);
      // localize variables for thread safety
      ProductData viewModel = ProductDataBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setModel(callbackArg_0);
      }
    }
  };
  /**
   * Labels that sit next to a validated field are toggled along with it in executeBindings. The
   * labels found only by id, such as taxLabel, never are.
   */
  public final android.widget.TextView minimumLabel;
  public final android.widget.TextView modelTitle;
  public final android.widget.EditText modelEdit;
  public final android.widget.TextView mpnLabel;
  public final android.widget.Spinner outOfStockSpinner;
  public final android.widget.TextView outOfStockLabel;
  public final android.widget.TextView priceLabel;
  public final android.widget.TextView quantityLabel;
  public final android.widget.Spinner reqShippingSpinner;
  public final android.widget.TextView reqShippingLabel;
  public final android.widget.TextView seoLabel;
  public final android.widget.TextView skuLabel;
  public final android.widget.TextView sortOrderLabel;
  public final android.widget.Spinner statusSpinner;
  public final android.widget.TextView statusLabel;
  public final android.widget.Spinner subStockSpinner;
  public final android.widget.Button saveButton;
  public final android.widget.TextView subStockLabel;
  public final android.widget.TextView tapToUpload;
  public final android.widget.TextView taxLabel;
  public final android.widget.Spinner taxClassSpinner;
  public final android.view.View toolbar;
  public final android.widget.TextView upcLabel;
  public final android.widget.Spinner weightClassSpinner;
  public final android.widget.TextView weightClassLabel;
  public final android.widget.TextView weightLabel;
  /**
   * The root layout in slot 0. It is private because only its tag needs clearing.
   */
  private final android.widget.LinearLayout mboundView0;
  /**
   * The bound EditTexts are private. Outside code reads their values through the model, which the
   * inverse listeners keep up to date.
   */
  private final android.widget.EditText janEdit;
  private final android.widget.EditText isbnEdit;
  private final android.widget.EditText mpnEdit;
  private final android.widget.EditText locationEdit;
  private final android.widget.EditText priceEdit;
  /**
   * The row around the model field, hidden together with modelEdit.
   */
  private final android.widget.RelativeLayout modelRow;
  private final android.widget.EditText quantityEdit;
  private final android.widget.EditText minimumEdit;
  private final android.widget.EditText lengthEdit;
  private final android.widget.EditText widthEdit;
  private final android.widget.EditText heightEdit;
  private final android.widget.EditText weightEdit;
  private final android.widget.EditText sortOrderEdit;
  private final android.widget.EditText skuEdit;
  private final android.widget.EditText upcEdit;
  private final android.widget.EditText eanEdit;
  /**
   * Created in the constructor with id 1 and attached to tapToUpload. mCallback2 has id 2 and goes
   * to saveButton. Both wrappers call back into _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public ProductDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 reserves a single observable slot, used for the view model at index 0.
    super(bindingComponent, root, 1);
    // There are 57 slots, indices 0 to 56. The views listed in sViewsWithIds, slots 38 to 56, are
    // found by view id. The rest are bound views found by their layout tag.
    Object[] bindings = mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
    // Each index must agree with the layout's tag order or with sViewsWithIds. A mismatch throws
    // ClassCastException during construction.
    this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
    // Bound views have their lookup tag cleared once found. Views found only by id, such as
    // asteriskImage, are left as they are.
    this.appBarLayout.setTag(null);
    this.asteriskImage = (android.widget.ImageView) bindings[40];
    this.dateAvailableEdit = (android.widget.EditText) bindings[28];
    this.dateAvailableEdit.setTag(null);
    this.dateAvailableLabel = (android.widget.TextView) bindings[27];
    this.dateAvailableLabel.setTag(null);
    this.dimensionsLabel = (android.widget.TextView) bindings[29];
    this.dimensionsLabel.setTag(null);
    this.eanLabel = (android.widget.TextView) bindings[8];
    this.eanLabel.setTag(null);
    this.productImage = (android.widget.ImageView) bindings[25];
    this.productImage.setTag(null);
    this.imageLabel = (android.widget.TextView) bindings[52];
    this.isbnLabel = (android.widget.TextView) bindings[12];
    this.isbnLabel.setTag(null);
    this.janLabel = (android.widget.TextView) bindings[10];
    this.janLabel.setTag(null);
    this.keywordEdit = (android.widget.EditText) bindings[24];
    this.keywordEdit.setTag(null);
    this.lengthClassSpinner = (android.widget.Spinner) bindings[54];
    this.lengthClassLabel = (android.widget.TextView) bindings[53];
    this.locationLabel = (android.widget.TextView) bindings[16];
    this.locationLabel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.janEdit = (android.widget.EditText) bindings[11];
    this.janEdit.setTag(null);
    this.isbnEdit = (android.widget.EditText) bindings[13];
    this.isbnEdit.setTag(null);
    this.mpnEdit = (android.widget.EditText) bindings[15];
    this.mpnEdit.setTag(null);
    this.locationEdit = (android.widget.EditText) bindings[17];
    this.locationEdit.setTag(null);
    this.priceEdit = (android.widget.EditText) bindings[19];
    this.priceEdit.setTag(null);
    // modelRow sits in slot 2, just after appBarLayout, and is the only RelativeLayout bound here.
    this.modelRow = (android.widget.RelativeLayout) bindings[2];
    this.modelRow.setTag(null);
    this.quantityEdit = (android.widget.EditText) bindings[21];
    this.quantityEdit.setTag(null);
    this.minimumEdit = (android.widget.EditText) bindings[23];
    this.minimumEdit.setTag(null);
    this.lengthEdit = (android.widget.EditText) bindings[30];
    this.lengthEdit.setTag(null);
    this.widthEdit = (android.widget.EditText) bindings[31];
    this.widthEdit.setTag(null);
    this.heightEdit = (android.widget.EditText) bindings[32];
    this.heightEdit.setTag(null);
    this.weightEdit = (android.widget.EditText) bindings[34];
    this.weightEdit.setTag(null);
    this.sortOrderEdit = (android.widget.EditText) bindings[36];
    this.sortOrderEdit.setTag(null);
    this.skuEdit = (android.widget.EditText) bindings[5];
    this.skuEdit.setTag(null);
    this.upcEdit = (android.widget.EditText) bindings[7];
    this.upcEdit.setTag(null);
    this.eanEdit = (android.widget.EditText) bindings[9];
    this.eanEdit.setTag(null);
    this.minimumLabel = (android.widget.TextView) bindings[22];
    this.minimumLabel.setTag(null);
    this.modelTitle = (android.widget.TextView) bindings[39];
    this.modelEdit = (android.widget.EditText) bindings[3];
    this.modelEdit.setTag(null);
    this.mpnLabel = (android.widget.TextView) bindings[14];
    this.mpnLabel.setTag(null);
    this.outOfStockSpinner = (android.widget.Spinner) bindings[48];
    this.outOfStockLabel = (android.widget.TextView) bindings[47];
    this.priceLabel = (android.widget.TextView) bindings[18];
    this.priceLabel.setTag(null);
    this.quantityLabel = (android.widget.TextView) bindings[20];
    this.quantityLabel.setTag(null);
    this.reqShippingSpinner = (android.widget.Spinner) bindings[50];
    this.reqShippingLabel = (android.widget.TextView) bindings[49];
    this.seoLabel = (android.widget.TextView) bindings[51];
    this.skuLabel = (android.widget.TextView) bindings[4];
    this.skuLabel.setTag(null);
    this.sortOrderLabel = (android.widget.TextView) bindings[35];
    this.sortOrderLabel.setTag(null);
    this.statusSpinner = (android.widget.Spinner) bindings[46];
    this.statusLabel = (android.widget.TextView) bindings[45];
    this.subStockSpinner = (android.widget.Spinner) bindings[44];
    // Slot 37 is the highest tag-found slot; everything above it comes from sViewsWithIds.
    this.saveButton = (android.widget.Button) bindings[37];
    this.saveButton.setTag(null);
    this.subStockLabel = (android.widget.TextView) bindings[43];
    this.tapToUpload = (android.widget.TextView) bindings[26];
    this.tapToUpload.setTag(null);
    this.taxLabel = (android.widget.TextView) bindings[41];
    this.taxClassSpinner = (android.widget.Spinner) bindings[42];
    this.toolbar = (android.view.View) bindings[38];
    this.upcLabel = (android.widget.TextView) bindings[6];
    this.upcLabel.setTag(null);
    this.weightClassSpinner = (android.widget.Spinner) bindings[56];
    this.weightClassLabel = (android.widget.TextView) bindings[55];
    this.weightLabel = (android.widget.TextView) bindings[33];
    this.weightLabel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    // The wrappers are created before invalidateAll, so the full-rebind pass can attach them to
    // saveButton and tapToUpload.
    mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
    // This forces the first full bind. It also replaces the all-ones starting value of mDirtyFlags
    // with bit 0x100000 alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100000 is the single bit every update block in executeBindings tests. Setting it alone
        // forces a full re-read without touching the per-property bits.
        mDirtyFlags = 0x100000L;
    }
    // This only schedules the update; executeBindings runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending. That includes 0x2 from a presenter swap, even though that bit
    // updates no view.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 17 and 8 are the ids that setPresenter and setViewModel pass to notifyPropertyChanged. Any
    // other id changes nothing and returns false. A variable of the wrong type throws
    // ClassCastException at the cast.
    if (17 == variableId) {
      setPresenter((ProductHandler) variable);
    }
    else if (8 == variableId) {
      setViewModel((ProductData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * This marks only bit 0x2, which no update block in executeBindings reads. The rebind it asks
   * for changes nothing on screen, and clicks pick up the new presenter because they read the
   * field at click time.
   */
  public void setPresenter(ProductHandler Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // This tells observers of the binding itself that the presenter changed. It is separate from
    // the dirty bit just set.
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  /**
   * Passing null detaches the old model. The next pass then writes null text to every field, and
   * each visibility comes from validate(null).
   */
  public void setViewModel(ProductData ViewModel) {
    // This registers the new model in observer slot 0, the only slot reserved by the constructor,
    // and moves the listener off the previous model. After that, only changes on the current model
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone makes every property block in executeBindings re-read, because each of their
      // masks includes it.
      mDirtyFlags |= 0x1L;
    }
    // Outer observers of the binding learn here that the view model was replaced.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the view model, is registered. Any other slot returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        // The cast holds because only a ProductData is ever registered in slot 0.
        return onChangeViewModel((ProductData) object, fieldId);
    }
    return false;
  }
  /**
   * Bit layout: 0x1 is the whole view model and 0x2 the presenter. 0x4 through 0x80000 give one
   * bit per property, in the order of the checks below: model, sku, upc, ean, jan, isbn, mpn,
   * location, price, quantity, minimum, keyword, date available, length, width, height, weight,
   * sort order. 0x100000 is set only by invalidateAll.
   */
  private boolean onChangeViewModel(final ProductData ViewModel, int fieldId) {
    // BR._all means the whole object reported a change, and bit 0x1 makes every property block
    // re-read. Returning true tells the base class a rebind is needed. Any field id not listed
    // returns false, and nothing is redrawn.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.model) {
      // model
      synchronized(this) {
          // For example, a BR.model notice sets only 0x4. In executeBindings, 0x4 matches only the
          // 0x100005 masks, so only model is re-read and only modelRow and modelEdit are
          // rewritten.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.sku) {
      // sku
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.upc) {
      // upc
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.ean) {
      // ean
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.jan) {
      // jan
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.isbn) {
      // isbn
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.mpn) {
      // mpn
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.location) {
      // location
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.price) {
      // price
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == BR.quantity) {
      // quantity
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == BR.minimum) {
      // minimum
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == BR.keyword) {
      // keyword
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == BR.dateAvailable) {
      // date available
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == BR.length) {
      // length
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == BR.width) {
      // width
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    else if (fieldId == BR.height) {
      // height
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    else if (fieldId == BR.weight) {
      // weight
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    else if (fieldId == BR.sortOrder) {
      // sort order
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    // Unlisted ids reach here without setting any bit, so the base class schedules no pass for
    // them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A property change that lands while the
    // views below are being written sets a fresh bit and schedules another pass, instead of being
    // wiped by a later clear.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // presenter
    ProductHandler presenter = this.presenter;
    // currentViewModel
    ProductData currentViewModel = this.viewModel;
    // Each string starts as null and each visibility as 0. A value is only written to a view by a
    // block whose mask equals the one that computed it, so a skipped read is never applied.
    java.lang.String currentViewModelUpc = null;
    java.lang.String currentViewModelThumb = null;
    java.lang.String currentViewModelMinimum = null;
    java.lang.String currentViewModelJan = null;
    java.lang.String currentViewModelQuantity = null;
    java.lang.String currentViewModelIsbn = null;
    java.lang.String currentViewModelDateAvailable = null;
    java.lang.String currentViewModelMpn = null;
    java.lang.String currentViewModelKeyword = null;
    java.lang.String currentViewModelEan = null;
    java.lang.String currentViewModelLocation = null;
    java.lang.String currentViewModelHeight = null;
    java.lang.String currentViewModelModel = null;
    java.lang.String currentViewModelLength = null;
    java.lang.String currentViewModelPrice = null;
    java.lang.String currentViewModelWidth = null;
    java.lang.String currentViewModelSku = null;
    java.lang.String currentViewModelSortOrder = null;
    java.lang.String currentViewModelWeight = null;
    // 0 equals View.VISIBLE, but this default never reaches a view, because the write block for
    // each field shares the mask of the block that sets it.
    int currentViewModelUpcVisibility = 0;
    int currentViewModelMinimumVisibility = 0;
    int currentViewModelJanVisibility = 0;
    int currentViewModelQuantityVisibility = 0;
    int currentViewModelIsbnVisibility = 0;
    int currentViewModelDateAvailableVisibility = 0;
    int currentViewModelMpnVisibility = 0;
    int currentViewModelEanVisibility = 0;
    int currentViewModelLocationVisibility = 0;
    int currentViewModelHeightVisibility = 0;
    int currentViewModelModelVisibility = 0;
    int currentViewModelLengthVisibility = 0;
    int currentViewModelPriceVisibility = 0;
    int currentViewModelWidthVisibility = 0;
    int currentViewModelSkuVisibility = 0;
    int currentViewModelSortOrderVisibility = 0;
    int currentViewModelWeightVisibility = 0;

    // Bit 0x2, the presenter, is the one bit below 0x200000 left out of this mask. Replacing the
    // presenter therefore never re-reads model properties, because the presenter is only read when
    // a click happens.
    if ((dirtyFlags & 0x1ffffdL) != 0) {
      // each field is shown only while it passes validation
      if ((dirtyFlags & 0x100011L) != 0) {
        // For example, a BR.upc notice leaves dirtyFlags at 0x10. 0x10 & 0x100011 is nonzero, so
        // upc is read here, and later only the upc write block touches upcEdit and upcLabel.
        if (currentViewModel != null) {
          // read currentViewModel.upc
          currentViewModelUpc = java.util.Objects.toString(currentViewModel.getUpc(), null);
        }
        // With no view model attached, the string stays null and validate decides on null. The
        // widgets below then receive null text and whatever visibility that check yields.
        boolean currentViewModelUpcValid = ValidationHelper.validate(currentViewModelUpc);
        dirtyFlags |= currentViewModelUpcValid ? 4294967296L : 2147483648L;
        // VISIBLE when validate accepts the string and GONE otherwise. A GONE field also gives up
        // its space in the form.
        currentViewModelUpcVisibility = currentViewModelUpcValid ? View.VISIBLE : View.GONE;
      }
      // thumb has no bit of its own, so a change notice naming only thumb returns false in
      // onChangeViewModel. The image reloads only through bit 0x1 or 0x100000.
      if ((dirtyFlags & 0x100001L) != 0 && currentViewModel != null) {
        // read currentViewModel.thumb
        currentViewModelThumb = currentViewModel.getThumb();
      }
      // Mask 0x101001 combines minimum's bit 0x1000 with the whole-model bit 0x1 and the
      // full-rebind bit 0x100000. Every property block here follows this pattern.
      if ((dirtyFlags & 0x101001L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.minimum
          currentViewModelMinimum = java.util.Objects.toString(currentViewModel.getMinimum(), null);
        }
        boolean currentViewModelMinimumValid = ValidationHelper.validate(currentViewModelMinimum);
        dirtyFlags |= currentViewModelMinimumValid ? 1099511627776L : 549755813888L;
        currentViewModelMinimumVisibility = currentViewModelMinimumValid ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x100041L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.jan
          currentViewModelJan = java.util.Objects.toString(currentViewModel.getJan(), null);
        }
        boolean currentViewModelJanValid = ValidationHelper.validate(currentViewModelJan);
        dirtyFlags |= currentViewModelJanValid ? 268435456L : 134217728L;
        currentViewModelJanVisibility = currentViewModelJanValid ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x100801L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.quantity
          currentViewModelQuantity = java.util.Objects.toString(currentViewModel.getQuantity(), null);
        }
        boolean currentViewModelQuantityValid = ValidationHelper.validate(currentViewModelQuantity);
        dirtyFlags |= currentViewModelQuantityValid ? 70368744177664L : 35184372088832L;
        currentViewModelQuantityVisibility = currentViewModelQuantityValid ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x100081L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.isbn
          currentViewModelIsbn = java.util.Objects.toString(currentViewModel.getIsbn(), null);
        }
        boolean currentViewModelIsbnValid = ValidationHelper.validate(currentViewModelIsbn);
        dirtyFlags |= currentViewModelIsbnValid ? 1125899906842624L : 562949953421312L;
        currentViewModelIsbnVisibility = currentViewModelIsbnValid ? View.VISIBLE : View.GONE;
      }
      // Here 0x4000 is dateAvailable's bit. Its result also hides dateAvailableLabel, not just the
      // edit field.
      if ((dirtyFlags & 0x104001L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.dateAvailable
          currentViewModelDateAvailable = java.util.Objects.toString(currentViewModel.getDateAvailable(), null);
        }
        boolean currentViewModelDateAvailableValid = ValidationHelper.validate(currentViewModelDateAvailable);
        dirtyFlags |= currentViewModelDateAvailableValid ? 274877906944L : 137438953472L;
        currentViewModelDateAvailableVisibility = currentViewModelDateAvailableValid ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x100101L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.mpn
          currentViewModelMpn = java.util.Objects.toString(currentViewModel.getMpn(), null);
        }
        boolean currentViewModelMpnValid = ValidationHelper.validate(currentViewModelMpn);
        dirtyFlags |= currentViewModelMpnValid ? 18014398509481984L : 9007199254740992L;
        currentViewModelMpnVisibility = currentViewModelMpnValid ? View.VISIBLE : View.GONE;
      }
      // keyword gets no validation check, so this binding never hides keywordEdit.
      if ((dirtyFlags & 0x102001L) != 0 && currentViewModel != null) {
        // read currentViewModel.keyword
        currentViewModelKeyword = java.util.Objects.toString(currentViewModel.getKeyword(), null);
      }
      if ((dirtyFlags & 0x100021L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.ean
          currentViewModelEan = java.util.Objects.toString(currentViewModel.getEan(), null);
        }
        boolean currentViewModelEanValid = ValidationHelper.validate(currentViewModelEan);
        dirtyFlags |= currentViewModelEanValid ? 17179869184L : 8589934592L;
        currentViewModelEanVisibility = currentViewModelEanValid ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x100201L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.location
          currentViewModelLocation = java.util.Objects.toString(currentViewModel.getLocation(), null);
        }
        boolean currentViewModelLocationValid = ValidationHelper.validate(currentViewModelLocation);
        dirtyFlags |= currentViewModelLocationValid ? 4398046511104L : 2199023255552L;
        currentViewModelLocationVisibility = currentViewModelLocationValid ? View.VISIBLE : View.GONE;
      }
      // height's bit is 0x20000, which gives the mask 0x120001.
      if ((dirtyFlags & 0x120001L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.height
          currentViewModelHeight = java.util.Objects.toString(currentViewModel.getHeight(), null);
        }
        boolean currentViewModelHeightValid = ValidationHelper.validate(currentViewModelHeight);
        dirtyFlags |= currentViewModelHeightValid ? 68719476736L : 34359738368L;
        currentViewModelHeightVisibility = currentViewModelHeightValid ? View.VISIBLE : View.GONE;
      }
      // Mask 0x100005 uses model's bit 0x4, the lowest property bit.
      if ((dirtyFlags & 0x100005L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.model
          currentViewModelModel = currentViewModel.getModel();
        }
        boolean currentViewModelModelValid = ValidationHelper.validate(currentViewModelModel);
        dirtyFlags |= currentViewModelModelValid ? 4194304L : 2097152L;
        currentViewModelModelVisibility = currentViewModelModelValid ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x108001L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.length
          currentViewModelLength = java.util.Objects.toString(currentViewModel.getLength(), null);
        }
        boolean currentViewModelLengthValid = ValidationHelper.validate(currentViewModelLength);
        dirtyFlags |= currentViewModelLengthValid ? 16777216L : 8388608L;
        currentViewModelLengthVisibility = currentViewModelLengthValid ? View.VISIBLE : View.GONE;
      }
      // getPrice is assigned directly, so it already returns a String, and a null price stays
      // null.
      if ((dirtyFlags & 0x100401L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.price
          currentViewModelPrice = currentViewModel.getPrice();
        }
        boolean currentViewModelPriceValid = ValidationHelper.validate(currentViewModelPrice);
        dirtyFlags |= currentViewModelPriceValid ? 67108864L : 33554432L;
        currentViewModelPriceVisibility = currentViewModelPriceValid ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x110001L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.width
          currentViewModelWidth = java.util.Objects.toString(currentViewModel.getWidth(), null);
        }
        boolean currentViewModelWidthValid = ValidationHelper.validate(currentViewModelWidth);
        dirtyFlags |= currentViewModelWidthValid ? 1073741824L : 536870912L;
        currentViewModelWidthVisibility = currentViewModelWidthValid ? View.VISIBLE : View.GONE;
      }
      // sku is bit 0x8, which gives the mask 0x100009.
      if ((dirtyFlags & 0x100009L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.sku
          currentViewModelSku = java.util.Objects.toString(currentViewModel.getSku(), null);
        }
        boolean currentViewModelSkuValid = ValidationHelper.validate(currentViewModelSku);
        dirtyFlags |= currentViewModelSkuValid ? 17592186044416L : 8796093022208L;
        currentViewModelSkuVisibility = currentViewModelSkuValid ? View.VISIBLE : View.GONE;
      }
      // sortOrder uses the highest property bit, 0x80000, which gives the mask 0x180001.
      if ((dirtyFlags & 0x180001L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.sortOrder
          currentViewModelSortOrder = java.util.Objects.toString(currentViewModel.getSortOrder(), null);
        }
        boolean currentViewModelSortOrderValid = ValidationHelper.validate(currentViewModelSortOrder);
        currentViewModelSortOrderVisibility = currentViewModelSortOrderValid ? View.VISIBLE : View.GONE;
        dirtyFlags |= currentViewModelSortOrderValid ? 281474976710656L : 140737488355328L;
      }
      // weight is bit 0x40000, which gives the mask 0x140001.
      if ((dirtyFlags & 0x140001L) != 0) {
        if (currentViewModel != null) {
          // read currentViewModel.weight
          currentViewModelWeight = java.util.Objects.toString(currentViewModel.getWeight(), null);
        }
        boolean currentViewModelWeightValid = ValidationHelper.validate(currentViewModelWeight);
        dirtyFlags |= currentViewModelWeightValid ? 4503599627370496L : 2251799813685248L;
        currentViewModelWeightVisibility = currentViewModelWeightValid ? View.VISIBLE : View.GONE;
      }
    }

    if ((dirtyFlags & 0x104001L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
      // Writing back a value the user just typed therefore does not set it again, and the
      // model-to-view-to-model round trip does not loop.
      TextViewBindingAdapter.setText(this.dateAvailableEdit, currentViewModelDateAvailable);
      this.dateAvailableEdit.setVisibility(currentViewModelDateAvailableVisibility);
      this.dateAvailableLabel.setVisibility(currentViewModelDateAvailableVisibility);
    }
    // Only bit 0x100000 reaches here, which happens in the constructor and on invalidateAll. So
    // the watchers and click handlers are attached on a full rebind only, not re-added on each
    // property change.
    if ((dirtyFlags & 0x100000L) != 0) {
      // Passing null for the before, on and after callbacks leaves only the inverse listener
      // active on each field.
      TextViewBindingAdapter.setTextWatcher(this.dateAvailableEdit, null, null, null, dateAvailableEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.keywordEdit, null, null, null, keywordEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.janEdit, null, null, null, janEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.isbnEdit, null, null, null, isbnEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mpnEdit, null, null, null, mpnEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.locationEdit, null, null, null, locationEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, null, priceEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.quantityEdit, null, null, null, quantityEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.minimumEdit, null, null, null, minimumEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.lengthEdit, null, null, null, lengthEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.widthEdit, null, null, null, widthEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.heightEdit, null, null, null, heightEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.weightEdit, null, null, null, weightEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.sortOrderEdit, null, null, null, sortOrderEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.skuEdit, null, null, null, skuEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.upcEdit, null, null, null, upcEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.eanEdit, null, null, null, eanEditTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.modelEdit, null, null, null, modelEditTextAttrChanged);
      // Any other click listener set on these two buttons is replaced the next time invalidateAll
      // leads to this block.
      this.saveButton.setOnClickListener(mCallback2);
      this.tapToUpload.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x108001L) != 0) {
      // dimensionsLabel, over the length, width and height fields, follows the length check.
      this.dimensionsLabel.setVisibility(currentViewModelLengthVisibility);
      TextViewBindingAdapter.setText(this.lengthEdit, currentViewModelLength);
      this.lengthEdit.setVisibility(currentViewModelLengthVisibility);
    }
    // The label, text and field are updated together, so the ean label is never left showing while
    // its field is hidden.
    if ((dirtyFlags & 0x100021L) != 0) {
      this.eanLabel.setVisibility(currentViewModelEanVisibility);
      TextViewBindingAdapter.setText(this.eanEdit, currentViewModelEan);
      this.eanEdit.setVisibility(currentViewModelEanVisibility);
    }
    if ((dirtyFlags & 0x100001L) != 0) {
      // The thumb is loaded with null as the third argument. It is reached only on bit 0x1 or
      // 0x100000, so edits to text fields never reload the image.
      ImageBinding.loadImage(this.productImage, currentViewModelThumb, null);
    }
    if ((dirtyFlags & 0x100081L) != 0) {
      this.isbnLabel.setVisibility(currentViewModelIsbnVisibility);
      TextViewBindingAdapter.setText(this.isbnEdit, currentViewModelIsbn);
      this.isbnEdit.setVisibility(currentViewModelIsbnVisibility);
    }
    if ((dirtyFlags & 0x100041L) != 0) {
      this.janLabel.setVisibility(currentViewModelJanVisibility);
      TextViewBindingAdapter.setText(this.janEdit, currentViewModelJan);
      this.janEdit.setVisibility(currentViewModelJanVisibility);
    }
    if ((dirtyFlags & 0x102001L) != 0) {
      // Only the text is written here. keywordEdit keeps whatever visibility the layout gave it.
      TextViewBindingAdapter.setText(this.keywordEdit, currentViewModelKeyword);
    }
    if ((dirtyFlags & 0x100201L) != 0) {
      this.locationLabel.setVisibility(currentViewModelLocationVisibility);
      TextViewBindingAdapter.setText(this.locationEdit, currentViewModelLocation);
      this.locationEdit.setVisibility(currentViewModelLocationVisibility);
    }
    // Within a block, text and visibility set different properties of the views, so the order of
    // these three calls does not matter.
    if ((dirtyFlags & 0x100101L) != 0) {
      TextViewBindingAdapter.setText(this.mpnEdit, currentViewModelMpn);
      this.mpnEdit.setVisibility(currentViewModelMpnVisibility);
      this.mpnLabel.setVisibility(currentViewModelMpnVisibility);
    }
    if ((dirtyFlags & 0x100401L) != 0) {
      TextViewBindingAdapter.setText(this.priceEdit, currentViewModelPrice);
      this.priceEdit.setVisibility(currentViewModelPriceVisibility);
      this.priceLabel.setVisibility(currentViewModelPriceVisibility);
    }
    if ((dirtyFlags & 0x100005L) != 0) {
      // The model row is hidden whenever model fails validation, along with modelEdit.
      this.modelRow.setVisibility(currentViewModelModelVisibility);
      TextViewBindingAdapter.setText(this.modelEdit, currentViewModelModel);
      this.modelEdit.setVisibility(currentViewModelModelVisibility);
    }
    if ((dirtyFlags & 0x100801L) != 0) {
      TextViewBindingAdapter.setText(this.quantityEdit, currentViewModelQuantity);
      this.quantityEdit.setVisibility(currentViewModelQuantityVisibility);
      this.quantityLabel.setVisibility(currentViewModelQuantityVisibility);
    }
    if ((dirtyFlags & 0x101001L) != 0) {
      TextViewBindingAdapter.setText(this.minimumEdit, currentViewModelMinimum);
      this.minimumEdit.setVisibility(currentViewModelMinimumVisibility);
      this.minimumLabel.setVisibility(currentViewModelMinimumVisibility);
    }
    if ((dirtyFlags & 0x110001L) != 0) {
      // Only widthEdit, which carries width, is toggled here; no label shares its visibility.
      TextViewBindingAdapter.setText(this.widthEdit, currentViewModelWidth);
      this.widthEdit.setVisibility(currentViewModelWidthVisibility);
    }
    if ((dirtyFlags & 0x120001L) != 0) {
      // Only heightEdit, which carries height, is toggled here; no label shares its visibility.
      TextViewBindingAdapter.setText(this.heightEdit, currentViewModelHeight);
      this.heightEdit.setVisibility(currentViewModelHeightVisibility);
    }
    if ((dirtyFlags & 0x140001L) != 0) {
      TextViewBindingAdapter.setText(this.weightEdit, currentViewModelWeight);
      this.weightEdit.setVisibility(currentViewModelWeightVisibility);
      this.weightLabel.setVisibility(currentViewModelWeightVisibility);
    }
    if ((dirtyFlags & 0x180001L) != 0) {
      TextViewBindingAdapter.setText(this.sortOrderEdit, currentViewModelSortOrder);
      this.sortOrderEdit.setVisibility(currentViewModelSortOrderVisibility);
      this.sortOrderLabel.setVisibility(currentViewModelSortOrderVisibility);
    }
    if ((dirtyFlags & 0x100009L) != 0) {
      TextViewBindingAdapter.setText(this.skuEdit, currentViewModelSku);
      this.skuEdit.setVisibility(currentViewModelSkuVisibility);
      this.skuLabel.setVisibility(currentViewModelSkuVisibility);
    }
    // The upc block runs last, but only its own bits decide whether it runs. No block here depends
    // on another having run first.
    if ((dirtyFlags & 0x100011L) != 0) {
      TextViewBindingAdapter.setText(this.upcEdit, currentViewModelUpc);
      this.upcEdit.setVisibility(currentViewModelUpcVisibility);
      this.upcLabel.setVisibility(currentViewModelUpcVisibility);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to the OnClickListener wrappers built in the constructor. 1 is
    // wired to tapToUpload and 2 to saveButton.
    switch(sourceId) {
      case 1: {
        // presenter
        ProductHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter attached, the click is ignored.
        if (presenterJavaLangObjectNull) {
          // pickImage receives nothing from the binding, and the clicked view passed in as
          // callbackArg_0 goes unused.
          presenter.pickImage();
        }
        break;
      }
      case 2: {
        // presenter
        ProductHandler presenter = this.presenter;
        // viewModel
        ProductData viewModel = this.viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter attached, the save click is ignored and nothing is submitted.
        if (presenterJavaLangObjectNull) {
          // viewModel is read at click time, so submitProduct sees the latest edits pushed by the
          // inverse listeners. If no model was ever set, null is passed through unchanged.
          presenter.submitProduct(viewModel);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
