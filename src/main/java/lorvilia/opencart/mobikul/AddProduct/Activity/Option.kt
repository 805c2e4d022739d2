/*
 * Edits a product's options: it loads the options the product already has, builds one form row per
 * option in a container, and lists them as title/id/type items in a recycler. The toolbar add item
 * switches between list mode and edit mode. In list mode it opens a search dialog, and addOption,
 * called with the picked option, puts a fresh row at the top of the container and turns the item
 * into a check. Each row keeps its option id, name and type in view tags, and its spinners keep
 * the chosen values in their own tags. The row bindings live in three companion sets, which
 * onCreate resets and the getters return, while optionList mirrors the rows and removeOption drops
 * an entry from both.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import com.arrow_tech.android.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddProduct.adapter.OptionItemAdapter
import lorvilia.opencart.mobikul.AddProduct.adapter.OptionTitleAdapter
import lorvilia.opencart.mobikul.AddProduct.callback.CalendarCallback
import lorvilia.opencart.mobikul.AddProduct.model.option.OptionValue
import lorvilia.opencart.mobikul.AddProduct.model.option.OptionTab
import lorvilia.opencart.mobikul.AddProduct.model.option.ProductOption
import lorvilia.opencart.mobikul.AddProduct.options.OptionHandler
import lorvilia.opencart.mobikul.AddProduct.picker.DateTimePicker
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ActivityOptionBinding
import lorvilia.opencart.mobikul.databinding.AddProductDatetimeOptionBinding
import lorvilia.opencart.mobikul.databinding.AddProductOptionCheckboxLayoutBinding
import lorvilia.opencart.mobikul.databinding.AddProductTextOptionBinding
import lorvilia.opencart.mobikul.databinding.OptionDialogBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class Option : BaseActivity() {

    private lateinit var optionBinding: ActivityOptionBinding
    /**
     * Holds the options as title/id/type items in the order they were added. The recycler's
     * adapter is built from it, and removeOption drops entries by index.
     */
    private var optionList: ArrayList<OptionItem>? = null

    /**
     * Captured in onPrepareOptionsMenu and null before that, so the ?. calls that change the add
     * item do nothing until the menu exists.
     */
    private var menu: Menu? = null
    private var productId: String? = null

    companion object {
        private val optionsKey = "options"
        /**
         * These sets are held in the companion, so they outlive a single instance and are shared
         * by every instance. onCreate replaces them with empty sets, so a new screen starts
         * without the previous screen's rows.
         */
        private var checkboxBindings:HashSet<AddProductOptionCheckboxLayoutBinding>? = null
        private var textBindings:HashSet<AddProductTextOptionBinding>? = null
        private var dateTimeBindings:HashSet<AddProductDatetimeOptionBinding>? = null
        /**
         * Set by addOption and cleared when the add item is pressed in list mode; it decides
         * whether leaving edit mode rebuilds the list.
         */
        private var optionAdded = false
        /** The tab the options are loaded from and saved under. */
        fun getOptionsKey():String{
            return optionsKey
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optionBinding = DataBindingUtil.setContentView(this, R.layout.activity_option)
        optionBinding.handler = OptionHandler(this)
        // The sets and the list are created before fetchProductOptions, whose response adds rows
        // and items to them.
        checkboxBindings = HashSet()
        dateTimeBindings = HashSet()
        textBindings = HashSet()
        optionList = ArrayList()
        setupToolbar()
        fetchProductOptions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating; the menu is inflated in onPrepareOptionsMenu.
        return true
    }

    override fun onPrepareOptionsMenu(optionsMenu: Menu): Boolean {
        // Inflated once: the menu keeps its items, and the add item's icon and title, when it is
        // prepared again.
        if (optionsMenu.findItem(R.id.add) == null) menuInflater.inflate(R.menu.add_prouduct_menu, optionsMenu)
        menu = optionsMenu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.add -> {
                // The add item's title serves as the mode. The add string means list mode, and
                // addOption switches the title to the option string, so the next press takes the
                // else branch and leaves edit mode.
                if(menu?.findItem(R.id.add)?.title == getString(R.string.add)) {
                    optionAdded = false
                    optionBinding.optionContainer.visibility = View.VISIBLE
                    optionBinding.recyclerview.visibility = View.GONE
                    showOptionDialog()
                } else {
                    menu?.findItem(R.id.add)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_add)
                    menu?.findItem(R.id.add)?.title = getString(R.string.add)
                    // The container's rows are dropped and the recycler rebuilt from optionList
                    // only when an option was added since the last entry to edit mode. Otherwise
                    // the container stays shown and the recycler hidden.
                    if(optionAdded) {
                        optionBinding.optionContainer.visibility = View.GONE
                        optionBinding.optionContainer.removeAllViews()
                        optionBinding.recyclerview.visibility = View.VISIBLE
                        setupOptionRecycler()
                    }
                }
            }
        }
        return true
    }

    private fun fetchProductOptions() {
        // productId stays null when the product id is empty, and the request is sent with null.
        if(UriHelper.getProductId(this) != ""){
            productId = UriHelper.getProductId(this)
        }
        // Both callbacks hide the loader that is shown just before the request is sent.
        val retrofitCallback = object : Callback<OptionTab> {
            override fun onFailure(call: Call<OptionTab>, e: Throwable) {
                LoadingDialog.LoadingDialogs.hide()
            }

            override fun onResponse(call: Call<OptionTab>, response: Response<OptionTab>?) {
                LoadingDialog.LoadingDialogs.hide()
                if( !(response?.body()?.status == 1)
                    && !(response?.body()?.tab?.options?.productOptions?.size == 0)){

                    // A missing body or list makes let skip adding rows, while the recycler is
                    // still bound to optionList.
                    response?.body()?.tab?.options?.productOptions?.let { addProductOptions(it) }
                    setupOptionRecycler()
                }
            }
        }
        LoadingDialog.LoadingDialogs.getLoader().show(this)
        // Asks for the options stored under the options key; the response comes back to the
        // callback above through RetrofitCustomCallback.
        ApiClient.getProductOptions(this, getOptionsKey(), productId, RetrofitCustomCallback(retrofitCallback, this))
    }

    /**
     * invoked to bind toolbar with actionbar
     */
    private fun setupToolbar() {
        // Both !! fail at once if the toolbar layout or its title view is absent.
        val toolbar = optionBinding.toolbarLayout!!.findViewById<Toolbar>(R.id.toolbar)
        optionBinding.toolbarLayout!!.findViewById<TextView>(R.id.title)!!.setText(R.string.option)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * invoked to bind recyclerview for options listing
     */
    private fun setupOptionRecycler() {
        // A new adapter is built over the same list on each call, so the recycler shows optionList
        // as it is at that moment.
        optionBinding.recyclerview.adapter = OptionTitleAdapter(this, optionList!!)
        optionBinding.recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * invoked to show dialog for options
     */
    private fun showOptionDialog() {
        val dialog = Dialog(this@Option)
        val binding = OptionDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        // Stretches the dialog to the full width and height of the screen.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.addOption.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Searches only once the text is longer than two characters: typing "co" sends
                // nothing, and "col" sends a search.
                if(s.toString().length > 2) {
                    fetchOptionSearch(s.toString(), binding.optionRecyclerview, dialog)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // An empty search fills the dialog's list before anything is typed.
        fetchOptionSearch("", binding.optionRecyclerview, dialog)

        dialog.show()
    }

    /**
     * method invoked to fetch option
     */
    private fun fetchOptionSearch(text:String, recyclerView: RecyclerView, dialog: Dialog) {
        ApiClient.getOptionSearch(this, text, object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {

            }

            override fun onResponse(call: Call<Any>, response: Response<Any>?) {
                // The untyped body is treated as a list of option items. An empty or missing
                // result keeps the previous adapter, and failures are ignored.
                if(response?.body() as List<*>? != null ) {
                    if((response.body()!! as List<*>).isNotEmpty()) {
                        val adapter = OptionItemAdapter(this@Option, response.body()!! as List<lorvilia.opencart.mobikul.AddProduct.model.option.OptionItem>, dialog)
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager = LinearLayoutManager(this@Option, RecyclerView.VERTICAL, false)
                    }
                }
            }

        })
    }

    /**
     * invoked to add options
     */
    fun addOption(type:String, id:String?, values:List<OptionValue>?, name:String){
        // The id must not be null because of id!!. The item is recorded and the add item switched
        // before the row is built, so a type matched by no branch still gets a list entry, but no
        // row.
        optionAdded = true
        optionList?.add(OptionItem(name, id!!, type))
        menu?.findItem(R.id.add)?.icon = ContextCompat.getDrawable(this, R.drawable.add_product_check)
        menu?.findItem(R.id.add)?.title = getString(R.string.option)

        when(type) {
            "textarea", "text" -> addTextOption(id, name, type)
            "select", "radio", "checkbox" -> addCheckboxOption(id, values, name, type)
            "file" -> addFileOption(id, name) // TODO("//YET to implemet")
            "date" -> addDateTimeOption(id, TYPE.DATE, name, type)
            "time" -> addDateTimeOption(id, TYPE.TIME, name, type)
            "datetime" -> {
                println(" type name ---- $name")
                addDateTimeOption(id, TYPE.DATE_TIME, name, type)
            }
        }
    }

    /**
     * removes an option from the list together with its binding
     */
     fun removeOption(model: OptionItem, pos: Int) {
        // The binding is found by its type and option id tag before the item is removed, so pos
        // must be the index of model in optionList.
        removeOptionByTag(model.type, model.id)
        optionList?.removeAt(pos)
     }

    /**
     * open add text option in dynamic
     */
    private fun addTextOption(id:String?, name:String, type:String){

        val textBinding = AddProductTextOptionBinding.inflate((LayoutInflater.from(this)))
        // The tags are the only place the row keeps its id, name and type, so any code that reads
        // the rows back must go by them.
        textBinding.optionId.tag = id
        textBinding.title.tag = name
        textBinding.root.tag = type
        textBindings?.add(textBinding)
        initYesNoSpinner(textBinding.requiredSpinner)
        // Index 0 puts a new row above the existing ones, while rows loaded from the product are
        // appended at the end.
        optionBinding.optionContainer.addView(textBinding.root, 0)
    }

    /**
     * invoked to add binding
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addDateTimeOption(id:String?, type: TYPE, name:String, typeText:String){
        val dateTimeBinding = AddProductDatetimeOptionBinding.inflate(LayoutInflater.from(this@Option))
        dateTimeBinding.optionId.tag = id
        dateTimeBinding.title.tag = name
        dateTimeBinding.root.tag = typeText
        dateTimeBindings?.add(dateTimeBinding)
        // The calendar icon is set as the end drawable, and the touch listeners below read its
        // width through compoundDrawables[2].
        dateTimeBinding.date.setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(this, R.drawable.calender), null)
        dateTimeBinding.time.setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(this, R.drawable.calender), null)
        initYesNoSpinner(dateTimeBinding.requiredSpinner)

        dateTimeBinding.date.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Checks whether the touch hit the icon: with right at 1000 and an icon 48
                    // wide, a release at rawX 952 or more opens the picker. Other touches return
                    // false and reach the field as usual.
                    if (event.rawX >= (dateTimeBinding.date.right - dateTimeBinding.date.compoundDrawables[2].bounds.width())) {
                        DateTimePicker.showDatePicker(this@Option, object : CalendarCallback{
                            override fun onPicked(date: String) {
                                Log.d("CalenderDate", "------->$date")
                                dateTimeBinding.date.setText(date)
                            }

                        })
                        // Consuming the release keeps the field from also handling this touch.
                        return true
                    }
                }
                return false
            }

        })

        dateTimeBinding.time.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // The same icon test as for the date field, but it opens the time picker.
                    if (event.rawX >= (dateTimeBinding.time.right - dateTimeBinding.time.compoundDrawables[2].bounds.width())) {
                        DateTimePicker.showTimePicker(this@Option, object : CalendarCallback{
                            override fun onPicked(date: String) {
                                dateTimeBinding.time.setText(date)
                            }

                        })
                        return true
                    }
                }
                return false
            }

        })

        // DATE hides the time field, TIME hides the date field, and DATE_TIME keeps both.
        when(type) {
            TYPE.DATE -> dateTimeBinding.time.visibility = View.GONE
            TYPE.TIME -> dateTimeBinding.date.visibility = View.GONE
            else -> {}
        }

        optionBinding.optionContainer.addView(dateTimeBinding.root, 0)
    }

    /**
     * Chooses which of the two fields a new date/time row shows.
     */
    enum class TYPE{
        TIME, DATE_TIME, DATE
    }

    /**
     * add checkbox option
     */
    private fun addCheckboxOption( id:String?, values:List<OptionValue>?, name:String, type:String){

        val optionViewBinding = AddProductOptionCheckboxLayoutBinding.inflate(LayoutInflater.from(this))
        optionViewBinding.optionId.tag = id
        optionViewBinding.title.tag = name
        optionViewBinding.root.tag = type
        checkboxBindings?.add(optionViewBinding)
        initYesNoSpinner(optionViewBinding.requiredSpinner)
        // The value spinner lists the names of the option's values, and the three sign spinners
        // hold the price, points and weight prefixes.
        initOptionSpinner(optionViewBinding.optionSpinner, values)
        initYesNoSpinner(optionViewBinding.substockSpinner)
        initSignSpinner(optionViewBinding.priceSpinner)
        initSignSpinner(optionViewBinding.pointSpinner)
        initSignSpinner(optionViewBinding.weightSpinner)
        optionBinding.optionContainer.addView(optionViewBinding.root, 0)
    }

    private fun addFileOption( id:String?, name:String){

    }

    /**
     * init an add/subtract spinner: the price, points or weight prefix
     */
    private fun initSignSpinner(spinner: Spinner) {
        val name = ArrayList<String>()
        name.add(getString(R.string.add))
        name.add(getString(R.string.subtract))

        // Index 0 is add and index 1 is subtract. SignSpinnerListener turns these into + and - in
        // the spinner's tag, and addCheckboxOptionRow selects by the same indexes.
        val adapter = ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, name)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = SignSpinnerListener(spinner)
    }

    /**
     * init spinner value
     * initialize the dropdown values
     */
    private fun initOptionSpinner(spinner: Spinner, list: List<OptionValue>?) {
        val name = ArrayList<String>()
        // name!! throws if any value has no name. The positions stay aligned with list, so
        // OptionSelectListener can map a selection back to its value.
        list?.forEach { name.add(it.name!!) }

        val adapter = ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, name)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = OptionSelectListener(spinner, list)
    }

    /**
     * init a yes/no spinner: the required field or subtract stock
     * initialize the dropdown values
     */
    private fun initYesNoSpinner(spinner: Spinner) {
        val name = ArrayList<String>()
        name.add(getString(R.string.yes))
        name.add(getString(R.string.no))

        // Yes is index 0 and No is index 1; rows loaded from saved data select index 1 when the
        // required value is "0".
        val adapter = ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, name)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = YesNoSpinnerListener(spinner)
    }

    /**
     * adds the product's existing options to the option list and the binding sets
     */
    private fun addProductOptions(list: List<ProductOption>) {

        println(" counter ==== ")

        // Each option appends an item and a row in the order of the response, and types outside
        // these branches are skipped. The !! calls throw if a name, id or type is missing.
        for(data in list) {
            println(" counter ==== product option ")

            when(data.type){
                "textarea", "text" -> {
                    optionList?.add(OptionItem(data.name!!, data.optionId!!, data.type!!))
                    addTextOptionRow(data)}
                "select", "radio", "checkbox" -> {
                    optionList?.add(OptionItem(data.name!!, data.optionId!!, data.type!!))
                    addCheckboxOptionRow(data)
                }
                "date","time" -> {
                    optionList?.add(OptionItem(data.name!!, data.optionId!!, data.type!!))
                    addDateTimeOptionRow(data, data.type!!)
                }
                "datetime" -> {
                    println(" Date Time ==== "+data.name!!)
                    optionList?.add(OptionItem(data.name!!, data.optionId!!, data.type!!))
                    addDateTimeOptionRow(data, data.type!!)
                }
            }
        }
    }

    /**
     * method invoked to make entry of text option
     */
    private fun addTextOptionRow(data: ProductOption) {
        val textBinding = AddProductTextOptionBinding.inflate((LayoutInflater.from(this)))
        textBinding.optionId.tag = data.optionId
        textBinding.root.tag = data.type
        // The saved required flag goes into the tag first; the selection below maps "0" to No and
        // any other value, null included, to Yes.
        textBinding.requiredSpinner.tag = data.required
        textBinding.textValue.setText(data.optionValue)
        textBinding.title.tag = data.name
        textBindings?.add(textBinding)
        initYesNoSpinner(textBinding.requiredSpinner)
        textBinding.requiredSpinner.setSelection(if (data.required == "0") 1 else 0)
        // Appended at the end, so loaded rows keep the order of the response.
        optionBinding.optionContainer.addView(textBinding.root)
    }

    /**
     * invoked to add data in checkbox option
     */
    private fun addCheckboxOptionRow(data: ProductOption) {

        val optionViewBinding = AddProductOptionCheckboxLayoutBinding.inflate(LayoutInflater.from(this))
        optionViewBinding.optionId.tag = data.optionId
        optionViewBinding.title.tag = data.name
        optionViewBinding.root.tag = data.type
        optionViewBinding.requiredSpinner.tag = data.required
        // Only the first option value is read, so a product option needs at least one. The
        // prefixes and ids go into spinner tags; the spinners below show all but the value id.
        optionViewBinding.weightSpinner.tag = data.productOptionValues?.get(0)?.weightPrefix
        optionViewBinding.pointSpinner.tag = data.productOptionValues?.get(0)?.pointsPrefix
        optionViewBinding.priceSpinner.tag = data.productOptionValues?.get(0)?.pricePrefix
        optionViewBinding.optionSpinner.tag = data.productOptionValues?.get(0)?.optionValueId
        optionViewBinding.substockSpinner.tag = data.productOptionValues?.get(0)?.subtract
        optionViewBinding.weightInput.setText(data.productOptionValues?.get(0)?.weight)
        optionViewBinding.priceInput.setText(data.productOptionValues?.get(0)?.price)
        optionViewBinding.pointsInput.setText(data.productOptionValues?.get(0)?.points)

        checkboxBindings?.add(optionViewBinding)
        // The saved choices are selected, so the spinners show them and tag them again.
        initYesNoSpinner(optionViewBinding.requiredSpinner)
        optionViewBinding.requiredSpinner.setSelection(if (data.required == "0") 1 else 0)
        initYesNoSpinner(optionViewBinding.substockSpinner)
        // The subtract flag: "0" selects No, and any other value selects Yes.
        optionViewBinding.substockSpinner.setSelection(if (optionViewBinding.substockSpinner.tag == "0") 1 else 0)
        initSignSpinner(optionViewBinding.priceSpinner)
        // A "-" prefix selects subtract and anything else selects add; the points and weight
        // spinners below follow the same rule.
        optionViewBinding.priceSpinner.setSelection(if (optionViewBinding.priceSpinner.tag == "-") 1 else 0)
        initSignSpinner(optionViewBinding.pointSpinner)
        optionViewBinding.pointSpinner.setSelection(if (optionViewBinding.pointSpinner.tag == "-") 1 else 0)
        initSignSpinner(optionViewBinding.weightSpinner)
        optionViewBinding.weightSpinner.setSelection(if (optionViewBinding.weightSpinner.tag == "-") 1 else 0)
        optionBinding.optionContainer.addView(optionViewBinding.root)
    }

    /**
     * invoked to make entry of date and time option
     */
    private fun addDateTimeOptionRow(data: ProductOption, type:String) {

        val dateTimeBinding = AddProductDatetimeOptionBinding.inflate(LayoutInflater.from(this))
        dateTimeBinding.optionId.tag = data.optionId
        dateTimeBinding.root.tag = data.type
        dateTimeBinding.title.tag = data.name

        // A time option fills only the time field, a datetime is split, and any other type fills
        // only the date field. Neither field is hidden in this path.
        if(type == "time") {
            dateTimeBinding.time.setText(data.optionValue)
        } else if(type == "datetime") {

            if(data.optionValue != ""){

                // A value longer than two characters is split at its first space and needs one.
                // For a space at index 10, the date field gets characters 0 to 9 and the time
                // field gets the rest, leading space included. Shorter or empty values leave both
                // fields blank.
                if(data.optionValue?.length!! > 2) {
                    val lastLength = data.optionValue?.length
                    val spaceFirstIndex: Int = data.optionValue?.indexOf(" ")!!

                    val firstString = data.optionValue?.substring(0, spaceFirstIndex)
                    dateTimeBinding.date.setText(firstString)

                    val secondString = data.optionValue?.substring(spaceFirstIndex, lastLength!!)
                    dateTimeBinding.time.setText(secondString)
                }
            }
        } else {
            dateTimeBinding.date.setText(data.optionValue)
        }
        dateTimeBinding.requiredSpinner.tag = data.required

        dateTimeBindings?.add(dateTimeBinding)
        initYesNoSpinner(dateTimeBinding.requiredSpinner)
        // A required value of "0" selects No, and anything else selects Yes.
        dateTimeBinding.requiredSpinner.setSelection(if (data.required == "0") 1 else 0)
        optionBinding.optionContainer.addView(dateTimeBinding.root)
    }

    /**
     * These getters return the shared companion sets themselves, so anything changed through them
     * changes the rows this screen tracks.
     */
    fun getCheckboxBindings(): HashSet<AddProductOptionCheckboxLayoutBinding>? {
        return checkboxBindings
    }

    fun getTextBindings(): HashSet<AddProductTextOptionBinding>? {
        return textBindings
    }

    fun getDateTimeBindings(): HashSet<AddProductDatetimeOptionBinding>? {
        return dateTimeBindings
    }

    /**
     * remove binding by tag
     */
    private fun removeOptionByTag(type: String?, tag:String?) {

        // A type matched by no branch removes nothing.
        when(type) {
            "textarea", "text" -> {
                // Loops over an array copy, so removing from the set inside the loop does not
                // disturb the iteration. The break stops at the first binding whose id tag
                // matches, so each call removes at most one row.
                for(binding in textBindings!!.toTypedArray()) {
                    if(binding.optionId.tag == tag) {
                        textBindings?.remove(binding)
                        optionBinding.optionContainer.removeView(binding.root)
                        break
                    }
                }
            }
            "select", "radio", "checkbox" -> {
                for(binding in checkboxBindings!!.toTypedArray()) {
                    if(binding.optionId.tag == tag) {
                        checkboxBindings?.remove(binding)
                        optionBinding.optionContainer.removeView(binding.root)
                        break
                    }
                }
            }
            "date", "time", "datetime" -> {
                for(binding in dateTimeBindings!!.toTypedArray()) {
                    if(binding.optionId.tag == tag) {
                        dateTimeBindings?.remove(binding)
                        optionBinding.optionContainer.removeView(binding.root)
                        break
                    }
                }
            }
        }
    }

    /**
     * Equality and hash cover title, id and type, so two items with the same three values count as
     * equal.
     */
    class OptionItem(val title:String, val id:String, val type:String){

        override fun toString(): String {
            return "Title(title=$title, id=$id, type=$type)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionItem) return false

            if (title != other.title) return false
            if (id != other.id) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            // Combines the three hashes with the usual multiplier of 31.
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }
    }
}
