/*
 * Holds a single mutable category name and has no other behaviour.
 */
package lorvilia.opencart.mobikul

class Category(var categoryName: String)
