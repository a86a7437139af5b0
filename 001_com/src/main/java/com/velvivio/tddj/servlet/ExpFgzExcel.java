/*
 * Builds an .xls workbook of FGZ records for a project and returns it as a download for both GET
 * and POST. expExcel gathers one list of FGZ records per FGINFO entry. createExcelMulSheets then
 * fills a copy of a template workbook under the web root's downLoad folder, one sheet per list,
 * and expExcel streams that file back. A queryZslx holding a slash gets a 400 reply. The config
 * field set by init(ServletConfig) supplies the web root's disk path, so that call must precede
 * any request. createExcel and createExcel2 write a single sheet with jxl and are not called by
 * expExcel.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.apache.commons.io.FileUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * 分割宗表格生成Servlet
 */
public class ExpFgzExcel extends HttpServlet
{
	private static final long serialVersionUID = -2415969007868480934L;

	/**
	 * Null until init(ServletConfig) runs; expExcel uses it only to find the web root's real path.
	 */
	private ServletConfig config;

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy()
	{
		super.destroy();
	}

	/**
	 * Synchronized on the servlet, so one request at a time builds and streams its file; two
	 * requests with the same queryZslx share one path and would otherwise overwrite each other's
	 * file.
	 */
	public synchronized void expExcel(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		String expResult = "";
		String filePath = null;
		String queryZslx = null;
		String selectField = null;
		// Chooses between the download reply and the error-text reply; it is set only after
		// createExcelMulSheets returns normally.
		boolean success = false;

		try
		{
			String projectId = null;
			List<List<Object>> lists = new ArrayList<List<Object>>();

			if (request.getParameter("projectId") != null)
				projectId = URLDecoder.decode(request.getParameter("projectId"), "UTF-8");

			if (request.getParameter("selectField") != null)
				selectField = URLDecoder.decode(request.getParameter("selectField"), "UTF-8");

			if (request.getParameter("queryZslx") != null)
				queryZslx = URLDecoder.decode(request.getParameter("queryZslx"), "UTF-8");

			// Checked before queryZslx becomes part of a path: a value such as ../x or a\b gets a
			// 400 reply and the method returns.
			if (queryZslx != null && !isPlainFileName(queryZslx))
			{
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return;
			}

			// queryZslx must be present, since the equals test below throws on null and the outer
			// catch reports it; any value but expFgzByProjectId leaves lists empty, so the file is
			// the bare template copy.
			List<Object> listObj = null;

			// 根据表示类型获取查询数据
			if (queryZslx.equals("expFgzByProjectId"))
			{
				IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
				IFGINFOService fginfoService = (IFGINFOService) Container.getBean("fginfoService");
				// One inner list per FGINFO row, later one sheet each; three rows for the project
				// give sheets 0, 1 and 2.
				List<FGINFO> fginfoList = fginfoService.getFGINFOList(projectId);
				for (FGINFO fginfo : fginfoList)
				{
					listObj = fgzService.getFGZByProjectID(fginfo.getProjectId());
					lists.add(listObj);
				}
			}
			String project = "/";
			String excelPath = request.getScheme() + "://" + request.getServerName() + ":"
					+ request.getServerPort() + request.getContextPath() + project + "downLoad/" + queryZslx
					+ ".xls";
			filePath = config.getServletContext().getRealPath("/") + "/downLoad/" + queryZslx + ".xls";

			try
			{
				// 根据lists生成多sheet页的Excel
				createExcelMulSheets(lists, selectField, filePath);
				expResult = excelPath;
				success = true;
			} catch (Exception e)
			{
				// Generation failures are printed and kept as the reply text; the outer catch
				// covers the query stage and prints nothing.
				expResult = "生成EXCEL出错：" + e.getMessage();
				e.printStackTrace();
			}

		} catch (Exception e)
		{
			expResult = "生成EXCEL出错：" + e.getMessage();
		}

		// A failure answers its message instead of a file, and no half-written file is kept.
		if (!success)
		{
			// filePath is null when the query stage failed before the path was built, leaving
			// nothing to delete.
			if (filePath != null)
				new File(filePath).delete();
			response.setContentType("text/plain;charset=GBK");
			response.getWriter().write(expResult);
			return;
		}

		// 客户端弹出下载excel对话框
		response.setContentType("text/vnd.ms-excel;charset=GBK");
		response.addHeader("Content-Disposition", "attachment; filename=" + queryZslx + ".xls");

		File excelFile = new File(filePath);
		response.setContentLength((int) excelFile.length()); // 以字节为单位
		// 将生成的文件写到response里
		try
		{
			ServletOutputStream outputStream = response.getOutputStream();
			FileInputStream fis = new FileInputStream(filePath);

			// Copies 1 KB at a time until read returns -1; a 2500-byte file goes out as 1024, 1024
			// and 452 bytes.
			byte[] b = new byte[1024];
			int i = 0;
			while ((i = fis.read(b)) > 0)
			{
				outputStream.write(b, 0, i);
			}

			fis.close();
			outputStream.flush();
			outputStream.close();
		} catch (Exception e)
		{
			// Headers are already set, so a streaming failure can only be printed, not turned into
			// a text reply.
			e.printStackTrace();
		}
	}

	// 文件名中不能包含目录分隔符
	private static boolean isPlainFileName(String name)
	{
		// Rejects either slash, then any name the platform would split into parent and last part;
		// expFgzByProjectId passes, a/b fails.
		return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && new File(name).getName().equals(name);
	}

	// 将字段英文缩写转化为对应的中文描述
	private String convertFieldname(String sFieldname)
	{
		// Only createExcel uses these headers; an unknown code such as Bz comes back unchanged.
		String sReturn = "";

		if (sFieldname.equals("Djh"))
			sReturn = "地籍号";
		else if (sFieldname.equals("Zl"))
			sReturn = "土地坐落";
		else if (sFieldname.equals("Yt"))
			sReturn = "用途";
		else if (sFieldname.equals("Rf2_dwmc"))
			sReturn = "权利人";
		else if (sFieldname.equals("Syqlx"))
			sReturn = "使用权类型";
		else if (sFieldname.equals("Fgzmj"))
			sReturn = "分摊面积";
		else if (sFieldname.equals("Zzrq"))
			sReturn = "终止日期";
		else if (sFieldname.equals("Ftmj"))
			sReturn = "分割证面积";
		else if (sFieldname.equals("Gylx"))
			sReturn = "共有类型";
		else if (sFieldname.equals("Fgzh"))
			sReturn = "分割证号";
		else
			sReturn = sFieldname;

		return sReturn;
	}

	// 根据list、指定字段selectField、文件路径filePath生成报表
	public void createExcel(List<Object> list, String selectField, String filePath) throws SecurityException,
			NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException,
			RowsExceededException, WriteException

	{
		try
		{
			WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath));
			WritableSheet ws = wwb.createSheet("sheet1", 0);

			// Each code is both a getter suffix and a column; Djh,Zl gives headers 地籍号 and 土地坐落 in
			// columns 0 and 1 and calls getDjh and getZl per record.
			String[] expFiled = selectField.split(",");

			for (int i = 0; i < expFiled.length; i++)
			{
				String title = "";
				title = convertFieldname(expFiled[i]);
				Label excelLabel = new Label(i, 0, title);
				ws.addCell(excelLabel);
			}

			// Three fixed headers follow the selected ones; with two fields they land in columns
			// 2, 3 and 4, and no data is written under them.
			Label excelLabea = new Label(expFiled.length, 0, "共有类型");
			Label excelLabeb = new Label(expFiled.length + 1, 0, "权利人");
			Label excelLabec = new Label(expFiled.length + 2, 0, "分摊面积");
			ws.addCell(excelLabea);
			ws.addCell(excelLabeb);
			ws.addCell(excelLabec);

			for (int i = 1; i <= list.size(); i++)
			// 读取行循环
			{

				Object obj = list.get(i - 1);

				for (int j = 0; j < expFiled.length; j++)
				// 读取列循环
				{

					// 动态取值
					Method m = obj.getClass().getMethod("get" + expFiled[j], null);
					// The getter is looked up by name with no parameters, so a missing one throws
					// NoSuchMethodException out of the method; its return type's class name picks
					// the conversion.
					String returnType = m.getReturnType().getName();
					String fieldValue = null;

					if (returnType.equals("java.lang.String"))
					{
						fieldValue = (String) m.invoke(obj, null);
					} else if (returnType.equals("java.lang.Integer"))
					{
						Integer avalue = (Integer) m.invoke(obj, null);
						// A null Integer is written as "0"; the Double branch likewise writes
						// "0.0".
						avalue = (null == avalue ? 0 : avalue);
						fieldValue = avalue.toString();
					} else if (returnType.equals("java.lang.Double"))
					{
						Double dvalue = (Double) m.invoke(obj, null);
						dvalue = (null == dvalue ? 0 : dvalue);
						fieldValue = dvalue.toString();
					} else if (returnType.equals("java.util.Date"))
					{
						Date datevalue = (Date) m.invoke(obj, null);
						// A null Date, or a return type none of the branches match, leaves the
						// label text null.
						if (datevalue != null)
						{
							fieldValue = CommonUtil.formateDate(datevalue);
						}
					}

					Label excelLabel = new Label(j, i, fieldValue);
					ws.addCell(excelLabel);

				}
			}

			wwb.write();
			wwb.close();
		} catch (IOException e)
		{
			// Only IOException is caught and printed, so the caller gets no signal for it;
			// reflection and jxl write errors still propagate.
			e.printStackTrace();
		}
	}

	// 根据list、指定字段selectField、文件路径filePath生成报表
	public void createExcel2(List<Object> list, String selectField, String filePath) throws SecurityException,
			NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException,
			RowsExceededException, WriteException

	{
		try
		{
			// String.replace swaps every .xls, so downLoad/a.xls maps to downLoad/a_template.xls;
			// createExcelMulSheets derives its template the same way.
			String temlateFilePath = filePath.replace(".xls", "_template.xls");

			Workbook wwb_template = Workbook.getWorkbook(new File(temlateFilePath));
			WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath), wwb_template);

			WritableSheet ws = wwb.getSheet(0);
			wwb.getSheetNames();

			String[] expFiled = selectField.split(",");

			// Rows start at 1 and no header is written, so row 0 is whatever the template holds.
			for (int i = 1; i <= list.size(); i++)
			// 读取行循环
			{

				Object obj = list.get(i - 1);

				for (int j = 0; j < expFiled.length; j++)
				// 读取列循环
				{

					// 动态取值
					Method m = obj.getClass().getMethod("get" + expFiled[j], null);
					String returnType = m.getReturnType().getName();
					String fieldValue = null;

					if (returnType.equals("java.lang.String"))
					{
						fieldValue = (String) m.invoke(obj, null);
					} else if (returnType.equals("java.lang.Integer"))
					{
						Integer avalue = (Integer) m.invoke(obj, null);
						avalue = (null == avalue ? 0 : avalue);
						fieldValue = avalue.toString();
					} else if (returnType.equals("java.lang.Double"))
					{
						Double dvalue = (Double) m.invoke(obj, null);
						dvalue = (null == dvalue ? 0 : dvalue);
						fieldValue = dvalue.toString();
					} else if (returnType.equals("java.util.Date"))
					{
						Date datevalue = (Date) m.invoke(obj, null);
						if (datevalue != null)
						{
							fieldValue = CommonUtil.formateDate(datevalue);
						}
					}

					Label excelLabel = new Label(j, i, fieldValue);
					ws.addCell(excelLabel);

				}
			}

			wwb.write();
			wwb.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (BiffException e)
		{
			// A template jxl cannot parse raises BiffException, printed and swallowed like
			// IOException.
			e.printStackTrace();
		}
	}

	// 根据list、指定字段selectField、文件路径filePath生成报表，多个sheet页
	public void createExcelMulSheets(List<List<Object>> lists, String selectField, String filePath)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, WriteException, IOException

	{
		String temlateFilePath = filePath.replace(".xls", "_template.xls");
		// Copying first leaves the template unchanged; a missing template makes copyFile throw,
		// which expExcel answers as an error.
		FileUtils.copyFile(new File(temlateFilePath), new File(filePath));

		/**************************************************************************************************
		 * org.apache.poi. POIFSFileSystem（文档系统）、HSSFWorkbook（工作簿）、HSSFSheet
		 * （工作表）、HSSFRow（行）、HSSFCell（格子）
		 *************************************************************************************************/
		InputStream fileInputStream = null;
		OutputStream fileOutputStream = null;
		try
		{
			fileInputStream = new FileInputStream(filePath);

			// The whole file is read into memory here, which is why the same path can be reopened
			// for output after filling.
			POIFSFileSystem fs = new POIFSFileSystem(fileInputStream);
			HSSFWorkbook wb = new HSSFWorkbook(fs);

			// k pairs each inner list with the template sheet at the same index, so the template
			// needs at least as many sheets as lists.
			int k = 0;
			String[] expFiled = selectField.split(",");
			for (List<Object> list : lists)
			{
				// 存放查询结构集的容器grid从第二行开始加入
				HSSFSheet sheet = wb.getSheetAt(k);
				// Named after the first record's Djh, so every inner list must be non-empty and
				// hold FGZ objects; an empty one fails at get(0).
				wb.setSheetName(k, ((FGZ) list.get(0)).getDjh());

				for (int i = 1; i <= list.size(); i++)
				// 读取行循环
				{
					// 从第二行开始创建行
					Object obj = list.get(i - 1);
					HSSFRow row = sheet.createRow(i);

					for (int j = 0; j < expFiled.length; j++)
					// 读取列循环
					{

						// 动态取值
						Method m = obj.getClass().getMethod("get" + expFiled[j], null);
						String returnType = m.getReturnType().getName();

						// Created before the type test, so a getter of any type not listed below
						// leaves a blank cell.
						HSSFCell cell = row.createCell(j);
						// 根据字段返回类型来处理数据赋值
						if (returnType.equals("java.lang.String"))
						{
							String sValue = (String) m.invoke(obj, null);
							cell.setCellValue(sValue);
						} else if (returnType.equals("java.lang.Integer"))
						{
							Integer avalue = (Integer) m.invoke(obj, null);
							// Numbers go in as numeric cells, unlike the text labels of the jxl
							// methods; null becomes 0.
							avalue = (null == avalue ? 0 : avalue);
							cell.setCellValue(avalue);
						} else if (returnType.equals("java.lang.Double"))
						{
							Double dvalue = (Double) m.invoke(obj, null);
							dvalue = (null == dvalue ? 0 : dvalue);
							cell.setCellValue(dvalue);
						} else if (returnType.equals("java.util.Date"))
						{
							Date datevalue = (Date) m.invoke(obj, null);
							if (datevalue != null)
							{
								cell.setCellValue(datevalue);
							} else
							{
								// A null Date becomes an empty text cell rather than a blank one.
								cell.setCellValue("");
							}
						}
					}
				}
				k++;
			}

			// Opened only after every sheet is filled, overwriting the copied file with the filled
			// workbook.
			fileOutputStream = new FileOutputStream(filePath);
			wb.write(fileOutputStream);
		} finally
		{
			// Both streams close even when filling throws, output first; the exception still
			// reaches expExcel.
			if (fileOutputStream != null)
			{
				fileOutputStream.close();
			}
			if (fileInputStream != null)
			{
				fileInputStream.close();
			}
		}

	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// 导出excel
		expExcel(request, response);
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// 导出excel
		expExcel(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException
	{
	}

	public void init(ServletConfig config) throws ServletException
	{
		// Only the config is kept; nothing else runs at initialization here.
		this.config = config;
	}

}
