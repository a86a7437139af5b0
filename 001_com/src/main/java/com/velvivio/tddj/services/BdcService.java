/*
 * Links real-estate certificate records to land-registration projects and land certificate
 * numbers, stores each link as a Tddj_BdcRelation row through BdcDAO, and later sets or clears
 * logout flags on those rows and on the land certificates behind them. Collaborators are fetched
 * from the Spring Container by bean name inside each method. JSON payloads are parsed with
 * fastjson, and the String-returning methods reply "success" or "failure:" plus the exception
 * message. getTddj_BdcRelation handles one project for a whole array, then writes the built
 * certificate list into SPB, DJK, DJKXB and GHK. getTddj_BdcRelationHB resolves a project per item
 * through getTddjProid and getTddjTdzhById, and the logout methods go from a certificate number to
 * relation rows and to the GYTDSYZ, JTTDSYZ or JTTDSUZ record it matches.
 */
package com.velvivio.tddj.services;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IBdcService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.jws.WebService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 功能：不动产与土地证号关联
 */
@WebService(endpointInterface = "com.velvivio.tddj.services.interf.IBdcService")
public class BdcService implements IBdcService {

	/**
	 * 功能：获取不动产与土地证号关联
	 * 参数：不动产详细信息(json格式)
	 */
	@Override
	public String getTddj_BdcRelation(String bdcJson) {
		// The start time is used only for the elapsed-milliseconds log at the end; the failure
		// path returns before that log runs.
		System.out.println("接口调用开始…");
        Date startTime=new Date();
        
		// Beans are looked up by name on every call rather than held in fields, so a missing bean
		// name fails only when this method runs.
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		IGyService gyService = (IGyService) Container.getBean("gyService");
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
		IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
		IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
		IZSService zsService = (IZSService) Container.getBean("zsService");
		
		// These per-item values are declared outside the item loop, so an item that lacks a key
		// keeps the value read from the previous item instead of going back to blank.
		String tddjProid = "";	    	// 项目ID
		String tddjTdzh = "";			// 土地证号
		String qlr = "";				// 不动产业务权利人
		String zslx = "";				// 证书类型（GY代表国有、JY代表集有…等）
		String djh = "";				// 不动产登记号
		String zl = "";					// 不动产坐落
		String bdcProid = "";			// 不动产项目ID
		String bdcBdcqzh = "";			// 不动产不动产权证号
		Integer islogout = 0;			// 原土地证书的注销标识
		Integer islogoutTemp = 0;		// 不动产的注销标识
		String bdcFzrq = "";			// 不动产发证日期
		String ywr = "";				// 不动产义务人
		String bdcdyh = "";				// 不动产的不动产单元号	
		String bs = "";					// 不动产标识（1表示批量打印的场景）
    	String fcjjh = "";    			// 房产交换号
    	// One map is shared by several queries and is cleared before each use, so keys from an
    	// earlier query are not sent with a later one.
    	HashMap paraMap = new HashMap();
    	
    	try{
    		
    		// A blank payload skips all work and still returns "success".
    		if(StringUtils.isNotBlank(bdcJson)){
    			JSONArray jsonArray = JSONArray.parseArray(bdcJson);
    	    	
    	    	if(jsonArray != null && jsonArray.size() > 0){
    	    		// BS, FCJJH and TDDJPROID are read only from the first element, using
    	    		// get(...).toString(), so a missing key there throws a NullPointerException
    	    		// that the catch below turns into a "failure:" reply.
    	    		bs = jsonArray.getJSONObject(0).get("BS").toString();
    	    		fcjjh = jsonArray.getJSONObject(0).get("FCJJH").toString();
    	    		tddjProid = jsonArray.getJSONObject(0).get("TDDJPROID").toString();
    	    		// 批量打印场景，根据房产交换号获取项目ID
    	    		if(bs.equals("1")){
    	    			// In batch printing, the project of the first SJD found for the exchange
    	    			// number replaces the TDDJPROID from the JSON; if no SJD is found, the
    	    			// JSON value is kept.
    	    			paraMap.clear();
    	    			paraMap.put("fcjjh", fcjjh);
    	    			List sjdList = sjdService.getSjdListForBatchPrint(paraMap);
    	    			
    	    			if(sjdList.size() > 0){
    	    				SJD sjd = (SJD)sjdList.get(0);
    	    				tddjProid = sjd.getProjectId();
    	    			}
    	    		}
    	    		
    	    		// 根据项目ID获取项目信息和SPB信息
    	    		Project project = projectService.getProject(tddjProid);
    	    		// Project and SPB are loaded with the same project ID. When the project is
    	    		// null, nothing is deleted, inserted or updated, and the method still returns
    	    		// "success".
    	    		SPB spb = spbService.getSPB(tddjProid);
    				// These collect comma-terminated lists across the item loop; bdczhTemp then
    				// becomes the certificate number written into SPB, DJK, DJKXB and GHK.
    				String tdzhTemp = "";
    				String bdczhTemp = "";
    				
    	    		if(project != null){
    	    			
    	    			if(spb != null && StringUtils.isNotBlank(spb.getTdzh())){
    	    				
    	    				String tddjTdzhTemp = "";
    	    				// 拼接成土地证号
    	    				
    	    				List<GYTDSYZ> gytdsyzList = gytdsyzService.getGytdsyzByBz(tddjProid);
    	    				
    	    				// Each GYTDSYZ whose bz is the project is prepended, so numbers A then
    	    				// B in list order give "B,A,", and the trim below turns that into
    	    				// "B,A".
    	    				if (gytdsyzList != null && gytdsyzList.size() > 0){
    	    					
    	    					for(int i=0; i<gytdsyzList.size(); i++){
	    	    					tddjTdzhTemp = gytdsyzList.get(i).getTdzh() + "," + tddjTdzhTemp;
    	    					}
    	    					
    	    					if(StringUtils.isNotBlank(tddjTdzhTemp)){
    	    						tddjTdzhTemp = tddjTdzhTemp.substring(0, tddjTdzhTemp.length()-1);
	    	    				}
    	    					
    	    				}else{
    	    					// With no GYTDSYZ rows, the SPB's own tdzh is used; the replace
    	    					// below turns semicolon separators into commas so that the later
    	    					// split on "," sees every number, e.g. "A;B" becomes "A,B".
    	    					tddjTdzhTemp = spb.getTdzh();
    	    				}
    	    				tddjTdzh = tddjTdzhTemp;
    	    				tddjTdzh = tddjTdzh.replace(";", ",");
    	    				
    	    			}
    	    			// Existing rows for the project are deleted before one row is inserted per
    	    			// JSON item, so calling again for the same project replaces the rows
    	    			// instead of adding duplicates.
    	    			bdcDAO.deleteTddjByTddjProid(tddjProid);
    	    			// 不动产的记录信息插入到Tddj_BdcRelation表中
    	        		for(int i=0; i<jsonArray.size(); i++){
    	        			JSONObject jsonObject = jsonArray.getJSONObject(i);
	    	        		
	    	        		if(jsonObject.get("BDCPROID") != null){
	    	        			bdcProid = jsonObject.get("BDCPROID").toString();
	    	        		}
	    	        		if(jsonObject.get("BDCBDCQZH") != null){
	    	        			bdcBdcqzh = jsonObject.get("BDCBDCQZH").toString();
	    	        		}
	    	        		if(jsonObject.get("BDCFZRQ") != null){
	    	        			bdcFzrq = jsonObject.get("BDCFZRQ").toString();
	    	        		}
	    	        		if(jsonObject.get("ZSLX") != null){
	    	        			zslx = jsonObject.get("ZSLX").toString();
	    	        		}
	    	        		if(jsonObject.get("QLR") != null){
	    	        			qlr = jsonObject.get("QLR").toString();
	    	        		}
	    	        		if(jsonObject.get("ZL") != null){
	    	        			zl = jsonObject.get("ZL").toString();
	    	        		}
	    	        		if(jsonObject.get("DJH") != null){
	    	        			djh = jsonObject.get("DJH").toString();
	    	        		}
	    	        		if(jsonObject.get("YWR") != null){
	    	        			ywr = jsonObject.get("YWR").toString();
	    	        		}
	    	        		if(jsonObject.get("BDCDYH") != null){
	    	        			bdcdyh = jsonObject.get("BDCDYH").toString();
	    	        		}
	    	        		if(jsonObject.get("ISLOGOUT") != null){
	    	        			// ISLOGOUT goes through Integer.parseInt, so a non-numeric value
	    	        			// throws NumberFormatException and the whole call replies
	    	        			// "failure:".
	    	        			islogoutTemp = Integer.parseInt(jsonObject.get("ISLOGOUT").toString());
	    	        		}
	    	        		
	    	        		Tddj_BdcRelation tddjBdcRelation = new Tddj_BdcRelation();
	    	        		
    	        			// Split registration takes the land number per unit from FGZ. tdzhTemp
    	        			// and bdczhTemp are not built in this branch, so the SPB, DJK, DJKXB
    	        			// and GHK updates below are skipped when no number is built.
    	        			if (StringUtils.isNotBlank(project.getDjlx())
    	        					&& StringUtils.equals(project.getDjlx(), "分割登记")) {
    	        				paraMap.clear();				        	        				 
    	        				paraMap.put("projectId", project.getProjectId());
    	        				paraMap.put("bdcdyh", bdcdyh);
    	        				// The FGZ lookup is keyed by project and unit number; when it
    	        				// returns a blank number, the row is inserted without a land
    	        				// number.
    	        				String fgzh = fgzService.getFGZByProidAndBdcdyh(paraMap);
    	        				if(StringUtils.isNotBlank(fgzh)){
    	        					tddjBdcRelation.setTddjTdzh(fgzh);	
    	        				}
    	        				
    	        			}else{        				
    	    					// For other registration types, the number of land numbers decides
    	    					// the row's value; a blank tddjTdzh inserts the row without a land
    	    					// number and adds nothing to either list.
    	    					if (StringUtils.isNotBlank(tddjTdzh)) {
    	    						String[] tddjTdzhList = tddjTdzh.split(",");
    	    						
    	    						// With two or more land numbers, the row takes the number of
    	    						// the GYTDSYZ matched by this item's holder and by bz equal to
    	    						// the project, and that certificate is saved with the item's
    	    						// ISLOGOUT flag.
    	    						if (tddjTdzhList != null && tddjTdzhList.length > 1) {    
    	    							GYTDSYZ gytdsyz = new GYTDSYZ();
    	    		        			gytdsyz.setQlr(qlr);
    	    		        			gytdsyz.setBz(tddjProid);
    	    		        			gytdsyz = gytdsyzService.getGYTDSYZ(gytdsyz);
    	    		        			
    	    		        			if(gytdsyz != null){
    	    		        				tddjBdcRelation.setTddjTdzh(gytdsyz.getTdzh());	
    	    		        				gytdsyz.setIslogout(islogoutTemp);
	    		        					gytdsyzService.updateGYTDSYZ(gytdsyz);
	    		        				}
    	    		        			
    	    		        			// Both lists are prepended per item, so items with
    	    		        			// certificate numbers P1 then P2 give bdczhTemp "P2,P1,".
    	    		        			tdzhTemp = tddjBdcRelation.getTddjTdzh() + "," + tdzhTemp;
    	    		        			bdczhTemp = bdcBdcqzh + "," + bdczhTemp;
    	    						
    	    						} else {	
        	        					// With exactly one land number, every item gets that same
        	        					// number, and both lists are overwritten rather than
        	        					// extended, so only the last item's certificate number
        	        					// remains; logoutZSByProId runs once per item.
        	        					tddjBdcRelation.setTddjTdzh(tddjTdzh);
        	        					tdzhTemp = tddjTdzh;
        	        					bdczhTemp = bdcBdcqzh;
        	        					zsService.logoutZSByProId(tddjProid, islogoutTemp);
    	    						}
    	    					}
    	        			}
	    	        					    	        		
	    	        		// These fields are copied whichever branch set the land number, and
	    	        		// the project ID is the resolved tddjProid, not the per-item value.
	    	        		tddjBdcRelation.setDjh(djh);
	    	        		tddjBdcRelation.setFzrq(bdcFzrq);
	    	        		tddjBdcRelation.setQlr(qlr);
	    	        		tddjBdcRelation.setYwr(ywr);
	    	        		tddjBdcRelation.setZslx(zslx);
	    	        		tddjBdcRelation.setZl(zl);
	    	        		tddjBdcRelation.setIslogout(islogoutTemp);
	    	        		tddjBdcRelation.setBdcBdcqzh(bdcBdcqzh);
	    	        		tddjBdcRelation.setBdcProid(bdcProid);
	    	        		tddjBdcRelation.setTddjProid(tddjProid);
    	        			tddjBdcRelation.setBdcdyh(bdcdyh);
    	        			
    	        			bdcDAO.insertTddjBdcRelation(tddjBdcRelation);
    	        		}

	    	        	// The trailing comma is cut only when the first comma is past index 0; a
	    	        	// single value such as "P1" from the one-number branch has no comma and is
	    	        	// kept whole, while "P2,P1," becomes "P2,P1".
	    	        	if (StringUtils.isNotBlank(tdzhTemp) && tdzhTemp.indexOf(",") > 0) {
    	        			tdzhTemp = tdzhTemp.substring(0, tdzhTemp.length()-1);
    	        		}
	    	        	if (StringUtils.isNotBlank(bdczhTemp) && bdczhTemp.indexOf(",") > 0) {
    	        			bdczhTemp = bdczhTemp.substring(0, bdczhTemp.length()-1);
    	        		}
	    	        	
	    	        	// The SPB is saved here and, when a certificate number was built, again
	    	        	// below. The second save also carries the placeholder replacements.
	    	        	if (spb != null && StringUtils.isNotBlank(spb.getTdzh())) {
    	    				// bdczh is set only when a list was built, and for personal change
    	    				// registration the "{bdczh}" placeholder in xbnr is filled with the
    	    				// land numbers in tddjTdzh, not with the certificate list.
    	    				if (StringUtils.isNotBlank(bdczhTemp)) { spb.setBdczh(bdczhTemp); }
    	    				
    	    				if (null != project && StringUtils.equals("变更登记（个人）", project.getDjlx()) 
    	    						&& StringUtils.isNotBlank(spb.getXbnr())) {
    	    					spb.setXbnr(spb.getXbnr().replace("{bdczh}", tddjTdzh));
    	    				}
    	    				
    	    				spbService.updateSPB(spb);
    	    			}
    	    			// 按原土地证号同步Tddj_BdcRelation中对应记录的注销标识
    	        		if(spb != null){

    	        			// Each comma-separated original land number is looked up in GYTDSYZ,
    	        			// then JTTDSYZ, then JTTDSUZ; the first table that matches supplies
    	        			// the owning project and the logout flag.
    	        			String ztdzh = "";
    	        			String[] ztdzhArray = null;
    	        			String ztdzhProid = "";
    	        			
    	        			if(StringUtils.isNotBlank(spb.getZtdzh())){
    	        				ztdzh = spb.getZtdzh();
    	        				ztdzhArray = ztdzh.split(",");
    	        				for(int i=0; i<ztdzhArray.length; i++){
    	        					
    	        					List<GYTDSYZ> gytdsyzListTemp = null;
    	        					GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(ztdzhArray[i].trim());
    	        					if(gytdsyz != null){
    	        						// When more than one GYTDSYZ record comes back for the
    	        						// number, the bz of the first one is taken as the project;
    	        						// otherwise the matched record's own projectId is used.
    	        						gytdsyzListTemp = gytdsyzService.getGyGytdsyz(ztdzhArray[i].trim());
    	        						if(gytdsyzListTemp != null && gytdsyzListTemp.size() > 1){
    	        							ztdzhProid = gytdsyzListTemp.get(0).getBz();
    	        						} else {
    	        							ztdzhProid = gytdsyz.getProjectId();
    	        						}

    	        						islogout = gytdsyz.getIslogout();
	    	        				} else {
	    	        					JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(ztdzhArray[i].trim());
	    	        					if(jttdsyz != null){
	    	        						ztdzhProid = jttdsyz.getProjectId();
	    	        						islogout = jttdsyz.getIslogout();
	    	        					} else {
	    	        						JTTDSUZ jttdsuz = jttdsuzService.getJTTDSUZByTdzh(ztdzhArray[i].trim());
		    	        					if(jttdsuz != null){
		    	        						ztdzhProid = jttdsuz.getProjectId();
		    	        						islogout = jttdsuz.getIslogout();
		    	        					}
	    	        					}
	    	        				}
    	        					
	    	        				// ztdzhProid and islogout are declared outside the loop, so a
	    	        				// number found in none of the three tables reuses the project
	    	        				// and flag of the number before it.
	    	        				if(StringUtils.isNotBlank(ztdzhProid)){
	    	        					paraMap.clear();				        	        				 
	    	        					paraMap.put("tddjProid", ztdzhProid);
	    	        					paraMap.put("tddjTdzh", ztdzhArray[i].trim());
	    	        					// Every relation row for that original project and land
	    	        					// number gets the source certificate's logout flag, so the
	    	        					// links follow the state of the old land certificate.
	    	        					List<Tddj_BdcRelation> tddj_BdcRelationList = bdcDAO.getTddjBdcRelation(paraMap);
	    	        					if(tddj_BdcRelationList.size() > 0){
	    	        						for(int j=0; j<tddj_BdcRelationList.size(); j++){
	    	        							Tddj_BdcRelation tddj_BdcRelation = tddj_BdcRelationList.get(j);
	    	        							tddj_BdcRelation.setIslogout(islogout);
	    	        							bdcDAO.updateTddjBdcRelation(tddj_BdcRelation);
	    	        						}
	    	        					}
	    	        				}
    	        				}
    	        			}

    	        			// This second save runs only when a certificate list was built; it
    	        			// replaces every literal "bdczh" in txql, xbnr, txjs, js and csyj, so
    	        			// "see bdczh" with list "P2,P1" becomes "see P2,P1".
    	        			if (StringUtils.isNotBlank(bdczhTemp)) {
    	        			if (StringUtils.isNotBlank(spb.getTxql())) {
    	    					spb.setTxql(spb.getTxql().replace("bdczh", bdczhTemp));
    	    				}
    	    				
    	    				if (StringUtils.isNotBlank(spb.getXbnr())) {
    	    					spb.setXbnr(spb.getXbnr().replace("bdczh", bdczhTemp));
    	    				}
    	    				
    	    				if (StringUtils.isNotBlank(spb.getTxjs())) {
    	    					spb.setTxjs(spb.getTxjs().replace("bdczh", bdczhTemp));
    	    				}
    	    				if (StringUtils.isNotBlank(spb.getJs())) {
    	    					spb.setJs(spb.getJs().replace("bdczh", bdczhTemp));
    	    				}
    	    				
    	    				if (StringUtils.isNotBlank(spb.getCsyj())) {
    	    					spb.setCsyj(spb.getCsyj().replace("bdczh", bdczhTemp));
    	    				}
    	    				// 更新SPB中的不动产权证号
    	    				spb.setBdczh(bdczhTemp);
    	    				spbService.updateSPB(spb);
    	        			}
    	        		}
    	        		
    	        		// 根据项目ID获取该项目的登记卡信息，并更新登记卡中的不动产权证号
    	        		IDJKService djkService = (IDJKService) Container.getBean("djkService");
    	        		DJK djk = djkService.getDJK(tddjProid);
    	        		if(djk != null && StringUtils.isNotBlank(bdczhTemp)){
    	        			djk.setTdzh(bdczhTemp);
    	        			djkService.updateDJK(djk);
    	        		}
    	        		
    	        		// 根据项目ID获取该项目的DJKXB信息，并更新其中的不动产权证号
    	        		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
    	        		List<DJKXB> djkxbs = djkxbService.getDJKXBList(tddjProid);
    	        		if(null != djkxbs && !djkxbs.isEmpty() && StringUtils.isNotBlank(bdczhTemp)) {
    	        			for(DJKXB djkxb : djkxbs) {
    	        				// Only DJKXB rows whose djjs is non-blank get the placeholder
    	        				// replaced and tdzh set; rows with a blank djjs keep their old
    	        				// tdzh.
    	        				if(StringUtils.isNotBlank(djkxb.getDjjs())){
    	        					djkxb.setDjjs(djkxb.getDjjs().replace("bdczh", bdczhTemp));
    	        					djkxb.setTdzh(bdczhTemp);
    	        					djkxbService.updateDJKXB(djkxb);
    	        				}
    	        			}
    	        		}
    	        		
    	        		IGHKService ghkService = (IGHKService)Container.getBean("ghkService");
    	        		GHK ghk = ghkService.getGHK(tddjProid);
    	        		// The GHK takes the certificate list as its tdzh, the same value written
    	        		// to the DJK.
    	        		if(ghk != null && StringUtils.isNotBlank(bdczhTemp)){
    	        			ghk.setTdzh(bdczhTemp);
    	        			ghkService.updateGHK(ghk);
    	        		}
	    			}
    	    	}
    		} 			
		}catch(Exception e){
			// The reply carries the exception message, and the timing log below is skipped on this
			// path.
			e.printStackTrace();
			System.out.println(e.getMessage());
			return "failure:" + e.getMessage();
		}
    	
    	Date endTime=new Date();
        System.out.println("接口调用结束，用时："+(endTime.getTime()-startTime.getTime())+"毫秒");
        
        return "success";
	}

	/**
	 * 功能：不动产与土地证号关联（合办）
	 * 参数：不动产详细信息(json格式)
	 */
	@Override
	public String getTddj_BdcRelationHB(String bdcJson){
		// Unlike getTddj_BdcRelation, each JSON item finds its own project ID and land number, so
		// one array can link certificates to several projects.
		System.out.println("合办业务接口调用开始…");
        Date startTime=new Date();
        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		
		String tddjProid = "";	    	// 项目ID
		String tddjTdzh = "";			// 土地证号
		String qlr = "";				// 不动产业务权利人
		String zslx = "";				// 证书类型（GY代表国有、JY代表集有…等）
		String djh = "";				// 不动产登记号
		String zl = "";					// 不动产坐落
		String bdcProid = "";			// 不动产项目ID
		String bdcBdcqzh = "";			// 不动产不动产权证号
		Integer islogout = 0;
		Integer islogoutTemp = 0;		// 不动产的注销标识
		String bdcFzrq = "";			// 不动产发证日期
		String ywr = "";				// 不动产义务人
		String bdcdyh = "";				// 不动产的不动产单元号	
    	String fcjjh = "";    			// 房产交换号
    	HashMap paraMap = new HashMap();
    	
    	try{
    			// The payload is not checked for blank before parsing here, as it is in the
    			// single-project method.
    			JSONArray jsonArray = JSONArray.parseArray(bdcJson);
    	    	
    	    	if(jsonArray != null && jsonArray.size() > 0){
    	    		
    	    		// 不动产的记录信息插入到Tddj_BdcRelation表中
    	        	for(int i=0; i<jsonArray.size(); i++){
    	        		// As in the other method, per-item values live outside the loop, so a key
    	        		// missing from one item keeps the previous item's value.
    	        		JSONObject jsonObject = jsonArray.getJSONObject(i);
    	        		
    	        		if(jsonObject.get("BDCPROID") != null){
    	        			bdcProid = jsonObject.get("BDCPROID").toString();
    	        		}
    	        		if(jsonObject.get("BDCBDCQZH") != null){
    	        			bdcBdcqzh = jsonObject.get("BDCBDCQZH").toString();
    	        		}
    	        		if(jsonObject.get("BDCFZRQ") != null){
    	        			bdcFzrq = jsonObject.get("BDCFZRQ").toString();
    	        		}
    	        		if(jsonObject.get("ZSLX") != null){
    	        			zslx = jsonObject.get("ZSLX").toString();
    	        		}
    	        		if(jsonObject.get("QLR") != null){
    	        			qlr = jsonObject.get("QLR").toString();
    	        		}
    	        		if(jsonObject.get("ZL") != null){
    	        			zl = jsonObject.get("ZL").toString();
    	        		}
    	        		if(jsonObject.get("DJH") != null){
    	        			djh = jsonObject.get("DJH").toString();
    	        		}
    	        		if(jsonObject.get("YWR") != null){
    	        			ywr = jsonObject.get("YWR").toString();
    	        		}
    	        		if(jsonObject.get("BDCDYH") != null){
    	        			bdcdyh = jsonObject.get("BDCDYH").toString();
    	        		}
    	        		if(jsonObject.get("ISLOGOUT") != null){
    	        			islogoutTemp = Integer.parseInt(jsonObject.get("ISLOGOUT").toString());
    	        		}
    	        		if(jsonObject.get("FCJJH") != null){
    	        			fcjjh = jsonObject.get("FCJJH").toString();
    	        		}
    	        		
	    	        		Tddj_BdcRelation tddjBdcRelation = new Tddj_BdcRelation();
	    	        		
	    	        		tddjBdcRelation.setDjh(djh);
	    	        		tddjBdcRelation.setFzrq(bdcFzrq);
	    	        		tddjBdcRelation.setQlr(qlr);
	    	        		tddjBdcRelation.setYwr(ywr);
	    	        		tddjBdcRelation.setZslx(zslx);
	    	        		tddjBdcRelation.setZl(zl);
	    	        		tddjBdcRelation.setIslogout(islogoutTemp);
	    	        		tddjBdcRelation.setBdcBdcqzh(bdcBdcqzh);
	    	        		tddjBdcRelation.setBdcProid(bdcProid);
	    	        		tddjBdcRelation.setBdcdyh(bdcdyh);

	    	        		// The project is chosen per item from the item's exchange number and
	    	        		// certificate number; an empty certificate number takes the branch
	    	        		// that skips the two mortgage-type registrations.
	    	        		tddjProid = getTddjProid(fcjjh,bdcBdcqzh);
	    	        		tddjBdcRelation.setTddjProid(tddjProid);
	    	        		// Resolving the land number also saves the item's logout flag on the
	    	        		// matched certificate records, so data changes before the relation row
	    	        		// is written.
	    	        		tddjTdzh = getTddjTdzhById(tddjProid,qlr,zslx,islogoutTemp);
	    	        		tddjBdcRelation.setTddjTdzh(tddjTdzh);

	    	        		// Only rows with the same project and land number are deleted before
	    	        		// the insert; when either value is blank the row is inserted without
	    	        		// deleting anything, so repeating the call can leave duplicates.
	    	        		if(StringUtils.isNotBlank(tddjProid) && StringUtils.isNotBlank(tddjTdzh)){
    	        					paraMap.clear();
    	        					paraMap.put("tddjProid", tddjProid);
    	        					paraMap.put("tddjTdzh", tddjTdzh);
	    	        				bdcDAO.deleteTddjBdcRelation(paraMap);
    	        			}
    	        			bdcDAO.insertTddjBdcRelation(tddjBdcRelation);
    	        		}
    	        	}    	    	
		}catch(Exception e){
			// Rows inserted for earlier items are not removed by this method when a later item
			// fails.
			e.printStackTrace();
			System.out.println(e.getMessage());
			return "failure:" + e.getMessage();
		}

		Date endTime=new Date();
	        System.out.println("接口调用结束，用时："+(endTime.getTime()-startTime.getTime())+"毫秒");
	        
	        return "success";
	}

    /**
     * Finds the land number for one project and holder and saves the logout flag on what it
     * matches. GY rows come first: every row with a non-blank tdzh and an equal holder is passed
     * to logoutZS, and the last such row wins. If none match, GYTDSYZ rows whose bz is the project
     * are tried the same way. With no GY rows at all, the certificate-type lookup is used; if
     * nothing matches, it returns "".
     */
    private String getTddjTdzhById(String proid,String qlr,String zslx,int islogoutTemp) {
	    String tdzh = "";

		IGyService gyService = (IGyService) Container.getBean("gyService");
		IZSService zsService = (IZSService) Container.getBean("zsService");
    	IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
    	List<GY> gyList = gyService.getGYList(proid);
    	if(CollectionUtils.isNotEmpty(gyList)){
    		for(int i=0;i<gyList.size();i++){
    			GY gy = gyList.get(i);
    			if(StringUtils.isNotBlank(gy.getTdzh()) && StringUtils.equals(qlr,gy.getQlr())){
    				tdzh = gy.getTdzh();
            		//更新与证书相关的附属记录
           			zsService.logoutZS(tdzh,islogoutTemp);
    			}
    		}
    		// This fallback runs only when GY rows exist but none matched the holder.
    		if(StringUtils.isBlank(tdzh)){
    			List<GYTDSYZ> gytdsyzList = gytdsyzService.getGytdsyzByBz(proid);
    			for(GYTDSYZ gytdsyz : gytdsyzList){
    				if(StringUtils.equals(qlr,gytdsyz.getQlr())){
    					tdzh = gytdsyz.getTdzh();
    					gytdsyz.setIslogout(islogoutTemp);
    					gytdsyzService.updateGYTDSYZ(gytdsyz);
    				}
    			}
    		}
    	}else{
    		//无宗地
    		tdzh = getTddjTdzhByZslx(proid,zslx,islogoutTemp);
    	}
		return tdzh;
	}
    
    /**
     * Picks the certificate table by type code GY, JY, JU or TX, fetches that project's record,
     * saves it with the logout flag and returns its tdzh; any other code returns "" and changes
     * nothing.
     */
    private String getTddjTdzhByZslx(String proid,String zslx,int islogoutTemp) {
    	String tdzh = "";
    	if(StringUtils.equals("GY",zslx)){
    		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
    		GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZ(proid);
    		gytdsyz.setIslogout(islogoutTemp);
			gytdsyzService.updateGYTDSYZ(gytdsyz);
			tdzh = gytdsyz.getTdzh();
    	}else if(StringUtils.equals("JY",zslx)){
    		IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
    		JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZ(proid);
    		jttdsyz.setIslogout(islogoutTemp);
    		jttdsyzService.updateJTTDSYZ(jttdsyz);
    		tdzh = jttdsyz.getTdzh();
    	}else if(StringUtils.equals("JU",zslx)){
    		IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
    		JTTDSUZ jttdsuz = jttdsuzService.getJTTDSUZ(proid);
    		jttdsuz.setIslogout(islogoutTemp);
    		jttdsuzService.updateJTTDSUZ(jttdsuz);
    		tdzh = jttdsuz.getTdzh();
    	}else if(StringUtils.equals("TX",zslx)){
			ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
    		TXQLZMS txqlzms = txqlzmsService.getTXQLZMS(proid);
    		txqlzms.setIslogout(islogoutTemp);
    		txqlzmsService.updateTXQLZMS(txqlzms);
    		tdzh = txqlzms.getTdzh();
    	}
		return tdzh;
	}

	/**
     * 合办业务：根据房产交换号和不动产权证号获取对应的土地登记项目ID
     * @param fcjjh
     * @param bdcBdcqzh
     * @return
     */
	private String getTddjProid(String fcjjh,String bdcBdcqzh){
    	// Every SJD for the exchange number is checked and the last qualifying one wins; "" means
    	// none qualified. A certificate number containing "证明" selects projects registered as
    	// 他项登记（标准） or 抵押变更登记, and any other number selects projects that are neither.
    	String tddjProid = "";
    	ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		HashMap paraMap = new HashMap();
		paraMap.put("fcjjh", fcjjh);
		List sjdList = sjdService.getSjdListForBatchPrint(paraMap);
        if(sjdList.size()>0){
            for (int i = 0; i < sjdList.size(); i++) {
                SJD sjd = (SJD) sjdList.get(i);
                String sjdProid = sjd.getProjectId();
                Project project = projectService.getProject(sjdProid);

                if(-1 != bdcBdcqzh.indexOf("证明")){
                    if(StringUtils.equals("他项登记（标准）", project.getDjlx())
                            || StringUtils.equals("抵押变更登记", project.getDjlx())){
                        tddjProid = sjdProid;
                    }
                }else{
                    if(!StringUtils.equals("他项登记（标准）", project.getDjlx())
                            && !StringUtils.equals("抵押变更登记", project.getDjlx())){
                        tddjProid = sjdProid;
                    }
                }
            }
        }
        return tddjProid;
    }
	
	/**
     *功能：根据土地证号修改Tddj_BdcRelation表中记录的注销标识
     * 参数：土地证号、注销标识
     */
	@Override
	public void logoutTddjBdcRelation(String tdzh, Integer logout) {

		// Only the single row that getTddjBdcRelationByTdzh returns is updated; when there is
		// none, the call does nothing.
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		
		Tddj_BdcRelation tddj_BdcRelation = bdcDAO.getTddjBdcRelationByTdzh(tdzh);
		if(tddj_BdcRelation != null){
			tddj_BdcRelation.setIslogout(logout);
			bdcDAO.updateTddjBdcRelation(tddj_BdcRelation);
		}
	}
	
	/**
	 * 功能：根据不动产证号或土地证号自动release
	 * 参数：不动产证号或土地证号
	 */
	@Override
	public String logoutTddjBdcRelationZx(String ycqzh) {
        // Each comma-separated number is released in two steps: relation rows first, then the land
        // certificates behind them. A blank input does nothing and returns "success".
        try{
    	    if(StringUtils.isNotBlank(ycqzh)){
				String[] ycqzhList = ycqzh.split(",");
				String tdzh = "";
				for(String zs : ycqzhList){
                    // releaseBdczh resets the relation rows and returns the land numbers to
                    // release; a blank result skips the certificate step.
                    tdzh = releaseBdczh(zs);
					if(StringUtils.isNotBlank(tdzh)){
                        releaseTdzh(tdzh);
					}
				}
    	    }
        }catch(Exception e){
            e.printStackTrace();
            System.out.println(e.getMessage());
            return "failure:" + e.getMessage();
        }
        return "success";
	}

    /**
     * A number containing "不动产" is treated as a real-estate certificate: every relation row with
     * that bdcqzh gets islogout 0, and their land numbers are joined, so rows with T1 and T2 give
     * "T1,T2". Any other value is returned as the land number itself.
     */
    private String releaseBdczh(String zs){
        String tdzh = "";
        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
        HashMap map = new HashMap();
        if(-1 != zs.indexOf("不动产")){
            map.put("bdcqzh", zs);
            List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
            if(CollectionUtils.isNotEmpty(tddj_bdcRelationList)){
                for(Tddj_BdcRelation tddj_bdcRelation : tddj_bdcRelationList){
                    tdzh = tdzh + tddj_bdcRelation.getTddjTdzh() + ",";
                    tddj_bdcRelation.setIslogout(0);
                    bdcDAO.updateTddjBdcRelation(tddj_bdcRelation);
                }
                if(StringUtils.isNotBlank(tdzh)) {
                    tdzh = tdzh.substring(0, tdzh.length() - 1);
                }
            }
        }else{
            tdzh = zs;
        }
        return tdzh;
    }

    /**
     * Each land number is looked up in GYTDSYZ and then JTTDSYZ, and the first match is saved with
     * islogout 0; only these two tables are searched, and a number found in neither is left alone.
     */
    private void releaseTdzh(String tdzhList){
        String[] tdzhs = tdzhList.split(",");
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        for(String tdzh : tdzhs){
            GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(tdzh);
            if(gytdsyz != null){
                gytdsyz.setIslogout(0);
                gytdsyzService.updateGYTDSYZ(gytdsyz);
            }else {
                JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(tdzh);
                if(jttdsyz != null){
                    jttdsyz.setIslogout(0);
                    jttdsyzService.updateJTTDSYZ(jttdsyz);
                }
            }
        }
    }
	
	/**
	 * 功能：根据不动产权证号获取Tddj_BdcRelation表中记录信息并注销或release
	 * @param bdcJson
	 */
	@Override
	public String logoutTddjBdcRelationByBdcz(String bdcJson) {

		try{

    	// The TDZH value decides the path: a list of real-estate certificate numbers takes the
    	// relation-row branch, and anything else is treated as land numbers.
    	if(StringUtils.isNotBlank(bdcJson)){
	    	JSONObject jsonObject = JSONObject.parseObject(bdcJson);

        	String bdczh = "";
			String logout = "";
			String bdcTotdzh = "";

        	if(jsonObject.get("BDCBDCQZH") != null){
    			bdczh = jsonObject.get("BDCBDCQZH").toString();
    		}
    		if(jsonObject.get("ISLOGOUT") != null){
    			logout = jsonObject.get("ISLOGOUT").toString();
    		}
    		if(jsonObject.get("TDZH") != null){
				bdcTotdzh = jsonObject.get("TDZH").toString();
			}
    	

    		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");

    		// indexOf(...) > 0 requires "不动产" after the first character, so a value that starts
    		// with it goes to the land-number branch.
    		if(StringUtils.isNotBlank(bdcTotdzh) && bdcTotdzh.indexOf("不动产")>0){

				bdczh = bdcTotdzh;

				if(StringUtils.isNotBlank(bdczh)){
					
					String[] bdczhList = bdczh.split(",");
					
					if(bdczhList != null && bdczhList.length > 0){
					
						for(int i=0; i<bdczhList.length; i++){
							String bdczhTemp = bdczhList[i];
							HashMap paraMap = new HashMap();				        	        				 
							paraMap.put("bdcqzh", bdczhTemp);
							
							// 获取该不动产对应的记录信息
							List<Tddj_BdcRelation> tddj_BdcRelationList = bdcDAO.getTddjBdcRelation(paraMap);
							
							if(tddj_BdcRelationList != null && tddj_BdcRelationList.size() > 0){

								// 更新不动产对应的记录信息的注销标识
								for(Tddj_BdcRelation tddj_BdcRelation : tddj_BdcRelationList){
								// ISLOGOUT is parsed for each row with Integer.valueOf, so a blank
								// or missing flag throws at the first matched row and the call
								// replies "failure:".
								tddj_BdcRelation.setIslogout(Integer.valueOf(logout));
								bdcDAO.updateTddjBdcRelation(tddj_BdcRelation);
								String tdzh = tddj_BdcRelation.getTddjTdzh();
								IZSService zsService = (IZSService) Container.getBean("zsService");
								// Each row's land number also gets the same flag through logoutZS,
								// so the certificate records follow the relation row.
								zsService.logoutZS(tdzh,Integer.valueOf(logout));
								}
							}
						}
					}
					
				}
			}else{
				IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
				IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
				IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
				if(StringUtils.isNotBlank(bdcTotdzh)){
					String[] bdcTotdzhList = bdcTotdzh.split(",");
					
					if(bdcTotdzhList != null && bdcTotdzhList.length > 0){
						for(int i=0; i<bdcTotdzhList.length; i++){
							String bdcToTdzhTemp = bdcTotdzhList[i];
							// Full-width parentheses become ASCII before the like-lookup, e.g.
							// "A（1）" becomes "A(1)", so both spellings find the same record.
							bdcToTdzhTemp = bdcToTdzhTemp.replace("（", "(");
							bdcToTdzhTemp = bdcToTdzhTemp.replace("）", ")");
							GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZLikeTdzh(bdcToTdzhTemp.trim());
                            if(gytdsyz != null){
								// This branch always writes 4 and ignores ISLOGOUT; tables are
								// tried in the order GYTDSYZ, JTTDSYZ, JTTDSUZ and only the first
								// match is updated.
								gytdsyz.setIslogout(4);
								gytdsyzService.updateGYTDSYZ(gytdsyz);
							}else{
								JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZLikeTdzh(bdcToTdzhTemp.trim());
                                if(jttdsyz != null){
									jttdsyz.setIslogout(4);
									jttdsyzService.updateJTTDSYZ(jttdsyz);
								}else{
                                    JTTDSUZ jttdsuz = jttdsuzService.getJTTDSUZLikeTdzh(bdcToTdzhTemp.trim());
                                    if(jttdsuz != null){
                                        jttdsuz.setIslogout(4);
                                        jttdsuzService.updateJTTDSUZ(jttdsuz);
                                    }
                                }
							}
						}
					}
					
				}
			}
    	}

		}catch(Exception e){
			e.printStackTrace();
			System.out.println(e.getMessage());
			return "failure:" + e.getMessage();
		}
    	
        return "success";
	}

	/**
	 * 功能：获取Tddj_BdcRelation表中记录
	 * 参数：HashMap类
	 * 返回值：List<Tddj_BdcRelation>类
	 */
	@Override
	public List<Tddj_BdcRelation> getTddjBdcRelation(HashMap paraMap) {

		// The map goes to the DAO unchanged; the keys used in this class are bdcqzh, tddjProid and
		// tddjTdzh.
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		
		return bdcDAO.getTddjBdcRelation(paraMap);
	}

	/**
	 * Returns the land number of the holder gyQlr without writing anything. For personal change
	 * registration or split-certificate reissue it searches GYTDSYZ rows whose bz is the project
	 * and ignores gyList; otherwise it searches gyList. In both cases the last row with an equal
	 * holder wins, and "" means no match.
	 */
	public String getGyTdzh(String tddjProid, List<GY> gyList, String gyQlr) {

		String gyTdzh = "";
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		
		Project project = projectService.getProject(tddjProid);

		if (null != project && ("变更登记（个人）".equals(project.getDjlx()) || StringUtils.equals(project.getDjlx(), "分割证换发证"))) {

			IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
			List<GYTDSYZ> gytdsyzList = gytdsyzService.getGytdsyzByBz(tddjProid);

			if (null != gytdsyzList && !gytdsyzList.isEmpty()) {

				for (GYTDSYZ gytdsyz : gytdsyzList) {
					if (StringUtils.equals(gyQlr, gytdsyz.getQlr())) {
						gyTdzh = gytdsyz.getTdzh();
					}
				}
			}
		} else {

			if (gyList != null && gyList.size() > 0) {

				for (int i = 0; i < gyList.size(); i++) {
					if (StringUtils.equals(gyQlr, gyList.get(i).getQlr())) {
						gyTdzh = gyList.get(i).getTdzh();
					}
				}
			}
		}

		return gyTdzh;
	}

}
