/*
 * TEMPORARY stand-ins, not part of the app: the Links, Attribute, Option, Discount and Images tab
 * screens are still in build/pending-sources.txt, but the add-product hub (ActivityNavigator) and the
 * Data tab (ProductHandler) name their classes. Delete each class here as its real file
 * (src/main/java/.../AddProduct/Activity/<Name>.kt) leaves the pending list.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import lorvilia.opencart.mobikul.BaseActivity

class Links : BaseActivity()

class Attribute : BaseActivity()

class Option : BaseActivity()
