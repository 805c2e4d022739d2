/*
 * Gives the product list three actions on a Product: a delete that asks for confirmation first,
 * opening the product's detail view, and opening it for editing. Deleting shows a yes/no dialog.
 * Yes shows the loading dialog and calls ApiClient.deleteProduct, and the response handler
 * relaunches the ProductList activity so the list reloads. The view and edit actions only start
 * activities, passing the product id as an extra.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog

import com.arrow_tech.android.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddProduct.Activity.AddProduct
import lorvilia.opencart.mobikul.AddProduct.ProductList.ProductList
import lorvilia.opencart.mobikul.AddProduct.model.product.Product
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.binding.LoadingDialog.LoadingDialogs
import lorvilia.opencart.mobikul.binding.LoginHandler
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.response.BaseResponse

class ProductActions(val context: Context) {
    /**
     * Rebuilt on every showDeleteDialog call, which is the only place that assigns it.
     */
    private lateinit var builder: AlertDialog.Builder

    private var dialog: AlertDialog? = null

    /**
     * Shared, stateless listener for the No button that just closes the dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    fun showDeleteDialog(data: Product) {

        val callback = object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>?, t: Throwable?) {
                LoadingDialogs.hide()

            }

            override fun onResponse(call: Call<BaseResponse>?, response: Response<BaseResponse>?) {
                LoadingDialogs.hide()
                val error = response?.body()?.error
                // Any response whose body carries an error field, zero or not, shows the server
                // message and restarts the list. A missing body or error field leaves the screen
                // as it is.
                if (error != null) {
                    LoginHandler.get().showMessage(context, response.body()!!.message!!)
                    (context as ProductList).run {
                        finish()
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }

            }
        }
        builder = AlertDialog.Builder(context, R.style.AlertDialogTheme).setMessage(context.getString(R.string.delete_product))
                .setPositiveButton(context.resources.getString(R.string.yes), object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        when (i) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                LoadingDialogs.dialog.show(context)
                                ApiClient.deleteProduct(context, data.productId.toString(), RetrofitCustomCallback(callback, context))
                            }
                        }
                    }
                })
                .setNegativeButton(context.resources.getString(R.string.no), DismissListener)
                .setCancelable(false)

        dialog = builder.create()
        dialog?.show()
    }

    fun openProductView(data: Product) {
        val intent = Intent(context, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", data.productId.toString())
        intent.putExtra("nameOfProduct", data.name)
        context.startActivity(intent)
    }

    fun openProductEdit(data: Product) {
        // The id is stored through UriHelper before AddProduct starts and is also passed as the
        // "productid" extra. The view action uses the key "idOfProduct" instead.
        UriHelper.setProductId(context, data.productId.toString())
        val intent = Intent(this.context, AddProduct::class.java)
        intent.putExtra("productid", data.productId.toString())
        context.startActivity(intent)
    }
}
