/*
 * Computes request settings once, on first access: a route-based base URL and credentials copied
 * from AppConstants.
 */
package lorvilia.opencart.mobikul.config

import lorvilia.opencart.mobikul.helper.AppConstants

object AppConfig {
    val version = "1"
    val namespace = "urn:opencart"
    val baseUrl = AppConstants.getServerUrl().substring(0, AppConstants.getServerUrl().length - 1) + "?route=api/wkrestapi/"
    val userName = AppConstants.getUserName()
    val password = AppConstants.getPassword()
}
