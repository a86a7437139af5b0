/*
 * Serves an Excel export of land-certificate records. Both GET and POST run qsbExcel, which
 * decodes the request parameters into a query map, picks a service bean from the Container by the
 * zslx value, and passes the returned list to createExcel. createExcel writes a header row of
 * Chinese titles for a comma-separated field list, then fills cells by calling each record's
 * getters through reflection. The workbook goes to a temporary file that is streamed back as an
 * attachment and then deleted; on failure the file is removed and an HTTP 500 carries the message.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IDHDZBService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.XZQ;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class QsbExcel extends HttpServlet {

	private static final long serialVersionUID = -2415969007868480934L;

	private ServletConfig config;

	public void destroy() {
		super.destroy();
	}

	public void qsbExcel(HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		// Holds the download URL, the no-records message or the error text; only the error text
		// reaches the client, through sendError.
		String qsbResult = "";
		// Declared outside the try so the catch can delete a partial temp file and the streaming
		// code after the try can open it.
		String filePath = null;
		String queryZslx = null;
		try {
			String userDwdm = null;
			String fzrq1 = null;
			String fzrq2 = null;
			String tdzh1 = null;
			String tdzh2 = null;
			Date queryFzrq1 = null;
			Date queryFzrq2 = null;
			String queryTdzh1 = null;
			String queryTdzh2 = null;
			String queryTdzhYear = null;
			String selectField = null;

			HashMap<String, Object> map = new HashMap<String, Object>();
			// 获取单位代码
			if (request.getParameter("userDwdm") != null) {
				userDwdm = URLDecoder.decode(request.getParameter("userDwdm"),
						"UTF-8");
			}
			if (userDwdm != null && !userDwdm.equals("")) {
				// The trailing % turns the unit code into a prefix pattern, so "3201" can match
				// "320102".
				map.put("dwdm", userDwdm + "%");
			}

			// 获取权属证书类型
			if (request.getParameter("zslx") != null) {
				queryZslx = URLDecoder.decode(request.getParameter("zslx"),
						"UTF-8");
			}
			// zslx is later placed in the temp file prefix and the attachment filename, so values
			// containing a slash or backslash are refused here.
			if (queryZslx != null
					&& (queryZslx.indexOf('/') >= 0 || queryZslx.indexOf('\\') >= 0)) {
				throw new IllegalArgumentException("无效的证书类型：" + queryZslx);
			}
			// 获取发证日期1
			if (request.getParameter("fzrq1") != null) {
				fzrq1 = URLDecoder.decode(request.getParameter("fzrq1"),
						"UTF-8");
			}
			// 获取发证日期2
			if (request.getParameter("fzrq2") != null) {
				fzrq2 = URLDecoder.decode(request.getParameter("fzrq2"),
						"UTF-8");
			}

			// 获取土地证号开始
			if (request.getParameter("tdzh1") != null) {
				tdzh1 = URLDecoder.decode(request.getParameter("tdzh1"),
						"UTF-8");
			}

			// 获取土地证号结束
			if (request.getParameter("tdzh2") != null) {
				tdzh2 = URLDecoder.decode(request.getParameter("tdzh2"),
						"UTF-8");
			}

			// An empty date string leaves the date null, and that null still goes into the map as
			// fzrq1 or fzrq2.
			if (fzrq1 != null && !fzrq1.equals("")) {
				queryFzrq1 = CommonUtil.formateDateToStr(fzrq1);
			}
			if (fzrq2 != null && !fzrq2.equals("")) {
				queryFzrq2 = CommonUtil.formateDateToStr(fzrq2);
			}
			XZQ xzq = CommonUtil.getXZQ();
			String xzqShortName = xzq.getXzqShortName();
			// Strips ASCII and full-width brackets, the region short name followed by a
			// certificate-type word, and 第/号, leaving year digits then the number. With short name
			// S, "S国用(2010)第123号" becomes "2010123", giving year "(2010)" and number "123".
			if (tdzh1 != null && !tdzh1.equals("")) {
				queryTdzh1 = tdzh1.replace("(", "");
				queryTdzh1 = queryTdzh1.replace(")", "");
				queryTdzh1 = queryTdzh1.replace("（", "");
				queryTdzh1 = queryTdzh1.replace("）", "");
				queryTdzh1 = queryTdzh1.replace(xzqShortName + "国用", "");
				queryTdzh1 = queryTdzh1.replace(xzqShortName + "集用", "");
				queryTdzh1 = queryTdzh1.replace(xzqShortName + "他项", "");
				queryTdzh1 = queryTdzh1.replace("第", "");
				queryTdzh1 = queryTdzh1.replace("号", "");
				// The first four characters are taken as the year; a stripped value shorter than
				// four characters makes substring throw, which ends in the 500 response.
				queryTdzhYear = "(" + queryTdzh1.substring(0, 4) + ")";
				queryTdzh1 = queryTdzh1.substring(4, queryTdzh1.length());
				// TdzhYear is wrapped in % for pattern matching, while queryTdzhYear keeps the
				// exact bracketed year.
				map.put("TdzhYear", "%" + queryTdzhYear + "%");
				map.put("queryTdzhYear", queryTdzhYear);
			}
			if (tdzh2 != null && !tdzh2.equals("")) {
				queryTdzh2 = tdzh2.replace("(", "");
				queryTdzh2 = queryTdzh2.replace(")", "");
				queryTdzh2 = queryTdzh2.replace("（", "");
				queryTdzh2 = queryTdzh2.replace("）", "");
				queryTdzh2 = queryTdzh2.replace(xzqShortName + "国用", "");
				queryTdzh2 = queryTdzh2.replace(xzqShortName + "集用", "");
				queryTdzh2 = queryTdzh2.replace(xzqShortName + "他项", "");
				queryTdzh2 = queryTdzh2.replace("第", "");
				queryTdzh2 = queryTdzh2.replace("号", "");

				// The year comes from the end number only when no start number was given, so the
				// start number's year wins when both are present.
				if (tdzh1 == null || tdzh1.equals("")) {
					queryTdzhYear = "(" + queryTdzh2.substring(0, 4) + ")";
					map.put("TdzhYear", "%" + queryTdzhYear + "%");
					map.put("queryTdzhYear", queryTdzhYear);
				}
				queryTdzh2 = queryTdzh2.substring(4, queryTdzh2.length());
			}

			map.put("fzrq1", queryFzrq1);
			map.put("fzrq2", queryFzrq2);
			map.put("tdzh1", queryTdzh1);
			map.put("tdzh2", queryTdzh2);
			// Every export query carries iscomplete set to "1".
			map.put("iscomplete", "1");

			List<Object> listObj = null;
			IDHDZBService dhdzbService = (IDHDZBService) Container
					.getBean("dhDzbService");
			// Only these three zslx values select a service; any other value leaves listObj null
			// and leads to the empty-workbook branch.
			if (queryZslx.equals("gytdsyz")) {
				IGytdsyzService gytdsyzService = (IGytdsyzService) Container
						.getBean("gyTdsyzService");
				listObj = gytdsyzService.expGytdsyz(map);
			} else if (queryZslx.equals("jttdsyz")) {
				IJttdsyzService jttdsyzService = (IJttdsyzService) Container
						.getBean("jtTdsyzService");
				listObj = jttdsyzService.expJttdsyz(map);
			} else if (queryZslx.equals("txqlzms")) {
				ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container
						.getBean("txqlzmsService");
				listObj = txqlzmsService.expTxqlzms(map);
			}

			// 获取Excel导出字段
			if (queryZslx.equals("gytdsyz") || queryZslx.equals("jttdsyz")) {
				selectField = "Xh,Tdzh,Qlr,Zl,Lzrq,Lzrqz,Bz";
			} else if (queryZslx.equals("txqlzms")) {
				selectField = "Xh,Tdzh,Qlr,Zl,Dyje,Lzrq,Lzrqz,Bz";
			}

			String excelPath = request.getScheme() + "://"
					+ request.getServerName() + ":" + request.getServerPort()
					+ request.getContextPath() + "/" + "downLoad/" + queryZslx
					+ ".xls";
			// 绝对路径
			filePath = File.createTempFile("qsb_" + queryZslx, ".xls")
					.getAbsolutePath();

			if (listObj != null) {
				try {
					// 写入Excel
					this.createExcel(listObj, selectField, filePath);
					qsbResult = excelPath;
				} catch (Exception e) {
					qsbResult = "生成EXCEL出错：" + e.getMessage();
					// Rethrown so the outer catch deletes the file and sends the 500 response.
					throw e;
				}
			} else {
				// With no list, a workbook with one empty sheet is still written so the streaming
				// step has a valid file to send.
				WritableWorkbook wwb = Workbook.createWorkbook(new File(
						filePath));
				wwb.createSheet("sheet1", 0);
				wwb.write();
				wwb.close();
				qsbResult = "没有满足条件的记录！";
			}

		} catch (Exception e) {
			qsbResult = "生成EXCEL出错：" + e.getMessage();
			if (filePath != null) {
				new File(filePath).delete();
			}
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
					qsbResult);
			// Returning here keeps the code below from setting headers or writing a body after
			// sendError.
			return;
		}
		response.setContentType("text/vnd.ms-excel;charset=GBK");
		// The attachment is named after zslx, e.g. gytdsyz.xls.
		response.addHeader("Content-Disposition", "attachment; filename="
				+ queryZslx + ".xls");

		File excelFile = new File(filePath);
		// The file length is cast to int for the Content-Length header.
		response.setContentLength((int) excelFile.length());
		FileInputStream fis = null;
		try {
			OutputStream os = response.getOutputStream();
			fis = new FileInputStream(filePath);
			byte[] buffer = new byte[1024];
			int bytesRead = 0;
			// Copies in 1024-byte chunks until read returns -1 at end of file.
			while ((bytesRead = fis.read(buffer)) > 0) {
				os.write(buffer, 0, bytesRead);
			}
			os.flush();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				fis.close();
			}
			// Runs whether or not streaming succeeded, so the temp file does not outlive the
			// request.
			excelFile.delete();
		}

	}
	
    /**
     * Maps a field code to its Chinese column title; an unknown code gives an empty header.
     */
    private String convertFieldname(String sFieldname) {
        String sReturn = "";
        if (sFieldname.equals("Xh")){
        	sReturn = "序号";
        }else if(sFieldname.equals("Tdzh")){
        	sReturn = "土地证号";
        }else if(sFieldname.equals("Qlr")){
        	sReturn = "土地使用者";
        }
        else if(sFieldname.equals("Zl")){
        	sReturn = "土地座落";
        }
        else if(sFieldname.equals("Dyje")){
        	sReturn = "抵押金额";
        }
        else if(sFieldname.equals("Lzrq")){
        	sReturn = "领证日期";
        }
        else if(sFieldname.equals("Lzrqz")){
        	sReturn = "领证人签字";
        }
        else if(sFieldname.equals("Bz")){
        	sReturn = "备注";
        }
        
        return sReturn;
    }

	public void createExcel(List<Object> list, String selectField, String filePath)
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, RowsExceededException, WriteException {
		WritableWorkbook wwb = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));
			WritableSheet ws = wwb.createSheet("sheet1", 0);
			// Header titles go in row 0, one column per field, starting at column 0.
			String[] expFiled = selectField.split(",");
			for (int i = 0; i < expFiled.length; i++) {
				String title = "";
				title = convertFieldname(expFiled[i]);
				Label excelLabel = new Label(i, 0, title);
				ws.addCell(excelLabel);
			}

			// Sheet row i holds list element i-1, because row 0 is the header.
			for (int i = 1; i <= list.size(); i++) {
				Object obj = list.get(i - 1);
				// Data columns start at 1, so column 0 under the Xh header gets no cells from this
				// loop.
				for (int j = 1; j < expFiled.length; j++) {
					String field = expFiled[j];
					// Lzrq and Lzrqz are skipped, so those columns have headers but stay empty.
					if(!"Lzrq".equalsIgnoreCase(field) && !"Lzrqz".equalsIgnoreCase(field)){
						// The getter name is "get" plus the field code, e.g. Tdzh gives getTdzh();
						// a record without that method raises NoSuchMethodException to the caller.
						Method getter = obj.getClass().getMethod(
								"get"+expFiled[j], null);
						// The value is converted by return type name: a null Integer or Double is
						// written as 0, and a null Date or any other return type leaves fieldValue
						// null.
						String returnType = getter.getReturnType().getName();// 取返回值类型
						String fieldValue = null;
						if (returnType.equals("java.lang.String")) {
							fieldValue = (String) getter.invoke(obj, null);
						} else if (returnType.equals("java.lang.Integer")) {
							Integer avalue = (Integer) getter.invoke(obj, null);
							avalue = (avalue == null ? 0 : avalue);
							fieldValue = avalue.toString();
						} else if (returnType.equals("java.lang.Double")) {
							Double dvalue = (Double) getter.invoke(obj, null);
							dvalue = (dvalue == null ? 0 : dvalue);
							fieldValue = dvalue.toString();
						} else if (returnType.equals("java.util.Date")) {
							Date datevalue = (Date) getter.invoke(obj, null);
							if(datevalue != null){
								fieldValue = CommonUtil.formateDate(datevalue);
							}
						}
						Label excelLabel = new Label(j, i, fieldValue);
						ws.addCell(excelLabel);
					}
				}
			}
			wwb.write();
			wwb.close();
			// Clearing wwb after a successful close keeps the finally block from closing it a
			// second time.
			wwb = null;

		} catch (IOException e) {
			e.printStackTrace();
			// IOException is wrapped unchecked; qsbExcel catches it and turns it into the error
			// response.
			throw new RuntimeException(e);
		} finally {
			if (wwb != null) {
				try {
					wwb.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		qsbExcel(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		qsbExcel(request, response);
	}

	public void init() throws ServletException {
	}

	public void init(ServletConfig config) throws ServletException {
		// The config is kept in the config field.
		this.config = config;
	}
}
