/*
 * Shows DiscountData rows and hides each row's discount layout while Discount.isSpecial() is true.
 * Tapping a row passes that row's item to the hosting Discount activity's editDiscount. The click
 * is ignored when the context is not a Discount activity.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.AddProduct.Activity.Discount
import lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData
import lorvilia.opencart.mobikul.databinding.AddProductDiscountSingleItemBinding

class DiscountAdapter(val mContext: Context, private val discounts: ArrayList<DiscountData>?, private val discountEnabled: Boolean) : RecyclerView.Adapter<DiscountAdapter.DiscountHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountHolder {
        val binding = AddProductDiscountSingleItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return DiscountHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscountHolder, position: Int) {
        // When discounts is null, model is null and the binding gets a null item.
        val model = discounts?.get(position)
        holder.binding.setItem(model)
        // isSpecial is read on every bind, so only rows bound after it changes show the new
        // visibility.
        if (Discount.isSpecial()) holder.binding.discountLayout.visibility = View.GONE else holder.binding.discountLayout.visibility = View.VISIBLE
        // The listener is set again on each bind, so a recycled row edits the item it now shows
        // rather than the one it held before.
        holder.binding.singleItem.setOnClickListener {
            if (mContext is Discount)
                mContext.editDiscount(model!!)
        }
        // Applies the bound item at once, so the row does not show stale text for a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return discounts?.size!!
    }

    class DiscountHolder(val binding: AddProductDiscountSingleItemBinding) : RecyclerView.ViewHolder(binding.root)
}
