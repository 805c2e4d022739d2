/*
 * Pairs a numeric id with a home response that may be null.
 */
package lorvilia.opencart.mobikul.home

import lorvilia.opencart.mobikul.search.home.HomeResponse

data class HomeDataTable(val id: Long, val homeDataModel: HomeResponse?)
