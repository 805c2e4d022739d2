/*
 * Robolectric tests of the address book: a guest is sent to sign in, and a signed-in account adds
 * or changes an address through NewAddressForm and then sees it listed. The form is built as its
 * own activity from the intent the book started. saveForm passes the form's OK result back to the
 * book by hand, and that result is what makes the book reload. The stub store is read directly
 * through ApiClient where the list alone would not show what was saved.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.data.address.AddressListResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.response.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddrBookActivityTest {
    @Before
    fun setUp() {
        // Touches the stub store's server before any request is made.
        StubStore.server
    }

    private fun openBook(): AddrBookActivity {
        val book = Robolectric.buildActivity(AddrBookActivity::class.java).setup().get()
        // The data container shows once the list has loaded.
        StubStore.idleUntil { book.findViewById<View>(R.id.addrbookdataContainer)!!.visibility == View.VISIBLE }
        return book
    }

    private fun list(book: Activity) = book.findViewById<RecyclerView>(R.id.address_layout)!!

    private fun field(form: Activity, id: Int) = form.findViewById<EditText>(id)!!

    /** Saves the form the book opened and hands its result back to the book. */
    private fun saveForm(book: AddrBookActivity, form: NewAddressForm) {
        form.findViewById<View>(R.id.address_save)!!.performClick()
        // Waits for the form to finish itself after saving, then checks it reported OK.
        StubStore.idleUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The result reaches the book with the intent it started, because the two activities are
        // built separately.
        shadowOf(book).receiveResult(shadowOf(book).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
    }

    @Test
    fun guestIsSentToSignIn() {
        val book = Robolectric.buildActivity(AddrBookActivity::class.java).setup().get()
        // With no sign-in, the book starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAddressAddedThroughTheFormIsListedOnReturn() {
        Accounts.signIn("ann@example.com", "annpass")
        val book = openBook()
        // A missing adapter counts as no rows.
        val before = list(book).adapter?.itemCount ?: 0
        book.findViewById<View>(R.id.addNewAddress)!!.performClick()
        val request = shadowOf(book).peekNextStartedActivityForResult()
        val form = Robolectric.buildActivity(NewAddressForm::class.java, request.intent).setup().get()
        // Waits until the zone spinner has an adapter before filling the fields.
        StubStore.idleUntil { form.findViewById<Spinner>(R.id.address_zone)!!.adapter != null }
        field(form, R.id.address_first_name).setText("Ann")
        field(form, R.id.address_last_name).setText("Buyer")
        field(form, R.id.address_address_1).setText("12 Elm Street")
        field(form, R.id.address_city).setText("Springfield")
        field(form, R.id.address_postcode).setText("12345")
        saveForm(book, form)

        StubStore.idleUntil { list(book).adapter?.itemCount == before + 1 }
        // Zone and country stay as the form set them, and the listed text joins the name, street,
        // city with postcode, zone and country.
        assertEquals("Ann Buyer, 12 Elm Street, Springfield 12345, California, United States",
            Accounts.text(Accounts.row(list(book), before), R.id.address_value))
    }

    @Test
    fun anAddressChangedThroughTheFormIsSavedAndListedOnReturn() {
        Accounts.signIn("sam@example.com", "sampass")
        val context = RuntimeEnvironment.getApplication()
        // Saves an address for the account through the API first, so the book opens with one to
        // edit; an error of 0 means the store accepted it.
        val saved = StubStore.answer<BaseResponse> {
            ApiClient.saveAddress(context, "", "Sam", "Seller", "", "4 Mill Lane", "", "Leeds", "LS1 1AA", "2", "21", it)
        }.body()!!
        assertEquals(0, saved.error)
        val book = openBook()
        // The last row is the address just saved, and it is marked as the default.
        val row = Accounts.row(list(book), list(book).adapter!!.itemCount - 1)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.address_default)!!.visibility)
        row.findViewById<View>(R.id.address_edit)!!.performClick()
        val form = Robolectric.buildActivity(NewAddressForm::class.java,
            shadowOf(book).peekNextStartedActivityForResult().intent).setup().get()
        // The form fills in the saved address, and Leeds showing means it has.
        StubStore.idleUntil { field(form, R.id.address_city).text.toString() == "Leeds" }
        // The saved zone is selected by its name.
        assertEquals("West Yorkshire", form.findViewById<Spinner>(R.id.address_zone)!!.selectedItem)
        field(form, R.id.address_address_1).setText("9 Canal Street")
        saveForm(book, form)

        // Reads the book from the store: there is one address, with the new street, so the change
        // replaced the address instead of adding one.
        val book2 = StubStore.answer<AddressListResponse> { ApiClient.getAddressBook(context, it) }.body()!!
        assertEquals(listOf("Sam Seller, 9 Canal Street, Leeds LS1 1AA, West Yorkshire, United Kingdom"),
            book2.addressData.map { it.value })
        // Waits until the list on screen shows the change as well.
        StubStore.idleUntil { Accounts.text(Accounts.row(list(book), 0), R.id.address_value).contains("9 Canal Street") }
    }
}
