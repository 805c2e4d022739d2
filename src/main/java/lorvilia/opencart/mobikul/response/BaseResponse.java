/*
 * Gson base class for the store's answers. Subclasses add their own fields and inherit these five,
 * which Gson fills by the JSON names in the annotations. A field whose key is missing stays 0 or
 * null.
 */
package lorvilia.opencart.mobikul.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields every answer of the store's API carries: error is 1 when the request failed, with the
 * reason in message or errorMessage.
 */
public class BaseResponse {

    /**
     * Stays 0 when the JSON has no error key, so a missing key reads the same as an answer without
     * error.
     */
    @SerializedName("error")
    @Expose
    private int error;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error_message")
    @Expose
    private String errorMessage;

    public int getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
