/*
 * Gson model of one home carousel: a type and a title plus the products array, with each element
 * read as a home Product. A missing array leaves products null, not empty.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A titled row of products on the home screen, such as the featured or the latest ones.
 */
public class CarouselItem {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("products")
    @Expose
    private ArrayList<Product> products;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }
}
