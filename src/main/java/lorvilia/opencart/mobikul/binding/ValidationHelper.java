/*
 * Offers static checks on typed text: whether it is present, whether it is blank, whether it holds
 * forbidden characters, and whether it has the form of an email address.
 */
package lorvilia.opencart.mobikul.binding;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks on what the customer or seller typed.
 */
public class ValidationHelper {
    /** Characters no name, address or code of the store may hold. */
    private static final Pattern INVALID = Pattern.compile("[<>{}\\[\\]\"%;\\\\]");

    /** True when there is a value to show, even an empty one: a form field shows while its model does. */
    public static boolean validate(String text) {
        return text != null;
    }

    /** True when the text holds something, such as a special price. */
    public static boolean hasValue(String text) {
        // Blank text counts as empty, so "  " gives false.
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return hasValue(text);
    }

    public static boolean containsInvalidChars(String text) {
        // find() searches anywhere in the text, so "ab;c" matches. text must not be null, because
        // Pattern.matcher throws for null.
        return INVALID.matcher(text).find();
    }

    public static boolean isValidEmail(String email) {
        // matches() requires the whole text to fit the platform's email pattern, not just part of
        // it.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
