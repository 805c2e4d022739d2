/*
 * One choice within an OptionItem, with an id, a name and an image. The id and name can be read
 * back, while the image can only be set, so this class never returns it.
 */
package lorvilia.opencart.mobikul.AddProduct.model.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OptionValue {

    @SerializedName("option_value_id")
    @Expose
    private String optionValueId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;

    public final String getOptionValueId() {
        return optionValueId;
    }

    public final String getName() {
        return name;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOptionValueId(String optionValueId) {
        this.optionValueId = optionValueId;
    }
}
