/*
 * Loads a product's attributes from the API and lets the user edit, add and remove them, one row
 * per attribute with a name field and one text input per language. onCreate creates the shared
 * layoutBindings set and starts fetchAttributes, then gives the same set to an AttributeSubmitter.
 * The fetch response passes the language list to the submitter and builds a row for each returned
 * attribute. Rows added from the menu get one empty input for each of those languages. A row's
 * name field stores the picked attribute id in its tag, and each language input stores its
 * language id in its tag.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.arrow_tech.android.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddProduct.model.attribute.AttributeGroup
import lorvilia.opencart.mobikul.AddProduct.model.attributetab.AttributeTab
import lorvilia.opencart.mobikul.AddProduct.model.attributetab.LanguageEntry
import lorvilia.opencart.mobikul.AddProduct.model.attributetab.ProductAttribute
import lorvilia.opencart.mobikul.AddProduct.options.AttributeSubmitter
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ActivityAttributeBinding
import lorvilia.opencart.mobikul.databinding.ProductAttributeBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class Attribute : BaseActivity() {
    private lateinit var binding: ActivityAttributeBinding
    /**
     * Null until a response with a body and a status other than 1 arrives; while it is null,
     * addNewAttributeRow adds a row with no language inputs.
     */
    private var languages: List<LanguageEntry>? = null

    companion object {
        /** The tab the attributes are loaded from and saved under. */
        val attributeType = "attribute"
        /**
         * Kept in the companion so RemoveItemClickListener can reach it. Every row is added here
         * and removed here together with its view, so the set matches the rows on screen. Each
         * onCreate replaces it; before that it is null, and the ?. calls do nothing.
         */
        var layoutBindings: HashSet<ProductAttributeBinding>? = null
            private set

    }

    /**
     * name is the label text, id goes into the input's tag, and content is the input's starting
     * text.
     */
    data class LanguageLayoutData(var name: String, var id: String, var content: String)

    private var optionsMenu: Menu? = null

    /**
     * Failures are ignored, and a null or empty body keeps the previous adapter. A non-empty
     * response replaces both the adapter and the click listener on this field.
     */
    private fun loadSuggestions(text: String, name: AutoCompleteTextView) {
        ApiClient.searchAttributes(this, text, object : Callback<List<AttributeGroup>> {
            override fun onFailure(call: Call<List<AttributeGroup>>, t: Throwable) {
            }

            override fun onResponse(call: Call<List<AttributeGroup>>, response: Response<List<AttributeGroup>>?) {
                val suggestions = response?.body()
                if (!suggestions.isNullOrEmpty()) {
                    val names = ArrayList<String>()
                    for (suggestion in suggestions) {
                        // Throws if any suggestion has no name.
                        names.add(suggestion.name!!)
                    }

                    val adapter = ArrayAdapter<String>(this@Attribute, android.R.layout.simple_dropdown_item_1line, names)
                    name.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                    // Filtering changes positions, so the picked text is looked up in the full
                    // list. Example: names are [Color, Size] and only "Size" is shown; getItem(0)
                    // is "Size", indexOf gives 1, and the tag becomes suggestions[1].attributeId.
                    // With duplicate names, indexOf returns the first match.
                    name.onItemClickListener = object : AdapterView.OnItemClickListener {
                        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // remember the id of the picked attribute on the input itself; the
                            // position is one of the adapter's filtered names
                            name.tag = suggestions[names.indexOf(adapter.getItem(position))].attributeId
                        }
                    }
                }
            }
        })
    }

    /**
     * The container is shown and the list view hidden even when attributes is null; in that case
     * no rows are added.
     */
    private fun populateAttributes(attributes: List<ProductAttribute>?) {
        binding.attributeContainer.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE

        attributes?.let { items ->
            for (productAttribute in items) {
                val layoutBinding = ProductAttributeBinding.inflate(LayoutInflater.from(this))
                layoutBindings?.add(layoutBinding)

                layoutBinding.attributeName.setText(productAttribute.name)
                layoutBinding.attributeName.tag = productAttribute.attributeId

                // The watcher is attached only after setText and the tag are set. If it were
                // attached first, the initial text would clear the id and start a search.
                addTextWatcher(layoutBinding)

                layoutBinding.removeButton.setOnClickListener(RemoveItemClickListener(layoutBinding, this))

                productAttribute.productAttributeDescription?.let { productAttributeDescription ->
                    for ((index, description) in productAttributeDescription.withIndex()) {
                        // Throws if a description lacks its name, language id or text.
                        val data = LanguageLayoutData(description.name!!, description.languageId!!, description.text!!)
                        addAttributeRow(data, layoutBinding.attributeText, index)
                    }
                }

                binding.attributeContainer.addView(layoutBinding.root)
            }
        }
    }

    /**
     * Appends a label and then a bordered input to parent, so each language takes two children of
     * the row's text layout.
     */
    private fun addAttributeRow(data: LanguageLayoutData, parent: LinearLayout, index: Int) {
        val input = EditText(this)
        val label = TextView(this@Attribute)
        label.text = data.name
        input.setText(data.content)

        label.setTextColor(ContextCompat.getColor(this, R.color.black))
        label.setPadding(8, 8, 8, 8)
        label.textSize = 12f
        input.background = ContextCompat.getDrawable(this, R.drawable.border)

        input.setPadding(10, 10, 10, 10)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        input.layoutParams = params
        input.hint = getString(R.string.text)
        // the language id identifies which value this input holds
        input.tag = data.id
        // The margins go on the params object the input already holds, and they are set before the
        // input is added, so they still apply.
        params.setMargins(4, 4, 4, 4)

        parent.addView(label)
        parent.addView(input)
    }

    /**
     * The tag is the only record of which attribute a name refers to. Any typing resets it until a
     * suggestion is picked again.
     */
    private fun addTextWatcher(layoutBinding: ProductAttributeBinding) {
        layoutBinding.attributeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // an edit drops the id of the attribute named before; a pick sets it again
                layoutBinding.attributeName.tag = null
                // only search once more than two characters were typed
                if (s.toString().length > 2) {
                    loadSuggestions(s.toString(), layoutBinding.attributeName)
                }
            }
        })
    }

    private var productId: String? = null

    /**
     * A loading dialog is shown before the request, and both callback paths dismiss it.
     */
    private fun fetchAttributes() {
        // When the product id is empty, productId stays null and is sent as null.
        if (UriHelper.getProductId(this) != "") {
            productId = UriHelper.getProductId(this)
        }

        val onResponse = object : Callback<AttributeTab> {
            override fun onFailure(call: Call<AttributeTab>, t: Throwable) {
                LoadingDialog.LoadingDialogs.dismiss()
            }

            override fun onResponse(call: Call<AttributeTab>, response: Response<AttributeTab>?) {
                // The language list is copied to the submitter only when there is a body (none on
                // an HTTP error) and its status is anything other than 1.
                if (response?.body() != null && response.body()?.status != 1) {
                    languages = response?.body()?.tab?.attribute?.languages?.languages
                    // Throws if the body has no language list while the status check passes.
                    binding.submitter!!.setLanguages(languages!!)
                }

                // This is also true when any link in the chain is null, because null is not 0.
                // populateAttributes then gets null and only switches the views.
                if (response?.body()?.tab?.attribute?.productAttributes?.size != 0) {
                    populateAttributes(response?.body()?.tab?.attribute?.productAttributes)
                }

                LoadingDialog.LoadingDialogs.dismiss()
            }
        }

        LoadingDialog.LoadingDialogs.getDialog().show(this)
        ApiClient.getAttributes(
            this,
            attributeType,
            productId,
            RetrofitCustomCallback(onResponse, this)
        )
    }

    /**
     * The toolbar and its title are looked up inside the included toolbar layout.
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbarLayout!!.findViewById<Toolbar>(R.id.toolbar)
        val title = binding.toolbarLayout!!.findViewById<TextView>(R.id.title)
        title!!.setText(R.string.attribute)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The new row starts with no tag on its name and one empty input per known language. Its
     * remove button does the same work as RemoveItemClickListener.
     */
    private fun addNewAttributeRow() {

        val layoutBinding = ProductAttributeBinding.inflate(LayoutInflater.from(this))
        layoutBindings?.add(layoutBinding)

        addTextWatcher(layoutBinding)

        layoutBinding.removeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.attributeContainer.removeView(layoutBinding.root)
                layoutBindings?.remove(layoutBinding)
            }
        })

        languages?.let {
            for ((index, entry) in it.withIndex()) {
                val language = LanguageLayoutData(entry.name!!, entry.languageId!!, "")
                addAttributeRow(language, layoutBinding.attributeText, index)
            }
        }

        binding.attributeContainer.addView(layoutBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attribute)
        layoutBindings = HashSet()
        setupToolbar()
        fetchAttributes()
        // The submitter gets the set created at 235, which the row methods keep adding to and
        // removing from.
        binding.submitter = AttributeSubmitter(this, layoutBindings)
    }

    /**
     * Only enables the menu; the items are inflated in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Every item counts as handled because the method always returns true. "Add" switches to the
     * row container before appending a blank row.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> {
                binding.attributeContainer.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
                addNewAttributeRow()
            }

            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * Reaches the activity's binding through the attribute reference, and the shared set through
     * the companion.
     */
    private class RemoveItemClickListener(
        private val layoutBinding: ProductAttributeBinding,
        private val attribute: Attribute
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            attribute.binding.attributeContainer.removeView(layoutBinding.root)
            layoutBindings?.remove(layoutBinding)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Inflated once: the menu keeps its items when it is prepared again.
        if (menu.findItem(R.id.add) == null) menuInflater.inflate(R.menu.add_prouduct_menu, menu)
        optionsMenu = menu
        return true
    }
}
