/*
 * Stand-in for the platform's com.gtis.common.util.UUIDGenerator (proprietary, served by no
 * registry): makes the unique ids the project stores as keys.
 */
package com.gtis.common.util;

import java.util.UUID;

public class UUIDGenerator {

    private static long last18;

    /** A random UUID as 32 lower-case hex characters, without dashes. */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * An 18-digit id: the current time in milliseconds (13 digits) followed by a 5-digit counter.
     * Ids drawn in this JVM strictly increase, so none repeats.
     */
    public static synchronized String generate18() {
        long candidate = System.currentTimeMillis() * 100000L;
        if (candidate <= last18) {
            candidate = last18 + 1;
        }
        last18 = candidate;
        String id = String.valueOf(candidate);
        if (id.length() > 18) {
            id = id.substring(id.length() - 18);
        }
        while (id.length() < 18) {
            id = "0" + id;
        }
        return id;
    }
}
