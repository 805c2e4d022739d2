package lorvilia.opencart.mobikul.address

/** A screen that holds the sign-up form and hands itself to the presenter when the form is sent. */
interface CreateAccountListener
