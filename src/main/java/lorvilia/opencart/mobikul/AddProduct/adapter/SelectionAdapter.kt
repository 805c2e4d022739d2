/*
 * Lists filter items by name inside a dialog. Tapping one adds its filterId to the hosting Links
 * activity's filter set, refreshes the links list and closes the dialog. The context must be a
 * Links activity, and its filter set must already exist.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.model.links.FilterItem
import lorvilia.opencart.mobikul.databinding.SelectionItemBinding

class SelectionAdapter(val mContext: Context,
                        private val list: List<FilterItem>,
                        val dialog: Dialog)
    : RecyclerView.Adapter<SelectionAdapter.SelectionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionHolder {
        val binding = SelectionItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return SelectionHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectionHolder, position: Int) {
        val item = list[position]
        holder.binding.title.text = item.name
        holder.binding.container.setOnClickListener {
            val links = mContext as Links
            // The id is added only when it is not in the set yet, so tapping the same filter twice
            // does not store it twice.
            if ( !(links.getFilterSet()!!.contains(item.filterId)) )
                links.getFilterSet()?.add(item.filterId!!)
            // The list is refreshed even when the id was already there, and before the dialog
            // closes.
            links.showLinksList()
            dialog.dismiss()
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SelectionHolder(val binding: SelectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
