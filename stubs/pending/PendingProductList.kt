// Temporary, as PendingScreens.kt: removed when the seller screens' real files compile.
package lorvilia.opencart.mobikul.AddProduct.ProductList

class ProductList : lorvilia.opencart.mobikul.BaseActivity()
