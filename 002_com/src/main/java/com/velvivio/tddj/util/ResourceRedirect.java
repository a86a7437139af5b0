/*
 * Builds an absolute URL to platform/SysResource.action for a given resource code and forwards the
 * current request's query string. SendResource redirects the response to that URL.
 */
package com.velvivio.tddj.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @describe: 权限中心资源重定向Url
 */
public class ResourceRedirect {

	/**
	 * 方法说明:构建新的带权限认证参数的资源链接，并跳转
	 * 
	 * @param request
	 * @param response
	 * @param resCode
	 * @throws Exception
	 */
	public static void SendResource(HttpServletRequest request,
			HttpServletResponse response, String resCode) throws Exception {
		// 构建新的资源请求
		response.sendRedirect(getResourceUrl(request, resCode));
	}

	/**
	 * 方法说明:构建新的资源请求Url
	 * 
	 * @param request
	 * @param resCode
	 * @return
	 */
	public static String getResourceUrl(HttpServletRequest request,
			String resCode) {
		// 当前程序名
		String path = request.getContextPath();
		// 使用配置的程序名称替代上下文路径
		path = ResourceFileLoader.getWebRootName();
		// 构建跳转基础地址
		String basePath = new StringBuilder(String.valueOf(request.getScheme()))
				.append("://").append(request.getServerName()).append(":")
				.append(request.getServerPort()).append("/").append(path)
				.toString();
		// 取出URL地址问号后面的所有参数
		String queryString = request.getQueryString();
		// 构造资源请求URL
		String resourceUrl = new StringBuilder(String.valueOf(basePath))
				.append("platform/SysResource.action?code=").append(resCode)
				.append(queryString == null ? "" : "&" + queryString).toString();
		return resourceUrl;
	}
}
