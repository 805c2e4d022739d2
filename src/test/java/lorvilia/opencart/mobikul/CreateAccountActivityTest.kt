/*
 * Fills in and submits the sign-up form against the stub store, then checks the outcome from the
 * store's side. It does this by signing in, reading the address book, or finding the customer's
 * row in StoreTables. Every test goes through openForm, which waits for the zone spinner to fill
 * before typing. A successful sign-up is awaited through the isLoggedIn flag; refused forms are
 * checked through field errors or a toast, with the flag left false.
 */
package lorvilia.opencart.mobikul

import android.widget.EditText
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.data.address.AddressListResponse
import lorvilia.opencart.mobikul.databinding.CreateAccountFormBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.search.login.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import storeserver.StoreTables

@RunWith(RobolectricTestRunner::class)
class CreateAccountActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the preferences again instead of holding one instance.
     */
    private val prefs get() = context.getSharedPreferences("customerData", 0)

    @Before
    fun setUp() {
        StubStore.server
    }

    private fun openForm(email: String, password: String, confirm: String): CreateAccountActivity {
        val activity = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        val form = activity.binding
        // Zones come from the store; a form submitted before the spinner has entries would not
        // carry the zone that the address check expects.
        StubStore.idleUntil { (form.zoneSpinner.adapter?.count ?: 0) > 0 }
        val values = mapOf<EditText, String>(form.firstNameField to "Lee", form.lastNameField to "Newman", form.emailField to email,
            form.telephoneField to "5550123", form.address1Field to "3 Oak Road", form.cityField to "Springfield",
            form.postcodeField to "12345", form.passwordField to password, form.confirmPasswordField to confirm)
        values.forEach { (field, value) -> field.setText(value) }
        form.privacyCheckbox.isChecked = true
        return activity
    }

    @Test
    fun signUpRegistersTheCustomerAndSignsThemIn() {
        val form: CreateAccountFormBinding = openForm("lee@example.com", "leepass", "leepass").binding
        form.registerButton.performClick()
        StubStore.idleUntil { prefs.getBoolean("isLoggedIn", false) }

        // Both checks ask the store directly. The saved address joins the typed fields with the
        // chosen zone and country, and a login error of 0 shows the new password works.
        val book = StubStore.answer<AddressListResponse> { ApiClient.getAddressBook(context, it) }.body()!!
        assertEquals(listOf("Lee Newman, 3 Oak Road, Springfield 12345, California, United States"), book.addressData.map { it.value })
        val login = StubStore.answer<LoginResponse> { ApiClient.login(context, "lee@example.com", "leepass", it) }.body()!!
        assertEquals(0, login.error)
    }

    @Test
    fun aBadEmailOrMismatchedPasswordsStopTheSignUp() {
        // The assertions follow the click directly, so these errors are expected to be set without
        // waiting for any answer.
        val badEmail = openForm("lee.example.com", "leepass", "leepass").binding
        badEmail.registerButton.performClick()
        assertEquals(context.getString(R.string.enter_valid_email), badEmail.emailField.error.toString())

        val mismatch = openForm("lea@example.com", "leapass", "leapast").binding
        mismatch.registerButton.performClick()
        assertEquals(context.getString(R.string.password_shud_match), mismatch.confirmPasswordLayout.error.toString())

        // A login error of 1 for the second address shows that the mismatched form created no
        // account.
        val login = StubStore.answer<LoginResponse> { ApiClient.login(context, "lea@example.com", "leapass", it) }.body()!!
        assertEquals(1, login.error)
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun anEmailTheStoreAlreadyHasIsRefusedAndLeavesTheCustomerSignedOut() {
        openForm("ann@example.com", "annpass", "annpass").binding.registerButton.performClick()
        // Waits for any toast to appear, then checks that it carries the store's refusal.
        StubStore.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The e-mail address is already registered.", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun aResubmittedFormSendsTheGenderNowChosenAndAPasswordWithAPercentSign() {
        // The first submit fails on the confirmation, so the test can show that the second submit
        // sends the gender chosen afterwards.
        val form = openForm("kim@example.com", "kim%pass", "kim%past").binding
        form.genderGroup.check(R.id.gender_male)
        form.registerButton.performClick()
        assertEquals(context.getString(R.string.password_shud_match), form.confirmPasswordLayout.error.toString())

        form.genderGroup.check(R.id.gender_female)
        form.confirmPasswordField.setText("kim%pass")
        form.registerButton.performClick()
        StubStore.idleUntil { prefs.getBoolean("isLoggedIn", false) }
        val kim = StoreTables.find("customers", "email", "kim@example.com")!!
        // The female choice is expected to be stored as "0", and the password must arrive with its
        // percent sign unchanged.
        assertEquals("0", kim.get("gender").asString)
        assertEquals("kim%pass", kim.get("password").asString)
    }
}
