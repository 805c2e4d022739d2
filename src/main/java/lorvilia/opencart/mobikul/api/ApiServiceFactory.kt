/*
 * Creates an ApiInteface implementation from RetrofitProvider's Retrofit for a Context, and yields
 * null whenever that Retrofit is null.
 */
package lorvilia.opencart.mobikul.api

import android.content.Context

import lorvilia.opencart.mobikul.networkManager.ApiInteface
import lorvilia.opencart.mobikul.networkManager.RetrofitProvider

class ApiServiceFactory {
    fun createApi(mContext: Context): ApiInteface? {
        return RetrofitProvider.retrofit(mContext)?.create(ApiInteface::class.java)
    }
}
