/*
 * Lists option items by name inside a dialog. Tapping one passes its type, id, values and name to
 * the hosting Option activity's addOption and then closes the dialog. The context must be an
 * Option activity.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.AddProduct.Activity.Option
import lorvilia.opencart.mobikul.AddProduct.model.option.OptionItem
import lorvilia.opencart.mobikul.databinding.SelectionItemBinding

class OptionItemAdapter(val mContext: Context,
                        private val list: List<OptionItem>,
                        val dialog: Dialog)
    : RecyclerView.Adapter<OptionItemAdapter.OptionItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): OptionItemHolder {
        val binding = SelectionItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OptionItemHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionItemHolder, position: Int) {
        val item = list[position]
        holder.binding.title.text = item.name

        // The listener is set again on each bind, so a recycled row adds the item it now shows.
        holder.binding.container.setOnClickListener {
            val option = mContext as Option
            option.addOption(item.type!!, item.optionId, item.optionValues, item.name!!)
            // The dialog closes only after addOption returns, so a second pick cannot be made from
            // the same dialog.
            dialog.dismiss()
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class OptionItemHolder(val binding: SelectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
