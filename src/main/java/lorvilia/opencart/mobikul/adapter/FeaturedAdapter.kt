/*
 * Shows each attribute group as one RecyclerView row: a heading over a vertical run of
 * name-and-text rows, inflated by hand into a LinearLayout. Only the group views are recycled, and
 * their attribute rows are built again on every bind.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.data.FeaturedItem

/** A product's attribute groups: each group's title, then one row per attribute, its name beside its text. */
class FeaturedAdapter(private val context: Context, private val items: ArrayList<FeaturedItem>) :
    RecyclerView.Adapter<FeaturedAdapter.GroupHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(LayoutInflater.from(context).inflate(R.layout.featured_group, parent, false))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // A recycled group view still holds the previous group's rows, so they are cleared before
        // the new ones are added.
        holder.rows.removeAllViews()
        // names and texts are parallel lists. texts needs at least as many entries as names, and
        // any extra texts are never shown.
        for (i in item.names.indices) {
            val row = LayoutInflater.from(context).inflate(R.layout.featured_row, holder.rows, false)
            row.findViewById<TextView>(R.id.attribute_name).text = item.names[i]
            row.findViewById<TextView>(R.id.attribute_text).text = item.texts[i]
            holder.rows.addView(row)
        }
    }

    class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.heading)
        val rows: LinearLayout = view.findViewById(R.id.featured_rows)
    }
}
