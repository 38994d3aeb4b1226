/*
 * Wraps a single TokenResponse. Unlike the BaseEvent subtypes here, it carries no Item.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.TokenResponse;

public class TokenEvent
{           
    private TokenResponse token;
          
    public TokenEvent(TokenResponse token)
    {
        this.token = token;
    }
    
    public TokenResponse getToken() 
    { 
        return token; 
    }
}
