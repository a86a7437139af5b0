/*
 * Builds XML strings for printing non-state land records. Each method loads FGZ and FGINFO records
 * from container beans and renders them with CommonUtil. It then splices extra data elements such
 * as the region name, current date or jfh into the result by plain string replacement. The two
 * getfgzrXkb overloads also record in a shared static flag whether their detail list was empty.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.XZQ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 非国有土地打印
 */
public class PrintFGZ {
	
	/**
	 * Each getfgzrXkb overload sets this flag to true when its detail list is null or empty and to
	 * false otherwise, so it reflects only the latest call made by any caller.
	 */
	public static boolean fgzListIsNull=false;//判断打印的登簿列表是否为空
	/**
	 * 建设用地使用权登记证明打印
	 * @param projectId
	 * @return
	 */
	public static String getPrintXML(String projectId)
	{
		IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
		
		FGZ fgzVo=fgzService.getFGZById(projectId);

		String dataXML=CommonUtil.getDataXML(fgzVo);
		XZQ xzq=new XZQ();
		xzq=CommonUtil.getXZQ();
		// Putting the closing tag back after the rmzf element makes the region name the last field
		// inside the datas block.
		String xzqName="<data name=\"rmzf\" type=\"String(50)\">"+xzq.getXzqName()+"</data></datas>";
		dataXML=dataXML.replace("</datas>", xzqName);
		
		//附加非国有管理信息。
		IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");
		FGINFO fginfo=fginfoService.getFGINFO(fgzVo.getProjectId());
		// A missing FGINFO becomes an empty one, so addDataXML still has an object to append.
		if(fginfo==null){
			fginfo=new FGINFO();
		}
		dataXML=CommonUtil.addDataXML(fginfo, dataXML);
		return dataXML;
	}
	
	
	
	/**
	 * For each FGINFO under the project, its FGZ rows are appended as detail rows. f carries the
	 * running row offset, so lists of 3 and 2 rows start at indexes 0 and 3.
	 */
	public static String getAllFgz(String projectId)
	{

		IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
		IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");	
		List<FGINFO> listFginfo=fginfoService.getFGINFOList(projectId);		
		
		StringBuffer sb=new StringBuffer();
		sb.append("<datas></datas>");
		
		sb.append("<detail ID='");
		sb.append("FGZ");
		sb.append("'>");
		
		int f = 0;
		for(int i=0;i<listFginfo.size();i++){
			 FGINFO fginfo=(FGINFO)listFginfo.get(i);
		
			 List fgzList=fgzService.getFGZByProjectID(fginfo.getProjectId());
			 
			 String dataXML=CommonUtil.getDetailXML(fgzList,"FGZ",fginfo,f);
			 f += fgzList.size();
		     sb.append(dataXML);
		}
		
		sb.append("</detail>");
		String dataXML= sb.toString();
	   
		XZQ xzq=new XZQ();
		xzq=CommonUtil.getXZQ();
		String xzqName="<data name=\"rmzf\" type=\"String(50)\">"+xzq.getXzqName()+"</data></row>";
		// The pattern has no regex metacharacters, so every row gets an rmzf element inserted just
		// before its closing tag.
		dataXML=dataXML.replaceAll("</row>", xzqName);
		return dataXML;		
	}
	
	
	
	/**
	 * 非国有土地使用权人员续卡表打印
	 * @param projectId
	 * @param yt
	 * @return
	 */
	public static String getfgzrXkb(String projectId,String yt)
	{
		IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");
		FGINFO fginfo=fginfoService.getFGINFO(projectId);
		
		// yt is stored on the record before rendering so that it appears among the data fields.
		if(fginfo!=null){
			fginfo.setYt(yt);
		}
		String dataXML=CommonUtil.getDataXML(fginfo==null? new FGINFO():fginfo);
		
		// jfh comes from the state land certificate named by ztdzh. If the lookup throws, the
		// error is printed and jfh stays empty.
		String jfh="";
		if(fginfo!=null){
			String ztdzh=fginfo.getZtdzh();
			if(ztdzh!=null&&!ztdzh.equals("")){
				IGytdsyzService gytdsyzService=(IGytdsyzService)Container.getBean("gytdsyzService");
				try {
					GYTDSYZ gytdsyzVo=gytdsyzService.getGYTDSYZbyTdzh(ztdzh);
					if(gytdsyzVo!=null){
						 jfh=gytdsyzVo.getJfh();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		//设置系统当前日期。
		String currentDate=CommonUtil.getCurrStrDate();
		// Both insertions go directly after the opening datas tag, so jfh, when present, ends up
		// ahead of currentDate.
		dataXML= dataXML.replace("<datas>", "<datas><data name=\"currentDate\" type=\"String(50)\">"+currentDate+"</data>");
		if(!jfh.equals("")){
			dataXML= dataXML.replace("<datas>", "<datas><data name=\"jfh\" type=\"String(50)\">"+jfh+"</data>");
		}
		
		//绑定报表从表的内容。fgb表
		IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
		// The detail rows come from a separate query filtered by both project id and yt.
		List fgzList=fgzService.printFgzrxkb(projectId, yt);
		
		if(fgzList==null||fgzList.size()==0){
			fgzListIsNull=true;
		}else if(fgzList.size()>0){
			fgzListIsNull =false;
		}
		String detailXML=CommonUtil.getFgxkbDetailXML(fgzList,"FGB");
		
		return dataXML+detailXML;
	}
	
	
	/***
	 * 非国有土地使用权人员续卡表打印
	 * @param fgzList
	 * @return
	 */
	public static String getfgzrXkb(List fgzList)
	{
		//获取非国有管理信息表的相关内容
		IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");
		FGINFO fginfo=null;
		// The header FGINFO is taken from the first row's project id. An empty list renders an
		// empty FGINFO.
		if(fgzList.size()>0){
			fginfo=fginfoService.getFGINFO(((FGZ)fgzList.get(0)).getProjectId());
		}
		
		String dataXML=CommonUtil.getDataXML(fginfo==null? new FGINFO():fginfo);
		
		String jfh="";
		if(fginfo!=null){
			String ztdzh=fginfo.getZtdzh();
			if(ztdzh!=null&&!ztdzh.equals("")){
				IGytdsyzService gytdsyzService=(IGytdsyzService)Container.getBean("gytdsyzService");
				try {
					GYTDSYZ gytdsyzVo=gytdsyzService.getGYTDSYZbyTdzh(ztdzh);
					if(gytdsyzVo!=null){
						 jfh=gytdsyzVo.getJfh();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		//设置系统当前日期。
		String currentDate=CommonUtil.getCurrStrDate();
		dataXML= dataXML.replace("<datas>", "<datas><data name=\"currentDate\" type=\"String(50)\">"+currentDate+"</data>");
		if(!jfh.equals("")){
			dataXML= dataXML.replace("<datas>", "<datas><data name=\"jfh\" type=\"String(50)\">"+jfh+"</data>");
		}
		
		//绑定报表从表的内容。fgb表
		if(fgzList==null||fgzList.size()==0){
			fgzListIsNull=true;
		}else if(fgzList.size()>0){
			fgzListIsNull =false;
		}
		String detailXML=CommonUtil.getFgxkbDetailXML(fgzList,"FGB");
		
		return dataXML+detailXML;
	}
	
	/**
	 * 打印查询数据
	 * @param projectId
	 * @param djh 登记号
	 * @param qlr 权利人
	 * @param zl 坐落
	 * @param tdzh 按fgzh模糊查询
	 * @param oldDjh
	 * @param jfh
	 * @return
	 */
	public static String getAllFgz(String projectId,String djh,String qlr,String zl,String tdzh,String oldDjh,String jfh)
	{

		IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
		IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");	
		String thisprojectId="";
		
		// djh, qlr, zl and tdzh are wrapped in % for partial matching, and tdzh is sent under the
		// key fgzh. jfh and oldDjh must match exactly, and blank criteria are left out.
		HashMap<String,Object> map = new HashMap<String,Object>();
		if(djh!=null && !djh.equals("")){
			map.put("djh", "%"+djh+"%");
		}
		if(qlr!=null && !qlr.equals("")){
			map.put("qlr", "%"+qlr+"%");
		}
		if(zl!=null && !zl.equals("")){
			map.put("zl", "%"+zl+"%");
		}
		if(tdzh!=null && !tdzh.equals("")){
			map.put("fgzh", "%"+tdzh+"%");
		}
		if(jfh!=null && !jfh.equals("")){
			map.put("jfh", jfh);
		}
		if(oldDjh!=null && !oldDjh.equals("")){
			map.put("oldDjh", oldDjh);
		}
		
		List fgzList=fgzService.getFGZ(map);

		FGINFO fginfo=null;		
		String projectId_temp="";
		StringBuffer sb=new StringBuffer();
		sb.append("<datas></datas>");
		
		sb.append("<detail ID='");
		sb.append("FGZ");
		sb.append("'>");
		int f = 0;
		
		if(fgzList.size()>0){
			for(int i=0;i<fgzList.size();i++){
				FGZ fgz=(FGZ)fgzList.get(i);
				
				List fgzList_temp = new ArrayList();
				fgzList_temp.add(fgz);

				thisprojectId=fgz.getProjectId();
				
				// Rows without a project id are skipped and do not advance f.
				if(thisprojectId == null || thisprojectId.equals("")){
					continue;
				}
				// FGINFO is reloaded only when the project id differs from the previous kept row.
				// For ids A, A, B, the lookup runs twice.
				if(i==0){
					fginfo=fginfoService.getFGINFO(thisprojectId);
					projectId_temp=thisprojectId;
				}else if(!thisprojectId.equals(projectId_temp)){
					fginfo=fginfoService.getFGINFO(thisprojectId);
					projectId_temp=thisprojectId;
				}else{
					projectId_temp=thisprojectId;
				}
			
				
				// Each row is rendered on its own with index f, so f counts the rows that are
				// actually output.
				String dataXML=CommonUtil.getDetailXML(fgzList_temp,"FGZ",fginfo,f);
			    sb.append(dataXML);
			    f++;				
			}//end for
		}
	
		sb.append("</detail>");
		String dataXML= sb.toString();
	   
		XZQ xzq=new XZQ();
		xzq=CommonUtil.getXZQ();
		String xzqName="<data name=\"rmzf\" type=\"String(50)\">"+xzq.getXzqName()+"</data></row>";
		dataXML=dataXML.replaceAll("</row>", xzqName);
		return dataXML;
	}
	
	
	
	
}
