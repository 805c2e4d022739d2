package lorvilia.opencart.mobikul.activity

import lorvilia.opencart.mobikul.BaseActivity

/** The store's product search. */
class SearchDialogActivity : BaseActivity()
