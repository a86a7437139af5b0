package com.velvivio.tddj.util;

import com.gtis.config.AppConfig;

/**
 * Settings of the resource (permission centre) links.
 */
public class ResourceFileLoader {

	/**
	 * The program name that resource links are built under, from the setting webroot.name
	 * (default "tddj_jd/"). It ends with "/", because ResourceRedirect appends "platform/" to it
	 * directly.
	 */
	public static String getWebRootName() {
		String name = AppConfig.getProperty("webroot.name", "tddj_jd/");
		if (!name.endsWith("/")) {
			name = name + "/";
		}
		return name;
	}
}
