package com.milenix.client;

/** Client-side mirror of whether the local player is currently hiding in a locker. */
public final class ClientHidingState {
    /**
     * Volatile so a write on one thread is seen by readers on others.
     */
    public static volatile boolean hidden = false;

    private ClientHidingState() {
    }
}
