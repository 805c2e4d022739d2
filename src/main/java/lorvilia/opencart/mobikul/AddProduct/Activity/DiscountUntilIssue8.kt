package lorvilia.opencart.mobikul.AddProduct.Activity

import lorvilia.opencart.mobikul.BaseActivity

/**
 * Stands in this branch for the Discount screen of issue 8 (Discount.kt does not compile here yet), so
 * that the Option tab can start it. Delete this file once Discount.kt compiles.
 */
class Discount : BaseActivity()
