/*
 * Lists the titles of chosen options. Tapping a title asks the hosting Option activity to remove
 * that option at the row's position, then rebinds the whole list. The context must be an Option
 * activity.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.AddProduct.Activity.Option
import lorvilia.opencart.mobikul.databinding.OptionTitleBinding

class OptionTitleAdapter(val mContext: Context, private val list: ArrayList<Option.OptionItem>)
    : RecyclerView.Adapter<OptionTitleAdapter.OptionTitleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): OptionTitleHolder {
        val titleBinding = OptionTitleBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OptionTitleHolder(titleBinding)
    }

    override fun onBindViewHolder(holder: OptionTitleHolder, position: Int) {
        val model = list[position]
        // Only the title is shown; the rest of the option is used only when the row is tapped.
        holder.binding.title.text = model.title

        holder.binding.container.setOnClickListener {
            val option = mContext as Option
            // position is fixed when the row is bound. notifyDataSetChanged rebinds every row, so
            // the remaining rows pick up their new positions.
            option.removeOption(model, position)
            // The rows that follow then redraw from the list as it stands after the removal.
            notifyDataSetChanged()
        }

        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // The count is read from list on each call, so after a tap it matches whatever list then
        // holds.
        return list.size
    }

    class OptionTitleHolder(val binding: OptionTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
