package lorvilia.opencart.mobikul;

import com.google.gson.Gson;

import lorvilia.opencart.mobikul.search.home.HomeResponse;

/**
 * Holds one Gson instance that is reused for every call, and turns a HomeResponse into a JSON
 * string.
 */
public final class GsonSerializer {

    private final Gson gson = new Gson();

    public final String toJson(HomeResponse homeResponse) {
        return gson.toJson(homeResponse);
    }
}
