package com.velvivio.tddj.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IDHDZBService;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * 两套编码转换：cadastral numbers are kept in the new coding; an old-coding number is turned
 * into the new one through the old/new number map (地籍档号对照表, DHDZB). Both methods return
 * a map whose key "addDjh" holds the number to search the registration data with, "djh" the
 * number as entered (trimmed, full-width digits, letters and dashes made half-width) and
 * "newDjh" the number in the new coding.
 */
public class DjhConvert {

	/**
	 * For a number entered in the new coding: it is searched as it is.
	 */
	public static HashMap ConvertToNewDjh(String djh) {
		String value = normalize(djh);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("djh", value);
		map.put("newDjh", value);
		map.put("addDjh", value);
		return map;
	}

	/**
	 * For a number entered in the old coding: the new number the map gives for it, or the number
	 * itself when the map has none.
	 */
	public static HashMap ConvertToOldDjh(String oldDjh) {
		String value = normalize(oldDjh);
		String newDjh = null;
		if (StringUtils.isNotBlank(value)) {
			IDHDZBService dhDzbService = (IDHDZBService) Container.getBean("dhDzbService");
			newDjh = dhDzbService.getNewDjhByOldDjh(value);
		}
		if (StringUtils.isBlank(newDjh)) {
			newDjh = value;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("djh", value);
		map.put("oldDjh", value);
		map.put("newDjh", newDjh);
		map.put("addDjh", newDjh);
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
