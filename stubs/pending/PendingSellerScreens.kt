// Temporary, as PendingScreens.kt: removed when the seller screens' real files compile.
package lorvilia.opencart.mobikul.AddProduct.Activity

class AddProduct : lorvilia.opencart.mobikul.BaseActivity()
