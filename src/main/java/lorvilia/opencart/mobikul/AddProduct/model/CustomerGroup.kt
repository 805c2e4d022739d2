/*
 * Plain data holder for a customer group; all six fields are nullable strings defaulting to null.
 */
package lorvilia.opencart.mobikul.AddProduct.model

data class CustomerGroup(
        var customerGroupId: String? = null,
        var approval: String? = null,
        var sortOrder: String? = null,
        var languageId: String? = null,
        var name: String? = null,
        var description: String? = null)
