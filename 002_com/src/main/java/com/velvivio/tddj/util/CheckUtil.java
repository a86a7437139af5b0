/*
 * Maps a qsxz text to a short category code by substring search.
 */
package com.velvivio.tddj.util;

import org.apache.commons.lang.StringUtils;

public class CheckUtil {
	
	/***
	 * 检查权属性质，返回对应的类别代码
	 */
	public static String getQsxz(String qsxz) {
		String result = null;
		// Null or empty input returns null, and any other unmatched text yields JT.
		if (StringUtils.isNotEmpty(qsxz)) {
			if (qsxz.indexOf("国有")>-1) {
				result="GY";
			}else if (qsxz.indexOf("集体土地所有")>-1) {
				result="JU";
			}else {
				result="JT";
			}
		}
		return result;
	}
}
