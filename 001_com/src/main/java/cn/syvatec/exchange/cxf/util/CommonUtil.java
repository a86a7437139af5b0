package cn.syvatec.exchange.cxf.util;

import com.gtis.config.AppConfig;
import com.gtis.plat.service.SysWorkFlowInstanceService;
import com.gtis.spring.Container;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helpers of the exchange with the real-estate system: the certificate print data (in the print
 * data XML of com.velvivio.tddj.util.CommonUtil) and the upload notice to the exchange.
 */
public class CommonUtil {

	private static final Log log = LogFactory.getLog(CommonUtil.class);

	/**
	 * The data section of a certificate.
	 */
	public static String getZSDataXML(Object zs) {
		return com.velvivio.tddj.util.CommonUtil.getDataXML(zs);
	}

	/**
	 * A detail block with one row per element of the list.
	 */
	public static String getDetailXML(List list, String id) {
		return com.velvivio.tddj.util.CommonUtil.getDetailXML(list, id);
	}

	/**
	 * The scanned registration form of the project: the id of its attachment filed under a folder
	 * whose name contains 登记表, or else of its first attachment; "" when it has none.
	 */
	public static String getdjbhById(String projectId) {
		if (StringUtils.isBlank(projectId)) {
			return "";
		}
		SysWorkFlowInstanceService instanceService = (SysWorkFlowInstanceService) Container
				.getBean("SysWorkFlowInstanceService");
		List<String> ids = instanceService.getFileIds(projectId, "登记表");
		if (ids.isEmpty()) {
			ids = instanceService.getFileIds(projectId);
		}
		return ids.isEmpty() ? "" : ids.get(0);
	}

	/**
	 * Tells the exchange that the data of a project is ready: a form POST with proid to the
	 * setting exchange.url followed by path (e.g. "/index!uploadBGDJ.action"). A failed or refused
	 * upload is logged; the workflow goes on.
	 */
	public static void postExchangeDataUrl(String path, String proid) {
		String base = AppConfig.getProperty("exchange.url");
		if (StringUtils.isBlank(base)) {
			log.warn("exchange.url is not set: project " + proid + " not uploaded (" + path + ")");
			return;
		}
		String address = StringUtils.removeEnd(base, "/") + (path.startsWith("/") ? path : "/" + path);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setConnectTimeout(AppConfig.getIntProperty("exchange.timeout", 10000));
			connection.setReadTimeout(AppConfig.getIntProperty("exchange.timeout", 10000));
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			byte[] body = ("proid=" + URLEncoder.encode(StringUtils.defaultString(proid), "UTF-8")).getBytes("UTF-8");
			OutputStream out = connection.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
			int status = connection.getResponseCode();
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (in != null) {
				in.close();
			}
			if (status >= 400) {
				log.error("exchange upload " + address + " of project " + proid + " answered " + status);
			}
		} catch (IOException e) {
			log.error("exchange upload " + address + " of project " + proid + " failed", e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
