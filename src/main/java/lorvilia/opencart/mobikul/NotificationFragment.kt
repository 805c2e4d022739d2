/*
 * Reads the stored set of unread notifications from private shared preferences when the view is
 * built, sorts it, and lists each entry as one plain text row. The message view shows only when
 * that set is empty. The list is read once, so later changes appear only when the view is built
 * again.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.arrow_tech.android.R

/**
 * The notifications tab: the notifications the app keeps as unread, or a note that there are none.
 */
class NotificationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_notifications, container, false)
        // A missing set reads as empty, which leaves the list blank and shows the message.
        val unread = activity!!.getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_PRIVATE)
            .getStringSet("unreadNotifications", HashSet())!!.sorted()
        view.findViewById<ListView>(R.id.notificationLayout)!!.adapter =
            ArrayAdapter(activity!!, android.R.layout.simple_list_item_1, unread)
        view.findViewById<TextView>(R.id.notificationMessage)!!.visibility = if (unread.isEmpty()) View.VISIBLE else View.GONE
        return view
    }
}
