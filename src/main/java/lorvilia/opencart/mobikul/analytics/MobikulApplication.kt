package lorvilia.opencart.mobikul.analytics

import android.app.Application

/**
 * The application object; screens hand it to their set-up steps.
 */
class MobikulApplication : Application()
