/*
 * Opens the store's information page 4 and checks that the title comes from the store's answer and
 * the page body is loaded into the WebView as HTML.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.StubStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InformationWebViewActivityTest {
    @Before
    fun setUp() {
        StubStore.server
    }

    @Test
    fun showsTheStoresInformationPage() {
        // The extra named "url" carries the information page id, not an address.
        val intent = Intent(RuntimeEnvironment.getApplication(), InformationWebViewActivity::class.java).putExtra("url", "4")
        val activity = Robolectric.buildActivity(InformationWebViewActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.title)!!
        StubStore.idleUntil { title.text.toString() == "About Us" }
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        // trim ignores whitespace around the body that the store or the page adds.
        assertEquals("We sell computers, phones and cameras.", page.data.trim())
        assertEquals("text/html", page.mimeType)
    }
}
