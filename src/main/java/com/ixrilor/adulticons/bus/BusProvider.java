package com.ixrilor.adulticons.bus;

import com.c.a.b;

public final class BusProvider {
    private static final b BUS = new b();

    public static b getInstance() {
        return BUS;
    }
}
