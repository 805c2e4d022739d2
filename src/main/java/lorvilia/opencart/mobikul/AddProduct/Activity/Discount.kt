/*
 * A screen that lists a product's quantity discounts, or its special prices when the intent has a
 * "Special" extra, and lets the user add, edit or remove entries. onCreate resets customerGroups,
 * then initialize sends one request; its callback adds the customer groups first and then turns
 * each returned row into a DiscountData in discountModels, which showDiscountList hands to a new
 * DiscountAdapter. The menu's add item switches between the list and a one-row form, and its title
 * records which of the two is showing. customerGroups, discountModels and special live in the
 * companion object, so they outlast any one instance and each new screen replaces them.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.arrow_tech.android.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddProduct.adapter.DiscountAdapter
import lorvilia.opencart.mobikul.AddProduct.callback.CalendarCallback
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.AddProduct.picker.DateTimePicker
import lorvilia.opencart.mobikul.AddProduct.model.CustomerGroup
import lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData
import lorvilia.opencart.mobikul.AddProduct.model.discount.DiscountTab
import lorvilia.opencart.mobikul.AddProduct.model.discount.ProductDiscount
import lorvilia.opencart.mobikul.AddProduct.model.special.ProductSpecial
import lorvilia.opencart.mobikul.AddProduct.model.special.SpecialTab
import lorvilia.opencart.mobikul.AddProduct.options.DiscountHandler
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.AddProductDiscountLayoutBinding
import lorvilia.opencart.mobikul.databinding.ProductDiscountBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class Discount : BaseActivity() {
    companion object {
        /** The tab names the loads and the saves send: "discount" and "special". */
        val discountKey = "discount"
        val specialKey = "special"

        /**
         * Set by initialize and again by loadSpecialDiscounts, and read by addDiscountRow to hide
         * the quantity fields; isSpecial exposes it.
         */
        private var special = false

        fun isSpecial(): Boolean {
            return special
        }

        /**
         * Order matters: setupGroupSpinner builds its names from this list in order, so a spinner
         * position is also an index here.
         */
        var customerGroups: ArrayList<CustomerGroup>? = null
            private set
        /**
         * This same list instance goes to DiscountHandler and to each new DiscountAdapter, so adds
         * and removes made here act on the list they were given.
         */
        var discountModels: ArrayList<DiscountData>? = null
            private set



    }

    private lateinit var discountBinding: ProductDiscountBinding
    private lateinit var mAdapter: DiscountAdapter
    /**
     * Null until onPrepareOptionsMenu runs, and until then the menu?. updates elsewhere do
     * nothing.
     */
    private var menu: Menu? = null
    /**
     * Refers to the updater of whichever row the form shows now, and is replaced each time a row
     * is opened.
     */
    private var listener: CustomerGroupListener? = null

    private var productId: String? = null

    /**
     * The spinner reports the group's display name and its id, and the receiver stores both.
     */
    interface CustomerGroupListener {
        fun onCustomerGroupSelected(value: String, id: String)
    }


    private fun findCustomerGroupName(customerGroupId: String?): String {
        // Returns the group name for an id. The !! throws when no group matches or the
        // name is null, so customerGroups must be filled before any discount rows are mapped.
        return customerGroups?.filter { it.customerGroupId == customerGroupId }?.firstOrNull()?.name!!
    }



    /**
     * Every field is read with !!, so a special missing any of them throws. Quantity is not
     * copied, because specials have none.
     */
    private fun loadSpecialDiscounts(productSpecials: List<ProductSpecial>?) {
        special = true
        val discountList = ArrayList<DiscountData>()
        // map is used only for its side effect and its result is dropped. A null list adds nothing
        // and still shows the list.
        productSpecials?.map {
            val discountData = DiscountData()
            discountData.customerGroupId = it.customerGroupId!!
            discountData.customerGroup = findCustomerGroupName(it.customerGroupId)
            discountData.price = it.price!!
            discountData.dateStarted = it.dateStart!!
            discountData.dateEnd = it.dateEnd!!
            discountData.priority = it.priority!!
            discountList.add(discountData)
        }
        discountModels?.addAll(discountList)
        showDiscountList(true)
    }


    /**
     * A tap lands on the calendar icon when its x is inside the icon's width at the right edge.
     * For a 300 px field with a 40 px icon, x from 260 opens the picker.
     */
    private fun setupDatePickers(singleDiscountLayoutBinding: AddProductDiscountLayoutBinding) {
        singleDiscountLayoutBinding.dateStarted.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.calender), null)
        singleDiscountLayoutBinding.dateEnd.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.calender), null)
        singleDiscountLayoutBinding.dateStarted.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the right-hand drawable set just above, so its bounds
                // give the icon's width.
                if (event.x >= (singleDiscountLayoutBinding.dateStarted.width - singleDiscountLayoutBinding.dateStarted.compoundDrawables[2].bounds.width())) {
                    DateTimePicker.showDatePicker(this, object : CalendarCallback {
                        override fun onPicked(date: String) {
                            Log.d("CalenderDate", "------->$date")
                            singleDiscountLayoutBinding.dateStarted.setText(date)
                        }
                    })
                    return@setOnTouchListener true
                }
            }
            // Other touches return false, so the field still takes focus and text input as usual.
            return@setOnTouchListener false
        }
        singleDiscountLayoutBinding.dateEnd.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x >= (singleDiscountLayoutBinding.dateEnd.width - singleDiscountLayoutBinding.dateEnd.compoundDrawables[2].bounds.width())) {
                    DateTimePicker.showDatePicker(this, object : CalendarCallback {
                        override fun onPicked(date: String) {
                            Log.d("CalenderDate", "------->$date")
                            singleDiscountLayoutBinding.dateEnd.setText(date)
                        }
                    })
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }



    /**
     * Fills the spinner with every group name, selects the given name if there is one, and sends
     * each selection to the listener.
     */
    private fun setupGroupSpinner(singleDiscountLayoutBinding: AddProductDiscountLayoutBinding, listener: CustomerGroupListener?, selected: String?) {
        val spinner = singleDiscountLayoutBinding.customerGroup
        val customerGroupList = ArrayList<String>()
        customerGroups?.forEach { customerGroupList.add(it.name!!) }
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, customerGroupList)
        spinner.adapter = arrayAdapter
        selected?.let { selectedValue ->
            // position of the selected group, or the last position when it is absent
            var position = 0
            // For [A, B, C] with B chosen, position goes 1, then 2 with a break, and the decrement
            // gives 1. With no match it ends at 3 and gives 2.
            for (index in 0 until customerGroupList.size) {
                position++
                if (selectedValue == customerGroupList[index]) {
                    break
                }
            }
            position--
            spinner.setSelection(position)
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position indexes both customerGroupList and customerGroups, which line up
                // because one was built from the other in order. The id is read with !!, so a
                // group with a null id throws here.
                listener?.onCustomerGroupSelected(customerGroupList[position], customerGroups?.get(position)?.customerGroupId!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * Writes the chosen group into the DiscountData bound to the form, which is the same object
     * kept in discountModels.
     */
    private class ModelGroupUpdater(private val model: DiscountData) : CustomerGroupListener {
        override fun onCustomerGroupSelected(value: String, id: String) {
            model.apply {
                customerGroup = value
                customerGroupId = id
            }
        }
    }



    /**
     * Sets the text of the title view and installs the toolbar with an up arrow, which
     * onOptionsItemSelected handles as back.
     */
    private fun setToolbarTitle(title: String) {
        val toolbar = discountBinding.toolbar!!.findViewById(R.id.toolbar) as Toolbar
        discountBinding.toolbar!!.findViewById<TextView>(R.id.title).text = title
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Unlike the special path, the fields are copied without !!, and quantity is included.
     */
    private fun loadDiscountModels(data: List<ProductDiscount>?) {  //gets data from fetchDiscounts()
        val discountList = ArrayList<DiscountData>()
        data?.map {
            val discountData = DiscountData()
            discountData.customerGroupId = it.customerGroupId
            discountData.customerGroup = findCustomerGroupName(it.customerGroupId)

            discountData.price = it.price
            discountData.dateStarted = it.dateStart
            discountData.dateEnd = it.dateEnd
            discountData.quantity = it.quantity
            discountData.priority = it.priority
            discountList.add(discountData)
        }
        discountModels?.addAll(discountList)

        //calling showDiscountList for creating recycler view
        showDiscountList(true)
    }


    /**
     * Sets the add item's title to the add string, which onOptionsItemSelected reads to know the
     * list is showing. Every call in this class passes true, so a new adapter is made each time.
     */
    private fun showDiscountList(rebuildAdapter: Boolean) {
        discountBinding.recyclerView.visibility = View.VISIBLE
        discountBinding.scrollView.visibility = View.GONE
        menu?.findItem(R.id.add)?.icon = ContextCompat.getDrawable(this, R.drawable.add_product_icon)
        menu?.findItem(R.id.add)?.title = getString(R.string.add)
        if (rebuildAdapter) {
            mAdapter = DiscountAdapter(this, discountModels, true)
            discountBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            discountBinding.recyclerView.adapter = mAdapter
        }
    }


    private fun initialize() {
        // productId stays null when no product id is stored, and the requests are sent with
        // null.
        if (UriHelper.getProductId(this) != "") {
            productId = UriHelper.getProductId(this)
        }
        // Only the presence of the extra is checked, and its value is never read.
        if (intent.hasExtra("Special")) {
            fetchSpecialDiscounts()
            setToolbarTitle(getString(R.string.special))
            special = true
        } else {
            special = false
            fetchDiscounts()
            setToolbarTitle(getString(R.string.discount))
        }
        // This runs after the request is sent. The load methods add through ?., so rows are added
        // only once this list exists.
        discountModels = ArrayList()
        discountBinding.setPresenter(DiscountHandler(this, discountModels))
    }

    /**
     * onFailure does nothing, so a failed request leaves the screen empty.
     */
    private fun fetchSpecialDiscounts() {
        val callback = object : Callback<SpecialTab> {
            override fun onFailure(callBack: Call<SpecialTab>?, e: Throwable?) {

            }

            override fun onResponse(callBack: Call<SpecialTab>?, response: Response<SpecialTab>?) {
                if (response?.body()?.error != 1) {
                    // Groups are added before loadSpecialDiscounts runs because
                    // findCustomerGroupName needs them to resolve names. An error value of 1 skips
                    // both steps, and a missing body also passes this check.
                    response?.body()?.tab?.special?.customerGroups?.map { customerGroups?.add(CustomerGroup(it.customerGroupId, it.approval, it.sortOrder, it.languageId, it.name, it.description)) }
                    // An empty list returns without showing anything. A null list does not match,
                    // so it goes on to loadSpecialDiscounts.
                    if (response?.body()?.tab?.special?.productSpecials?.size == 0) {
                        return
                    }
                    loadSpecialDiscounts(response?.body()?.tab?.special?.productSpecials)
                }
            }
        }
        //requests the special discounts
        ApiClient.getSpecialDiscounts(this, specialKey, productId, RetrofitCustomCallback(callback, this))
    }

    /**
     * Unlike fetchSpecialDiscounts, only adding the groups depends on the error value, and the
     * discounts are loaded whatever the error is.
     */
    private fun fetchDiscounts() {
        val callback = object : Callback<DiscountTab> {
            override fun onFailure(callBack: Call<DiscountTab>?, e: Throwable?) {}
            override fun onResponse(callBack: Call<DiscountTab>?, response: Response<DiscountTab>?) {
                // Groups are added unless the body reports error 1.
                if (!(response?.body()?.error == 1) || response == null) {
                    // Groups must be added before loadDiscountModels resolves names through
                    // findCustomerGroupName.
                    response?.body()?.tab?.discount?.customerGroups?.map { customerGroups?.add(CustomerGroup(it.customerGroupId, it.approval, it.sortOrder, it.languageId, it.name, it.description)) }
                }
                // An empty discount list stops here, and a null list goes on to load nothing and
                // show an empty list.
                if (response?.body()?.tab?.discount?.productDiscounts?.size == 0) {
                    return
                }
                loadDiscountModels(response?.body()?.tab?.discount?.productDiscounts)
            }
        }
        //requests the discounts
        ApiClient.getDiscounts(this, discountKey, productId, RetrofitCustomCallback(callback, this))
    }


    /**
     * Builds the form for a new, blank DiscountData and adds it to discountModels before anything
     * is typed in, so the remove button is what takes it out.
     */
    private fun addDiscountRow() {
        val singleDiscountLayoutBinding = AddProductDiscountLayoutBinding.inflate(LayoutInflater.from(this))
        // Specials have no quantity, so those fields are hidden.
        if (special) {
            singleDiscountLayoutBinding.quantity.visibility = View.GONE
            singleDiscountLayoutBinding.quantityText.visibility = View.GONE
        }
        val model = DiscountData()
        singleDiscountLayoutBinding.setItem(model)
        listener = ModelGroupUpdater(model)
        setupDatePickers(singleDiscountLayoutBinding)
        // The container holds only one row at a time, so a row shown earlier is dropped from view.
        discountBinding.discountContainer.removeAllViews()

        //single discount item delete click listener
        singleDiscountLayoutBinding.removeButton.setOnClickListener {
            discountModels!!.remove(model)
            // true rebuilds the adapter, so the list shows without the removed row.
            showDiscountList(true)
        }
        setupGroupSpinner(singleDiscountLayoutBinding, listener, null)
        discountModels!!.add(model)
        discountBinding.discountContainer.addView(singleDiscountLayoutBinding.root)
    }


    /**
     * After this the add item carries the check icon and the discount title, so the next tap
     * returns to the list with whatever the bound model now holds.
     */
    private fun showNewDiscountForm() {  //called when add discount clicked from add product menu
        discountBinding.run {
            recyclerView.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
        menu?.findItem(R.id.add)?.icon = ContextCompat.getDrawable(this, R.drawable.add_product_check)
        menu?.findItem(R.id.add)?.title = getString(R.string.discount)
        addDiscountRow()
    }


    /**
     * Opens an existing entry in the same form, with its group selected by name.
     */
    fun editDiscount(discountModel: DiscountData) {  //edit discount
        discountBinding.run {
            recyclerView.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
        menu?.findItem(R.id.add)?.icon = ContextCompat.getDrawable(this, R.drawable.add_product_check)
        menu?.findItem(R.id.add)?.title = getString(R.string.discount)
        val singleDiscountLayoutBinding = AddProductDiscountLayoutBinding.inflate(LayoutInflater.from(this))
        singleDiscountLayoutBinding.setItem(discountModel)
        listener = ModelGroupUpdater(discountModel)
        setupDatePickers(singleDiscountLayoutBinding)
        discountBinding.discountContainer.removeAllViews()

        //delete click listener
        singleDiscountLayoutBinding.removeButton.setOnClickListener {
            discountModels!!.remove(discountModel)
            showDiscountList(true)
        }
        setupGroupSpinner(singleDiscountLayoutBinding, listener, discountModel.customerGroup)
        // An entry already in the list is moved to the end. One not in the list is not added.
        if (discountModels!!.contains(discountModel)) {
            discountModels!!.remove(discountModel)
            discountModels!!.add(discountModel)
        }
        discountBinding.discountContainer.addView(singleDiscountLayoutBinding.root)
    }

    /**
     * customerGroups must be a fresh list before initialize, because the fetch callbacks add to it
     * through ?. and ignore a null list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        discountBinding = DataBindingUtil.setContentView(this, R.layout.activity_discount)
        customerGroups = ArrayList()
        initialize()
    }

    /**
     * The menu is not inflated here; onPrepareOptionsMenu inflates it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true

    }
    //click listeners for menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.add -> {
                // The item's title holds the mode: the add string means the list is showing and
                // the tap opens the form, and any other title means the form is showing and the
                // tap returns to the list.
                if (menu?.findItem(R.id.add)?.title == getString(R.string.add)) {
                    showNewDiscountForm()
                } else {
                    showDiscountList(true)
                }
            }
        }
        return true
    }

    //this inflates menu
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Inflated once: the menu keeps its items, and the add item's icon and title (the screen's
        // state), when it is prepared again.
        if (menu.findItem(R.id.add) == null) menuInflater.inflate(R.menu.add_prouduct_menu, menu)
        // This reference is what the other methods use to change the add item's icon and title.
        this.menu = menu
        return true
    }
}
