/*
 * Supplies the shared row for the drawer adapters: the platform's single-line list item, whose one
 * TextView each subclass fills and wires in its own onBindViewHolder.
 */
package lorvilia.opencart.mobikul.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A list of text rows: the drawer's categories, currencies, languages and footer links. */
abstract class TextRowAdapter(private val count: () -> Int) : RecyclerView.Adapter<TextRowAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    /**
     * The count is called on every query, so { items.size } always reports the list's current
     * size.
     */
    override fun getItemCount() = count()
}
