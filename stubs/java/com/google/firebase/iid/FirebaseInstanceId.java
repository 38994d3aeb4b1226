// Stand-in written for this project for the Firebase Instance ID library (FirebaseInstanceId); no Google servers are contacted.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * Hands out a push token: a random UUID made on first use and kept for the life of the process.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
