/*
 * Forwards Retrofit answers to an optional callback, and logs each failure first as a warning
 * tagged with the context's class name and carrying the request URL.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a screen's callback: each answer is handed on to it, and a failed call is logged with the
 * screen it came from before it is handed on.
 */
class RetrofitCustomCallback<T>(private val callback: Callback<T>?, private val context: Context) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // With a null callback the answer is dropped, so only a failure leaves a trace, through
        // the log.
        callback?.onResponse(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.w(context.javaClass.simpleName, "Request failed: " + call.request().url(), t)
        callback?.onFailure(call, t)
    }
}
