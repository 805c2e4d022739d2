/*
 * Binds each AddressItem to a row of item_address: its text, a default label and an edit button.
 * Rows are recycled, so every bind sets both the label's visibility and the button's tag,
 * overwriting whatever address the row showed last.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.model.AddressItem

/**
 * The rows of the address book. Each row's edit button carries its address id as its tag and calls
 * the screen's changeAddress (the layout's onClick).
 */
class AddrBookAdapter(private val context: Context, private val addresses: ArrayList<AddressItem>) :
    RecyclerView.Adapter<AddrBookAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = addresses[position]
        holder.value.text = address.value
        holder.defaultLabel.visibility = if (address.isDefault) View.VISIBLE else View.GONE
        // The tag is how the edit button's click learns which address to change.
        holder.edit.tag = address.addressId
    }

    override fun getItemCount() = addresses.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A layout without these ids fails here with a NullPointerException when the row is
         * created.
         */
        val value: TextView = view.findViewById(R.id.address_value)!!
        val defaultLabel: TextView = view.findViewById(R.id.address_default)!!
        val edit: View = view.findViewById(R.id.address_edit)!!
    }
}
