/*
 * Serializable holder of one row's Body text, the element type of DataList's item list.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class DataListItem implements Serializable {
    private String Body;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
