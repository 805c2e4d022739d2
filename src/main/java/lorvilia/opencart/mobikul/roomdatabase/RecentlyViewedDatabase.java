/*
 * Keeps recently viewed products in a one-table SQLite database behind a single helper that is
 * built on first use. addItem writes a row stamped with the current time and replaces any earlier
 * row for the same product id. getItems reads every row back, sorted by that time. Both static
 * methods go through get, so callers never hold the helper themselves.
 */
package lorvilia.opencart.mobikul.roomdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The products the customer has looked at, newest first, kept on the device.
 */
public class RecentlyViewedDatabase extends SQLiteOpenHelper {
    private static final String NAME = "recently_viewed.db";
    private static RecentlyViewedDatabase instance;

    private RecentlyViewedDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    /**
     * Keeps the application context, so the helper does not hold on to the screen that first
     * asked; synchronized so that only one helper is built.
     */
    private static synchronized RecentlyViewedDatabase get(Context context) {
        if (instance == null) {
            instance = new RecentlyViewedDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE recent (product_id TEXT PRIMARY KEY, name TEXT, price TEXT, image TEXT,"
                + " special_price TEXT, rating INTEGER, has_option INTEGER, wishlist INTEGER, viewed INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static List<RecentlyViewedItem> getItems(Context context) {
        List<RecentlyViewedItem> items = new ArrayList<>();
        // A null column list returns the columns in the order onCreate declares them, and the
        // indexes below rely on it: 0 is product_id and 7 is wishlist, for example.
        try (Cursor c = get(context).getReadableDatabase().query("recent", null, null, null, null, null, "viewed DESC")) {
            while (c.moveToNext()) {
                // A null wishlist comes back as a null Boolean, not false; has_option counts as
                // true only when it is 1.
                items.add(new RecentlyViewedItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getInt(5), c.getInt(6) == 1, c.isNull(7) ? null : c.getInt(7) == 1));
            }
        }
        return items;
    }

    /** Records that the customer looked at a product now. */
    public static void addItem(Context context, RecentlyViewedItem item) {
        ContentValues values = new ContentValues();
        values.put("product_id", item.getProductId());
        values.put("name", item.getName());
        values.put("price", item.getPrice());
        values.put("image", item.getImage());
        values.put("special_price", item.getSpecialPrice());
        values.put("rating", item.getRating());
        values.put("has_option", item.hasOption() ? 1 : 0);
        // Stores null, 1 or 0, so getItems can tell an unknown wishlist status apart from false.
        values.put("wishlist", item.getWishlistStatus() == null ? null : item.getWishlistStatus() ? 1 : 0);
        // The time of this call is the sort key. product_id is the primary key and a conflict
        // replaces the row, so viewing a product again moves it to the top of getItems.
        values.put("viewed", System.currentTimeMillis());
        get(context).getWritableDatabase().insertWithOnConflict("recent", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
