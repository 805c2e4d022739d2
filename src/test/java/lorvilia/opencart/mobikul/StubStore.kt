package lorvilia.opencart.mobikul

import android.os.Looper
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
    val server: StoreServer by lazy {
        StoreServer.start(0, Paths.get(StoreServer.SEED)).also { System.setProperty("store.serverUrl", it.url()) }
    }

    /** Runs the main looper, its clock going on, until [done] holds, as the app's main thread would while a request runs. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("No answer from the stub store")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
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
                throw AssertionError("Request failed", t)
            }
        })
        idleUntil { answer != null }
        return answer!!
    }
}
