package lorvilia.opencart.mobikul.AddProduct.callback;

public interface CalendarCallback {
    /**
     * Receives the picked date as a string; this interface fixes no date format.
     */
    void getCalenderData(String date);
}
