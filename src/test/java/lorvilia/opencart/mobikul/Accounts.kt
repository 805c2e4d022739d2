/*
 * Test helpers that run under Robolectric. signIn drives the real login screen and waits through
 * StubStore until that screen finishes. row creates and binds a list row directly through the
 * adapter, so a row can be read even when the list was never laid out.
 */
package lorvilia.opencart.mobikul

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric

/** Signing in and reading list rows, as the account screens' tests need them. */
object Accounts {
    /** Signs in through the login screen, as the customer would. */
    fun signIn(email: String, password: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Flushes pending data bindings, so the bound views are in place before their text is set.
        login.binding.executePendingBindings()
        login.binding.username.setText(email)
        login.binding.password.setText(password)
        login.binding.loginButton.performClick()
        // signIn returns only once the login screen is finishing, which the callers take to mean
        // that sign-in is complete.
        StubStore.idleUntil { login.isFinishing }
    }

    /** The row the list shows at [position]. */
    fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Throws when the row has no TextView with that id.
     */
    fun text(row: View, id: Int): String = row.findViewById<TextView>(id)!!.text.toString()
}
