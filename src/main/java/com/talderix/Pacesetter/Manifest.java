package com.talderix.Pacesetter;

/**
 * Class to simulate manifest constants.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive messages from Google Play Services.
     */
    public static final java.lang.String C2D_MESSAGE = "com.talderix.pacesetter.permission.C2D_MESSAGE";
  }
}
