/*
 * Opens the product-editing screens from the given context. Every method except startEmpty builds
 * an explicit Intent for one activity and starts it, and only startDiscountActivityWithSpecial
 * adds an extra.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.content.Context
import android.content.Intent

import lorvilia.opencart.mobikul.AddProduct.Activity.Attribute
import lorvilia.opencart.mobikul.AddProduct.Activity.Data
import lorvilia.opencart.mobikul.AddProduct.Activity.Discount
import lorvilia.opencart.mobikul.AddProduct.Activity.General
import lorvilia.opencart.mobikul.AddProduct.Activity.Images
import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.Activity.Option

class ActivityNavigator(private val mContext: Context){

    fun startGeneralActivity(){
        mContext.startActivity(Intent(mContext, General::class.java))
    }

    fun startDataActivity() {
        mContext.startActivity(Intent(mContext, Data::class.java))

    }

    fun startLinksActivity() {
        mContext.startActivity(Intent(mContext, Links::class.java))
    }

    fun startAttributeActivity() {
        mContext.startActivity(Intent(mContext, Attribute::class.java))

    }

    fun startOptionActivity() {
        mContext.startActivity(Intent(mContext, Option::class.java))
    }

    fun startDiscountActivity() {
        mContext.startActivity(Intent(mContext, Discount::class.java))

    }

    fun startDiscountActivityWithSpecial() {
        val intent = Intent(mContext, Discount::class.java)
        // This extra is the only difference from startDiscountActivity, so both methods open the
        // same Discount screen.
        intent.putExtra("Special", "special")
        mContext.startActivity(intent)
    }

    fun startImagesActivity() {
        mContext.startActivity(Intent(mContext, Images::class.java))
    }

    /**
     * Does nothing, so calling it leaves the current screen in place.
     */
    fun startEmpty() {
    }
}
