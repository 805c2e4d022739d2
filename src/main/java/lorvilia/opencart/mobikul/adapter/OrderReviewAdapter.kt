/*
 * Lists OrderReview entries as cards from single_card_order_review, showing order id, name,
 * status, date added and return id. inflateHolder and bindHolder back the RecyclerView callbacks.
 * The View button on each card posts an event built from the return id through the shared event
 * bus. It then opens ReturnInfo with that same return id as an intent extra.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.eventbus.events.ReturnKeyBuilder
import lorvilia.opencart.mobikul.eventbus.provider.EventBusProvider
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.OrderReviews.OrderReview

class OrderReviewAdapter(private val orders: ArrayList<OrderReview>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateHolder(parent, viewType)
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.single_card_order_review, parent, false))
    }

    fun bindHolder(holder: OrderViewHolder, position: Int) {
        val order = orders.get(position)
        holder.orderIdView.text = order.orderId
        holder.nameView.text = order.name
        holder.statusView.text = order.status
        holder.dateAddedView.text = order.dateAdded
        holder.returnIdView.text = order.returnId
        // The listener captures this row's order. Because a new listener is set on every bind, a
        // recycled holder always acts on the order it currently shows.
        holder.viewButton.setOnClickListener(View.OnClickListener {
            // The event is posted before the activity starts. getInstance() is forced non-null
            // with !!, so a null instance throws here.
            EventBusProvider.getInstance()!!.post(ReturnKeyBuilder(order.returnId).build())
            var intent = Intent(context, ReturnInfo::class.java)
            // The extra is stored under AppConstants.returnIdKey(), and whoever reads it must use
            // the same key.
            intent.putExtra(AppConstants.returnIdKey(), order.returnId)
            context.startActivity(intent)
        })
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Every holder comes from inflateHolder, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as OrderViewHolder, position)
    }

    /**
     * The six views are looked up once per holder, so binding does not repeat findViewById.
     */
    class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderIdView = view.findViewById<TextView>(R.id.order_id)
        val nameView = view.findViewById<TextView>(R.id.name)
        val statusView = view.findViewById<TextView>(R.id.status)
        val dateAddedView = view.findViewById<TextView>(R.id.date_added)
        val viewButton = view.findViewById<Button>(R.id.view)
        val returnIdView = view.findViewById<TextView>(R.id.return_id)
    }
}
