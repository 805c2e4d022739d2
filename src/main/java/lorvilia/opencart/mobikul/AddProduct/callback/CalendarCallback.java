package lorvilia.opencart.mobikul.AddProduct.callback;

public interface CalendarCallback {
    /**
     * Receives the picked date or time as a string; this interface fixes no format.
     */
    void onPicked(String value);
}
