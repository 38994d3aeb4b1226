/*
 * Pairs an ApiError with the calling item held by BaseEvent. The accessor for the error is named
 * getAPIError.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.ApiError;
import edu.misania.tachl.mobileCMS.models.Item;

public class ApiErrorEvent extends BaseEvent {
    private ApiError apiError;

    public ApiErrorEvent(ApiError apiError, Item item) {
        super(item);
        this.apiError = apiError;
    }

    public ApiError getAPIError() {
        return apiError;
    }
}
