/*
 * Holds an error reply: an int status code, a message, an exception message and a map from keys to
 * lists of messages. All are plain properties, and the object-typed ones read null when never set.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;
import java.util.Map;

public class ApiError
{    
    /**
     * StatusCode is a primitive int, so an error built without one reads as 0.
     */
    private int StatusCode;
    
    private String Message;  
    
    /**
     * Each key maps to a list, so one key can carry several messages. The map is stored by
     * reference and may be null.
     */
    private Map<String, List<String>> ModelState;
    
    private String ExceptionMessage;
    
    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Map<String, List<String>> getModelState() {
        return ModelState;
    }

    public void setModelState(Map<String, List<String>> modelState) {
        ModelState = modelState;
    }

    public String getExceptionMessage() {
        return ExceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        ExceptionMessage = exceptionMessage;
    }
}
