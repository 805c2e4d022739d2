/*
 * Shows a list of model entries in a picker dialog and, when a row is tapped, adds that entry's
 * product id to the Links activity's related set, refreshes the Links list and closes the dialog.
 * Each row is inflated from SelectionItemBinding and shows the entry's model text, and the click
 * handler casts the context to Links, so the adapter only works when created from that activity.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.model.links.ModelItem
import lorvilia.opencart.mobikul.databinding.SelectionItemBinding

class LinkSelectionAdapter(val mContext: Context, private val list: List<ModelItem>, val dialog: Dialog) : RecyclerView.Adapter<LinkSelectionAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            createItemViewHolder(parent)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]
        holder.binding.title.text = item.model

        holder.binding.container.setOnClickListener {
            // The id is added only when it is absent, so tapping the same entry twice leaves one
            // copy in the related set; the `!!` requires getRelatedSet to return non-null here,
            // and productId must be non-null to be added.
            if (!(mContext as Links).getRelatedSet()!!.contains(item.productId)) {
                (mContext as Links).getRelatedSet()?.add(item.productId!!)
            }
            (mContext as Links).showLinksList()
            // The dialog closes only after the Links list has been redrawn with the new selection.
            dialog.dismiss()
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    private fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val binding = SelectionItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: SelectionItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
