/*
 * Binds the drawer's text lists onto TextRowAdapter rows, which supply the row view and the count.
 * Category rows go through openCategory into CategoryNavigator. Footer rows start the web view
 * screen. Currency and language rows both end in choose, which stores the tapped code in the app's
 * preferences and brings MainActivity back to the front.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import com.arrow_tech.android.R
import android.view.View
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.category.CategoryNavigator
import lorvilia.opencart.mobikul.model.CategoryModel
import lorvilia.opencart.mobikul.activity.InformationWebViewActivity
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.CategoryItem
import lorvilia.opencart.mobikul.model.CurrencyItem
import lorvilia.opencart.mobikul.model.LanguageItem
import lorvilia.opencart.mobikul.search.home.FooterItem

/** The store's categories in the drawer; a tap opens the category. */
class NavAdapter(private val context: Context, private val items: ArrayList<CategoryItem>) : TextRowAdapter({ items.size }) {
    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = items[position].name
        // The listener reads items[position] with the position from bind time, so the list must
        // not change under a row that is showing.
        holder.text.setOnClickListener { openCategory(context, it, items[position]) }
    }
}

/** Opens a category as the categories tab does, over the same colour: its sub-categories when it has some, else its products. */
fun openCategory(context: Context, view: View, item: CategoryItem) {
    // The colour resource is an ARGB int: masking with 0xFFFFFF drops the alpha byte and %06X pads
    // to six hex digits, so 0xFF336699 becomes "#336699".
    val colour = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.category_background))
    // The one picture fills both image slots and the one colour both colour slots; a null
    // hasChildren counts as false, so the category opens its products.
    CategoryNavigator(context).openCategory(view,
        CategoryModel(item.categoryId, item.name, item.image, item.image, colour, colour, item.hasChildren == true))
}

/** The footer's links to the store's information pages; a tap opens the page. */
class FooterAdapter(private val context: Context, private val items: ArrayList<FooterItem>) : TextRowAdapter({ items.size }) {
    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = items[position].title
        holder.text.setOnClickListener {
            // The information id travels under the "url" key.
            context.startActivity(Intent(context, InformationWebViewActivity::class.java).putExtra("url", items[position].informationId))
        }
    }
}

/** The store's currencies; the one in use is bold, and a tap shows the home in another. */
class CurrencyAdapter(private val context: Context, private val items: ArrayList<CurrencyItem>) : TextRowAdapter({ items.size }) {
    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.text.text = item.title
        // A row is bold when its code equals its selected value, so every row whose two values
        // match is bold, including one where both are null.
        holder.text.setTypeface(null, if (item.code == item.selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener { choose(context, AppConstants.currencyKey(), item.code) }
    }
}

/** The store's languages; the one in use is bold, and a tap shows the home in another. */
class LanguageAdapter(private val context: Context, private val items: ArrayList<LanguageItem>) : TextRowAdapter({ items.size }) {
    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.text.text = item.name
        holder.text.setTypeface(null, if (item.code == item.selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener { choose(context, AppConstants.languageKey(), item.code) }
    }
}

/** Keeps the customer's choice and opens the home again, loading it anew. */
private fun choose(context: Context, key: String, code: String?) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // the home that opens next already reads the new code.
    context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).edit().putString(key, code).apply()
    // FLAG_ACTIVITY_CLEAR_TOP closes any screens above an existing MainActivity instead of
    // stacking a new one on them; the launch carries updateHome set to true.
    context.startActivity(Intent(context, MainActivity::class.java).putExtra("updateHome", true)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
}
