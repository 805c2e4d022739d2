package lorvilia.opencart.mobikul.search.response;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The store's answer to a product picture upload.
 */
public class ProductUploadResponse extends BaseResponse {
}
