/*
 * Temporary stand-in for the add-product hub, lorvilia.opencart.mobikul.AddProduct.Activity.AddProduct,
 * whose own file (src/main/java/.../AddProduct/Activity/AddProduct.kt) stays out of the compile until
 * its tabs compile. It only lets the screens that start the hub (ImagesHandler) compile; it is deleted
 * when AddProduct.kt leaves build/pending-sources.txt.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import lorvilia.opencart.mobikul.BaseActivity

class AddProduct : BaseActivity()
