/*
 * Types queries into the search screen and checks its two outcomes: the no-results message and a
 * result list whose row opens the product page. The local search helper sets the text, sends the
 * search editor action, waits for the progress bar to hide, and lets the list lay out before it is
 * read.
 */
package lorvilia.opencart.mobikul.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.Shopper.settle
import lorvilia.opencart.mobikul.Shopper.tap
import lorvilia.opencart.mobikul.Shopper.texts
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.ViewProductSimple
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchDialogActivityTest {

    @Before
    fun setUp() {
        StubStore.server
    }

    @Test
    fun searchFindsProductsByNameAndOpensOne() {
        val activity = Robolectric.buildActivity(SearchDialogActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.search_input)
        val progress = activity.findViewById<View>(R.id.progress_bar)
        fun search(text: String) {
            input.setText(text)
            // The search editor action is what sends the query. Setting the text alone does not.
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            StubStore.idleUntil { progress.visibility == View.GONE }
            settle()
        }
        // "tablet" matches no seeded product, so the screen shows the no-results message.
        search("tablet")
        assertEquals(activity.getString(R.string.no_search_results), activity.findViewById<TextView>(R.id.error_tv).text.toString())

        search("mac")
        val results = activity.findViewById<RecyclerView>(R.id.search_results)
        // "mac" matches only MacBook, so the list holds a single row.
        assertEquals(listOf("MacBook"), texts(results))
        // tap climbs from the name to the row view that holds the click listener.
        tap(results, "MacBook")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewProductSimple::class.java.name, started.component!!.className)
        assertEquals("43", started.getStringExtra("idOfProduct"))
        assertEquals("MacBook", started.getStringExtra("nameOfProduct"))
    }
}
