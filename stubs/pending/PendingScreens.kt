// Temporary, not a stand-in of anything outside: the account and seller screens' classes, empty, until
// the changes that make their real files compile land. Removed then.
package lorvilia.opencart.mobikul

class MyWishlistActivity : BaseActivity()

class AddrBookActivity : BaseActivity()
