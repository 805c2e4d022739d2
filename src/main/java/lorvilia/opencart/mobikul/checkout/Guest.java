package lorvilia.opencart.mobikul.checkout;

/**
 * The guest section of the checkout page.
 */
public final class Guest {
}
