/*
 * Serves an Excel export of land-registration query results over GET or POST. expExcel reads and
 * URL-decodes the request parameters, turns the non-empty ones into substring patterns, dates or
 * plain values in a HashMap, and picks a service bean from Container by queryZslx to fetch the
 * rows. Those rows are written by reflection into a jxl workbook in a temp file under the web
 * app's downLoad directory: createTDZExcel writes it when excelTDZ is "tdz", and createExcel
 * writes it otherwise, each taking header labels from the field-name mapping methods. The file is
 * then streamed as an attachment and deleted, or, on any failure, deleted and replaced by a
 * plain-text error message. The config field must be set through init(ServletConfig) before a
 * request arrives, because the temp directory is resolved through it.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IYGDJService;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.XZQ;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * Requests share only the config field; every other value used during an export is local to
 * expExcel and the writers, so concurrent exports do not interfere through instance state.
 */
public class ExpExcel extends HttpServlet {
	private static final long serialVersionUID = -2415969007868480934L;
	/**
	 * Set once by init(ServletConfig) and read in expExcel to find the real path of the downLoad
	 * directory that holds the temp workbook.
	 */
	private ServletConfig config;

	public void destroy() {
		super.destroy();
	}

	/**
	 * EXCEL导出
	 * 
	 * @param request
	 */
	public void expExcel(HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		// These four live outside the try block so the code after it can decide what to send.
		// success turns true only after a writer returns. expResult then holds either the download
		// URL or the error text. filePath, once set, lets the failure path delete a half-written
		// file.
		String expResult = "";// 导出结果
		boolean success = false;// 是否生成成功
		String filePath = null;// 在服务器上生成的EXcel文件完整路径
		String queryZslx = null;// 证书类型
		try {

			// 初始化查询变量
			String tdzh = null;
			String djh = null;
			String qlr = null;
			String zl = null;
			String syqlx = null;
			String fzrq1 = null;
			String fzrq2 = null;
			String tdzh1 = null;
			String tdzh2 = null;
			String organ = null;
			String zsno = null;
			String yt = null;
			String queryTdzh = null;
			String queryDjh = null;
			String queryQlr = null;
			String queryZl = null;
			String querySyqlx = null;
			String queryFzrq1 = null;
			String queryFzrq2 = null;
			String queryTdzh1 = null;
			String queryTdzh2 = null;
			String queryTdzhYear = null;
			String selectField = null;
			String queryZsno = null;
			String queryYt = null;
			String bzxr = null;
			String zxsqr = null;
			String cfrq1 = null;
			String cfrq2 = null;
			String jfrq1 = null;
			String jfrq2 = null;
			String isjf = null;
			String queryZxsqr = null;
			String queryBzxr = null;
			Date queryCfrq1 = null;
			Date queryCfrq2 = null;
			Date queryJfrq1 = null;
			Date queryJfrq2 = null;
			String queryIsjf = null;
			String fgzh = null;
			String sh = null;
			String dyh = null;
			String lzh = null;
			String ishz = null;
			String queryFgzh = null;
			String queryLzh = null;
			String queryDyh = null;
			String querySh = null;
			String queryIshz = null;
			String isjc = null;
			String sqr = null;
			String yyrq1 = null;
			String yyrq2 = null;
			String queryIsjc = null;
			String querySqr = null;
			String queryYyrq1 = null;
			String queryYyrq2 = null;
			String islogout = null;
			String ygsqr = null;
			String ygrq1 = null;
			String ygrq2 = null;
			String queryIslogout = null;
			String queryYgsqr = null;
			String queryYgrq1 = null;
			String queryYgrq2 = null;
			String gsrq1 = null;
			String gsrq2 = null;
			Date queryGsrq1 = null;
			Date queryGsrq2 = null;
			String excelTDZ = null;// 土地证excel模板标志
			String createName = null;// 创建人
			String queryYdjh = null;// 原地籍号
			String queryYjfh = null;// 原街坊号
			String queryDjlx = null;// 登记类型
			String queryJfh = null;
			String queryOldDjh = null;
			String queryProjectId = null;
			// 查询封装条件
			HashMap<String, Object> map = new HashMap<String, Object>();

			// 获取辖制区代码
			map = CommonUtil.getDwdmQuery(request, map);

			// queryZslx serves both as the temp-file prefix and as the attachment name, so it must
			// be a single path segment. A value with a slash or backslash throws, and the outer
			// catch turns that into the error text.
			if (request.getParameter("queryZslx") != null) {
				queryZslx = URLDecoder.decode(request
						.getParameter("queryZslx"), "UTF-8");
				if (!isPlainFileName(queryZslx)) {
					throw new IllegalArgumentException("queryZslx: "
							+ queryZslx);
				}
			}
			// Every parameter is passed through URLDecoder with UTF-8 on top of the container's
			// own decoding, so '+' becomes a space, and a malformed % escape throws
			// IllegalArgumentException, which ends in the outer catch. An absent parameter leaves
			// its variable null.
			if (request.getParameter("queryTdzh") != null) {
				tdzh = URLDecoder.decode(request.getParameter("queryTdzh"),
						"UTF-8");
			}
			if (request.getParameter("queryDjh") != null) {
				djh = URLDecoder.decode(request.getParameter("queryDjh"),
						"UTF-8");
			}
			if (request.getParameter("queryQlr") != null) {
				qlr = URLDecoder.decode(request.getParameter("queryQlr"),
						"UTF-8");
			}
			if (request.getParameter("queryZl") != null) {
				zl = URLDecoder.decode(request.getParameter("queryZl"), "UTF-8");
			}
			if (request.getParameter("querySyqlx") != null) {
				syqlx = URLDecoder.decode(request.getParameter("querySyqlx"),
						"UTF-8");
			}
			if (request.getParameter("queryFzrq1") != null) {
				fzrq1 = URLDecoder.decode(request.getParameter("queryFzrq1"),
						"UTF-8");
			}
			if (request.getParameter("queryFzrq2") != null) {
				fzrq2 = URLDecoder.decode(request.getParameter("queryFzrq2"),
						"UTF-8");
			}
			if (request.getParameter("queryTdzh1") != null) {
				tdzh1 = URLDecoder.decode(request.getParameter("queryTdzh1"),
						"UTF-8");
			}
			if (request.getParameter("queryTdzh2") != null) {
				tdzh2 = URLDecoder.decode(request.getParameter("queryTdzh2"),
						"UTF-8");
			}
			// selectField is a comma-separated list of getter suffixes, e.g. "Tdzh,Djh" reads
			// getTdzh and getDjh. Both writers split it, so an absent selectField throws inside
			// the inner try and is reported as text.
			if (request.getParameter("selectField") != null) {
				selectField = URLDecoder.decode(request
						.getParameter("selectField"), "UTF-8");
			}
			if (request.getParameter("organ") != null) {
				organ = URLDecoder.decode(request.getParameter("organ"),
						"UTF-8");
			}
			if (request.getParameter("queryZsno") != null) {
				zsno = URLDecoder.decode(request.getParameter("queryZsno"),
						"UTF-8");
			}
			if (request.getParameter("queryYt") != null) {
				yt = URLDecoder.decode(request.getParameter("queryYt"), "UTF-8");
			}
			// excelTDZ equal to "tdz" sends the rows to createTDZExcel instead of createExcel; in
			// the gytdsyz branch it also sets an empty projectId.
			if (request.getParameter("excelTDZ") != null) {
				excelTDZ = URLDecoder.decode(
						request.getParameter("excelTDZ"), "UTF-8");
			}
			if (request.getParameter("createName") != null) {
				createName = URLDecoder.decode(request
						.getParameter("createName"), "UTF-8");
			}
			if (request.getParameter("queryZxsqr") != null) {
				zxsqr = URLDecoder.decode(request.getParameter("queryZxsqr"),
						"UTF-8");
			}
			if (request.getParameter("queryBzxr") != null) {
				bzxr = URLDecoder.decode(request.getParameter("queryBzxr"),
						"UTF-8");
			}
			if (request.getParameter("queryCfrq1") != null) {
				cfrq1 = URLDecoder.decode(request.getParameter("queryCfrq1"),
						"UTF-8");
			}
			if (request.getParameter("queryCfrq2") != null) {
				cfrq2 = URLDecoder.decode(request.getParameter("queryCfrq2"),
						"UTF-8");
			}
			if (request.getParameter("queryJfrq1") != null) {
				jfrq1 = URLDecoder.decode(request.getParameter("queryJfrq1"),
						"UTF-8");
			}
			if (request.getParameter("queryJfrq2") != null) {
				jfrq2 = URLDecoder.decode(request.getParameter("queryJfrq2"),
						"UTF-8");
			}
			if (request.getParameter("quertIsjf") != null) {
				isjf = URLDecoder
						.decode(request.getParameter("quertIsjf"), "UTF-8");
			}
			if (request.getParameter("queryIshz") != null) {
				ishz = URLDecoder.decode(request.getParameter("queryIshz"),
						"UTF-8");
			}
			if (request.getParameter("queryFgzh") != null) {
				fgzh = URLDecoder.decode(request.getParameter("queryFgzh"),
						"UTF-8");
			}
			if (request.getParameter("queryLzh") != null) {
				lzh = URLDecoder.decode(request.getParameter("queryLzh"),
						"UTF-8");
			}
			if (request.getParameter("querySh") != null) {
				sh = URLDecoder.decode(request.getParameter("querySh"), "UTF-8");
			}
			if (request.getParameter("queryDyh") != null) {
				dyh = URLDecoder.decode(request.getParameter("queryDyh"),
						"UTF-8");
			}
			if (request.getParameter("queryIsjc") != null) {
				isjc = URLDecoder.decode(request.getParameter("queryIsjc"),
						"UTF-8");
			}
			if (request.getParameter("querySqr") != null) {
				sqr = URLDecoder.decode(request.getParameter("querySqr"),
						"UTF-8");
			}
			if (request.getParameter("queryYyrq1") != null) {
				yyrq1 = URLDecoder.decode(request.getParameter("queryYyrq1"),
						"UTF-8");
			}
			if (request.getParameter("queryYyrq2") != null) {
				yyrq2 = URLDecoder.decode(request.getParameter("queryYyrq2"),
						"UTF-8");
			}
			if (request.getParameter("queryIslogout") != null) {
				islogout = URLDecoder.decode(request
						.getParameter("queryIslogout"), "UTF-8");
			}
			if (request.getParameter("queryYgsqr") != null) {
				ygsqr = URLDecoder
						.decode(request.getParameter("queryYgsqr"), "UTF-8");
			}
			if (request.getParameter("queryYgrq1") != null) {
				ygrq1 = URLDecoder
						.decode(request.getParameter("queryYgrq1"), "UTF-8");
			}
			if (request.getParameter("queryYgrq2") != null) {
				ygrq2 = URLDecoder
						.decode(request.getParameter("queryYgrq2"), "UTF-8");
			}
			if (request.getParameter("queryGsrq1") != null) {
				gsrq1 = URLDecoder
						.decode(request.getParameter("queryGsrq1"), "UTF-8");
			}
			if (request.getParameter("queryGsrq2") != null) {
				gsrq2 = URLDecoder
						.decode(request.getParameter("queryGsrq2"), "UTF-8");
			}
			if (request.getParameter("queryJfh") != null) {
				queryJfh = URLDecoder.decode(
						request.getParameter("queryJfh"), "UTF-8");
			}
			if (request.getParameter("queryOldDjh") != null) {
				queryOldDjh = URLDecoder.decode(request
						.getParameter("queryOldDjh"), "UTF-8");
			}

			// 查询条件处理
			if (!(zxsqr == null) && !zxsqr.equals("")) {
				// Text filters that are non-empty are wrapped in percent signs as substring
				// patterns, e.g. "张" becomes "%张%". Null or empty input leaves the query variable
				// null, and the null is still put into the map below.
				queryZxsqr = "%" + zxsqr + "%";
			}
			if (!(bzxr == null) && !bzxr.equals("")) {
				queryBzxr = "%" + bzxr + "%";
			}
			if (!(cfrq1 == null) && !cfrq1.equals("")) {
				// The CF, JF and GS dates are converted to Date objects by
				// CommonUtil.formateDateToStr. The FZ, YY and YG dates further down go into the
				// map as the decoded text.
				queryCfrq1 = CommonUtil.formateDateToStr(cfrq1);
			}
			if (!(cfrq2 == null) && !cfrq2.equals("")) {
				queryCfrq2 = CommonUtil.formateDateToStr(cfrq2);
			}
			if (!(jfrq1 == null) && !jfrq1.equals("")) {
				queryJfrq1 = CommonUtil.formateDateToStr(jfrq1);
			}
			if (!(jfrq2 == null) && !jfrq2.equals("")) {
				queryJfrq2 = CommonUtil.formateDateToStr(jfrq2);
			}
			if (!(isjf == null) && !isjf.equals("")) {
				// isjf, ishz, isjc and islogout act as flags, so they are copied unchanged instead
				// of being wrapped in wildcards.
				queryIsjf = isjf;
			}
			if (!(tdzh == null) && !tdzh.equals("")) {
				queryTdzh = "%" + tdzh + "%";
			}
			if (!(djh == null) && !djh.equals("")) {
				queryDjh = "%" + djh + "%";
			}
			if (!(qlr == null) && !qlr.equals("")) {
				queryQlr = "%" + qlr + "%";
			}
			if (!(zl == null) && !zl.equals("")) {
				queryZl = "%" + zl + "%";
			}
			if (!(syqlx == null) && !syqlx.equals("")) {
				querySyqlx = "%" + syqlx + "%";
			}
			if (!(fzrq1 == null) && !fzrq1.equals("")) {
				queryFzrq1 = fzrq1;
			}
			if (!(fzrq2 == null) && !fzrq2.equals("")) {
				queryFzrq2 = fzrq2;
			}
			if (!(zsno == null) && !zsno.equals("")) {
				queryZsno = "%" + zsno + "%";
			}
			if (!(yt == null) && !yt.equals("")) {
				queryYt = "%" + yt + "%";
			}
			if (!(fgzh == null) && !fgzh.equals("")) {
				queryFgzh = "%" + fgzh + "%";
			}
			if (!(ishz == null) && !ishz.equals("")) {
				queryIshz = ishz;
			}
			if (!(sh == null) && !sh.equals("")) {
				querySh = "%" + sh + "%";
			}
			if (!(dyh == null) && !dyh.equals("")) {
				queryDyh = "%" + dyh + "%";
			}
			if (!(lzh == null) && !lzh.equals("")) {
				queryLzh = "%" + lzh + "%";
			}
			if (!(yyrq1 == null) && !yyrq1.equals("")) {
				queryYyrq1 = yyrq1;
			}
			if (!(yyrq2 == null) && !yyrq2.equals("")) {
				queryYyrq2 = yyrq2;
			}
			if (!(isjc == null) && !isjc.equals("")) {
				queryIsjc = isjc;
			}
			if (!(sqr == null) && !sqr.equals("")) {
				querySqr = "%" + sqr + "%";
			}
			if (!(ygrq1 == null) && !ygrq1.equals("")) {
				queryYgrq1 = ygrq1;
			}
			if (!(ygrq2 == null) && !ygrq2.equals("")) {
				queryYgrq2 = ygrq2;
			}
			if (!(islogout == null) && !islogout.equals("")) {
				queryIslogout = islogout;
			}
			if (!(ygsqr == null) && !ygsqr.equals("")) {
				queryYgsqr = "%" + ygsqr + "%";
			} 
			if (!(gsrq1 == null) && !gsrq1.equals("")) {
				queryGsrq1 = CommonUtil.formateDateToStr(gsrq1);
			}
			if (!(gsrq2 == null) && !gsrq2.equals("")) {
				queryGsrq2 = CommonUtil.formateDateToStr(gsrq2);
			}
			// queryJfh and queryOldDjh are wrapped in place because they were decoded straight
			// into their query variables.
			if (!(queryJfh == null) && !queryJfh.equals("")) {
				queryJfh = "%" + queryJfh + "%";
			}
			if (!(queryOldDjh == null) && !queryOldDjh.equals("")) {
				queryOldDjh = "%" + queryOldDjh + "%";
			}
			// 原地籍号
			if (request.getParameter("queryYdjh") != null) {
				// The two original-number filters are only decoded and never wrapped in wildcards,
				// so the decoded text goes into the map as it is.
				queryYdjh = URLDecoder.decode(request
						.getParameter("queryYdjh"), "UTF-8");
			}
			// 原街坊号
			if (request.getParameter("queryYjfh") != null) {
				queryYjfh = URLDecoder.decode(request
						.getParameter("queryYjfh"), "UTF-8");
			}
			// 登记类型
			if (request.getParameter("queryDjlx") != null) {
				// A comma in queryDjlx switches to a quoted list under djlx_muti. For example, "A,
				// B" builds "'A','B'," and is cut at the last comma to "'A','B'". In that case
				// queryDjlx stays null, so createTDZExcel later falls back to its default titles
				// and row layout.
				String djlx = URLDecoder.decode(
						request.getParameter("queryDjlx"), "utf-8");
				if (djlx.indexOf(",") > -1) {
					String strTemp = "";
					for (String djlxStr : djlx.split(",")) {
						strTemp += "'" + djlxStr.trim() + "',";
					}
					map.put("djlx_muti", strTemp.substring(0, strTemp
							.lastIndexOf(",")));
				} else {
					// This reads the same parameter a second time, so queryDjlx equals djlx; it is
					// kept so the single value can also be passed on to createTDZExcel.
					queryDjlx = URLDecoder.decode(request
							.getParameter("queryDjlx"), "UTF-8");
					map.put("djlx", queryDjlx);
				}

			}
			// The region short name is needed to strip the region-prefixed certificate words from
			// the range bounds below.
			XZQ xzq = CommonUtil.getXZQ();
			String xzqShortName = xzq.getXzqShortName();// 当前行政区简称

			// This reduces a certificate number to digits: it removes ASCII and full-width
			// parentheses, the region prefix words, 第 and 号. The first four characters become the
			// year in parentheses and the rest becomes the bound. For example, "(2015)第00123号"
			// becomes "201500123", which gives queryTdzhYear "(2015)", TdzhYear "%(2015)%" and
			// tdzh1 "00123". A value with fewer than four characters left throws
			// StringIndexOutOfBoundsException, which the outer catch reports.
			if (!(tdzh1 == null) && !tdzh1.equals("")) {
				queryTdzh1 = tdzh1.replace("(", "");
				queryTdzh1 = queryTdzh1.replace(")", "");
				queryTdzh1 = queryTdzh1.replace("（", "");
				queryTdzh1 = queryTdzh1.replace("）", "");
				queryTdzh1 = queryTdzh1.replace(xzqShortName + "国用", "");
				queryTdzh1 = queryTdzh1.replace(xzqShortName + "集用", "");
				queryTdzh1 = queryTdzh1.replace(xzqShortName + "他项", "");
				queryTdzh1 = queryTdzh1.replace("第", "");
				queryTdzh1 = queryTdzh1.replace("号", "");
				queryTdzhYear = "(" + queryTdzh1.substring(0, 4) + ")";
				queryTdzh1 = queryTdzh1.substring(4, queryTdzh1.length());
				map.put("TdzhYear", "%" + queryTdzhYear + "%");
				map.put("queryTdzhYear", queryTdzhYear);
			}
			if (!(tdzh2 == null) && !tdzh2.equals("")) {
				queryTdzh2 = tdzh2.replace("(", "");
				queryTdzh2 = queryTdzh2.replace(")", "");
				queryTdzh2 = queryTdzh2.replace("（", "");
				queryTdzh2 = queryTdzh2.replace("）", "");
				queryTdzh2 = queryTdzh2.replace(xzqShortName + "国用", "");
				queryTdzh2 = queryTdzh2.replace(xzqShortName + "集用", "");
				queryTdzh2 = queryTdzh2.replace(xzqShortName + "他项", "");
				queryTdzh2 = queryTdzh2.replace("第", "");
				queryTdzh2 = queryTdzh2.replace("号", "");
				// The year is taken from the upper bound only when no lower bound was given;
				// otherwise the year from tdzh1 stays.
				if (tdzh1 == null || tdzh1.equals("")) {
					queryTdzhYear = "(" + queryTdzh2.substring(0, 4) + ")";
					map.put("TdzhYear", "%" + queryTdzhYear + "%");
					map.put("queryTdzhYear", queryTdzhYear);
				}
				queryTdzh2 = queryTdzh2.substring(4, queryTdzh2.length());
			}
			if (request.getParameter("projectId") != null) {
				queryProjectId = URLDecoder.decode(
						request.getParameter("projectId"), "UTF-8");
			}

			// A comma after the first character, e.g. "a,b", sends the names through
			// CommonUtil.editCreateNamesForSql with the alias "b" into createNames. Any other
			// value, including null or a leading comma, is stored raw under createName.
			if (!(createName == null) && !createName.equals("")
					&& createName.indexOf(",") > 0) {
				map.put("createNames", CommonUtil.editCreateNamesForSql(
						createName, "b"));
			} else {
				map.put("createName", createName);
			}

			// Every key is put even when its value is null, so the map always carries the full set
			// of filter keys for the service to inspect.
			map.put("tdzh", queryTdzh);
			map.put("djh", queryDjh);
			map.put("qlr", queryQlr);
			map.put("zl", queryZl);
			map.put("syqlx", querySyqlx);
			map.put("fzrq1", queryFzrq1);
			map.put("fzrq2", queryFzrq2);
			map.put("tdzh1", queryTdzh1);
			map.put("tdzh2", queryTdzh2);
			map.put("yt", queryYt);
			map.put("organ", organ);
			map.put("zsno", queryZsno);
			map.put("zxsqr", queryZxsqr);
			map.put("bzxr", queryBzxr);
			map.put("BeginDate_CF", queryCfrq1);
			map.put("EndDate_CF", queryCfrq2);
			map.put("BeginDate_JF", queryJfrq1);
			map.put("EndDate_JF", queryJfrq2);
			map.put("isjf", queryIsjf);
			map.put("fgzh", queryFgzh);
			map.put("ishz", queryIshz);
			map.put("sh", querySh);
			map.put("lzh", queryLzh);
			map.put("dyh", queryDyh);
			map.put("BeginDate_YY", queryYyrq1);
			map.put("EndDate_YY", queryYyrq2);
			map.put("sqr", querySqr);
			map.put("isjc", queryIsjc);
			map.put("BeginDate_YG", queryYgrq1);
			map.put("EndDate_YG", queryYgrq2);
			map.put("ygsqr", queryYgsqr);
			map.put("islogout", queryIslogout);
			map.put("sqrq1", queryGsrq1);
			map.put("sqrq2", queryGsrq2);
			map.put("yzdh", queryYdjh);
			map.put("yjfh", queryYjfh);
			// zsstate is fixed to "0" for every export, whatever the request asks for.
			map.put("zsstate", "0");
			map.put("oldDjh", queryOldDjh);
			map.put("jfh", queryJfh);

			List<Object> listObj = null;
			// Only the branch that matches fills listObj. A queryZslx that matches none leaves it
			// null, so the writer throws when it reads the list size and the request gets the
			// error text.
			if (queryZslx.equals("gytdsyz")) {

				// The service receives this ordering text, which names a.tdzh and b.creater, under
				// the key "excel".
				map.put("excel", " a.tdzh desc, b.creater desc");

				IGytdsyzService gytdsyzService = (IGytdsyzService) Container
						.getBean("gytdsyzService");
				// In tdz mode the gytdsyz query gets an empty projectId. Any failure is printed
				// and rethrown to the outer catch, the same as in the plain call.
				if ("tdz".equals(excelTDZ)) {
					String projectId = "";
					map.put("projectId", projectId);
					try {
						listObj = gytdsyzService.expGytdsyz(map);
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					}
				} else {
					listObj = gytdsyzService.expGytdsyz(map);
				}
			} else if (queryZslx.equals("jttdsyz")) {

				map.put("excel", " a.tdzh desc, b.creater desc");

				IJttdsyzService jttdsyzService = (IJttdsyzService) Container
						.getBean("jttdsyzService");
				listObj = jttdsyzService.expJttdsyz(map);
			} else if (queryZslx.equals("txqlzms")) {
				ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container
						.getBean("txqlzmsService");
				listObj = txqlzmsService.excelTxqlzms(map);
			} else if (queryZslx.equals("cfjf")) {
				ICFService cfService = (ICFService) Container.getBean("cfService");
				listObj = cfService.expCf(map);
			} else if (queryZslx.equals("fgz")) {
				IFGZService fgzService = (IFGZService) Container
						.getBean("fgzService");
				listObj = fgzService.expFgz(map);
			} else if (queryZslx.equals("yy")) {
				IYYDJService yydjService = (IYYDJService) Container
						.getBean("yydjService");
				listObj = yydjService.expYYDJ(map);
			} else if (queryZslx.equals("yg")) {
				IYGDJService ygdjService = (IYGDJService) Container
						.getBean("ygdjService");
				listObj = ygdjService.expYGDJ(map);
			} else if (queryZslx.equals("zsgs")) {
				IZSGSService zsgsService = (IZSGSService) Container
						.getBean("zsgsService");
				listObj = zsgsService.expZSGS(map);
			} else if(queryZslx.equals("expFgzByProjectId")){
				IFGZService fgzService = (IFGZService) Container
						.getBean("fgzService");
				listObj=fgzService.getFGZByProjectID(queryProjectId);
			}else if(queryZslx.equals("expSpb")){
				// Two fixed application-type strings are added to the filters. The typed List<SPB>
				// is then copied into a List<Object> so the shared writers can take it.
				map.put("txsqlx", "他项权利证明书注销登记");
				map.put("dysqlx", "土地使用权抵押权初始登记");
				ISPBService spbService=(ISPBService)Container.getBean("spbService");
				List<SPB> spbList=spbService.getprintSPB(map);
				listObj=new ArrayList<Object>();
				listObj.addAll(spbList);
			}
			// File.createTempFile needs a prefix of at least three characters; the shortest branch
			// values, "yy" and "yg", give "yy_" and "yg_", which pass. If the downLoad directory
			// does not exist, createTempFile throws IOException, which the outer catch reports.
			String excelPath = null;

			// EXCEL保存地址
			File excelFile = File.createTempFile(queryZslx + "_", ".xls",
					new File(config.getServletContext().getRealPath("/")
							+ "/downLoad/"));
			// filePath is recorded right after the file is created, so the failure path can delete
			// it even if writing never starts.
			filePath = excelFile.getPath();
			// 客户端下载连接地址
			excelPath = request.getScheme() + "://" + request.getServerName()
					+ ":" + request.getServerPort() + request.getContextPath()
					+ "/" + "downLoad/" + excelFile.getName();
			// Writer errors are caught here rather than by the outer catch. This includes
			// reflection failures and the RuntimeException that wraps an IOException, and success
			// stays false.
			try {
				if (excelTDZ != null && excelTDZ.equals("tdz")) {
					createTDZExcel(listObj, selectField, filePath, queryZslx,
							queryDjlx);// 生成土地证EXCEL
				} else {
					createExcel(listObj, selectField, filePath);// 生成通用EXCEL
				}
				expResult = excelPath;
				success = true;
			} catch (Exception e) {
				e.printStackTrace();
				expResult = "生成EXCEL出错：" + e.getMessage();
			}

		} catch (Exception e) {
			e.printStackTrace();
			expResult = "生成EXCEL出错：" + e.getMessage();
		}

		// On failure the partial or empty temp file is removed and the message goes back as text
		// instead of a workbook.
		if (!success) {
			if (filePath != null) {
				new File(filePath).delete();
			}
			// The error text is sent as GBK plain text.
			response.setContentType("text/plain;charset=GBK");
			response.getWriter().write(expResult);
			return;
		}

		// On success the workbook is sent as an attachment named after queryZslx, e.g.
		// "gytdsyz.xls", with its length taken from the temp file.
		response.setContentType("text/vnd.ms-excel;charset=GBK");
		response.addHeader("Content-Disposition", "attachment; filename="
				+ queryZslx + ".xls");
		File f = new File(filePath);
		response.setContentLength((int) f.length());
		ServletOutputStream outputStream;
		FileInputStream fis = null;
		try {
			outputStream = response.getOutputStream();

			// The file is copied in 1024-byte chunks until read returns -1 at end of file. The
			// loop's > 0 test stops there.
			fis = new FileInputStream(filePath);
			byte[] b = new byte[1024];
			int i = 0;
			while ((i = fis.read(b)) > 0) {
				outputStream.write(b, 0, i);
			}
			outputStream.flush();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				fis.close();
			}
			f.delete();
		}

	}

	/**
	 * A name passes only if it is non-empty, has no slash or backslash, and File.getName returns
	 * it unchanged. For example, "gytdsyz" passes, while "../x" and "" fail.
	 */
	private static boolean isPlainFileName(String name) {
		return name != null && name.length() > 0
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0
				&& new File(name).getName().equals(name);
	}

	/**
	 * Header labels for createTDZExcel in the default case and for registration types without
	 * their own mapper. An unlisted field falls back to its own name, so the header still shows
	 * something.
	 */
	private String tdzFieldname(String sFieldname) {
		String sReturn = "";
		if (sFieldname.equals("Tdzh")) {
			sReturn = "土地证号";
		} else if (sFieldname.equals("Djh")) {
			sReturn = "地籍号";
		} else if (sFieldname.equals("Zl")) {
			sReturn = "土地座落";
		} else if (sFieldname.equals("Fzrq")) {
			sReturn = "办结日期";
		} else if (sFieldname.equals("Qlr")) {
			sReturn = "土地使用者";
		} else if (sFieldname.equals("Sjdh")) {
			sReturn = "收件单号";
		} else if (sFieldname.equals("Syqmj")) {
			sReturn = "使用权面积";
		} else if (sFieldname.equals("Jfh")) {
			sReturn = "街坊";
		} else if (sFieldname.equals("Scr")) {
			sReturn = "初审人";
		} else if (sFieldname.equals("Zzrq")) {
			sReturn = "终止日期";
		} else if (sFieldname.equals("Sjdh")) {
			sReturn = "收件单号";
		} else if (sFieldname.equals("Ywr")) {
			sReturn = "土地使用者";
		} else if (sFieldname.equals("Id")) {
			sReturn = "序号";
		} else if (sFieldname.equals("Yt")) {
			sReturn = "用途";
		} else if (sFieldname.equals("Qsxz")) {
			sReturn = "权属性质";
		} else if (sFieldname.equals("Syqlx")) {
			sReturn = "使用权类型";
		} else if (sFieldname.equals("Qsly")) {
			sReturn = "批准文号";
		} else if (sFieldname.equals("Sqlx")) {
			sReturn = "申请类型";
		} else if (sFieldname.equals("Spbh")) {
			sReturn = "审批表号";
		} else if (sFieldname.equals("Th")) {
			sReturn = "图号";
		} else if (sFieldname.equals("Tdzh")) {
			sReturn = "土地证号";
		} else if (sFieldname.equals("Ztdzh")) {
			sReturn = "总土地证号";
		} else if (sFieldname.equals("Txql")) {
			sReturn = "他项权利";
		} else if (sFieldname.equals("Dyje")) {
			sReturn = "抵押金额";
		} else if (sFieldname.equals("Dymj")) {
			sReturn = "抵押面积";
		} else if (sFieldname.equals("Sdrq")) {
			sReturn = "设定日期";
		} else if (sFieldname.equals("Qlsx")) {
			sReturn = "权利顺序";
		} else if (sFieldname.equals("Cxqx")) {
			sReturn = "存续期限";
		}
		else {
			sReturn = sFieldname;
		}

		return sReturn;
	}

	/**
	 * Header labels for createExcel, covering fields from every certificate type. An unlisted
	 * field falls back to its own name.
	 */
	private String convertFieldname(String sFieldname) {
		String sReturn = "";
		if (sFieldname.equals("Tdzh")) {
			sReturn = "土地证号";
		} else if (sFieldname.equals("Djh")) {
			sReturn = "地籍号";
		} else if (sFieldname.equals("Zl")) {
			sReturn = "座落";
		} else if (sFieldname.equals("Yt")) {
			sReturn = "用途";
		} else if (sFieldname.equals("Qlr")) {
			sReturn = "权利人";
		} else if (sFieldname.equals("Syqlx")) {
			sReturn = "使用权类型";
		} else if (sFieldname.equals("Zzrq")) {
			sReturn = "终止日期";
		} else if (sFieldname.equals("Dymj")) {
			sReturn = "独用面积";
		} else if (sFieldname.equals("Syqmj")) {
			sReturn = "使用权面积";
		} else if (sFieldname.equals("Ftmj")) {
			sReturn = "分摊面积";
		} else if (sFieldname.equals("Th")) {
			sReturn = "图号";
		} else if (sFieldname.equals("Qdjg")) {
			sReturn = "取得价格";
		} else if (sFieldname.equals("Fzrq")) {
			sReturn = "发证日期";
		} else if (sFieldname.equals("Sdrq")) {
			sReturn = "设定日期";
		} else if (sFieldname.equals("Cxqx")) {
			sReturn = "存续期限";
		} else if (sFieldname.equals("Txql")) {
			sReturn = "他项权利";
		} else if (sFieldname.equals("Ywr")) {
			sReturn = "义务人";
		} else if (sFieldname.equals("Qlsx")) {
			sReturn = "权利顺序";
		} else if (sFieldname.equals("Zxsqr")) {
			sReturn = "执行申请人";
		} else if (sFieldname.equals("Bzxr")) {
			sReturn = "被执行人";
		} else if (sFieldname.equals("Cddw")) {
			sReturn = "裁定单位";
		} else if (sFieldname.equals("Cfmj")) {
			sReturn = "查封面积";
		} else if (sFieldname.equals("Isjf")) {
			sReturn = "是否解封";
		} else if (sFieldname.equals("Cfksrq")) {
			sReturn = "查封开始日期";
		} else if (sFieldname.equals("Cfjsrq")) {
			sReturn = "查封结束日期";
		} else if (sFieldname.equals("Syqr")) {
			sReturn = "所有权人";
		} else if (sFieldname.equals("Hfzh")) {
			sReturn = "换发证号";
		} else if (sFieldname.equals("Fgzh")) {
			sReturn = "分割证号";
		} else if (sFieldname.equals("Jzmj")) {
			sReturn = "建筑面积";
		} else if (sFieldname.equals("Ishz")) {
			sReturn = "是否换证";
		} else if (sFieldname.equals("Rf2_dwmc")) {
			sReturn = "买房人";
		} else if (sFieldname.equals("Sh")) {
			sReturn = "室号";
		} else if (sFieldname.equals("Lzh")) {
			sReturn = "楼幢号";
		} else if (sFieldname.equals("Dyh")) {
			sReturn = "单元号";
		} else if (sFieldname.equals("Isjc")) {
			sReturn = "是否解除";
		} else if (sFieldname.equals("Sqr")) {
			sReturn = "申请人";
		} else if (sFieldname.equals("Shrq")) {
			sReturn = "审核日期";
		} else if (sFieldname.equals("Jcrq")) {
			sReturn = "解除日期";
		} else if (sFieldname.equals("Ygsqr")) {
			sReturn = "预告申请人";
		} else if (sFieldname.equals("Islogout")) {
			sReturn = "是否注销";
		} else if (sFieldname.equals("Zsno")) {
			sReturn = "证书编号";
		} else if (sFieldname.equals("Sqrq")) {
			sReturn = "申请日期";
		} else if (sFieldname.equals("Sqlx")) {
			sReturn = "申请类型";
		} 
		else {
			sReturn = sFieldname;
		}
		return sReturn;
	}

	/**
	 * Header labels for 变更登记（个人） exports. An unlisted field maps to an empty string, so its header
	 * cell is blank.
	 */
	private String tdzBGFieldname(String sFieldname) {
		String sReturn = "";
		if (sFieldname.equals("Id")) {
			sReturn = "序号";
		} else if (sFieldname.equals("Djh")) {
			sReturn = "地号";
		} else if (sFieldname.equals("Qlr")) {
			sReturn = "使用者";
		} else if (sFieldname.equals("Zl")) {
			sReturn = "土地坐落";
		} else if (sFieldname.equals("Syqmj")) {
			sReturn = "面积";
		} else if (sFieldname.equals("Tdzh")) {
			sReturn = "证号";
		} else if (sFieldname.equals("Fzrq")) {
			sReturn = "做证日期";
		} else if (sFieldname.equals("Bz")) {
			sReturn = "备注";
		}

		return sReturn;
	}

	/**
	 * Header labels for 他项登记 exports of txqlzms. An unlisted field maps to an empty string, and
	 * the Ywr and Qlr labels are swapped relative to convertFieldname.
	 */
	private String tdzTXFieldname(String sFieldname) {
		String sReturn = "";
		if (sFieldname.equals("Id")) {
			sReturn = "ID";
		} else if (sFieldname.equals("Tdzh")) {
			sReturn = "他项权利证明书号";
		} else if (sFieldname.equals("No")) {
			sReturn = "No";
		} else if (sFieldname.equals("Zi")) {
			sReturn = "字";
		} else if (sFieldname.equals("Hao")) {
			sReturn = "号";
		} else if (sFieldname.equals("Fzrq")) {
			sReturn = "发证日期";
		} else if (sFieldname.equals("Ywr")) {
			sReturn = "权利人";
		} else if (sFieldname.equals("Qlr")) {
			sReturn = "义务人";
		} else if (sFieldname.equals("Zl")) {
			sReturn = "座落";
		} else if (sFieldname.equals("Djh")) {
			sReturn = "地号";
		} else if (sFieldname.equals("Th")) {
			sReturn = "图号";
		} else if (sFieldname.equals("Djh2")) {
			sReturn = "地号2";
		} else if (sFieldname.equals("Th2")) {
			sReturn = "图号2";
		} else if (sFieldname.equals("Qsxz")) {
			sReturn = "权属性质";
		} else if (sFieldname.equals("Syqlx")) {
			sReturn = "使用权类型";
		} else if (sFieldname.equals("Txql")) {
			sReturn = "他项权利";
		} else if (sFieldname.equals("Dyje")) {
			sReturn = "抵押货款金额";
		} else if (sFieldname.equals("Dymj")) {
			sReturn = "抵押面积";
		} else if (sFieldname.equals("Ztdzh")) {
			sReturn = "抵押地证号";
		} else if (sFieldname.equals("Tdzh2")) {
			sReturn = "抵押地证号2";
		} else if (sFieldname.equals("Tdzh3")) {
			sReturn = "抵押地证号3";
		} else if (sFieldname.equals("Tdzh4")) {
			sReturn = "抵押地证号4";
		} else if (sFieldname.equals("Qt")) {
			sReturn = "其他";
		} else if (sFieldname.equals("Sdrq")) {
			sReturn = "设定日期";
		} else if (sFieldname.equals("Qlsx")) {
			sReturn = "权利顺序";
		} else if (sFieldname.equals("Cxqx")) {
			sReturn = "存续期限";
		} else if (sFieldname.equals("Zxrq")) {
			sReturn = "注销日期";
		}

		return sReturn;
	}

	/**
	 * Maps the listed field names to labels. Any field not listed returns an empty string.
	 */
	private String tdzFGFieldname(String sFieldname) {
		String sReturn = "";
		if (sFieldname.equals("Lzh")) {
			sReturn = "幢";
		} else if (sFieldname.equals("Dyh")) {
			sReturn = "单元号";
		} else if (sFieldname.equals("Sh")) {
			sReturn = "室号";
		} else if (sFieldname.equals("Djh")) {
			sReturn = "地号";
		} else if (sFieldname.equals("Zl")) {
			sReturn = "坐落";
		} else if (sFieldname.equals("Zdmj")) {
			sReturn = "宗地面积";
		} else if (sFieldname.equals("Jzmj")) {
			sReturn = "建筑面积";
		} else if (sFieldname.equals("Ftmj")) {
			sReturn = "分摊面积";
		} else if (sFieldname.equals("Syqlx")) {
			sReturn = "使用权类型";
		} else if (sFieldname.equals("Zzrq")) {
			sReturn = "终止日期";
		} else if (sFieldname.equals("Yt")) {
			sReturn = "用途";
		}

		return sReturn;
	}

	/**
	 * Writes the list to filePath as one sheet: row 0 holds titles and row i holds list element
	 * i-1, one column per selected field. queryDjlx and queryZslx together choose the title mapper
	 * and how each row is filled. Reflection errors and jxl write errors propagate to the caller;
	 * an IOException is wrapped in RuntimeException. The workbook is closed on every path.
	 */
	public void createTDZExcel(List<Object> list, String selectField,
			String filePath, String queryZslx, String queryDjlx)
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, RowsExceededException, WriteException {
		WritableWorkbook wwb = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));

			WritableSheet ws = wwb.createSheet("sheet1", 0);

			// The field order here sets the column order for both the header and the data rows.
			String[] expFiled = selectField.split(",");
			String title = "";
			// The loop runs one pass past the last field, and that extra pass writes an empty
			// title in column expFiled.length. Three fields therefore give titled columns 0 to 2
			// and a blank header in column 3.
			for (int i = 0; i <= expFiled.length; i++) {
				if (i == 0) {
					title = "";
				}
				if (i == expFiled.length) {
					title = "";
				} else if (queryDjlx == null || queryDjlx.equals("")) {
					title = tdzFieldname(expFiled[i]);
				} else if (queryDjlx.equals("变更登记（个人）")) {
					title = tdzBGFieldname(expFiled[i]);
				} else if (queryDjlx.equals("他项登记")
						&& queryZslx.equals("txqlzms")) {
					title = tdzTXFieldname(expFiled[i]);
				} else if (!queryDjlx.equals("")) {
					title = tdzFieldname(expFiled[i]);
				}

				Label excelLabel = new Label(i, 0, title);
				ws.addCell(excelLabel);
			}
			// Sheet rows are 1-based, so row i shows list element i-1; an empty list produces only
			// the header row.
			for (int i = 1; i <= list.size(); i++) {
				Object obj = list.get(i - 1);
				if (queryDjlx == null || queryDjlx.equals("")) {
					for (int j = 0; j < expFiled.length; j++) {
						String fieldValue = null;
						// For txqlzms, column 7 is always written as an empty cell, whichever
						// field sits there.
						if (queryZslx.equals("txqlzms") && j == 7) {
							Label excelLabel = new Label(j, i, fieldValue);
							ws.addCell(excelLabel);
						} else if (expFiled[j].equals("Id")) {
							Label excelLabel = new Label(j, i, i + "");
							ws.addCell(excelLabel);
						}else {
							// Each field needs a public no-argument getter named "get" plus the
							// field, e.g. getTdzh. A missing getter throws NoSuchMethodException,
							// which fails the whole export.
							Method m = obj.getClass().getMethod(
									"get" + expFiled[j], null);
							String returnType = m.getReturnType().getName();
							// String values are used as they are. A null Integer becomes "0" and a
							// null Double becomes "0.0". A null Date leaves the cell empty, and
							// any other return type, primitives included, also leaves it empty.
							if (returnType.equals("java.lang.String")) {
								fieldValue = (String) m.invoke(obj, null);
							} else {
								if (returnType.equals("java.lang.Integer")) {
									Integer avalue = (Integer) m.invoke(obj,
											null);
									avalue = (avalue == null) ? 0 : avalue;
									fieldValue = avalue.toString();
								} else if (returnType
										.equals("java.lang.Double")) {
									Double dvalue = (Double) m.invoke(obj, null);
									dvalue = (dvalue == null) ? 0.0 : dvalue;
									fieldValue = dvalue.toString();
								} else if (returnType.equals("java.util.Date")) {
									Date datevalue = (Date) m.invoke(obj, null);
									if (datevalue != null) {
										fieldValue = CommonUtil
												.formateDate(datevalue);
									}
								}
							}
							Label excelLabel = new Label(j, i, fieldValue);
							ws.addCell(excelLabel);
						}

					}
				} else if (queryDjlx.equals("变更登记（个人）")
						|| queryDjlx.equals("分割证换发证")
						&& queryZslx.equals("gytdsyz")) {
					for (int j = 0; j < expFiled.length; j++) {
						// A Bz column gets no cell and no getter lookup, so its column stays empty
						// under the 备注 title.
						if (!expFiled[j].equals("Bz")) {
							Method m = obj.getClass().getMethod(
									"get" + expFiled[j], null);
							String returnType = m.getReturnType().getName();
							String fieldValue = null;

							if (returnType.equals("java.lang.String")) {
								fieldValue = (String) m.invoke(obj, null);
							} else {
								if (returnType.equals("java.lang.Integer")) {
									Integer avalue = (Integer) m.invoke(obj,
											null);
									avalue = (avalue == null) ? 0 : avalue;
									fieldValue = avalue.toString();
								} else if (returnType
										.equals("java.lang.Double")) {
									Double dvalue = (Double) m.invoke(obj, null);
									dvalue = (dvalue == null) ? 0.0 : dvalue;
									fieldValue = dvalue.toString();
								} else if (returnType.equals("java.util.Date")) {
									Date datevalue = (Date) m.invoke(obj, null);
									if (datevalue != null) {
										fieldValue = CommonUtil
												.formateDate(datevalue);
									}
								}
							}
							Label excelLabel = new Label(j, i, fieldValue);
							ws.addCell(excelLabel);
						}

					}
				} else if (queryDjlx.equals("他项登记")
						&& queryZslx.equals("txqlzms")) {

					for (int j = 0; j < expFiled.length; j++) {
						// These fields are not read through reflection, so objects need no getter
						// for them.
						if (expFiled[j].equals("No")
								|| expFiled[j].equals("Zi")
								|| expFiled[j].equals("Hao")
								|| expFiled[j].equals("Djh2")
								|| expFiled[j].equals("Th2")
								|| expFiled[j].equals("Tdzh2")
								|| expFiled[j].equals("Tdzh3")
								|| expFiled[j].equals("Tdzh4")
								|| expFiled[j].equals("Qt")
								|| expFiled[j].equals("Zxrq")) {
							Label excelLabel = new Label(j, i, "");
						} else {
							Method m = obj.getClass().getMethod(
									"get" + expFiled[j], null);
							String returnType = m.getReturnType().getName();
							String fieldValue = null;
							if (returnType.equals("java.lang.String")) {
								fieldValue = (String) m.invoke(obj, null);
							} else {
								if (returnType.equals("java.lang.Integer")) {
									Integer avalue = (Integer) m.invoke(obj,
											null);
									avalue = (avalue == null) ? 0 : avalue;
									fieldValue = avalue.toString();
								} else if (returnType
										.equals("java.lang.Double")) {
									Double dvalue = (Double) m.invoke(obj, null);
									dvalue = (dvalue == null) ? 0.0 : dvalue;
									fieldValue = dvalue.toString();
								} else if (returnType.equals("java.util.Date")) {
									Date datevalue = (Date) m.invoke(obj, null);
									if (datevalue != null) {
										fieldValue = CommonUtil
												.formateDate(datevalue);
									}
								}
							}
							Label excelLabel = new Label(j, i, fieldValue);
							ws.addCell(excelLabel);
						}
					}
				} else if (!queryDjlx.equals("")) {

					for (int j = 0; j < expFiled.length; j++) {
						String fieldValue = null;
						if (queryZslx.equals("txqlzms") && j == 7) {
							Label excelLabel = new Label(j, i, fieldValue);
							ws.addCell(excelLabel);
						} else if (expFiled[j].equals("Id")) {
							Label excelLabel = new Label(j, i, i + "");
							ws.addCell(excelLabel);
						}else {
							Method m = obj.getClass().getMethod(
									"get" + expFiled[j], null);
							String returnType = m.getReturnType().getName();
							if (returnType.equals("java.lang.String")) {
								fieldValue = (String) m.invoke(obj, null);
							} else {
								if (returnType.equals("java.lang.Integer")) {
									Integer avalue = (Integer) m.invoke(obj,
											null);
									avalue = (avalue == null) ? 0 : avalue;
									fieldValue = avalue.toString();
								} else if (returnType
										.equals("java.lang.Double")) {
									Double dvalue = (Double) m.invoke(obj, null);
									dvalue = (dvalue == null) ? 0.0 : dvalue;
									fieldValue = dvalue.toString();
								} else if (returnType.equals("java.util.Date")) {
									Date datevalue = (Date) m.invoke(obj, null);
									if (datevalue != null) {
										fieldValue = CommonUtil
												.formateDate(datevalue);
									}
								}
							}
							Label excelLabel = new Label(j, i, fieldValue);
							ws.addCell(excelLabel);
						}

					}
				}

			}

			// The workbook is written, then closed, then nulled, so the finally block does not
			// close it a second time.
			wwb.write();
			wwb.close();
			wwb = null;

		} catch (IOException e) {
			e.printStackTrace();
			// IOException from creating or writing the file is rethrown unchecked and reaches the
			// inner catch in expExcel.
			throw new RuntimeException(e);
		} finally {
			// The close here runs only when an exception left the workbook open.
			closeWorkbook(wwb);
		}
	}

	/**
	 * Writes the general export with the same layout as createTDZExcel: titles from
	 * convertFieldname in row 0 and list element i-1 in row i. It has no per-type column rules;
	 * every selected field is read through its getter.
	 */
	public void createExcel(List<Object> list, String selectField,
			String filePath) throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, RowsExceededException, WriteException {
		WritableWorkbook wwb = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));

			WritableSheet ws = wwb.createSheet("sheet1", 0);

			String[] expFiled = selectField.split(",");
			String title = "";
			// Unlike createTDZExcel, the header has exactly one column per selected field and no
			// blank column after the last.
			for (int i = 0; i < expFiled.length; i++) {
				title = convertFieldname(expFiled[i]);
				Label excelLabel = new Label(i, 0, title);
				ws.addCell(excelLabel);
			}
			for (int i = 1; i <= list.size(); i++) {
				Object obj = list.get(i - 1);

				for (int j = 0; j < expFiled.length; j++) {
					Method m = obj.getClass().getMethod("get" + expFiled[j],
							null);
					String returnType = m.getReturnType().getName();
					String fieldValue = null;

					if (returnType.equals("java.lang.String")) {
						fieldValue = (String) m.invoke(obj, null);
					} else {
						if (returnType.equals("java.lang.Integer")) {
							Integer avalue = (Integer) m.invoke(obj, null);
							avalue = (avalue == null) ? 0 : avalue;

							// getIsjf is shown as text: 0, or null since null was turned into 0,
							// becomes 未解封, and 1 becomes 已解封. Any other value, e.g. 2, leaves the
							// cell empty.
							if (m.getName().equals("getIsjf")) {
								if (avalue.intValue() == 0) {
									fieldValue = "未解封";
								} else if (avalue.intValue() == 1) {
									fieldValue = "已解封";
								}
							} else {
								fieldValue = avalue.toString();
							}
						} else if (returnType.equals("java.lang.Double")) {
							Double dvalue = (Double) m.invoke(obj, null);
							dvalue = (dvalue == null) ? 0.0 : dvalue;
							fieldValue = dvalue.toString();
						} else if (returnType.equals("java.util.Date")) {
							Date datevalue = (Date) m.invoke(obj, null);
							if (datevalue != null) {
								fieldValue = CommonUtil.formateDate(datevalue);
							}
						}
					}
					Label excelLabel = new Label(j, i, fieldValue);
					ws.addCell(excelLabel);
				}

			}
			wwb.write();
			wwb.close();
			wwb = null;

		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			closeWorkbook(wwb);
		}
	}

	/**
	 * Closes a workbook left open by a failed write. A close error is printed and dropped so it
	 * does not hide the original exception.
	 */
	private static void closeWorkbook(WritableWorkbook wwb) {
		if (wwb != null) {
			try {
				wwb.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * GET and POST take the same path, so the export can be called with the filters in the query
	 * string or in a form body.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		this.expExcel(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		this.expExcel(request, response);
	}

	public void init() throws ServletException {
	}

	/**
	 * Stores the container's config for later use by expExcel when it resolves the downLoad
	 * directory.
	 */
	public void init(ServletConfig config) throws ServletException {
		this.config = config;
	}

}
