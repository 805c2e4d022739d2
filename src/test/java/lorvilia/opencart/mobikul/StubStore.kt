/*
 * Runs the stub store in the test's own process and turns the app's asynchronous requests into
 * blocking steps. The server starts lazily, once for the whole JVM, and its URL goes into a system
 * property that the app reads. answer starts a request and pumps the main looper with idleUntil
 * until the callback has a response. signIn builds on answer and stores the returned token in the
 * app's preferences, as a real sign-in would.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.os.Looper
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.search.login.LoginResponse
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storeserver.StoreServer
import java.nio.file.Paths
import java.time.Duration

/** The stub store server, started once in-process on a free port, with the app pointed at it. */
object StubStore {
    /**
     * Port 0 lets the system pick a free port. Because the property is set inside the lazy block,
     * every test class shares one server and one URL.
     */
    val server: StoreServer by lazy {
        StoreServer.start(0, Paths.get(StoreServer.SEED)).also { System.setProperty("store.serverUrl", it.url()) }
    }

    /** Signs [email] in as the app does after a social sign-in (a new customer for a new address); gives the token. */
    fun signIn(context: Context, email: String, firstName: String = "Test", lastName: String = "Customer"): String {
        // Reading the property makes sure the server is running before ApiClient sends the
        // request.
        server
        val login = answer<LoginResponse> { ApiClient.socialLogin(context, firstName, lastName, email, "google.com", it) }.body()!!
        // commit writes synchronously, so the token is stored before signIn returns.
        context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).edit()
            .putString(AppConstants.tokenKey(), login.token).commit()
        return login.token
    }

    /** Runs the main looper, its clock going on, until [done] holds, as the app's main thread would while a request runs. */
    fun idleUntil(done: () -> Boolean) {
        // The limit is 10 seconds of real time, because the server answers on its own threads, not
        // on the faked looper clock.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("No answer from the stub store")
            // Each pass moves the looper clock 50 ms and then sleeps 5 ms of real time, so the
            // server threads can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // A final idle runs any work the last answer posted, so views are up to date when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Makes a call through [request] and waits for the answer that reaches its callback. */
    fun <T> answer(request: (Callback<T>) -> Unit): Response<T> {
        var answer: Response<T>? = null
        request(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                answer = response
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // The callback runs on the main looper inside idleUntil, so this error reaches the
                // test through the looper idling.
                throw AssertionError("Request failed", t)
            }
        })
        idleUntil { answer != null }
        return answer!!
    }
}
