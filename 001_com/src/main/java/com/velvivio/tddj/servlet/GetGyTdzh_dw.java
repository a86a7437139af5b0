package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.json.JSONException;
import org.apache.struts2.json.JSONUtil;

public class GetGyTdzh_dw extends HttpServlet {
	
	
	/**
	 * Constructor of the object.
	 */
	public GetGyTdzh_dw() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		// Both parameters must be present. Each is URL-decoded once more as UTF-8 on top of the
		// container's own decoding, so callers send them percent-encoded a second time.
		String tdzh=URLDecoder.decode(request.getParameter("tdzh"),"UTF-8");
		String djlx=URLDecoder.decode(request.getParameter("djlx"),"UTF-8");
		String returnValue="";
		Map<String,Object> returnValueMap=new HashMap<String,Object>();
		// For 续封 or 解封 the tdzh parameter is looked up as a CF project id, and the reply carries
		// only tdzhs and qlrs.
		if(StringUtils.isNotBlank(djlx) && (StringUtils.equals("续封", djlx)||StringUtils.equals("解封", djlx))){
				String tdzhs="";
				String qlrs="";
			    ICFService cfService=(ICFService)Container.getBean("cfService");
			    CF cf=cfService.getCFByProjectId(tdzh);
			    // With bz set, every CF sharing that bz is listed, comma-joined in list order; for
			    // example two records give tdzhs "p1,p2" and qlrs "a,b". Without bz, only this
			    // record's own values are returned.
			    if(StringUtils.isNotBlank(cf.getBz())){
			    	CF queryCF=new CF();
			    	queryCF.setBz(cf.getBz());
			    	List<CF> cfList=cfService.getCfList(queryCF);
			    	for(CF cfVo:cfList){
			    		tdzhs=tdzhs+cfVo.getProjectId()+",";
			    		qlrs=qlrs+cfVo.getBzxr()+",";
			    	}
			    	// Strips the trailing comma the loop leaves after the last entry.
			    	tdzhs=tdzhs.substring(0, tdzhs.length()-1);
			    	qlrs=qlrs.substring(0, qlrs.length()-1);
			    }else{
			    	tdzhs=cf.getProjectId();
			    	qlrs=cf.getBzxr();
			    }
			    returnValueMap.put("tdzhs", tdzhs);
			    returnValueMap.put("qlrs", qlrs);
		}else{
		Double syqmj=0d;
		Double ftmj=0d;
		String gylx="";
		String tdzhLst="";
		String qlrs="";
		String bz="";
		String bdcqzhList="";
		if(tdzh != null && !tdzh.equals("")){
			
			IGytdsyzService gytdsyzService=(IGytdsyzService) Container.getBean("gytdsyzService");
			IJttdsyzService jttdsyzService=(IJttdsyzService) Container.getBean("jttdsyzService");
			ITxqlzmsService txqlzmsService=(ITxqlzmsService) Container.getBean("txqlzmsService");
			IGyService gyService = (IGyService) Container.getBean("gyService");
			IBdcDAO bdcDAO=(IBdcDAO)Container.getBean("BdcDAO");
			List<GYTDSYZ> list = gytdsyzService.getGyGytdsyz(tdzh);
			
			int size=list.size();
			// A non-empty list is the multi-parcel case. The first record's bz keys both the
			// co-ownership type lookup and the certificate lookup below.
			if(size > 0){		//多宗地
				bz=list.get(0).getBz();
				List<GY> listGy = gyService.getGYList(list.get(0).getBz());
				if(null != listGy && listGy.size()>0)
				{
					gylx = listGy.get(0).getGylx();
				}
				
			
				GYTDSYZ gytdsyz=new GYTDSYZ();
				
				for(int i=0;i<size;i++){
					gytdsyz = list.get(i);
					
					if(i == 0){
						tdzhLst = gytdsyz.getTdzh();
						qlrs = gytdsyz.getQlr();
					}else{
						tdzhLst += ","+gytdsyz.getTdzh();
						qlrs += ","+gytdsyz.getQlr();
					}
					
					//是否按份共有，则权利面积进行累加
					if(gylx.equals("afgy") && gytdsyz.getSyqmj() != null){
						
						syqmj = syqmj + gytdsyz.getSyqmj();
					}else if(!gylx.equals("afgy")){
						
						syqmj = gytdsyz.getSyqmj();
					}
					//是否按份共有，则分摊面积进行累加
					if(gylx.equals("afgy") && gytdsyz.getFtmj() != null){
						
						ftmj =  ftmj + gytdsyz.getFtmj();
					}else if(gylx.equals("gtgy")){
						ftmj =  gytdsyz.getFtmj();
					}
				}
				// Each listed tdzh is looked up under the group's project id, and only the first
				// relation found per tdzh counts. A value is skipped if it has already been
				// collected as a whole entry.
				if(StringUtils.isNotBlank(bz)){
					HashMap map = new HashMap();
					map.put("tddjProid",bz);
					for(String tdzhVo:tdzhLst.split(",")){
						map.put("tddjTdzh",tdzhVo);
						List<Tddj_BdcRelation> tddj_bdcRelationList=bdcDAO.getTddjBdcRelation(map);
						if(null != tddj_bdcRelationList && !tddj_bdcRelationList.isEmpty()){
							if(-1 == (","+bdcqzhList).indexOf(","+tddj_bdcRelationList.get(0).getBdcBdcqzh()+",")){
								bdcqzhList =bdcqzhList+tddj_bdcRelationList.get(0).getBdcBdcqzh()+",";
							};
						}
					}
					if(StringUtils.isNotBlank(bdcqzhList)){
						bdcqzhList = bdcqzhList.substring(0, bdcqzhList.length()-1);
					}
				}
			}else{		//单宗地
				// The three lookups are applied in this order, so a later non-null record
				// overwrites earlier ones: txqlzms wins over jttdsyz, which wins over gytdsyz.
				// txqlzms sets no ftmj, so that value comes from an earlier record or stays 0.
				GYTDSYZ  gytdsyz          =  gytdsyzService.getGYTDSYZbyTdzh(tdzh);
	        	JTTDSYZ  jttdsyz          =  jttdsyzService.getJTTDSYZByTdzh(tdzh);
	        	TXQLZMS  txqlzms          =  txqlzmsService.getTXQLZMSByTdzh(tdzh);
	        	tdzhLst                   =   tdzh;
	        	String projectid="";
	        	//国有土地证
	        	if(null != gytdsyz)
	        	{
	        		qlrs = gytdsyz.getQlr();
	        		syqmj   =  gytdsyz.getSyqmj();
	        		ftmj    =  gytdsyz.getFtmj();
	        		projectid=gytdsyz.getProjectId();
	        	}
	        	//集体土地证
	        	if(null != jttdsyz)
	        	{
	        		qlrs = jttdsyz.getQlr();
	        		syqmj    =  jttdsyz.getSyqmj();
	        		ftmj     =  jttdsyz.getFtmj();
	        		projectid=jttdsyz.getProjectId();
	        	} 
	        	//他项权利证明书
	        	if(null != txqlzms)
	        	{
	        		qlrs = txqlzms.getQlr();
	        		syqmj    =  txqlzms.getSyqmj();
	        		projectid=txqlzms.getProjectId();
	        	}
	        	if(StringUtils.isNotBlank(projectid)){
	        		HashMap map = new HashMap();
	        		map.put("tddjProid",projectid);
	        		map.put("tddjTdzh",tdzh);
	        		List<Tddj_BdcRelation> tddj_bdcRelationList=bdcDAO.getTddjBdcRelation(map);
	        		if(null != tddj_bdcRelationList && !tddj_bdcRelationList.isEmpty()){
	        			bdcqzhList=tddj_bdcRelationList.get(0).getBdcBdcqzh();
	        		};
	        	}
			}
		
			// In the single-parcel case bz stays empty.
			returnValueMap.put("tdzhLst",tdzhLst);
			returnValueMap.put("syqmj",syqmj);
			returnValueMap.put("ftmj",ftmj);
			returnValueMap.put("qlrs",qlrs);
			returnValueMap.put("bz",bz);
			returnValueMap.put("bdcqzhList",bdcqzhList);
		}
		}
		
		response.setContentType("text/xml;charset=GBK");
		// A serialization failure is only printed, so the reply then has headers but no body.
		try {
			response.getOutputStream().write(JSONUtil.serialize(returnValueMap).getBytes("GBK"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
