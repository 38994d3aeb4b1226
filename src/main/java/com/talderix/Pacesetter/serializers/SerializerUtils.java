/*
 * Tells whether a JSON member can be read, treating a missing key and an explicit JSON null alike
 * as null.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonObject;

public class SerializerUtils {

    public static boolean isObjectNull(JsonObject obj, String member) {
        if(!obj.has(member) || obj.get(member).isJsonNull()) {
            return true;
        }

        return false;
    }

}
