/*
 * Holds one Otto Bus that every caller of getInstance shares for the process.
 */
package com.ixrilor.adulticons.bus;

import com.squareup.otto.Bus;

public final class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
