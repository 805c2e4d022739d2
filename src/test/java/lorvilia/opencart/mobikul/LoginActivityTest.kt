/*
 * Signs in through the login screen against the stub store and checks what the customerData
 * preferences keep. signIn only fills the fields and clicks. Each test then waits on its own
 * outcome: the activity finishing on success, or an error AlertDialog on refusal.
 */
package lorvilia.opencart.mobikul

import android.support.v7.app.AlertDialog
import android.widget.TextView
import lorvilia.opencart.mobikul.binding.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("customerData", 0)

    @Before
    fun setUp() {
        StubStore.server
    }

    private fun signIn(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Runs pending binding expressions now, so they don't run later and overwrite the text set
        // below.
        activity.binding.executePendingBindings()
        activity.binding.username.setText(email)
        activity.binding.password.setText(password)
        activity.binding.loginButton.performClick()
        return activity
    }

    @Test
    fun signingInKeepsTheCustomerAndTheirToken() {
        val activity = signIn("ann@example.com", "annpass")
        StubStore.idleUntil { activity.isFinishing }
        assertTrue(prefs.getBoolean("isLoggedIn", false))
        assertTrue(prefs.getString("token", "")!!.isNotEmpty())
        // The saved cart count comes from the store's answer for this customer.
        assertEquals("2", prefs.getString("cartItems", ""))
    }

    @Test
    fun aWrongPasswordShowsTheStoresAnswerAndSignsNobodyIn() {
        val activity = signIn("ann@example.com", "wrong")
        // Waits until the dialog LoadingDialog reports is an AlertDialog, which carries the
        // store's message.
        StubStore.idleUntil { LoadingDialog.current() is AlertDialog }
        assertEquals("The e-mail address or password is wrong.",
            LoadingDialog.current()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // On refusal the screen stays open and no sign-in is stored.
        assertFalse(activity.isFinishing)
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun theRegisterLinkOpensTheSignUpScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.register.performClick()
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
