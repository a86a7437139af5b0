/*
 * Finds the attachment ids that the platform holds for a project and a material name and keeps
 * them in fileIdList for the "success" view, which reads them through its getter. delFile removes
 * one file record by the numeric id from the request and answers with status 500 when that fails.
 * Both fetch the platform helper from the container on each call.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.platform.IPlatUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class PreviewStuffAction extends ActionSupport {


	private static final long serialVersionUID = 1L;
	private List sjclList = new ArrayList();

	/**
	 * Filled by execute in the order platUtil returns ids; it starts empty on each new instance.
	 */
	private List fileIdList = new ArrayList();

	public String clmc;

	public String proid;

	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();

		// This local shadows the field; execute reads the request directly, and a missing
		// parameter becomes an empty string.
		String proid = "";
		String sjclmc = "";
		if (request.getParameter("proid") != null) {
			proid = request.getParameter("proid").toString();
		}
		if (request.getParameter("clmc") != null) {
			// Decoded once more here, so a "+" left in the value turns into a space.
			sjclmc = URLDecoder.decode(request.getParameter("clmc"), "utf-8");
		}
		IPlatUtil platUtil = (IPlatUtil) Container.getBean("platUtil");
		List<String> tempFJList = platUtil.getFileId(proid, sjclmc);
		if (tempFJList.size() > 0) {
			for (int i = 0; i < tempFJList.size(); i++) {
				String fjID = tempFJList.get(i);
				String fileStorePath = "";
				String fileStoreDirectory = "";
				fileIdList.add(fjID);
			}
		}
		return "success";
	}

	public String delFile() {
		try {
			HttpServletRequest request = ServletActionContext.getRequest();
			// 删除数据库中的记录
			String fileId = request.getParameter("fileId");
			IPlatUtil platUtil=(IPlatUtil) Container.getBean("platUtil");
			// A missing or non-numeric fileId makes Integer.valueOf throw, which lands in the
			// catch and yields status 500.
			platUtil.removeFile(Integer.valueOf(fileId));

		} catch (Exception e) {
			e.printStackTrace();
			ServletActionContext.getResponse().setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		return "none";
	}

	private void deleteFile(String fjURL, String fjName) {
		// 处理存储文件名称
		String fileBack = fjName.substring(fjName.lastIndexOf("."), fjName.length());
		String fjURL1 = fjURL + fileBack;

		// 存储文件URL
		File tempFile1 = new File(fjURL);
		File tempFile2 = new File(fjURL1);
		if (tempFile1.exists()) {
			tempFile1.delete();
		} else {
			System.out.println("临时文件不存在");
		}
		if (tempFile2.exists()) {
			tempFile2.delete();
		} else {
			System.out.println("临时文件不存在");
		}
	}

	public List getSjclList() {
		return sjclList;
	}

	public void setSjclList(List sjclList) {
		this.sjclList = sjclList;
	}

	public List getFileIdList() {
		return fileIdList;
	}

	public void setFileIdList(List fileIdList) {
		this.fileIdList = fileIdList;
	}

	public String getClmc() {
		return clmc;
	}

	public void setClmc(String clmc) {
		this.clmc = clmc;
	}

	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

}
