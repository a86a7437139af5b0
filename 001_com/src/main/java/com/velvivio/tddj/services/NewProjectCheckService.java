/*
 * Runs the pre-acceptance checks for new land registration projects. Each check method looks up
 * certificate, split-certificate, objection, advance-notice, seizure, lock, notice or
 * loss-certificate records and returns a message string. The string is empty when the check passes
 * and holds a user-facing warning otherwise. Certificate lookups go through DAOs injected by
 * setters, while most other checks fetch a service from Container by bean name on every call.
 * checkTdzh passes its status wording to getZsStatus, and turnTdzh with getSyqz maps a split or
 * passage certificate number back to the use-right certificate it derives from.
 */
package com.velvivio.tddj.services;

import com.gtis.config.AppConfig;
import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.ICFDAO;
import com.velvivio.tddj.dao.interf.IFGZDAO;
import com.velvivio.tddj.dao.interf.IGytdsyzDAO;
import com.velvivio.tddj.dao.interf.IJttdsuzDAO;
import com.velvivio.tddj.dao.interf.IJttdsyzDAO;
import com.velvivio.tddj.dao.interf.INewProjectCheckDao;
import com.velvivio.tddj.dao.interf.ISQBDAO;
import com.velvivio.tddj.dao.interf.ITxqlzmsDAO;
import com.velvivio.tddj.dao.interf.IYGDJDAO;
import com.velvivio.tddj.dao.interf.IYYDJDAO;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGGService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.INewProjectCheckService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IYGDJService;
import com.velvivio.tddj.services.interf.IYSZMService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.services.interf.IZdLockService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GG;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JF;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.YGDJ;
import com.velvivio.tddj.vo.YSZM;
import com.velvivio.tddj.vo.YYDJ;
import com.velvivio.tddj.vo.ZD_DJDCB;
import com.velvivio.tddj.vo.ZdLock;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class NewProjectCheckService implements INewProjectCheckService {
	/**
	 * Injected collaborators with no default value; each must be set through its setter before any
	 * check that uses it is called.
	 */
	INewProjectCheckDao newProjectCheckDao;
	ICFDAO cfDAO;
	IGytdsyzDAO gytdsyzDAO;
	IJttdsyzDAO jttdsyzDAO;
	IJttdsuzDAO jttdsuzDAO;
	ITxqlzmsDAO txqlzmsDAO;
	IFGZDAO fgzDAO;
	IYYDJDAO yydjDAO;
	IYGDJDAO ygdjDAO;
	ISQBDAO sqbDAO;




	public ISQBDAO getSqbDAO() {
		return sqbDAO;
	}

	public void setSqbDAO(ISQBDAO sqbDAO) {
		this.sqbDAO = sqbDAO;
	}

	public IYGDJDAO getYgdjDAO() {
		return ygdjDAO;
	}

	public void setYgdjDAO(IYGDJDAO ygdjDAO) {
		this.ygdjDAO = ygdjDAO;
	}

	public IYYDJDAO getYydjDAO() {
		return yydjDAO;
	}

	public void setYydjDAO(IYYDJDAO yydjDAO) {
		this.yydjDAO = yydjDAO;
	}

	public ITxqlzmsDAO getTxqlzmsDAO() {
		return txqlzmsDAO;
	}

	public void setTxqlzmsDAO(ITxqlzmsDAO txqlzmsDAO) {
		this.txqlzmsDAO = txqlzmsDAO;
	}

	public IFGZDAO getFgzDAO() {
		return fgzDAO;
	}

	public void setFgzDAO(IFGZDAO fgzDAO) {
		this.fgzDAO = fgzDAO;
	}

	public IJttdsuzDAO getJttdsuzDAO() {
		return jttdsuzDAO;
	}

	public void setJttdsuzDAO(IJttdsuzDAO jttdsuzDAO) {
		this.jttdsuzDAO = jttdsuzDAO;
	}

	public IJttdsyzDAO getJttdsyzDAO() {
		return jttdsyzDAO;
	}

	public void setJttdsyzDAO(IJttdsyzDAO jttdsyzDAO) {
		this.jttdsyzDAO = jttdsyzDAO;
	}

	public IGytdsyzDAO getGytdsyzDAO() {
		return gytdsyzDAO;
	}

	public void setGytdsyzDAO(IGytdsyzDAO gytdsyzDAO) {
		this.gytdsyzDAO = gytdsyzDAO;
	}

	public ICFDAO getCfDAO() {
		return cfDAO;
	}

	public void setCfDAO(ICFDAO cfDAO) {
		this.cfDAO = cfDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.velvivio.tddj.services.interf.INewProjectCheckService#getNewProjectCheck
	 * (java.lang.String)
	 */
	public List getNewProjectCheck(String workFlowID) {
		
		// The workflow id goes to the DAO unchanged, and its list is returned as is.
		return newProjectCheckDao.getNewProjectCheck(workFlowID);
	}

	public INewProjectCheckDao getNewProjectCheckDao() {
		return newProjectCheckDao;
	}

	public void setNewProjectCheckDao(INewProjectCheckDao newProjectCheckDao) {
		this.newProjectCheckDao = newProjectCheckDao;
	}
	
	/**
	 * Returns a message only when the certificate's isLogout flag matches the status code cc the
	 * caller asks about. Flags 1 to 8 pair with codes 301 to 308, and flag 20 pairs with 309. For
	 * example, isLogout 3 with cc 303 yields the partial-mortgage message, but isLogout 3 with cc
	 * 301 yields an empty string. A null or 0 flag always yields an empty string.
	 */
	public String getZsStatus(String tdzh, Integer isLogout,Integer cc){
		String returnValue = "";
		if (isLogout != null && isLogout != 0) {
            if (isLogout == 1 && cc==301) {
                returnValue = "该土地证：" + tdzh + "已注销！";
            }else if(isLogout ==2 && cc==302){
            	  returnValue = "该土地证：" + tdzh + "已变更！";
            }else if(isLogout ==3  && cc==303){
            	  returnValue = "该土地证：" + tdzh + "已部分抵押！";
            }else if(isLogout ==4  && cc==304){
          	  returnValue = "该土地证：" + tdzh + "已完全抵押！";
            }else if(isLogout ==5  && cc==305){
          	  returnValue = "该土地证：" + tdzh + "已部分租赁！";
            }else if(isLogout ==6  && cc==306){
          	  returnValue = "该土地证：" + tdzh + "已完全租赁！";
            }else if(isLogout ==7  && cc==307){
          	  returnValue = "该土地证：" + tdzh + "已部分变更！";
            }else if(isLogout ==8  && cc==308){
          	  returnValue = "该土地证：" + tdzh + "已分割！";
            }else if(isLogout ==20  && cc==309){
          	  returnValue = "该土地证："+tdzh+"为房改房";
          }
        }
		return returnValue;
	}
	
	public String checkCF(CF cf){
		// The DAO's string is returned unchanged, so the DAO decides both the message text and the
		// pass value.
		return cfDAO.isCF(cf);
	}
	
	public String checkDH(String djh){
		return "";
	}
	
	/**
	 * zslx chooses the certificate table (GY, JY, JU or TX) and must not be null because equals is
	 * called on it. Any other type, or no record found for tdzh, returns an empty string. A found
	 * record is judged only by its isLogout flag through getZsStatus.
	 */
	public String checkTdzh(String tdzh,String zslx, Integer cc){
		String returnMessage = "";
		if(zslx.equals("GY")){
			GYTDSYZ gytdsyz = new GYTDSYZ();
			gytdsyz.setTdzh(tdzh);
			GYTDSYZ resultGytdsyz = gytdsyzDAO.getGytdsyz(gytdsyz);
			if(resultGytdsyz != null){
				returnMessage = getZsStatus(tdzh, resultGytdsyz.getIslogout(), cc);
			}
		} else if (zslx.equals("JY")) {
			JTTDSYZ jttdsyz = new JTTDSYZ();
			jttdsyz.setTdzh(tdzh);
			JTTDSYZ resultJttdsyz = jttdsyzDAO.getJTTDSYZ(jttdsyz);
			if(resultJttdsyz != null){
				returnMessage = getZsStatus(tdzh, resultJttdsyz.getIslogout(), cc);
			}
		}else if (zslx.equals("JU")) {
			JTTDSUZ jttdsuz = new JTTDSUZ();
			jttdsuz.setTdzh(tdzh);
			JTTDSUZ resultJttdsuz = jttdsuzDAO.getJTTDSUZ(jttdsuz);
			if(resultJttdsuz != null){
				returnMessage = getZsStatus(tdzh, resultJttdsuz.getIslogout(), cc);
			}
		}  else if (zslx.equals("TX")) {
			TXQLZMS txqlzms = new TXQLZMS();
			txqlzms.setTdzh(tdzh);
			TXQLZMS resultTxqlzms = txqlzmsDAO.getTXQLZMS(txqlzms);
			if(resultTxqlzms != null){
				returnMessage = getZsStatus(tdzh, resultTxqlzms.getIslogout(), cc);
			}
		}
		return returnMessage;
	}
	
	/**
	 * 判断分割证是否存在，若存在则判断是否换证
	 * @param fgzh
	 * @return
	 */
	public String checkFgzh(String fgzh){
		String returnMessage="";
		FGZ fgz = new FGZ();
		fgz.setFgzh(fgzh);
		FGZ resultFgz = fgzDAO.getFGZ(fgz);
		// A missing split certificate is reported first. An existing one blocks only when ishz is
		// 1, and the message then names the replacement certificate number from hfzh.
		if(resultFgz ==null){
			returnMessage="该分割证："+fgzh+"不存在！";
		}else if(resultFgz.getIshz()==1){
			returnMessage="该分割证："+fgzh+"已换发土地证，土地证号为："+resultFgz.getHfzh()+"！";
		}
		
		return returnMessage;
	}
	
	public String checkYYDJ(String tdzh,String zl){
		String returnMessage="";
		// Only objection records with isjc "0" for this certificate number are searched; the
		// warning names the applicant sqr from the record found.
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("tdzh", tdzh);
		map.put("isjc", "0");
		YYDJ yydj = yydjDAO.getYYDJ(map);
		if(yydj!=null){
			returnMessage = yydj.getSqr()+"对该土地证有异议！";
		}
		return returnMessage;
	}
	public String checkYGDJ(String qlr,String zl,String djlx){
		String returnMessage="";
		// The advance-notice lookup is by location zl and islogout "0", so the record found may
		// belong to any holder.
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("zl", zl);
		map.put("islogout", "0");
		YGDJ ygdj = ygdjDAO.getYGDJ(map);
		if(ygdj!=null){//若为预告登记，判断是否是同一权利人，若不同权利人则判断是否过期有效，过期则取消
			// If the holder matches but djlx is not an advance-notice registration, no branch
			// applies and the check passes.
			if(djlx.equals("预告登记")&&ygdj.getYgsqr().equals(qlr)){
				returnMessage = ygdj.getYgsqr()+"已对该土地申请预告登记！";
			}else if(!ygdj.getYgsqr().equals(qlr)){
				// Example: a record from another holder with sxrq one day in the future gives
				// compareTo > 0, so registration is blocked. If sxrq equals or precedes now, the
				// record is cancelled instead.
				Date sxrq = ygdj.getSxrq();
				if(sxrq.compareTo(new Date())>0){
					returnMessage = ygdj.getYgsqr()+"已对该土地申请预告登记！";
				}else{//过期，则取消该本预告登记
					// This check writes: it sets islogout to 1 and saves through ygdjService
					// before returning an empty message, so a later lookup no longer finds this
					// record.
					ygdj.setIslogout(1);
					IYGDJService ygdjService = (IYGDJService)Container.getBean("ygdjService");
					ygdjService.updateYGDJ(ygdj);
				}
			}
			
		}
		
		
		return returnMessage;
	}
	
	/**
	 * 判断非抵押、转让、注销等项目中土地证号是否存在
	 * @param tdzh
	 * @param zslx
	 * @return
	 */
	public String checkTdzhIsExist(String tdzh,String zslx){
		// This is the reverse of checkTdzh. The message appears only when no record exists for the
		// type, and an unknown zslx passes.
		String returnMessage = "";
             
        if (zslx.equals("GY")) {
            GYTDSYZ gytdsyz = new GYTDSYZ();
            gytdsyz.setTdzh(tdzh);
            GYTDSYZ resultGytdsyz = gytdsyzDAO.getGytdsyz(gytdsyz);
            if (resultGytdsyz == null) {
                returnMessage = "该土地证：" + tdzh + "不存在！";
            }
        } else if (zslx.equals("JY") ) {
            JTTDSYZ jttdsyz = new JTTDSYZ();
            jttdsyz.setTdzh(tdzh);
            JTTDSYZ resultJttdsyz = jttdsyzDAO.getJTTDSYZ(jttdsyz);
            if (resultJttdsyz == null ) {
            	returnMessage = "该土地证：" + tdzh + "不存在！";
            }
        } else if (zslx.equals("JU")) {
            JTTDSUZ jttdsuz = new JTTDSUZ();
            jttdsuz.setTdzh(tdzh);
            JTTDSUZ resultJttdsuz = jttdsuzDAO.getJTTDSUZ(jttdsuz);
            if (resultJttdsuz == null) {
            	returnMessage = "该土地证：" + tdzh + "不存在！";
            }
        }  else if (zslx.equals("TX")) {
            TXQLZMS txqlzms = new TXQLZMS();
            txqlzms.setTdzh(tdzh);
            TXQLZMS resultTxqlzms = txqlzmsDAO.getTXQLZMS(txqlzms);
            if (resultTxqlzms == null) {
            	returnMessage = "该土地证：" + tdzh + "不存在！";
            }
        }
		return returnMessage;
	}
	
	/**
	 * 计算国有土地使用证的变更面积
	 * @param tdzh
	 * @return
	 */
	public String statBgmj(String tdzh){
		// The DAO result is returned unchanged, including null.
		return gytdsyzDAO.statBgmj(tdzh);
	}
	
	/**
	 * 计算通行权的变更面积
	 * @param tdzh
	 * @return
	 */
	public String statTxmj(String tdzh){
		// A total at or below zero is turned into null, so callers see null both for no data and
		// for zero. For example, "0" becomes null and "12.5" stays "12.5". Non-numeric text makes
		// Double.valueOf throw NumberFormatException, which is not caught here.
		String txmj = txqlzmsDAO.statTxmj(tdzh);
		if (txmj!=null) {
			Double doubleTxmj = Double.valueOf(txmj);
			if (doubleTxmj<=0) 
				txmj = null;
		}
		return txmj;
	}
	
	/**
	 * 判断从土地证号面积不能小于地籍的面积
	 * @param tdzh
	 * @param djh
	 * @return
	 */
	public String checkFgdj(String tdzh, String djh) {
		String returnMessage = "";
		// Both areas start at 0 and stay 0 when the record or its area is null or zero.
		Double zsmj=0D;
		Double zdmj=0D;
		GYTDSYZ gytdsyz = new GYTDSYZ();
		gytdsyz.setTdzh(tdzh);
		gytdsyz = gytdsyzDAO.getGytdsyz(gytdsyz);
		if(gytdsyz!=null&&gytdsyz.getSyqmj()!=null&&gytdsyz.getSyqmj()!=0){
			zsmj=gytdsyz.getSyqmj();
		}
		IZD_DJDCBService dcbService = (IZD_DJDCBService) Container.getBean("djdcbService");
		ZD_DJDCB djdcb = new ZD_DJDCB();
		djdcb.setDjh(djh);
		djdcb = dcbService.selectDjdcb(djdcb);
		if(djdcb!=null&&djdcb.getFzmj()!=null&&djdcb.getFzmj()!=0){
			zdmj=djdcb.getFzmj();
		}
		// Only the cadastral area is passed through CommonUtil.formatNumber before the comparison;
		// the certificate area is compared as stored.
		zdmj= CommonUtil.formatNumber(zdmj);
		// The warning needs both records to exist. For example, syqmj 100 against fzmj 120.4
		// produces the message, while a missing cadastral record always passes.
		if (gytdsyz!=null&&djdcb!=null) {
			if (zsmj < zdmj) {
				returnMessage ="总土地证："+tdzh+"的面积小于"+djh+"的面积！";
			}
		}
		return returnMessage;
	}

	public List getNewProjectCheckByDjlx(String djlx){
		// The registration type goes to the DAO unchanged, and its list is returned as is.
		return newProjectCheckDao.getNewProjectCheckByDjlx(djlx);
	}
	
	public String checkFgzhz(String tdzh){
		String returnMessage = "";
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("ztdzh", tdzh);
		// The applications are those whose ztdzh equals tdzh. The loop does not stop at the first
		// match, but any number of matches gives the same single message.
		List<SQB> sqbList = sqbDAO.getSqbList(map);
		if(sqbList.size()>0){
			for(int i = 0;i<sqbList.size();i++){
				if(sqbList.get(i).getSqlx().equals("分割证换发证")){
					returnMessage = "该分割证："+tdzh+"已申请过分割证换发证！";
				}
			}
		}
		return returnMessage;
	}



	@Override
	public String checkZl(String tdzl) {
		// State-owned certificates at the location are scanned first, then collective ones. Any
		// record whose islogout is neither 1 nor 2 sets the message, and later matches overwrite
		// earlier ones, so the last active record found is the one reported. The message text
		// begins with the literal "confirm".
		String returnMessage = "";
		String tdzh = "";
		String qlr = "";
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("zl", tdzl);
		List gyzList = gytdsyzDAO.expGytdsyz(map);
		for(Integer i=0;i<gyzList.size();i++){
			GYTDSYZ gytdsyz = new GYTDSYZ();
			gytdsyz = (GYTDSYZ)gyzList.get(i);
			if(gytdsyz!=null&&(gytdsyz.getIslogout()!=1&&gytdsyz.getIslogout()!=2)){
				qlr = gytdsyz.getQlr();
				tdzh = gytdsyz.getTdzh();
				returnMessage = "confirm"+"座落为"+tdzl+"已登记，土地证号为"+tdzh+"，权利人为"+qlr+"，是否继续登记?";
			}
		}
		List jyzList = jttdsyzDAO.expJttdsyz(map);
		for(Integer i=0;i<jyzList.size();i++){
			JTTDSYZ jttdsyz = new JTTDSYZ();
			jttdsyz = (JTTDSYZ)jyzList.get(i);
			if(jttdsyz!=null&&(jttdsyz.getIslogout()!=1&&jttdsyz.getIslogout()!=2)){
				qlr = jttdsyz.getQlr();
				tdzh = jttdsyz.getTdzh();
				returnMessage = "confirm"+"座落为"+tdzl+"已登记，土地证号为"+tdzh+"，权利人为"+qlr+"，是否继续登记?";
			}
		}
		return returnMessage;
	}

	@Override
	public String checkJF(String cfProjectId) {
		String returnMessage = "";
		// The bean is cast to the concrete JFService class, not to an interface. Any JF record for
		// the seizure project id means a release is in progress.
		JFService jfService = (JFService) Container.getBean("jfService");
		JF jf = jfService.getJFByCfProjectId(cfProjectId);
		if (jf!=null) {
			returnMessage = "该查封记录正在办理解封！";
		}
		return returnMessage;
	}
	
	//校验变更面积
	public String checkBgmj(String tdzh, String syqmj) {
		// Sums the already accepted change areas from statBgmj2 and the requested syqmj, then
		// compares the total with the combined syqmj of all listed original certificates. Example:
		// originals 60 + 40 = 100, accepted 70 and new 35 give 105 > 100, so the message is set.
		String msg = "";
		try {
		
		//获取已受理的土地使用权变更的使用权面积
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		double sumbgmj=0D;
		if(gytdsyzService.statBgmj2(tdzh)!=null)
			sumbgmj = Double.valueOf(gytdsyzService.statBgmj2(tdzh));
		
		//循环土地证获取并计算当前原证的面积总和
		String[] tdzhList;
		  // The certificate list may use ASCII commas or full-width commas but not both. A single
		  // number without a separator becomes a one-element array.
		  if (tdzh.indexOf(",") > -1) {
			  tdzhList = tdzh.split(",");
          } else {
        	  tdzhList = tdzh.split("，");
          }
		  double mj=0D,spbmj=0D;
		  for(String zh:tdzhList){
			  GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(zh);
			  // A certificate that is not found, or has no area, adds nothing to the original
			  // total.
			  if(null!=gytdsyz && null!=gytdsyz.getSyqmj() && StringUtils.isNotBlank(gytdsyz.getSyqmj().toString())){
				  mj +=gytdsyz.getSyqmj();
			  }
		  }
		try {
			spbmj = Double.valueOf(syqmj);
			
			if(sumbgmj+spbmj>mj){
				msg="变更面积之和超过原证书使用权面积";
			}
			
		} catch (NumberFormatException e) {
			
			// For non-numeric syqmj the exception's own message is returned in place of the area
			// warning, so the caller still gets a non-empty result.
			return e.getMessage();
		}
		} catch (Exception e) {
			// Any other failure is printed and msg is returned, which is empty unless the area
			// test already set it.
			e.printStackTrace();
		}
		
		
		return msg;
	}

	public String checkDjkByDjh(String djh) {
		String msg = "";
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		List<DJK> djkList = djkService.getDJKListByDjh(djh);
		// Zero or one registration card passes; two or more means the user has to pick one.
		if (djkList.size()>1) {
			msg = "该地籍号存在多本登记卡，请选择！";
		}
		return msg;
	}

	//校验变更分摊面积
	public String checkBgmj_ftmj(String tdzh, String ftmj) {
		// Mirrors checkBgmj but uses shared areas: statBgmj_ftmj for the accepted changes and
		// getFtmj for the originals. The warning text is the same.
		String msg = "";
		try {
		
		//获取已受理的土地使用权变更的使用权面积
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		double sumbgmj_ftmj=0D;
		if(gytdsyzService.statBgmj_ftmj(tdzh)!=null)
			sumbgmj_ftmj = Double.valueOf(gytdsyzService.statBgmj_ftmj(tdzh));
		
		//循环土地证获取并计算当前原证的面积总和
		String[] tdzhList;
		  if (tdzh.indexOf(",") > -1) {
			  tdzhList = tdzh.split(",");
          } else {
        	  tdzhList = tdzh.split("，");
          }
		  double mj=0D,spbftmj=0D;
		  for(String zh:tdzhList){
			  GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(zh);
			 if(null!=gytdsyz && null!=gytdsyz.getFtmj())
			 mj +=gytdsyz.getFtmj();
		  }
		try {
			spbftmj = Double.valueOf(ftmj);
			
			if(sumbgmj_ftmj+spbftmj>mj){
				msg="变更面积之和超过原证书使用权面积";
			}
			
		} catch (NumberFormatException e) {
			
			return e.getMessage();
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return msg;
	}
	
	//校验分割证号是否存在
	public String checkFgzhIsExtits(String fgzh) {
		String msg = "",fgzhMsg = "";
		IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
		// Numbers are separated by semicolons. The missing ones are collected comma-joined, so
		// "A;B;C" with B and C missing gives "B,C", and one message lists them all.
		String[] fgzhs = fgzh.split(";");
		for (String fgzhTmp : fgzhs) {
			if (fgzService.getFGZByFgzh(fgzhTmp)==null) {
				if (fgzhMsg=="") {
					fgzhMsg  = fgzhTmp;
				}else {
					fgzhMsg  = fgzhMsg+","+fgzhTmp;
				}
			}
		}
		if (fgzhMsg!="") {
			msg = "分割证号:"+fgzhMsg+"不存在，请检查！";
		}
		return msg;
	}
	
	//校验分割证是否已换证
	public String checkFgzhIshz(String fgzh) {
		String msg = "",fgzhMsg = "";
		IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
		// Same semicolon split and comma-joined collection as checkFgzhIsExtits. Only existing
		// split certificates with ishz 1 are collected; missing ones are ignored here.
		String[] fgzhs = fgzh.split(";");
		for (String fgzhTmp : fgzhs) {
			FGZ fgz = fgzService.getFGZByFgzh(fgzhTmp);
			if (fgz!=null&&fgz.getIshz()==1) {
				if (fgzhMsg=="") {
					fgzhMsg  = fgzhTmp;
				}else {
					fgzhMsg  = fgzhMsg+","+fgzhTmp;
				}
			}
		}
		if (fgzhMsg!="") {
			msg = "分割证号:"+fgzhMsg+"已换证，请检查！";
		}
		return msg;
	}
	public String checkYszm(String tdzh) {
		
		String msg = "";
		IYSZMService yszmService = (IYSZMService) Container.getBean("yszmService");
		// Blocks when a loss-certificate record is found. checkUnYszm runs the same query and
		// blocks in the opposite case.
		YSZM yszm = yszmService.selectYszmByTdzh(tdzh,0,0);
		if (yszm!=null) {
			msg = "该证书已申请过遗失证明！";
		}
		return msg;
		
	}
	public String checkUnYszm(String tdzh) {
		
		String msg = "";
		IYSZMService yszmService = (IYSZMService) Container.getBean("yszmService");
		// Blocks when no loss-certificate record is found, the reverse of checkYszm.
		YSZM yszm = yszmService.selectYszmByTdzh(tdzh,0,0);
		if (yszm==null) {
			msg = "该证书还未申请过遗失证明！";
		}
		return msg;
		
	}
	
	/**
	 * 检查宗地是否已经锁定
	 * @param djh
	 * @return
	 */
	public String checkZdLock(String djh){
		String returnMessage = "";
		HashMap<String, Object> map = new HashMap<String,Object>();
		map.put("djh", djh);
		// Only lock records with isLock 1 for this parcel number are counted. A null or empty
		// result passes.
		map.put("isLock", 1);
		IZdLockService zdLockService = (IZdLockService)Container.getBean("zdLockService");
		List<ZdLock> zdLockList = zdLockService.queryZdLock(map);
		if(zdLockList!=null&&zdLockList.size()>0){
			returnMessage = "该地号"+djh+"已锁定";
		}
		return returnMessage;
	}
	/**
	 * 判断所属公告是否在放棄期限內登記
	 * @param tdzh
	 * @return
	 */
	public String checkGG(String tdzh){
		String returnMessage = "";
		IGGService ggService = (IGGService)Container.getBean("ggService");
		HashMap<String, Object> map = new HashMap<String,Object>();
		// Only ASCII commas separate the numbers here. The map is cleared each pass, so each query
		// filters by one certificate number only.
		String[] tdzhs = tdzh.split(",");
		for(String tdzhTemp:tdzhs){
			map.clear();
			map.put("tdzh", tdzhTemp);
			List<GG> ggList = ggService.queryGG(map);
			if(ggList!=null&&ggList.size()>0){
				// Only the first notice returned is used, and its date is compared with today as
				// yyyy-MM-dd strings.
				Date ggrq = ggList.get(0).getGgrq();
				Date curDate = new Date();
				long diffDays = 0;
				try {
					diffDays = CommonUtil.dateDiff(CommonUtil.formateDate(ggrq), CommonUtil.formateDate(curDate), "yyyy-MM-dd");
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// The period comes from the ggqx setting, defaulting to 15 days. Example: a notice
				// 10 days old with ggqx unset gives 10 <= 15, so a warning. When several numbers
				// fail, only the last one's message is returned.
				if(diffDays<=AppConfig.getIntProperty("ggqx",15)){
					returnMessage = tdzhTemp+"办理公告登记后不满"+AppConfig.getIntProperty("ggqx",15)+"天";
				}
			}
		}
		
		return returnMessage;
	}
	
	/**
	 * 土地证号， 抵押、转让等业务填写的証号不一定为土地使用权证号，需要把填写的証号转成对应的土地使用权证号
	 * @param zh
	 * @param zslx
	 * @return
	 */
	//非公司是由分割证或通行证来进行转让、抵押等的，则获取土地使用权证号并判断转让、抵押等登记按照通行证或分割证中记录的土地使用权证号来进行
	public String turnTdzh(String zh,String zslx){   
		 String projectid = "";   
		 // The entered number is the default result, so any type other than TX or FG, or a
		 // certificate that is not found, returns zh unchanged.
		 String tdzh = zh;
         ISPBService spbService = (ISPBService) Container.getBean("spbService");
         ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
         IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
         if (zslx.equals("TX")) {
             TXQLZMS txqlzms = txqlzmsService.getTXQLZMSByTdzh(zh);
             if(txqlzms!=null){
            	 projectid =txqlzms.getProjectId();
            	 // A passage certificate that is found is resolved through getSyqz, which may
            	 // return an empty string rather than zh.
            	 tdzh = getSyqz(projectid);
             }
         }
         if (zslx.equals("FG")) {
        	 IFGINFOService fginfoService = (IFGINFOService) Container.getBean("fginfoService");
             FGZ fgz = fgzService.getFGZByFgzh(zh);
             if(fgz!=null){
            	 projectid =fgz.getProjectId();
            	 FGINFO fginfo = fginfoService.getFGINFO(projectid);

            	 SPB spb = spbService.getSPB(projectid);
           	     // The review form's ztdzh is preferred, then the split record's ztdzh. If both
           	     // are blank, zh is kept.
           	     if(spb!=null&&StringUtils.isNotBlank(spb.getZtdzh())){
               		   tdzh = spb.getZtdzh(); 
               	   }else if(fginfo!=null&&StringUtils.isNotBlank(fginfo.getZtdzh())){
               		   tdzh = fginfo.getZtdzh(); 
               	   }
             }
         }
         return tdzh;
    }
	
	//通过通行权的projectid获取对应的使用权证，找不到时返回空串
	public String getSyqz(String projectid) {
		// Resolves the review form's ztdzh for this project: it is returned if it is a state-owned
		// or collective certificate. If it is a passage certificate, the method recurses with that
		// certificate's project id. The recursion ends at a blank id, a missing form, or a number
		// found in none of the three tables, each giving an empty string.
		String tdzh = "";
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
        ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        if(StringUtils.isNotBlank(projectid)){
     	   SPB spb =spbService.getSPB(projectid);
     	   if(spb==null) return tdzh;
     	   GYTDSYZ gytdsyz=gytdsyzService.getGYTDSYZbyTdzh(spb.getZtdzh());
     	   if(gytdsyz==null){
     		   JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(spb.getZtdzh());
     		   if(jttdsyz==null){
     			   TXQLZMS txqlzms = txqlzmsService.getTXQLZMSByTdzh(spb.getZtdzh());
     			   if(txqlzms!=null){
     				   tdzh = getSyqz(txqlzms.getProjectId());
     			   }
     		   }else{
     			 tdzh = spb.getZtdzh();
     		   }
     	   }else{
     		 tdzh = spb.getZtdzh();
     	   }
        }
        return tdzh;
	}

}
