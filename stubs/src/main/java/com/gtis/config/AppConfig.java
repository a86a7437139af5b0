/*
 * Stand-in for the platform's com.gtis.config.AppConfig (proprietary, served by no registry): the
 * settings of the webapp. They are read from tddj.properties on the class path; a JVM system
 * property of the same name overrides a value of the file.
 */
package com.gtis.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

public class AppConfig {

    /** The settings file on the class path. */
    public static final String SETTINGS_FILE = "tddj.properties";

    private static Properties settings;

    private static synchronized Properties getSettings() {
        if (settings == null) {
            Properties p = new Properties();
            InputStream in = AppConfig.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
            if (in != null) {
                try {
                    Reader reader = new InputStreamReader(in, "UTF-8");
                    try {
                        p.load(reader);
                    } finally {
                        reader.close();
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
                }
            }
            settings = p;
        }
        return settings;
    }

    /** The value of the key, trimmed; null when neither a system property nor the file has it. */
    public static String getProperty(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            value = getSettings().getProperty(key);
        }
        return value == null ? null : value.trim();
    }

    /** The value of the key, or defaultValue when it is missing or blank. */
    public static String getProperty(String key, String defaultValue) {
        String value = getProperty(key);
        return value == null || value.length() == 0 ? defaultValue : value;
    }

    /** The value of the key as an int, or defaultValue when it is missing or not a whole number. */
    public static int getIntProperty(String key, int defaultValue) {
        String value = getProperty(key);
        if (value == null || value.length() == 0) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
