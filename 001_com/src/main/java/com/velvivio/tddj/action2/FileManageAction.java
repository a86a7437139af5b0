/*
 * Lists, stores and serves files under the web application's root folder. Every method derives
 * that root from getPath by dropping its first and last characters and the WEB-INF/classes
 * segment. Listing and upload work in the upLoad folder, while download uses a folder named in the
 * request. isInside compares canonical paths so that targets stay below a given base folder.
 * Replies are written straight to the response, and NONE or "none" is returned.
 */
package com.velvivio.tddj.action2;

import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.struts2.ServletActionContext;

//文件管理,此处可用来下载或上传改造用数据.
public class FileManageAction extends ActionSupport {
	
	private static final long serialVersionUID = -2826491086854849075L;
	
	/**
	 * The uploaded file bound by the framework. It is copied to upLoad under the name in rename.
	 */
	private File ulfile;

	private String rename; 

	public String execute() throws Exception {
		return NONE;
	}


	/**
	 * Writes the names of all files below upLoad, including those in subfolders, as one
	 * comma-separated line. An empty or missing folder writes nothing.
	 */
	public String getDownLoadFileList() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		
		
		String path = getPath();
		// With a real path of /srv/app, getPath gives //srv/app/WEB-INF/classes/. Trimming gives
		// /srv/app/WEB-INF/classes, and the replace plus "upLoad" gives /srv/app/upLoad.
		path = path.substring(1, path.length()-1);
		String filePath = path.replace("WEB-INF/classes", "") + "upLoad";
		String fileName = getFile(filePath);
		
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		
		if(fileName != null && !fileName.equals("")){
			ServletActionContext.getResponse().addHeader("Content-Type", "text/text; charset=utf-8"); 	
			// Writing length-1 characters drops the trailing comma: "a.txt,b.txt," is sent as
			// "a.txt,b.txt".
			ServletActionContext.getResponse().getWriter().write(fileName, 0, fileName.length()-1);
			ServletActionContext.getResponse().getWriter().close();
		}
		return NONE;
	}
	
	public String upLoadFile() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String returnMsg="";
		
		String path = getPath();
		path = path.substring(1, path.length()-1);
		String filePath = path.replace("WEB-INF/classes", "") + "upLoad";		
		// rename may contain path parts, so the check below resolves the target before anything is
		// copied.
		File target = new File(filePath, this.rename);
		
		try{
			// upLoad lies in the web-served folder, where a page would be run by the container.
			if(!isInside(new File(filePath), target) || target.getName().toLowerCase().matches(".*\\.jspx?")){
				throw new IOException("文件名无效");
			}
			// Copies the framework's temporary file to the target, replacing any file of the same
			// name.
			FileUtils.copyFile(this.ulfile, target);
			returnMsg="导入成功";
		}
		catch(Exception e){
			// A rejected name is reported like any other failure, as 异常 followed by the exception
			// message.
			returnMsg="异常" +  e.getMessage();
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
		
		if(request.getParameter("dlfilename")!=null){
			fileName = URLDecoder.decode(request.getParameter("dlfilename"),"UTF-8");
		}
		if(request.getParameter("folder")!=null){
			folder = request.getParameter("folder");
		}
		
		String path = getPath();
		path = path.substring(1, path.length()-1);
		String rootPath = path.replace("WEB-INF/classes", "");
		String filePath = rootPath + folder;		
		File downLoadFile = new File(filePath + "/" + fileName);
		File folderDir = new File(filePath);
		File rootDir = new File(rootPath);
		// The folder must lie under the root, the file must stay inside that folder and the root,
		// and nothing under WEB-INF or META-INF is served. For example, folder upLoad with
		// dlfilename ../WEB-INF/web.xml resolves under WEB-INF and gets a 404.
		if(!isInside(rootDir, folderDir) || !isInside(folderDir, new File(folderDir, fileName))
				|| !isInside(rootDir, downLoadFile)
				|| isInside(new File(rootDir, "WEB-INF"), downLoadFile)
				|| isInside(new File(rootDir, "META-INF"), downLoadFile)){
			ServletActionContext.getResponse().sendError(HttpServletResponse.SC_NOT_FOUND);
			return NONE;
		}
		
		ServletActionContext.getResponse().setContentType("application/octet-stream;charset=UTF-8");		         
		// The header uses the raw parameter, not the decoded fileName used to open the file.
		ServletActionContext.getResponse().addHeader("Content-Disposition","attachment; filename=" +request.getParameter("dlfilename"));         
		// The file length is cast to int for the header.
		ServletActionContext.getResponse().setContentLength((int)downLoadFile.length());		         
		try {
			ServletOutputStream outputStream = ServletActionContext.getResponse().getOutputStream();
			
			FileInputStream fis = new FileInputStream(downLoadFile);
			try {
				byte[] b = new byte[1024];
				int i = 0;
				// Copies in 1 KB chunks until read returns -1 at end of file.
				while((i=fis.read(b))>0){
					((OutputStream) outputStream).write(b,0,i);
				}
			} finally {
				fis.close();
			}
			((OutputStream) outputStream).flush();
			((OutputStream) outputStream).close();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		return NONE;
	}
	
	/**
	 * The result begins and ends with "/", and every caller strips those two characters again.
	 */
	private String getPath(){
		// web 应用的 WEB-INF/classes，写成 "/<路径>/" 的样子（调用处去掉首尾字符）
		String path = "/" + ServletActionContext.getServletContext().getRealPath("/") + "/WEB-INF/classes/";
		return path;
	}
	
	/**
	 * Canonical paths resolve ".." and symbolic links before comparing. Appending the separator
	 * keeps /a/upLoad2 from counting as inside /a/upLoad, while /a/upLoad itself counts as inside.
	 */
	private static boolean isInside(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = file.getCanonicalPath();
		return targetPath.equals(basePath) || targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
	}
		
	/**
	 * Recurses into subfolders but collects bare names, so files with the same name in different
	 * subfolders are listed more than once. A path that is not a readable folder yields "".
	 */
	private static String getFile(String path){
		File file = new File(path);
		File[] array = file.listFiles();
		String fileName = "";
		
		for(int i = 0; array != null && i < array.length; i++){		
			if(array[i].isFile()) {
				fileName += array[i].getName() + ",";
			} else if(array[i].isDirectory()){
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
