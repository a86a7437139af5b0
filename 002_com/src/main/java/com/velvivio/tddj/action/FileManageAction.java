/*
 * Serves three file operations on folders under the web application's root: listing the names of
 * all files below downLoad as one comma-separated text reply, copying an uploaded file into upLoad
 * under a chosen name, and streaming a file from a requested folder as an attachment. Upload and
 * download pass their paths through isInside, which compares canonical paths, so a name that
 * resolves outside the allowed folder is refused. Each handler writes its own response and returns
 * "none".
 */
package com.velvivio.tddj.action;

import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FileUtils;
import org.apache.struts2.ServletActionContext;

public class FileManageAction extends ActionSupport {

	private static final long serialVersionUID = -2826491086854849075L;
	private File ulfile;
	/**
	 * Target file name inside upLoad; a name leaving that folder or ending in .jsp or .jspx, in
	 * any case, is refused.
	 */
	private String rename;

	public String execute() throws Exception {

		return "none";
	}

	public String getDownLoadFileList() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String path = this.getPath();
		// With a real path of /srv/app, getPath gives //srv/app/WEB-INF/classes/, trimming one
		// character at each end leaves /srv/app/WEB-INF/classes, and removing WEB-INF/classes
		// gives /srv/app/, to which downLoad is appended.
		path = path.substring(1, path.length() - 1);
		String filePath = path.replace("WEB-INF/classes", "") + "downLoad";
		String fileName = getFile(filePath);

		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		if (fileName != null && !fileName.equals("")) {
			ServletActionContext.getResponse().addHeader("Content-Type", "text/text; charset=utf-8");
			// Writes all but the last character to drop the comma getFile puts after every name,
			// so "a.txt,b.doc," goes out as "a.txt,b.doc"; an empty tree writes no body.
			ServletActionContext.getResponse().getWriter().write(fileName, 0, fileName.length() - 1);
			ServletActionContext.getResponse().getWriter().close();
		}

		return "none";
	}

	public String upLoadFile() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String returnMsg = "";
		String path = this.getPath();
		path = path.substring(1, path.length() - 1);
		String filePath = path.replace("WEB-INF/classes", "") + "upLoad";
		File target = new File(filePath, this.rename);
		try {
			// upLoad lies in the web-served folder, where a page would be run by the container.
			if (isInside(new File(filePath), target) && !target.getName().toLowerCase().matches(".*\\.jspx?")) {
				FileUtils.copyFile(ulfile, target);
				returnMsg = "导入成功";
			} else {
				returnMsg = "异常";
			}
		} catch (Exception e) {
			returnMsg = "异常" + e.getMessage();
		}
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		ServletActionContext.getResponse().getWriter().write(returnMsg);
		ServletActionContext.getResponse().getWriter().close();
		ServletActionContext.getResponse().addHeader("Content-Type", "text/text; charset=utf-8");
		return "none";
	}

	public String downLoadFile() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String fileName = "";
		String folder = "";
		if (request.getParameter("dlfilename") != null) {
			// The parameter's characters are turned back into ISO-8859-1 bytes and re-read as GBK,
			// so a name sent as GBK bytes but decoded as Latin-1 comes out readable.
			fileName = new String(request.getParameter("dlfilename").getBytes("ISO8859_1"), "GBK");
		}
		if (request.getParameter("folder") != null) {
			folder = request.getParameter("folder");
		}
		String path = this.getPath();
		path = path.substring(1, path.length() - 1);
		String basePath = path.replace("WEB-INF/classes", "");
		// A missing folder parameter leaves folder empty, so the file is read straight from the
		// application root.
		String filePath = basePath + folder;

		File downLoadFile = new File(filePath + "/" + fileName);
		// Gives an empty reply for a folder outside the root, a file outside that folder, or
		// anything under WEB-INF or META-INF, all judged on canonical paths.
		if (!isInside(new File(basePath), new File(filePath)) || !isInside(new File(filePath), downLoadFile)
				|| isInside(new File(basePath, "WEB-INF"), downLoadFile)
				|| isInside(new File(basePath, "META-INF"), downLoadFile)) {
			return "none";
		}
		ServletActionContext.getResponse().setContentType("application/octet-stream;charset=GBK");
		ServletActionContext.getResponse().addHeader("Content-Disposition",
				"attachment; filename=" + request.getParameter("dlfilename"));
		ServletActionContext.getResponse().setCharacterEncoding("GBK");
		ServletActionContext.getResponse().setContentLength((int) downLoadFile.length());

		FileInputStream fis = null;
		try {
			OutputStream os = ServletActionContext.getResponse().getOutputStream();
			fis = new FileInputStream(downLoadFile);
			byte[] b = new byte[1024];
			int i = 0;

			while ((i = fis.read(b)) > 0) {
				os.write(b, 0, i);
			}

			os.flush();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "none";
	}

	private String getPath() {
		// web 应用的 WEB-INF/classes，写成 "/<路径>/" 的样子（调用处去掉首尾字符）
		return "/" + ServletActionContext.getServletContext().getRealPath("/") + "/WEB-INF/classes/";
	}

	/**
	 * Canonical paths resolve "..", "." and symbolic links first. The separator added to the
	 * prefix keeps siblings apart: base /srv/app/upLoad with target /srv/app/upLoadX/f tests for
	 * /srv/app/upLoad/ and returns false. The base itself counts as inside.
	 */
	private static boolean isInside(File base, File target) throws IOException {
		String baseCanonical = base.getCanonicalPath();
		String targetCanonical = target.getCanonicalPath();
		if (targetCanonical.equals(baseCanonical)) {
			return true;
		}
		String prefix = baseCanonical.endsWith(File.separator) ? baseCanonical : baseCanonical + File.separator;
		return targetCanonical.startsWith(prefix);
	}

	// 递归文件夹
	private static String getFile(String path) {
		// 获得指定文件对象
		File file = new File(path);
		// 获得该文件夹内的所有文件
		File[] array = file.listFiles();
		String fileName = "";
		// Walks the tree depth first and keeps bare names, not paths, each followed by a comma; a
		// missing folder yields a null array and so an empty string.
		for (int i = 0; array != null && i < array.length; i++) {
			if (array[i].isFile()) {
				// 如果是文件
				fileName += array[i].getName() + ",";
			} else if (array[i].isDirectory()) {
				// 如果是文件夹
				fileName += getFile(array[i].getPath());
			}
		}
		return fileName;
	}

	public String getRename() {
		return rename;
	}

	public void setRename(String rename) {
		this.rename = rename;
	}

	public File getUlfile() {
		return ulfile;
	}

	public void setUlfile(File ulfile) {
		this.ulfile = ulfile;
	}

}
