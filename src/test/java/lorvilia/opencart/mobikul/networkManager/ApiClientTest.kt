/*
 * Calls ApiClient against the stub store server and checks what reaches the callback.
 * StubStore.answer runs each call with the callback it is given and hands back the Retrofit
 * response, whose body the tests read. The home data is checked first for a guest, then again
 * after a social sign-in whose token is stored where the client reads it. A sign-in with no e-mail
 * address shows that an error answer still arrives as a body.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.search.home.HomeResponse
import lorvilia.opencart.mobikul.search.login.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        // The value is dropped; the line only evaluates StubStore.server before any call is made.
        StubStore.server
        context = RuntimeEnvironment.getApplication()
    }

    private fun home(): HomeResponse = StubStore.answer<HomeResponse> {
        ApiClient.fetchHomeData(context, "", RetrofitCustomCallback(it, context), 1080, "")
    }.body()!!

    @Test
    fun homeDataComesFromTheStoreData() {
        val home = home()
        assertEquals(0, home.error)
        assertEquals(listOf("Winter sale", "New phones"), home.bannerList.map { it.title })
        assertEquals(listOf("Desktops", "Phones & PDAs", "Cameras"), home.categoryList.map { it.name })
        assertEquals(true, home.categoryList[0].hasChildren)
        val featured = home.carouselList[0].products
        assertEquals(listOf("iPhone", "MacBook", "Canon EOS 5D"), featured.map { it.name })
        assertEquals("$450.00", featured[1].special)
        assertEquals("USD", home.currencyList.selected)
        assertEquals(0, home.cartCount)
        assertEquals(0, home.loginState)
    }

    @Test
    fun socialLoginGivesATokenThatTheHomeDataAnswersFor() {
        val login = StubStore.answer<LoginResponse> {
            ApiClient.socialLogin(context, "Ann", "Buyer", "ann@example.com", "google.com", RetrofitCustomCallback(it, context))
        }.body()!!
        assertEquals(0, login.error)
        assertEquals("2", login.cartCount)
        assertTrue(login.token.isNotEmpty())

        // commit writes synchronously, so the token is in the preferences before the next home()
        // call reads it.
        context.getSharedPreferences(AppConstants.prefsName(), 0).edit()
            .putString(AppConstants.tokenKey(), login.token).commit()
        val home = home()
        // The same cart count comes back as the string "2" from the sign-in but as a number here.
        assertEquals(1, home.loginState)
        assertEquals(2, home.cartCount)
        assertEquals(true, home.carouselList[0].products.first { it.name == "MacBook" }.wishlistStatus)
    }

    @Test
    fun anErrorAnswerReachesTheCallbackAsSuch() {
        val login = StubStore.answer<LoginResponse> {
            ApiClient.socialLogin(context, "No", "Mail", "", "facebook.com", RetrofitCustomCallback(it, context))
        }.body()!!
        assertEquals(1, login.error)
        assertEquals("A valid e-mail address is required", login.message)
    }
}
