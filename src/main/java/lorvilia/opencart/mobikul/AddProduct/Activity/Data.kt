/*
 * Loads one product's data tab from the server and lets the user edit it through spinners, a date
 * field and an image picker. The loaded ProductData lives in the companion object, so the activity
 * and its nested spinner listeners all read and write the same object through getCurrentProduct.
 * Control runs from onCreate to fetchProductData, and only a successful response stores the
 * product, binds it to the layout and calls populateForm to build the spinners. Each spinner is
 * preselected from ids already stored on the product, and its listener writes the chosen id back
 * into that product. Picked or captured images are shown at once, then uploaded as multipart, and
 * a successful upload records the store path on the product and on the upload button.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.arrow_tech.android.R
import com.bumptech.glide.Glide
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.callback.CalendarCallback
import lorvilia.opencart.mobikul.AddProduct.model.datatab.MeasureClass
import lorvilia.opencart.mobikul.AddProduct.model.datatab.DataTab
import lorvilia.opencart.mobikul.AddProduct.model.datatab.ProductData
import lorvilia.opencart.mobikul.AddProduct.model.datatab.StockStatus
import lorvilia.opencart.mobikul.AddProduct.model.datatab.TaxClass
import lorvilia.opencart.mobikul.AddProduct.model.datatab.WeightClass
import lorvilia.opencart.mobikul.AddProduct.options.ProductHandler
import lorvilia.opencart.mobikul.AddProduct.picker.DateTimePicker
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ProductDataBinding
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.response.ProductUploadResponse

/**
 * The listener classes below are nested rather than inner, so they hold no reference to the
 * activity and reach the product only through the companion accessors.
 */
class Data : BaseActivity() {
    private lateinit var binding: ProductDataBinding
    private var productId: String?=null
    companion object {
        /**
         * Shared by every instance and by all listeners. It stays null until the first successful
         * fetch and is replaced on each later one, which is why the listeners use safe calls or
         * return early.
         */
        private var currentProduct: ProductData? = null
        val dataKey = "data"

        fun setCurrentProduct(product: ProductData?) {currentProduct = product}
        fun getCurrentProduct(): ProductData? = currentProduct
    }

    /**
     * Views and the presenter are wired before the fetch starts. The spinners are built later from
     * the response, because their choices come from the server.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data)
        binding.setPresenter(ProductHandler(this,binding))
        setupDatePicker()
        setupToolbar()
        fetchProductData()



    }

    /**
     * A null path returns before any request or dialog. Otherwise the file is sent as a part named
     * "file", its MIME type is looked up from the file Uri, and the stored version value goes
     * along as a plain-text part.
     */
    private fun uploadFile(path: String?) {
       var file=File(path ?: return)
       var uri=Uri.fromFile(file)
        val requestFile = RequestBody.create(MediaType.parse(ViewProductSimple.getMimeType(uri.toString())), file)
        val body = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
        val description = RequestBody.create(
            MediaType.parse(ViewProductSimple.getMimeType(uri.toString())),
            "Upload File Description")
        var headerVersion = RequestBody.create(MediaType.parse("text/plain"), ConnectionChecker.getSharedValue(this, AppConstants.getVersionKey()))
        // finally, execute the request
        LoadingDialog().show(this)
        ApiClient.uploadProductImage(this, description, headerVersion, body, object : Callback<ProductUploadResponse> {
            override fun onFailure(call: Call<ProductUploadResponse>, t: Throwable) {

                LoadingDialog.hide()
                LoadingDialog.get().showError(this@Data, resources.getString(R.string.Error), t.message)
            }

            override fun onResponse(call: Call<ProductUploadResponse>, response: Response<ProductUploadResponse>) {
          LoadingDialog.hide()

                // An answer with error 0 gives the picture's path on the store, which becomes
                // imageFileCode and the button tag. On any other answer or a failure the preview
                // keeps the new image but neither value changes.
                if (response.body()?.error == 0)
                 {
                     getCurrentProduct()?.setImageFileCode(response.body()!!.image)
                     binding.tapToUpload.tag=response.body()!!.image
                 }


            }
        })
    }
    /**
     * Rows follow the order of list, so row i and list[i] describe the same status. That shared
     * order lets the preselection loop and StockStatusSpinnerListener turn a position straight
     * into an id. A null or empty list gives an empty spinner, and the loop then does not run.
     */
    private fun setupStockStatusSpinner(list: List<StockStatus>?) {

        var spinner=binding.outOfStockSpinner
        var listdataItems = ArrayList<String>()
        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, listdataItems)

        list?.forEach {
            listdataItems.add(it.name!!)
        }

        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = StockStatusSpinnerListener(list)

        // Selects the row whose id equals the product's stored stock status id. Example: stored id
        // 7 with list ids [5, 7, 9] selects row 1. If ids repeat, the last match wins, because
        // each hit calls setSelection again.
        for (index in 0..(listdataItems.size - 1)){
           if (!TextUtils.isEmpty(getCurrentProduct()!!.getStockStatusId()?.toString()))
           {
               if (getCurrentProduct()!!.getStockStatusId()!!.equals(list!![index].stockStatusId))
               {
                   spinner.setSelection(index)
               }
           }
        }
    }
    /**
     * Row 0 is Yes and row 1 is No. The loop selects the row where subtract equals 1 - index, so
     * subtract 1 picks Yes, 0 picks No, and any other value selects neither row.
     */
    private fun setupSubtractSpinner(list: List<StockStatus>?) {

        var spinner=binding.subStockSpinner
        var listdataItems = ArrayList<String>()
        listdataItems.add(getString(R.string.yes))
        listdataItems.add(getString(R.string.no))
        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, listdataItems)


        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = SubtractSpinnerListener()

        for (index in 0..(listdataItems.size - 1)){
            if (!TextUtils.isEmpty(getCurrentProduct()?.getSubtract().toString()))
            {
                if (getCurrentProduct()?.getSubtract() == 1 - index)
                {
                    spinner?.setSelection(index)
                }
            }
        }
    }
    /**
     * Rows mirror list order as in the stock status spinner. The loop compares ids directly with
     * no emptiness check, so a product without a weight class id matches only an entry whose id is
     * also null.
     */
    private fun setupWeightSpinner(list:List< WeightClass>?){
       var spinner=binding.weightClassSpinner
        var listdataItems = ArrayList<String>()
        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, listdataItems)

        list?.forEach {
            listdataItems.add(it.value!!)
        }

        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = WeightSpinnerListener(list)

        for (index in 0..(list!!.size - 1)){
            if ( getCurrentProduct()?.getWeightClassId()== list[index].weightClassId)
            {
                spinner?.setSelection(index)
            }
        }


    }
    /**
     * Rows mirror list order. Example: stored length class id 2 with list ids [1, 2, 3] selects
     * row 1, and LengthSpinnerListener later maps row 1 back to id 2.
     */
    private fun setupLengthSpinner(list:List< MeasureClass>?) {
        var spinner = binding.lengthClassSpinner
        var listdataItems = ArrayList<String>()
        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, listdataItems)

        list?.forEach {
            listdataItems.add(it.value!!)
        }

        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = LengthSpinnerListener(list)

        for (index in 0..(listdataItems.size - 1)) {
            if (!TextUtils.isEmpty(getCurrentProduct()!!.getLengthClassId()?.toString()))
            {
                if (getCurrentProduct()!!.getLengthClassId()!!.equals(list!![index].lengthClassId))
                {

                    spinner.setSelection(index)
                }
            }
        }

    }
    /**
     * A "None" row sits in front of the server's classes, so the spinner has one more row than the
     * list.
     */
    private fun setupTaxSpinner(list:List<TaxClass>?){
        var spinner=binding.taxClassSpinner
        var listdataItems = ArrayList<String>()
        listdataItems.add("None")
        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, listdataItems)

        list?.forEach {
            listdataItems.add(it.title!!)
        }

        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = TaxSpinnerListener(list)
        // position 0 is "None", so spinner position i maps to list[i - 1]
        for (index in 1..listdataItems.size - 1){
            Log.d("IndexData",index.toString()+"---Size-->"+list?.size)


            // Only a non-empty stored tax class id can select a row, otherwise the spinner stays
            // on "None". Example: id 9 with list ids [4, 9] matches at index 2 and selects row 2.
            if (!TextUtils.isEmpty(getCurrentProduct()?.getTaxClassId()?.toString()))
            {  if (getCurrentProduct()?.getTaxClassId()?.equals(list?.get(index-1)?.taxClassId)!!)
            {spinner?.setSelection(index)} }
        }

    }

    /**
     * Only a touch release whose x reaches the end drawable opens the picker. That is the region
     * from the view's right edge minus the drawable's width. compoundDrawables[2] is the end
     * drawable set just above. That touch is consumed. Any other touch returns false so the text
     * field handles it as usual, and the picked date string is written into the field unchanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDatePicker() {
        binding.dateAvailableEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.calender), null)
        binding.dateAvailableEdit.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= (binding.dateAvailableEdit.right - binding.dateAvailableEdit.getCompoundDrawables()[2].getBounds().width())) {

                        DateTimePicker.showDatePicker(this@Data, object : CalendarCallback {
                            override fun onPicked(date: String) {
                                binding.dateAvailableEdit.setText(date)

                            }

                        })

                        return true
                    }
                }
                return false
            }
        })
    }

    override  fun onCreateOptionsMenu(menu: Menu): Boolean {

        return true;
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true;
    }
    /**
     * Holds 1 for Enable and 0 for Disable, as chosen in the status spinner. It starts at 1 before
     * any selection and lives on the activity, not on the product.
     */
    var status: Int? = 1
    /**
     * Row 0 is Enable and row 1 is Disable. A product with status 1 selects row 0, and a null or
     * any other status selects row 1, which the listener then records as status 0.
     */
    private fun setupStatusSpinner() {
        var spinnerStatus=binding.statusSpinner

        val options=ArrayList<String>()
        options.add("Enable")
        options.add("Disable")
        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, options)
        spinnerStatus.adapter = arrayAdapter
        spinnerStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override  fun  onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long) {
                if (options[position] == "Enable"){
                    status = 1

                }else{
                    status = 0
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        if (getCurrentProduct()!!.getStatus()!=null && getCurrentProduct()!!.getStatus()==1) {
            spinnerStatus.setSelection(0)
        }
        else
        {
            spinnerStatus.setSelection(1)
        }
    }
    /**
     * No preselection is made here, so the spinner opens on row 0, Yes, and
     * ShippingSpinnerListener writes "1" for it.
     */
    private fun setupShippingSpinner() {

        var spinner=binding.reqShippingSpinner
        var listdataItems = ArrayList<String>()
        listdataItems.add(getString(R.string.yes))
        listdataItems.add(getString(R.string.no))
        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, listdataItems)


        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = ShippingSpinnerListener()


    }
    /**
     * Shows the dialog and requests the data tab for productId. A failure only hides the dialog. A
     * response whose success is not 1 also shows the server's error message. Success stores, binds
     * and displays the product.
     */
    private fun fetchProductData() {

        // productId stays null unless getProductId returns a non-empty value. That value is
        // passed as the request's product id.
        if (UriHelper.getProductId(this) != "") {
            productId = UriHelper.getProductId(this)

        }
        LoadingDialog.get().show(this)

        val callback = object : Callback<DataTab> {
            override fun onFailure(call: Call<DataTab>?, t: Throwable?) {
                LoadingDialog.hide()
            }

            override fun onResponse(call: Call<DataTab>?, response: Response<DataTab>?) {
                LoadingDialog.hide()

                // Any success value other than 1, a missing body included, takes the error branch.
                if (response!!.body()?.success != 1) {
                    LoadingDialog.get().showError(this@Data, resources.getString(R.string.Error), response.body()?.errorMessage)


                } else {
                    // The product must be stored before populateForm, because the spinner setups
                    // and listeners read it through getCurrentProduct rather than from the
                    // argument.
                    setCurrentProduct(response.body()!!.tab!!.data)
                       binding.setViewModel(getCurrentProduct())
                    // The tag starts as the image path the server already holds, so it keeps that
                    // value unless uploadFile replaces it after a successful upload.
                    binding.tapToUpload.tag=getCurrentProduct()?.getImage()


                      populateForm(response.body()!!.tab!!.data)


                }

            }
        }

        ApiClient.getProductData(
            this,
            dataKey,
            productId,
            RetrofitCustomCallback(callback, this))
    }
    /**
     * The action bar comes from a toolbar inside the included layout. Up navigation is turned on
     * only when setSupportActionBar actually produced a bar.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.findViewById(R.id.toolbar))
        binding.toolbar.findViewById<TextView>(R.id.title)!!.setText(R.string.data)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }
    }
    /**
     * Every setup here reads getCurrentProduct. The status, stock status and length setups
     * dereference it with !!, so this must run only after setCurrentProduct.
     */
    private fun populateForm(product: ProductData?) {
        setupStatusSpinner()
        setupTaxSpinner(product?.getTaxClasses())
        setupSubtractSpinner(product?.getStockStatuses())
        setupStockStatusSpinner(product?.getStockStatuses())
        setupLengthSpinner(product?.getLengthClasses())
        setupWeightSpinner(product?.getWeightClasses())
        setupShippingSpinner()
    }

    /**
     * The length spinner has no extra rows, so the position is used directly as the list index. A
     * null list writes a null id.
     */
    class LengthSpinnerListener(private val list:List<MeasureClass>?) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            getCurrentProduct()?.setLengthSpinnerClassId(list?.get(position)?.lengthClassId)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    /**
     * Row 0, "None", writes nothing, so choosing it leaves the tax class id that was set before.
     * Rows 1 to list.size map to list[position - 1]. Example: position 2 with ids [4, 9] stores 9.
     */
    class TaxSpinnerListener(private val list:List<TaxClass>?) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if(position != 0) {

                    if(position <= list?.size!!) {

                        Log.d("DataFIlter","---pos-->$position-------->${list?.size!!}")
                        getCurrentProduct()?.setTaxSpinnerClassId(list?.get(position - 1)?.taxClassId)
                    }
            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    /**
     * Positions map straight to list indexes, as in the weight spinner's setup. A null list writes
     * a null id.
     */
    class WeightSpinnerListener(private val list:List<WeightClass>?) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            getCurrentProduct()?.setWeightSpinnerClassId(list?.get(position)?.weightClassId)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    /**
     * Shares its list with setupStockStatusSpinner, so position i stores the id of list[i].
     */
    class StockStatusSpinnerListener(private val list:List<StockStatus>?) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            getCurrentProduct()?.setStockStatusSpinnerClassId(list?.get(position)?.stockStatusId)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Reaches the product only through the companion, since this class holds no activity
     * reference.
     */
    class ShippingSpinnerListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
         // Same Yes/No to "1"/"0" mapping as the subtract spinner; nothing is written before a
         // product is loaded.
         if (position==0){
             getCurrentProduct()?:return
             getCurrentProduct()?.setShippingRequired("1")
         }else{
             getCurrentProduct()?:return
             getCurrentProduct()?.setShippingRequired("0")
         }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Row 0, Yes, stores "1" and row 1, No, stores "0". This matches the row-to-value rule that
     * setupSubtractSpinner uses for preselection.
     */
    class SubtractSpinnerListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position==0){
                getCurrentProduct()?:return
                getCurrentProduct()?.setStockSpinnerClassId("1")
            }else{
                getCurrentProduct()?:return
                getCurrentProduct()?.setStockSpinnerClassId("0")
            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 321 returns an image Uri in data. A null Uri, or one with no file path, passes a
        // null path on to uploadFile, which then uploads nothing.
        if (requestCode ==  321 && resultCode == RESULT_OK) {
            val selectedImageUri: Uri? = data?.data
            // The button text and preview change before the upload starts, so the new picture
            // shows even if the upload fails.
            binding.tapToUpload.text=getString(R.string.replace)
            Glide.with(this).load(selectedImageUri).into(binding.productImage)
           uploadFile(if (selectedImageUri != null) UriHelper.getPath(this, selectedImageUri) else null)
        }
        // Request 213 carries a Bitmap in the extras under "data". It is saved through
        // UriHelper.saveBitmap so that a file path exists for the multipart upload.
        if (requestCode == 213 && resultCode == RESULT_OK) {
            val photo = data?.extras!!["data"] as Bitmap
            binding.productImage.setImageBitmap(photo)
            binding.tapToUpload.text=getString(R.string.replace)
            val tempUri: Uri = UriHelper.saveBitmap(getApplicationContext(), photo)
            Glide.with(this).load(tempUri).into(binding.productImage)
            uploadFile(UriHelper.getPath(this, tempUri))


        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            324 ->
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {}
        }
    }
}
