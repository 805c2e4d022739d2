package lorvilia.opencart.mobikul

/** The customer's cart. */
class Cart : BaseActivity()
