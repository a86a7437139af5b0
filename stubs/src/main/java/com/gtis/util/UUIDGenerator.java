/*
 * Stand-in for the platform's com.gtis.util.UUIDGenerator (proprietary, served by no registry),
 * the older home of the id generator: makes unique ids.
 */
package com.gtis.util;

import java.util.UUID;

public class UUIDGenerator {

    /** A random UUID as 32 lower-case hex characters, without dashes. */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
