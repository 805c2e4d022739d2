package lorvilia.opencart.mobikul;

import com.google.gson.Gson;

import lorvilia.opencart.mobikul.search.home.CategoryResponse;

/**
 * Holds one Gson instance that is reused for every call, and turns a CategoryResponse into a JSON
 * string.
 */
public final class GsonSerializer {

    private final Gson gson = new Gson();

    public final String toJson(CategoryResponse categoryResponse) {
        return gson.toJson(categoryResponse);
    }
}
