package com.velvivio.tddj.util;

import com.gtis.config.AppConfig;
import com.gtis.plat.service.SysUserService;
import com.gtis.plat.service.SysWorkFlowInstanceService;
import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfUserVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_LXZDB;
import com.gtis.web.model.S_ZD_DLDM;
import com.gtis.web.service.IGdDataService;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJFService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FTP;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JF;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.Tddj_BdcRelation;
import com.velvivio.tddj.vo.XZQ;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

/**
 * Helpers shared by the actions, servlets, print helpers and workflow hooks: dates, the current
 * user's unit filter, settings (region, FTP), certificate kinds and the print data XML.
 *
 * Print data XML (read by the print templates; the print helpers add their own elements in the
 * same shape):
 * <pre>
 * &lt;datas&gt;&lt;data name="tdzh" type="String(50)"&gt;value&lt;/data&gt;...&lt;/datas&gt;
 * &lt;detail ID='TDZJS'&gt;&lt;row ID="0"&gt;&lt;data name="js" type="String(50)"&gt;value&lt;/data&gt;...&lt;/row&gt;...&lt;/detail&gt;
 * </pre>
 * Each readable property of a value object (String, number, date or boolean; for a map row each
 * entry, its key in lower case) becomes one data element, in the order of the property names.
 * Values are XML-escaped; null is empty, a date is yyyy-MM-dd, a number is written without
 * exponent and without trailing zeros. type is String(n) with n the length of the value, at
 * least 50.
 */
public class CommonUtil {

	private static final String DATE = "yyyy-MM-dd";

	// ---------------------------------------------------------------- dates

	/**
	 * The date as yyyy-MM-dd; "" for null.
	 */
	public static String formateDate(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(DATE).format(date);
	}

	/**
	 * Reads a date text (yyyy-MM-dd, optionally followed by a time). Returns null for a blank or
	 * unreadable text.
	 */
	public static Date formateDateToStr(String date) {
		if (StringUtils.isBlank(date)) {
			return null;
		}
		String text = date.trim();
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DATE, "yyyy/MM/dd", "yyyyMMdd" };
		for (int i = 0; i < patterns.length; i++) {
			if (text.length() < patterns[i].length()) {
				continue;
			}
			SimpleDateFormat format = new SimpleDateFormat(patterns[i]);
			format.setLenient(false);
			try {
				return format.parse(text.substring(0, patterns[i].length()));
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return null;
	}

	/**
	 * Same as formateDateToStr, for the values the exchange stores as dates.
	 */
	public static Date formateStringToDate(String date) {
		return formateDateToStr(date);
	}

	/**
	 * A date text in any of the forms the code produces (yyyy-MM-dd, with a time, or the text of
	 * Date.toString()) as yyyy-MM-dd. A text that is no date is returned unchanged.
	 */
	public static String formateDateToString(String date) {
		Date value = formateDateToStr(date);
		if (value == null && date != null) {
			try {
				value = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date.trim());
			} catch (ParseException e) {
				return date;
			}
		}
		return value == null ? date : formateDate(value);
	}

	/**
	 * Whole days from startDate to endDate, both read with pattern (negative when endDate is
	 * earlier).
	 */
	public static long dateDiff(String startDate, String endDate, String pattern) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Calendar start = Calendar.getInstance();
		start.setTime(format.parse(startDate));
		Calendar end = Calendar.getInstance();
		end.setTime(format.parse(endDate));
		// Day counts over the wall clock, so a daylight-saving hour does not lose a day.
		long startDay = (start.getTimeInMillis() + start.get(Calendar.ZONE_OFFSET) + start.get(Calendar.DST_OFFSET)) / 86400000L;
		long endDay = (end.getTimeInMillis() + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET)) / 86400000L;
		return endDay - startDay;
	}

	/**
	 * Today, without the time of day.
	 */
	public static Date getCurrDate() {
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		return today.getTime();
	}

	/**
	 * The current date and time.
	 */
	public static Date getCurrTime() {
		return new Date();
	}

	/**
	 * Today as yyyy-MM-dd.
	 */
	public static String getCurrStrDate() {
		return formateDate(new Date());
	}

	/**
	 * The date of an approval form's register entries as yyyy-MM-dd: the approval date, else the
	 * review date, else today.
	 */
	public static String getSpbDate(SPB spb) {
		if (spb.getPzrq() != null) {
			return formateDate(spb.getPzrq());
		} else if (spb.getShrq() != null) {
			return formateDate(spb.getShrq());
		}
		return getCurrStrDate();
	}

	/**
	 * Now as yyyy-MM-dd HH:mm:ss.SSS (the form of java.sql.Timestamp).
	 */
	public static String getCurrStrTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
	}

	// ---------------------------------------------------------------- values

	/**
	 * The value as text; "" for null.
	 */
	public static String formatEmptyValue(Object value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * True when the value is neither null nor blank text.
	 */
	public static boolean isNotNull(Object value) {
		return value != null && StringUtils.isNotBlank(value.toString());
	}

	/**
	 * The number rounded half up to two decimals; null stays null.
	 */
	public static Double formatNumber(Double number) {
		if (number == null) {
			return null;
		}
		return new BigDecimal(number.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * The SQL condition for a comma-separated list of creators: "a,b" with alias "b" gives
	 * (b.creater in ('a','b')). Quotes in the names are doubled, because the text is spliced
	 * into the statement.
	 */
	public static String editCreateNamesForSql(String createNames, String alias) {
		StringBuffer sb = new StringBuffer();
		String[] names = createNames == null ? new String[0] : createNames.split("[,，]");
		for (int i = 0; i < names.length; i++) {
			String name = names[i].trim();
			if (name.length() == 0) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append("'").append(name.replace("'", "''")).append("'");
		}
		if (sb.length() == 0) {
			sb.append("''");
		}
		String column = StringUtils.isBlank(alias) ? "creater" : alias + ".creater";
		return "(" + column + " in (" + sb.toString() + "))";
	}

	// ---------------------------------------------------------------- user and settings

	/**
	 * Puts the unit filter of the current user into the map: key "dwdm" with the user's unit code,
	 * so the grid statements show only the data of that unit. A user without a unit code, or
	 * when the setting sso.user.allunits is true, sees every unit and the map gets no key.
	 */
	public static HashMap<String, Object> getDwdmQuery(HttpServletRequest request, HashMap<String, Object> map) {
		if (map == null) {
			map = new HashMap<String, Object>();
		}
		String dwdm = TddjUtil.getCurrentUserDwdm();
		boolean allUnits = "true".equalsIgnoreCase(AppConfig.getProperty("sso.user.allunits"));
		if (!allUnits && StringUtils.isNotBlank(dwdm)) {
			map.put("dwdm", dwdm);
		}
		return map;
	}

	/**
	 * The name of the signed-in platform user.
	 */
	public static String getPfUserName() {
		return TddjUtil.getCurrentUserName();
	}

	/**
	 * The region from the settings xzq.name (the people's government named on certificates) and
	 * xzq.shortName.
	 */
	public static XZQ getXZQ() {
		XZQ xzq = new XZQ();
		xzq.setXzqName(AppConfig.getProperty("xzq.name", ""));
		xzq.setXzqShortName(AppConfig.getProperty("xzq.shortName", ""));
		return xzq;
	}

	/**
	 * The file server of the relation viewers from the settings ftp.ip and ftp.port.
	 */
	public static FTP getFTP() {
		FTP ftp = new FTP();
		ftp.setIp(AppConfig.getProperty("ftp.ip", ""));
		ftp.setPort(AppConfig.getProperty("ftp.port", "21"));
		return ftp;
	}

	/**
	 * Whether projects of this workflow are reported to the exchange (监管上报). The setting
	 * jgsb.workflows lists the workflow names, separated by commas; "*" reports all.
	 */
	public static boolean isjgsb(String workflowName) {
		String names = AppConfig.getProperty("jgsb.workflows", "");
		if (names.trim().equals("*")) {
			return true;
		}
		String[] list = names.split("[,，]");
		for (int i = 0; i < list.length; i++) {
			if (list[i].trim().length() > 0 && list[i].trim().equals(StringUtils.trim(workflowName))) {
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- certificates

	/**
	 * The kind of a certificate by its number: 国用 GY, 集用 JY, 集有 JU, 他项 TX; "" otherwise.
	 */
	public static String getZSLXByZS(String tdzh) {
		if (tdzh == null) {
			return "";
		}
		if (tdzh.indexOf("国用") > -1) {
			return "GY";
		} else if (tdzh.indexOf("集用") > -1) {
			return "JY";
		} else if (tdzh.indexOf("集有") > -1) {
			return "JU";
		} else if (tdzh.indexOf("他项") > -1) {
			return "TX";
		}
		return "";
	}

	/**
	 * Sets the logout state islogout on the land certificate zbdczh names. zbdczh is a land
	 * certificate number, or a real-estate certificate number whose linked land certificates
	 * (Tddj_BdcRelation) get the state. For example 4 marks the certificate of a completed other
	 * rights registration, 0 takes the mark back.
	 */
	public static void logoutZbdczh(String zbdczh, int islogout) {
		if (StringUtils.isBlank(zbdczh)) {
			return;
		}
		List<String> tdzhList = new ArrayList<String>();
		if (StringUtils.isNotBlank(getZSLXByZS(zbdczh))) {
			tdzhList.add(zbdczh);
		} else {
			IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("bdcqzh", zbdczh);
			List<Tddj_BdcRelation> relations = bdcDAO.getTddjBdcRelation(map);
			for (int i = 0; relations != null && i < relations.size(); i++) {
				if (StringUtils.isNotBlank(relations.get(i).getTddjTdzh())) {
					tdzhList.add(relations.get(i).getTddjTdzh());
				}
			}
		}
		for (int i = 0; i < tdzhList.size(); i++) {
			String tdzh = tdzhList.get(i);
			String zslx = getZSLXByZS(tdzh);
			if (zslx.equals("GY")) {
				IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
				GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(tdzh);
				if (gytdsyz != null) {
					gytdsyz.setIslogout(islogout);
					gytdsyzService.updateGYTDSYZ(gytdsyz);
				}
			} else if (zslx.equals("JY")) {
				IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
				JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(tdzh);
				if (jttdsyz != null) {
					jttdsyz.setIslogout(islogout);
					jttdsyzService.updateJTTDSYZ(jttdsyz);
				}
			} else if (zslx.equals("JU")) {
				IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
				JTTDSUZ jttdsuz = jttdsuzService.getJTTDSUZByTdzh(tdzh);
				if (jttdsuz != null) {
					jttdsuz.setIslogout(islogout);
					jttdsuzService.updateJTTDSUZ(jttdsuz);
				}
			}
		}
	}

	/**
	 * The SPB of the seized parcel of a seizure project: the SPB of the project that issued the
	 * seized certificate (the first number in CF.tdzh). Without one, the seizure project's own SPB.
	 */
	public static SPB getBCFZSpb(String proid) {
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		ICFService cfService = (ICFService) Container.getBean("cfService");
		CF cf = cfService.getCFByProjectId(proid);
		if (cf != null && StringUtils.isNotBlank(cf.getTdzh())) {
			String tdzh = cf.getTdzh().split("[,，;；]")[0].trim();
			String certProjectId = getProjectIdByTdzh(tdzh);
			if (StringUtils.isNotBlank(certProjectId)) {
				SPB spb = spbService.getSPB(certProjectId);
				if (spb != null) {
					return spb;
				}
			}
		}
		return spbService.getSPB(proid);
	}

	/**
	 * The SPB of the released parcel of an unseal project: the seized parcel's SPB of the seizure
	 * the JF releases. Without one, the unseal project's own SPB.
	 */
	public static SPB getBJFZSpb(String proid) {
		IJFService jfService = (IJFService) Container.getBean("jfService");
		JF jf = jfService.getJF(proid);
		if (jf != null && StringUtils.isNotBlank(jf.getCfProjectId())) {
			return getBCFZSpb(jf.getCfProjectId());
		}
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		return spbService.getSPB(proid);
	}

	/**
	 * The project that issued a land certificate; null when the number is unknown.
	 */
	private static String getProjectIdByTdzh(String tdzh) {
		String zslx = getZSLXByZS(tdzh);
		if (zslx.equals("JY")) {
			JTTDSYZ jttdsyz = ((IJttdsyzService) Container.getBean("jttdsyzService")).getJTTDSYZByTdzh(tdzh);
			return jttdsyz == null ? null : jttdsyz.getProjectId();
		} else if (zslx.equals("JU")) {
			JTTDSUZ jttdsuz = ((IJttdsuzService) Container.getBean("jttdsuzService")).getJTTDSUZByTdzh(tdzh);
			return jttdsuz == null ? null : jttdsuz.getProjectId();
		}
		GYTDSYZ gytdsyz = ((IGytdsyzService) Container.getBean("gytdsyzService")).getGYTDSYZbyTdzh(tdzh);
		return gytdsyz == null ? null : gytdsyz.getProjectId();
	}

	/**
	 * The usage right type of the project's parcel from the cadastral survey (地籍调查表, found by
	 * the first 19 characters of bdcdyh): its code SYQLX turned into the name through the code map
	 * (qz_lxzdb, type QLXZ). The code itself when the map has no name for it; "" without a survey.
	 */
	public static String getSyqmcFromDcb(Project project) {
		if (project == null || project.getBdcdyh() == null || project.getBdcdyh().length() < 19) {
			return "";
		}
		IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService) Container.getBean("djdcbService");
		HashMap paraMap = new HashMap();
		paraMap.put("djh", project.getBdcdyh().substring(0, 19));
		List djdcbList = zd_djdcbService.getZDDJDCBInfo(paraMap);
		if (djdcbList == null || djdcbList.isEmpty()) {
			return "";
		}
		String code = formatEmptyValue(((Map) djdcbList.get(0)).get("SYQLX"));
		if (code.length() == 0) {
			return "";
		}
		IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
		HashMap lxMap = new HashMap();
		lxMap.put("lxmc", "QLXZ");
		lxMap.put("ylxdm", code);
		List<QZ_LXZDB> lxList = gdDataService.getQZLXZDBInfo(lxMap);
		if (!lxList.isEmpty() && StringUtils.isNotBlank(lxList.get(0).getYlxmc())) {
			return lxList.get(0).getYlxmc();
		}
		return code;
	}

	/**
	 * The name of a land use code from the land use dictionary (s_zd_dldm); the code itself when
	 * it is not listed.
	 */
	public static String getTdytMcByDm(String dm) {
		IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
		HashMap map = new HashMap();
		map.put("dm", dm);
		List<S_ZD_DLDM> list = gdDataService.getSZDDLDMInfo(map);
		if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0).getMc())) {
			return list.get(0).getMc();
		}
		return dm;
	}

	/**
	 * Signs the SPB for the user at the project's current workflow step: the step's note decides
	 * the signer field, 批准 pzr/pzrq, 审核 shr/shrq, 初审 or 审查 scr/scrq, any other step (申请,
	 * 地籍调查, 经办 ...) jbr/jbrq. The user's signature picture is filed under the project for that
	 * field (pf_usersign). A blank projectId means the SPB's own project.
	 */
	public static void SetSpbSign(SPB spb, String projectId, String userid) {
		if (spb == null) {
			return;
		}
		String proid = StringUtils.isNotBlank(projectId) ? projectId : spb.getProjectId();
		SysUserService sysUserService = (SysUserService) Container.getBean("SysUserService");
		PfUserVo user = StringUtils.isBlank(userid) ? null : sysUserService.getUserVo(userid);
		String userName = user != null ? user.getUserName() : null;
		if (StringUtils.isBlank(userName)) {
			userName = StringUtils.equals(userid, TddjUtil.getCurrentUserId()) ? TddjUtil.getCurrentUserName() : userid;
		}

		String step = "";
		if (StringUtils.isNotBlank(proid)) {
			SysWorkFlowInstanceService instanceService = (SysWorkFlowInstanceService) Container
					.getBean("SysWorkFlowInstanceService");
			List<PfActivityVo> activities = instanceService.getActivitiesByProId(proid);
			if (!activities.isEmpty()) {
				step = StringUtils.defaultString(activities.get(0).getActivityDesc());
			}
		}
		Date now = new Date();
		String field;
		if (step.indexOf("批准") > -1) {
			spb.setPzr(userName);
			spb.setPzrq(now);
			field = "pzr";
		} else if (step.indexOf("审核") > -1) {
			spb.setShr(userName);
			spb.setShrq(now);
			field = "shr";
		} else if (step.indexOf("初审") > -1 || step.indexOf("审查") > -1) {
			spb.setScr(userName);
			spb.setScrq(formateDate(now));
			field = "scr";
		} else {
			spb.setJbr(userName);
			spb.setJbrq(now);
			field = "jbr";
		}
		if (StringUtils.isNotBlank(proid) && user != null) {
			sysUserService.sign(proid, userid, field);
		}
	}

	// ---------------------------------------------------------------- print data XML

	/**
	 * The data section of one value object; an empty section for null.
	 */
	public static String getDataXML(Object vo) {
		StringBuffer sb = new StringBuffer("<datas>");
		appendData(sb, properties(vo), null);
		sb.append("</datas>");
		return sb.toString();
	}

	/**
	 * Adds the properties of fginfo to the data section dataXML, before its end; names the section
	 * already has are left out.
	 */
	public static String addDataXML(FGINFO fginfo, String dataXML) {
		StringBuffer sb = new StringBuffer();
		appendData(sb, properties(fginfo), dataXML);
		int end = dataXML == null ? -1 : dataXML.lastIndexOf("</datas>");
		if (end < 0) {
			return (dataXML == null ? "" : dataXML) + "<datas>" + sb.toString() + "</datas>";
		}
		return dataXML.substring(0, end) + sb.toString() + dataXML.substring(end);
	}

	/**
	 * A detail block with one row per element of the list.
	 */
	public static String getDetailXML(List list, String id) {
		return getDetailXML(list, id, (List) null);
	}

	/**
	 * A detail block with one row per element of the list (row ID i, from 0); row i also carries
	 * the properties of element i of others (when given) that row does not have already.
	 */
	public static String getDetailXML(List list, String id, List others) {
		StringBuffer sb = new StringBuffer();
		sb.append("<detail ID='").append(escape(id)).append("'>");
		for (int i = 0; list != null && i < list.size(); i++) {
			StringBuffer row = new StringBuffer();
			appendData(row, properties(list.get(i)), null);
			if (others != null && i < others.size()) {
				appendData(row, properties(others.get(i)), row.toString());
			}
			sb.append("<row ID=\"").append(i).append("\">").append(row).append("</row>");
		}
		sb.append("</detail>");
		return sb.toString();
	}

	/**
	 * Only the rows (the caller writes the detail element around them) of the split certificates
	 * in list: row IDs and the serial number xh count on from offset (ID offset, xh offset + 1);
	 * each row has the certificate's properties and those of fginfo the certificate does not have.
	 */
	public static String getDetailXML(List list, String id, FGINFO fginfo, int offset) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; list != null && i < list.size(); i++) {
			StringBuffer row = new StringBuffer();
			appendElement(row, "xh", String.valueOf(offset + i + 1));
			appendData(row, properties(list.get(i)), row.toString());
			appendData(row, properties(fginfo), row.toString());
			sb.append("<row ID=\"").append(offset + i).append("\">").append(row).append("</row>");
		}
		return sb.toString();
	}

	/**
	 * The detail block of a split certificate list (分割续卡表): like getDetailXML, with the serial
	 * number xh (from 1) first in each row.
	 */
	public static String getFgxkbDetailXML(List list, String id) {
		StringBuffer sb = new StringBuffer();
		sb.append("<detail ID='").append(escape(id)).append("'>");
		sb.append(getDetailXML(list, id, null, 0));
		sb.append("</detail>");
		return sb.toString();
	}

	/**
	 * The detail block of state-owned land certificates chosen for printing.
	 */
	public static String getGYTDSYZDetailXML(List list, String id) {
		return getDetailXML(list, id);
	}

	/**
	 * One data section per element of the list, one after the other (one print page each).
	 * request is the print request; the sections need nothing from it.
	 */
	public static String getManyDatasXML(List list, HttpServletRequest request) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; list != null && i < list.size(); i++) {
			sb.append(getDataXML(list.get(i)));
		}
		return sb.toString();
	}

	/**
	 * One data section per element of datas, followed by one detail block with a row per element
	 * of details, named after the class of its first element.
	 */
	public static String getManyDatasWithDetailXML(List datas, List details, HttpServletRequest request) {
		String id = details == null || details.isEmpty() || details.get(0) == null ? "DETAIL"
				: details.get(0).getClass().getSimpleName().toUpperCase();
		return getManyDatasXML(datas, request) + getDetailXML(details, id);
	}

	/**
	 * The readable simple-valued properties of a bean (or the entries of a map, keys in lower
	 * case), by name; empty for null.
	 */
	private static Map<String, Object> properties(Object vo) {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		if (vo == null) {
			return values;
		}
		if (vo instanceof Map) {
			Iterator it = ((Map) vo).entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				if (entry.getKey() != null && isSimple(entry.getValue())) {
					values.put(entry.getKey().toString().toLowerCase(), entry.getValue());
				}
			}
			return values;
		}
		try {
			BeanInfo info = Introspector.getBeanInfo(vo.getClass(), Object.class);
			PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
			for (int i = 0; i < descriptors.length; i++) {
				Method read = descriptors[i].getReadMethod();
				if (read == null || read.getParameterTypes().length > 0) {
					continue;
				}
				Object value = read.invoke(vo);
				if (isSimple(value)) {
					values.put(descriptors[i].getName(), value);
				}
			}
		} catch (IntrospectionException e) {
			throw new IllegalArgumentException("cannot read " + vo.getClass().getName(), e);
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + vo.getClass().getName(), e);
		}
		return values;
	}

	private static boolean isSimple(Object value) {
		return value == null || value instanceof String || value instanceof Number || value instanceof Date
				|| value instanceof Boolean || value instanceof Character;
	}

	/**
	 * Appends a data element per value; names that already occur in existing are skipped.
	 */
	private static void appendData(StringBuffer sb, Map<String, Object> values, String existing) {
		Iterator<Map.Entry<String, Object>> it = values.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Object> entry = it.next();
			if (existing != null && existing.indexOf("name=\"" + escape(entry.getKey()) + "\"") > -1) {
				continue;
			}
			appendElement(sb, entry.getKey(), text(entry.getValue()));
		}
	}

	private static void appendElement(StringBuffer sb, String name, String value) {
		sb.append("<data name=\"").append(escape(name)).append("\" type=\"String(")
				.append(Math.max(50, value.length())).append(")\">").append(escape(value)).append("</data>");
	}

	private static String text(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Date) {
			return formateDate((Date) value);
		}
		if ((value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite()))
				|| (value instanceof Float && (((Float) value).isNaN() || ((Float) value).isInfinite()))) {
			return value.toString();
		}
		if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) {
			BigDecimal number = new BigDecimal(value.toString()).stripTrailingZeros();
			return number.scale() < 0 ? number.setScale(0).toPlainString() : number.toPlainString();
		}
		return value.toString();
	}

	public static String escape(String text) {
		if (text == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&apos;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
