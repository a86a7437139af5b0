/*
 * Edits one GYTDSYZ record together with its TDZJS note text (js) and an FGZ record derived from
 * it. execute fills the form, either from the stored records for a projectId request parameter or,
 * when none is given, from Common.getGytdsyzByXML. save runs after the framework has bound gytdsyz
 * and js from the form. If gytdsyz carries a projectId it updates the Project, GYTDSYZ, TDZJS and
 * first FGZ rows for it; otherwise it inserts a new Project and the rows keyed by it. Either way
 * it then writes selected fields into the classpath file /conf/tddj/gytdsyz.xml.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.util.UUIDGenerator;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.Common;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.TDZJS;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class EdtTDZFGZAction extends ActionSupport {

	private static final long serialVersionUID = 569543284318560509L;
	/**
	 * Shared by both actions: execute replaces it with the loaded record, and save receives it
	 * filled from the form. On save, its projectId decides between the update path and the insert
	 * path.
	 */
	private GYTDSYZ gytdsyz=new GYTDSYZ();
	private String msg="";
	/**
	 * Note text for the TDZJS row. When it is null or empty, save neither inserts nor updates any
	 * TDZJS row. execute leaves it empty when no TDZJS row matches.
	 */
	private String js="";
	
	/**
	 * The TDZJS lookup uses the tdzh of the GYTDSYZ loaded just before, so the project's GYTDSYZ
	 * has to be read first.
	 */
	public String execute() throws Exception {
		HttpServletRequest request=ServletActionContext.getRequest();
		String projectId=request.getParameter("projectId");
		
		if(projectId!=null && !projectId.equals("")){
			
			IGytdsyzService gytdsyzService=(IGytdsyzService)Container.getBean("gytdsyzService");
			gytdsyz=gytdsyzService.getGYTDSYZ(projectId);
			ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
			TDZJS tdzjs= tdzjsService.getTDZJS(gytdsyz.getTdzh(), projectId); 
			if(tdzjs!=null)
				js=tdzjs.getJs();
		}else{			
			Common c=new Common();
			gytdsyz=c.getGytdsyzByXML();			
		}
		
		return SUCCESS;
	}
	
	/**
	 * Database writes happen before the XML file is rewritten, so a failure while writing the XML
	 * does not undo the stored rows.
	 */
	public String save(){
		HttpServletRequest request=ServletActionContext.getRequest();
		String userName=TddjUtil.getCurrentUserName();
		String userDwdm=TddjUtil.getCurrentUserDwdm();
		
		IProjectService projectService=(IProjectService)Container.getBean("projectService");
		IGytdsyzService gytdsyzService=(IGytdsyzService)Container.getBean("gytdsyzService");
		ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
		IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
		
		String projectId=gytdsyz.getProjectId();
	
		
		/*
		 * 商品房数据录入的默认数据 
		 */
		gytdsyz.setOlddata(1);
		// These defaults are set before the branch, so both the update and the insert paths store
		// them. The dwdm set here is later copied into a new FGZ.
		gytdsyz.setRmzf(CommonUtil.getXZQ().getXzqName());
		gytdsyz.setDwdm(userDwdm);
		
		/*
		 * 如果是编辑则更新record,否则插入record
		 */
		if(projectId!=null && !projectId.equals("")){
			
			/*
			 * update project
			 */
			Project project=projectService.getProject(projectId);
			project.setProjectName(gytdsyz.getQlr());
			project.setDjh(gytdsyz.getDjh());
			projectService.updateProject(project);
			
			/*
			 * update GTYTDSYZ
			 */
			gytdsyzService.updateGYTDSYZ(gytdsyz);
			

			/*
			 * update TDZJS
			 */
			if(js!=null && !js.equals("")){
				// Looks the row up by projectId only, whereas execute also uses tdzh. When no row
				// exists a new one is inserted, dated with the record's fzrq.
				TDZJS tdzjs=tdzjsService.getTDZJSByProjectId(projectId);
				if(tdzjs!=null){
					tdzjs.setJs(js);
					tdzjsService.updateTDZJS(tdzjs);
				}else{
					tdzjs=new TDZJS();
					tdzjs.setProjectId(projectId);
					tdzjs.setTdzh(gytdsyz.getTdzh());
					tdzjs.setJs(js);
					tdzjs.setJsdate(gytdsyz.getFzrq());
					tdzjsService.insertTDZJS(tdzjs);
				}
			}
				
			/*
			 * update FGZ
			 */
			List fgzList=fgzService.getFGZByProjectID(projectId);
			// Only the first FGZ returned for the project is brought in line with the GYTDSYZ
			// fields. An empty list leaves FGZ untouched.
			if(fgzList.size()>0){
				FGZ fgz=(FGZ)fgzList.get(0);
				fgz.setHfzh(gytdsyz.getTdzh());
				fgz.setQlr(gytdsyz.getQlr());
				fgz.setZl(gytdsyz.getZl());
				fgz.setDjh(gytdsyz.getDjh());
				fgz.setYt(gytdsyz.getYt());
				fgz.setSyqlx(gytdsyz.getSyqlx());
				fgz.setZzrq(gytdsyz.getZzrq());
				fgz.setDymj(gytdsyz.getDymj());
				fgz.setFtmj(gytdsyz.getFtmj());
				fgz.setFzrq(gytdsyz.getFzrq());
				
				fgzService.updateFGZ(fgz);
			}
			
		}else{
	
			/*
			 * insert project
			 */
			projectId=UUIDGenerator.generate();
			// The generated projectId keys the new Project and is reused for the GYTDSYZ, TDZJS
			// and FGZ rows inserted below.
			Project project=new Project();
			project.setProjectId(projectId);
			project.setProjectName(gytdsyz.getQlr());	
			project.setBeginTime(CommonUtil.getCurrDate());
			project.setDjh(gytdsyz.getDjh());
			project.setCreater(userName);
			project.setDwdm(userDwdm);
			project.setDjlx("商品房数据录入");
			

			projectService.insertProject(project);

			// The projectId is set only after the project insert, so the GYTDSYZ row refers to an
			// existing project.
			gytdsyz.setProjectId(projectId);					
			gytdsyzService.insertGYTDSYZ(gytdsyz);
		
			if(js!=null && !js.equals("")){
				TDZJS tdzjs=new TDZJS();
				tdzjs.setProjectId(projectId);
				tdzjs.setTdzh(gytdsyz.getTdzh());
				tdzjs.setJs(js);
				tdzjs.setJsdate(gytdsyz.getFzrq());
				tdzjsService.insertTDZJS(tdzjs);
			}
			
			/*
			 * insert FGZ 
			 */
			//判断是否已有座落相同的分割证
			List<FGZ> listFgz = fgzService.getFGZByZL(gytdsyz.getZl());
			// An FGZ is inserted only when no FGZ with the same zl exists. Otherwise the new
			// project gets no FGZ of its own.
			if(listFgz.size() == 0){
				FGZ fgz=new FGZ();
				String fgzid=UUIDGenerator.generate();
				fgz.setFgzid(fgzid);
				fgz.setProjectId(projectId);
				
				IBHService bhService=(IBHService)Container.getBean("bhService");
				// The number comes from bhService. fgzxh is fixed at -1 and ishz at 1 for records
				// created here.
				fgz.setFgzh(bhService.getFGZBH());
				fgz.setFgzxh(-1);
				fgz.setHfzh(gytdsyz.getTdzh());
				fgz.setQlr(gytdsyz.getQlr());
				fgz.setZl(gytdsyz.getZl());
				fgz.setDjh(gytdsyz.getDjh());
				fgz.setYt(gytdsyz.getYt());
				fgz.setSyqlx(gytdsyz.getSyqlx());
				fgz.setZzrq(gytdsyz.getZzrq());
				fgz.setDymj(gytdsyz.getDymj());
				fgz.setFtmj(gytdsyz.getFtmj());
				fgz.setFzrq(gytdsyz.getFzrq());
				fgz.setIshz(1);
				fgz.setDwdm(gytdsyz.getDwdm());					
				
				fgzService.insertFGZ(fgz);
			}						
		}			

		/*
		 * 保存商品房数据到XML
		 */
		SaveGytdsyzXML();
		
		// The success message is set even if SaveGytdsyzXML caught and printed an exception.
		setMsg("证书数据保存成功！");
		
		return SUCCESS;
	}
	
	/**
	 * Reads the file at the resource's URL path, sets the text of the listed elements, and writes
	 * the whole document back to the same path. getPath only yields a usable file name when the
	 * resource is a plain file on disk.
	 */
	private void SaveGytdsyzXML(){
        //classpath下的商品房默认数据XML文件
		String path=this.getClass().getResource("/conf/tddj/gytdsyz.xml").getPath();
		
        //通过SaxReader对象的read方法加入xml文档 转换成Document对象
        SAXReader sr=new SAXReader();
        Document document=null;
        try {
        
			// If parsing fails, the method returns before the write block, so the file is left as
			// it was.
			document=sr.read(path);
			 //获取根节点的元素对象
	        Element root = document.getRootElement();

			// The XPath begins with //, so it matches a gytdsyz/zl element anywhere in the
			// document, not only below root.
			Node node1=root.selectSingleNode("//gytdsyz/zl");
			node1.setText(gytdsyz.getZl());
			
			Node node2=root.selectSingleNode("//gytdsyz/djh");
			node2.setText(gytdsyz.getDjh());
			
			Node node3=root.selectSingleNode("//gytdsyz/th");
			node3.setText(gytdsyz.getTh());
						
			// A null yt leaves the previous yt text in the file.
			if(gytdsyz.getYt()!=null){
				Node node4=root.selectSingleNode("//gytdsyz/yt");
				node4.setText(gytdsyz.getYt());
			}
			
			Node node5=root.selectSingleNode("//gytdsyz/qdjg");
			node5.setText(gytdsyz.getQdjg());
			
			Node node7=root.selectSingleNode("//gytdsyz/syqlx");
			node7.setText(gytdsyz.getSyqlx());
			
			Node node8=root.selectSingleNode("//gytdsyz/zzrq");
			node8.setText(gytdsyz.getZzrq());
			
			Node node9=root.selectSingleNode("//gytdsyz/syqmj");
			// The area values are turned into text with String.valueOf before they are stored.
			node9.setText(String.valueOf(gytdsyz.getSyqmj()));

			Node node10=root.selectSingleNode("//gytdsyz/dymj");
			node10.setText(String.valueOf(gytdsyz.getDymj()));

			Node node11=root.selectSingleNode("//gytdsyz/ftmj");
			node11.setText(String.valueOf(gytdsyz.getFtmj()));

			Node node13=root.selectSingleNode("//gytdsyz/fzrq");
			node13.setText(gytdsyz.getFzrq());

		} catch (DocumentException e) {
			e.printStackTrace();
			return;
		}
        
        // The output stream is closed in finally even when write throws. An IOException is only
        // printed.
        try {
			//输出文件
        	OutputFormat format = OutputFormat.createPrettyPrint();
        	// GBK sets both the encoding named in the XML declaration and the bytes written.
        	format.setEncoding("GBK");
        	XMLWriter output = new XMLWriter(new FileOutputStream(new File(path)),format);
            try {
                output.write(document);
            } finally {
                output.close();
            }
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public GYTDSYZ getGytdsyz() {
		return gytdsyz;
	}

	public void setGytdsyz(GYTDSYZ gytdsyz) {
		this.gytdsyz = gytdsyz;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	

}
