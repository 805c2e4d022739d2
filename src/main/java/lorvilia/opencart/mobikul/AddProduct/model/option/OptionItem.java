/*
 * One product option with its id, type, name, category and list of OptionValue choices. It extends
 * BaseResponse, so it also carries that class's mapped fields.
 */
package lorvilia.opencart.mobikul.AddProduct.model.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class OptionItem extends BaseResponse {

    @SerializedName("option_id")
    @Expose
    private String optionId;
    /**
     * The type arrives as a free string and nothing here checks it against a fixed set, so callers
     * comparing it must match the server's spelling exactly.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The field name is plural while the JSON key is "option_value"; the annotation ties them.
     * getOptionValues returns the list itself, or null when the key is absent.
     */
    @SerializedName("option_value")
    @Expose
    private List<OptionValue> optionValues;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("category")
    @Expose
    private String category;

    public final String getOptionId() {
        return optionId;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final List<OptionValue> getOptionValues() {
        return optionValues;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
