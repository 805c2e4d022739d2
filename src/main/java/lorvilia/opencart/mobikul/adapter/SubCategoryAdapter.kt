package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.ArrayList

import lorvilia.opencart.mobikul.databinding.SubCategoryChipBinding
import lorvilia.opencart.mobikul.category.SubCategoryChipHandler
import lorvilia.opencart.mobikul.dashboard.SubCategoryFragment
import lorvilia.opencart.mobikul.model.SubCategoryItem

class SubCategoryAdapter(private val context: Context, private val list: ArrayList<SubCategoryItem>, private val fragment: SubCategoryFragment) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = SubCategoryChipBinding.inflate(LayoutInflater.from(context), parent, false)
        return SubCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val item = list[position]
        holder.binding.item = item
        // A new handler is built on each bind from this holder's binding and the fragment. This way
        // its highlight goes on the row now showing the item, not on an earlier one from recycling.
        holder.binding.handler = SubCategoryChipHandler(context, fragment, holder.binding)
        holder.binding.executePendingBindings()
    }

    inner class SubCategoryViewHolder(val binding: SubCategoryChipBinding) : RecyclerView.ViewHolder(binding.root)
}
