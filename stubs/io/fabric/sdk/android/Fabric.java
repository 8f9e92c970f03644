package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric, the crash-report service's SDK, which no registry serves: it keeps the kits
 * that it is started with and reports nothing.
 */
public final class Fabric {
    private static Object[] kits = {};

    public static void with(final Context context, final Object... kits) {
        Fabric.kits = kits;
    }

    /** The kit of the given type that Fabric was started with, or null. */
    public static <T> T getKit(final Class<T> type) {
        for (final Object kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
