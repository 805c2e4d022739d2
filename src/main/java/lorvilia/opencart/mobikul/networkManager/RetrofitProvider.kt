/*
 * Builds one Retrofit on the first call and returns that same instance to every later caller. Its
 * OkHttp client adds a Basic Authorization header to each request, and its callbacks run on the
 * main thread.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import lorvilia.opencart.mobikul.config.AppConfig
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit the app talks to the store with: the store's base URL, the API user's
 * credentials on every request, and answers handed to the main thread.
 */
object RetrofitProvider {
    private var retrofit: Retrofit? = null

    /**
     * Synchronized so that two threads racing on the first call build only one instance.
     */
    @JvmStatic
    @Synchronized
    fun retrofit(context: Context): Retrofit? {
        // AppConfig.baseUrl is read only here, on the first call, while the interceptor reads the
        // user name and password again on every request.
        if (retrofit == null) {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder()
                        .header("Authorization", Credentials.basic(AppConfig.userName, AppConfig.password))
                        .build())
                }
                .build()
            // Each callback is posted to a main-looper Handler, so callbacks may touch views
            // directly.
            retrofit = Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .client(client)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }
}
