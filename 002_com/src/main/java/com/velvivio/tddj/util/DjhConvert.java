package com.velvivio.tddj.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IDHDZBService;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * 两套编码转换：cadastral numbers are kept in the new coding; an old-coding number is turned
 * into the new one through the old/new number map (地籍档号对照表, DHDZB). Both methods return
 * a map whose key "addDjh" holds the number to search the registration data with (trimmed,
 * full-width digits, letters and dashes made half-width).
 */
public class DjhConvert {

	/**
	 * For a number entered in the new coding: it is searched as it is.
	 */
	public static HashMap ConvertToNewDjh(String djh) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("addDjh", normalize(djh));
		return map;
	}

	/**
	 * For a number entered in the old coding: the new number the map gives for it, or the number
	 * itself when the map has none (dhDzbService answers "" for a blank number).
	 */
	public static HashMap ConvertToOldDjh(String oldDjh) {
		String value = normalize(oldDjh);
		IDHDZBService dhDzbService = (IDHDZBService) Container.getBean("dhDzbService");
		String newDjh = dhDzbService.getNewDjhByOldDjh(value);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("addDjh", StringUtils.isBlank(newDjh) ? value : newDjh);
		return map;
	}

	private static String normalize(String djh) {
		if (djh == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		String text = djh.trim();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c >= '\uFF01' && c <= '\uFF5E') {
				c = (char) (c - 0xFEE0);
			} else if (c == '\u3000') {
				c = ' ';
			}
			sb.append(c);
		}
		return sb.toString();
	}
}
