/*
 * Serves two request paths for the attachments of a project keyed by proid, both using the
 * platUtil bean from Container. execute prepares the upload page: it copies clmc, clzs, proid and
 * isBPFJ into public fields read back through the getters, and sets isMoreUpload when the project
 * has no file ids yet. For 办牌 attachments, it also lowers clzs by the files already stored under
 * that clmc. updateFileDesc writes a description onto every file id of a project and answers "OK",
 * or an empty body when nothing was saved.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.platform.IPlatUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 上传附件及保存附件描述
 */
public class UploadFileAction extends ActionSupport{
	
	private static final long serialVersionUID = 1L;
	public String clmc;//材料名称
	public String clzs;//材料张数
	public String proid;//收件编号
	public String isBPFJ;//是否为办牌附件，如果是，则是yes
	public String isMoreUpload;//尚无附件时为yes，表示需要批量上传
	
	public String execute() throws UnsupportedEncodingException{
		HttpServletRequest request = ServletActionContext.getRequest();
		
		clmc = request.getParameter("clmc");
		clzs = request.getParameter("clzs");
		proid = request.getParameter("proid");
		isBPFJ = request.getParameter("isBPFJ");
		// Only a non-empty clmc is URL-decoded as UTF-8, and the decoded name is the one later
		// used to match stored files.
		if(clmc!=null&&!clmc.equals(""))
			clmc = URLDecoder.decode(clmc,"utf-8");
		
		new HashMap<String, Object>();
		IPlatUtil platUtil = (IPlatUtil) Container.getBean("platUtil");
		List<String> list = new ArrayList<String>();
		// getFileId(proid) returns file ids as strings; when it is non-empty, isMoreUpload keeps
		// its previous value, which is null on a fresh action.
		list = platUtil.getFileId(proid);//通过收件编号获得fileID的集合
		if(list.size()==0)
			isMoreUpload="yes";
		
		//如果是办牌附件则根据材料名称获取其附件张数
		if(isBPFJ!=null&&isBPFJ.equals("yes")){
			list = platUtil.getFileId(proid, clmc);
			if(list.size()!=0&&clzs!=null&&!clzs.equals("")){
				// This gives the count still to upload, e.g. clzs "5" with 2 files already under
				// clmc becomes "3". A non-numeric clzs throws NumberFormatException out of
				// execute.
				clzs = (Integer.parseInt(clzs)-list.size())+"";
			}
		}
		return "success";
	}
	
	/**
	 * 根据收件编号保存附件描述
	 */
	public String updateFileDesc(){
		try{
			HttpServletRequest request = ServletActionContext.getRequest();
			HttpServletResponse servletResponse = ServletActionContext.getResponse();
			// The description arrives in the nodeName parameter and the project id in projectId;
			// the latter overwrites the proid field.
			String description = request.getParameter("nodeName");
			proid = request.getParameter("projectId");
			String fjzs = request.getParameter("fjzs");
			String isBPFJ = request.getParameter("isBPFJ");
			if(description!=null&&!description.equals(""))
				description = URLDecoder.decode(description,"utf-8");
			
			StringBuffer sb = new StringBuffer();
			//办牌附件：所有附件使用同一描述
			if(isBPFJ!=null&&isBPFJ.equals("yes")){
				// With an empty proid, sb stays empty and the response body is empty.
				if(proid!=null && !proid.equals("")){
					IPlatUtil platUtil = (IPlatUtil)Container.getBean("platUtil");
					List<String> list = platUtil.getFileId(proid);
					for(int i=0;i<list.size();i++){
						// File ids are parsed with Integer.valueOf, so a non-numeric id throws and
						// is handled by the catch below.
						platUtil.saveNodeDescByProjectId(Integer.valueOf(list.get(i)), proid, description);
					}
					sb.append("OK");
				}
			}else{
				//普通附件：按张数把描述展开为list集合后逐个保存
				if(proid!=null&&!proid.equals("")){
					IPlatUtil platUtil = (IPlatUtil)Container.getBean("platUtil");
					List<String> list = platUtil.getFileId(proid);
					ArrayList<String> insertDescriptionList = new ArrayList<String>();
					if(description!=null&&!description.equals("")&&fjzs!=null&&!fjzs.equals("")){
						// description and fjzs are parallel @-separated lists, and the i-th
						// description is repeated fjzsList[i] times. For example, "A@B" with "2@1"
						// over three files yields A, A, B. Pairs beyond the shorter list are
						// ignored, "" and "0" counts add nothing, and additions stop once every
						// file id has a description.
						String[] descriptionList = description.split("@");
						String[] fjzsList = fjzs.split("@");
						for(int i=0;i<descriptionList.length&&i<fjzsList.length;i++){
							if(fjzsList[i]!=null&&!fjzsList[i].equals("")&&!fjzsList[i].equals("0")){
								int count = Integer.parseInt(fjzsList[i]);
								for(int j=0;j<count&&insertDescriptionList.size()<list.size();j++){
									insertDescriptionList.add(descriptionList[i]);
								}
							}
						}
					}
					// insertDescriptionList must cover every file id; if it is shorter, nothing
					// is saved and an empty body is sent.
					if(insertDescriptionList.size()==list.size()){
						for(int i=0;i<list.size();i++){
							platUtil.saveNodeDescByProjectId(Integer.valueOf(list.get(i)), proid, insertDescriptionList.get(i));
						}
						sb.append("OK");
					}
				}
			}
			
			
			// The body is only ever "OK" or empty, so the caller can test for that text.
			servletResponse.setContentType("text/xml;charset=GBK");
	        servletResponse.getOutputStream().write(sb.toString().getBytes());
	        servletResponse.getOutputStream().flush();
	        servletResponse.getOutputStream().close();
		}catch(Exception e){
			e.printStackTrace();
		}
		return "none";
	}

	public String getClmc() {
		return clmc;
	}

	public void setClmc(String clmc) {
		this.clmc = clmc;
	}

	public String getClzs() {
		return clzs;
	}

	public void setClzs(String clzs) {
		this.clzs = clzs;
	}

	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

	public String getIsBPFJ() {
		return isBPFJ;
	}

	public void setIsBPFJ(String isBPFJ) {
		this.isBPFJ = isBPFJ;
	}

	public String getIsMoreUpload() {
		return isMoreUpload;
	}

	public void setIsMoreUpload(String isMoreUpload) {
		this.isMoreUpload = isMoreUpload;
	}
}
