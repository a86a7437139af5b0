/*
 * Routes land certificate records to one of four typed services, choosing by the right type and
 * registration type on an SPB, or by a marker substring in the land number (tdzh). Creation,
 * update and lookup by SPB first fold specific right types into a state-owned or a collective
 * use-right group. They then send eight listed registration types to the txqlzms service and the
 * rest to the group's own service. Calls keyed by a land number look for "国用", "集用", "集有" or "他项"
 * after its first character, and fall back to probing each service in turn. Logout and print read
 * a certificate through getZSByTdzh, set one flag and write it back through the same service, so
 * the four certificate services must be injected through the setters before use.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.ZS;

import org.apache.commons.lang.StringUtils;

public class ZSService implements IZSService{
    /**
     * Each of these four services holds one kind of ZS; each stays null until its setter is
     * called, and the methods below use them without checking.
     */
    IGytdsyzService gytdsyzService;
    IJttdsyzService jttdsyzService;
    IJttdsuzService jttdsuzService;
    ITxqlzmsService txqlzmsService;
    ISPBService spbService;

    public ISPBService getSpbService() {
        return spbService;
    }

    public void setSpbService(ISPBService spbService) {
        this.spbService = spbService;
    }

    public ZSService() {

    }

    public IGytdsyzService getGytdsyzService() {
        return gytdsyzService;
    }

    public void setGytdsyzService(IGytdsyzService gytdsyzService) {
        this.gytdsyzService = gytdsyzService;
    }

    public IJttdsyzService getJttdsyzService() {
        return jttdsyzService;
    }

    public void setJttdsyzService(IJttdsyzService jttdsyzService) {
        this.jttdsyzService = jttdsyzService;
    }

    public IJttdsuzService getJttdsuzService() {
        return jttdsuzService;
    }

    public void setJttdsuzService(IJttdsuzService jttdsuzService) {
        this.jttdsuzService = jttdsuzService;
    }

    public ITxqlzmsService getTxqlzmsService() {
        return txqlzmsService;
    }

    public void setTxqlzmsService(ITxqlzmsService txqlzmsService) {
        this.txqlzmsService = txqlzmsService;
    }

    /**
     * Writes a new certificate for the approval form. Example: qsxz "宅基地使用权" with sqlx
     * "土地使用权抵押权初始登记" is folded to "集体土地使用权", and since that sqlx is in the listed eight, it is
     * inserted through txqlzmsService; with any other sqlx it would go to jttdsyzService. A qsxz
     * of "集体土地所有权" goes to jttdsuzService whatever sqlx is, and a qsxz outside all groups inserts
     * nothing.
     */
    @Override
	public void creatZS(SPB spb)
	{

		String qsxz = spb.getQsxz();
		String sqlx = spb.getSqlx();
		// Folds the specific right types into the two use-right groups tested below; other values,
		// including the collective ownership type and the empty string, pass through unchanged.
		if(qsxz.equals("国有建设用地使用权")||qsxz.equals("国有农用地使用权"))
		{
			qsxz = "国有土地使用权";
		}
		else if(qsxz.equals("集体建设用地使用权")||qsxz.equals("集体农用地使用权")||qsxz.equals("宅基地使用权"))
		{
			qsxz = "集体土地使用权";
		}

		// An empty right type is handled as the state-owned group.
		if(qsxz.equals("国有土地使用权")||qsxz.equals(""))
		{
			// These eight registration types, the same set isTXQLZMS tests, produce a txqlzms
			// record in place of a land-use certificate.
			if(sqlx.equals("土地抵押权变更登记")||sqlx.equals("地役权变更登记")||sqlx.equals("土地使用权抵押权初始登记")||sqlx.equals("土地使用权租赁权初始登记")||sqlx.equals("土地使用权地役权初始登记")
				||sqlx.equals("他项权利证明书遗失补发登记")||sqlx.equals("土地租赁权变更登记")||sqlx.equals("土地使用权抵押变更申请"))
			{
				txqlzmsService.insertTXQLZMS(spb);
			}
			else
			{
					gytdsyzService.insertGYTDSYZ(spb);
			}

		}
		else if(qsxz.equals("集体土地使用权"))
		{
			if(sqlx.equals("土地抵押权变更登记")||sqlx.equals("地役权变更登记")||sqlx.equals("土地使用权抵押权初始登记")||sqlx.equals("土地使用权租赁权初始登记")||sqlx.equals("土地使用权地役权初始登记")
				||sqlx.equals("他项权利证明书遗失补发登记")||sqlx.equals("土地租赁权变更登记")||sqlx.equals("土地使用权抵押变更申请"))
			{
				txqlzmsService.insertTXQLZMS(spb);
			}
			else
			{
				jttdsyzService.insertJTTDSYZ(spb);
			}
		}
		else if(qsxz.equals("集体土地所有权"))
		{
			jttdsuzService.insertJTTDSUZ(spb);
		}
	}

	/**
	 * Uses the same folding and routing as creatZS, but calls each service's update method; a qsxz
	 * outside the groups updates nothing.
	 */
	@Override
	public void updateZS(SPB spb)
	{

		String qsxz = spb.getQsxz();
		String sqlx = spb.getSqlx();
		if(qsxz.equals("国有建设用地使用权")||qsxz.equals("国有农用地使用权"))
		{
			qsxz = "国有土地使用权";
		}
		else if(qsxz.equals("集体建设用地使用权")||qsxz.equals("集体农用地使用权")||qsxz.equals("宅基地使用权"))
		{
			qsxz = "集体土地使用权";
		}

		if(qsxz.equals("国有土地使用权")||qsxz.equals(""))
		{
			// This list matches the one in creatZS, so each type is updated through the service
			// that created it.
			if(sqlx.equals("土地抵押权变更登记")||sqlx.equals("地役权变更登记")||sqlx.equals("土地使用权抵押权初始登记")||sqlx.equals("土地使用权租赁权初始登记")||sqlx.equals("土地使用权地役权初始登记")
				||sqlx.equals("他项权利证明书遗失补发登记")||sqlx.equals("土地租赁权变更登记")||sqlx.equals("土地使用权抵押变更申请"))
			{
				txqlzmsService.updateTXQLZMS(spb);
			}
			else
			{
					gytdsyzService.updateGYTDSYZ(spb);
			}

		}
		else if(qsxz.equals("集体土地使用权"))
		{
			if(sqlx.equals("土地抵押权变更登记")||sqlx.equals("地役权变更登记")||sqlx.equals("土地使用权抵押权初始登记")||sqlx.equals("土地使用权租赁权初始登记")||sqlx.equals("土地使用权地役权初始登记")
				||sqlx.equals("他项权利证明书遗失补发登记")||sqlx.equals("土地租赁权变更登记")||sqlx.equals("土地使用权抵押变更申请"))
			{
				txqlzmsService.updateTXQLZMS(spb);
			}
			else
			{
				jttdsyzService.updateJTTDSYZ(spb);
			}
		}
		else if(qsxz.equals("集体土地所有权"))
		{
			jttdsuzService.updateJTTDSUZ(spb);
		}
	}

	/**
	 * Returns the certificate for a land number. A marker found after position 0 picks one service
	 * directly: "X国用123" has "国用" at index 1 and is read from gytdsyzService. A number that starts
	 * with its marker gets index 0, fails the > 0 test and goes to the probe below.
	 */
	@Override
	public ZS getZSByTdzh(String tdzh)
	{
        if(tdzh.indexOf("国用")>0)
        {
            // The gytdsyz service is queried by example, with only tdzh set on a fresh object.
            GYTDSYZ gytdsyz = new GYTDSYZ();
            gytdsyz.setTdzh(tdzh);
            return gytdsyzService.getGYTDSYZ(gytdsyz);
        }
        else if(tdzh.indexOf("集用")>0)
        {
            return jttdsyzService.getJTTDSYZByTdzh(tdzh);
        }
        else if(tdzh.indexOf("集有")>0)
        {
            return jttdsuzService.getJTTDSUZByTdzh(tdzh);
        }
        else if(tdzh.indexOf("他项")>0)
        {
            return txqlzmsService.getTXQLZMSByTdzh(tdzh);
        }
        else {
            // No marker: tries gytdsyz, jttdsyz, jttdsuz, then txqlzms, and returns the first
            // non-null result. Each hit is queried twice, once to test and once to return, and
            // whatever the last service returns is passed back as is.
            GYTDSYZ gytdsyz = new GYTDSYZ();
            gytdsyz.setTdzh(tdzh);
            if(gytdsyzService.getGYTDSYZ(gytdsyz)!=null)
            {
                return gytdsyzService.getGYTDSYZ(gytdsyz);
            }
            else if(jttdsyzService.getJTTDSYZByTdzh(tdzh)!=null)
            {
                return jttdsyzService.getJTTDSYZByTdzh(tdzh);
            }
            else if(jttdsuzService.getJTTDSUZByTdzh(tdzh)!=null)
            {
                return jttdsuzService.getJTTDSUZByTdzh(tdzh);
            }
            else
            {
                return txqlzmsService.getTXQLZMSByTdzh(tdzh);
            }
        }
	}

	/**
	 * Sets the islogout flag of the certificate with this land number to logoutType and writes it
	 * back. Any exception, such as a NullPointerException when a marked number has no stored
	 * certificate, is caught and printed with the not-found message, so the caller gets no error.
	 */
	@Override
	public void logoutZS(String tdzh,Integer logoutType)
	{
        try {
            if(tdzh.indexOf("国用")>0)
            {
                GYTDSYZ gytdsyz = (GYTDSYZ)this.getZSByTdzh(tdzh);
                gytdsyz.setIslogout(logoutType);
                gytdsyzService.updateGYTDSYZ(gytdsyz);
            }
            else if(tdzh.indexOf("集用")>0)
            {
                JTTDSYZ jttdsyz = (JTTDSYZ)this.getZSByTdzh(tdzh);
                jttdsyz.setIslogout(logoutType);
                jttdsyzService.updateJTTDSYZ(jttdsyz);
            }
            else if(tdzh.indexOf("集有")>0)
            {
                JTTDSUZ jttdsuz = (JTTDSUZ)this.getZSByTdzh(tdzh);
                jttdsuz.setIslogout(logoutType);
                jttdsuzService.updateJTTDSUZ(jttdsuz);
            }
            else if(tdzh.indexOf("他项")>0)
            {
                TXQLZMS txqlzms = (TXQLZMS)this.getZSByTdzh(tdzh);
                txqlzms.setIslogout(logoutType);
                txqlzmsService.updateTXQLZMS(txqlzms);
            }
            else{
                // Without a marker, the concrete type of the found certificate decides which
                // service writes it back.
                ZS zs = this.getZSByTdzh(tdzh);
                if(zs!=null){
                    if(zs instanceof GYTDSYZ){
                        ((GYTDSYZ) zs).setIslogout(logoutType);
                        gytdsyzService.updateGYTDSYZ((GYTDSYZ)zs);
                    }else if(zs instanceof JTTDSYZ){
                        ((JTTDSYZ) zs).setIslogout(logoutType);
                        jttdsyzService.updateJTTDSYZ((JTTDSYZ)zs);
                    }else if(zs instanceof JTTDSUZ){
                        ((JTTDSUZ) zs).setIslogout(logoutType);
                        jttdsuzService.updateJTTDSUZ((JTTDSUZ)zs);
                    }else if(zs instanceof TXQLZMS){
                        ((TXQLZMS) zs).setIslogout(logoutType);
                        txqlzmsService.updateTXQLZMS((TXQLZMS)zs);
                    }
                }else{
                    System.out.println("更新证书状态时，未找到土地证号为："+tdzh+"的证书！");
                }
            }
        }catch (Exception e){
            System.out.println("更新证书状态时，未找到土地证号为："+tdzh+"的证书！");
            e.printStackTrace();
        }
    }

    /**
     * Flags the first certificate found by project id, trying gytdsyz, then jttdsyz, then jttdsuz;
     * the txqlzms service is not queried, and when none is found nothing is written.
     */
    @Override
    public void logoutZSByProId(String Proid,Integer logoutType) {
        GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZ(Proid);
        if(gytdsyz!=null){
            gytdsyz.setIslogout(logoutType);
            gytdsyzService.updateGYTDSYZ(gytdsyz);
        }else {
            JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZ(Proid);
            if(jttdsyz!=null){
                jttdsyz.setIslogout(logoutType);
                jttdsyzService.updateJTTDSYZ(jttdsyz);
            }else {
                JTTDSUZ jttdsuz = jttdsuzService.getJTTDSUZ(Proid);
                if(jttdsuz!=null){
                    jttdsuz.setIslogout(logoutType);
                    jttdsuzService.updateJTTDSUZ(jttdsuz);
                }
            }

        }
    }

    /**
     * Marks each certificate named in ztdzh, a comma-separated list of land numbers, with islogout
     * 4. Only numbers carrying "国用" or "集用" are handled; others are skipped, as are numbers whose
     * lookup returns null. Example: "A国用1,B集有2" flags the first and leaves the second unchanged.
     */
    @Override
	public void logoutZSToTX(SPB spb)
	{
        Integer islogout=4;
        if(spb!=null&& StringUtils.isNotBlank(spb.getZtdzh()))
        {
            String[] ztdzhList = spb.getZtdzh().split(",");
            String tdzhTemp="";
            /**一本多证**/
            for(int i=0;i<ztdzhList.length;i++){
                tdzhTemp=ztdzhList[i];
                if(tdzhTemp.indexOf("国用")>0)
                {
                    GYTDSYZ gytdsyz = (GYTDSYZ)this.getZSByTdzh(tdzhTemp);
                    if(gytdsyz!=null)
                    {
                        gytdsyz.setIslogout(islogout);
                        gytdsyzService.updateGYTDSYZ(gytdsyz);
                    }

                }
                else if(tdzhTemp.indexOf("集用")>0)
                {
                    JTTDSYZ jttdsyz = (JTTDSYZ)this.getZSByTdzh(tdzhTemp);
                    if(jttdsyz!=null)
                    {
                        jttdsyz.setIslogout(islogout);
                        jttdsyzService.updateJTTDSYZ(jttdsyz);
                    }

                }}

        }


	}

	/**
	 * Sets isprinted to 1 on the certificate with this land number and saves it through the
	 * service for its type.
	 */
	@Override
	public void printZS(String tdzh)
	{
		// A number without a marker is found as getZSByTdzh finds it. A marker with no stored
		// certificate throws NullPointerException, and nothing here catches it.
		if(tdzh.indexOf("国用")>0)
		{
			GYTDSYZ gytdsyz = (GYTDSYZ)this.getZSByTdzh(tdzh);
			gytdsyz.setIsprinted(1);
			gytdsyzService.updateGYTDSYZ(gytdsyz);
		}
		else if(tdzh.indexOf("集用")>0)
		{
			JTTDSYZ jttdsyz = (JTTDSYZ)this.getZSByTdzh(tdzh);
			jttdsyz.setIsprinted(1);
			jttdsyzService.updateJTTDSYZ(jttdsyz);
		}
		else if(tdzh.indexOf("集有")>0)
		{
			JTTDSUZ jttdsuz = (JTTDSUZ)this.getZSByTdzh(tdzh);
			jttdsuz.setIsprinted(1);
			jttdsuzService.updateJTTDSUZ(jttdsuz);
		}
		else if(tdzh.indexOf("他项")>0)
		{
			TXQLZMS txqlzms = (TXQLZMS)this.getZSByTdzh(tdzh);
			txqlzms.setIsprinted(1);
			txqlzmsService.updateTXQLZMS(txqlzms);
		}
		else
		{
			// If the probe finds nothing, zs is null, no instanceof test matches and nothing is
			// saved.
			ZS zs = this.getZSByTdzh(tdzh);
			if(zs instanceof GYTDSYZ){
				((GYTDSYZ) zs).setIsprinted(1);
				gytdsyzService.updateGYTDSYZ((GYTDSYZ) zs);
			}else if(zs instanceof JTTDSYZ){
				((JTTDSYZ) zs).setIsprinted(1);
				jttdsyzService.updateJTTDSYZ((JTTDSYZ) zs);
			}else if(zs instanceof JTTDSUZ){
				((JTTDSUZ) zs).setIsprinted(1);
				jttdsuzService.updateJTTDSUZ((JTTDSUZ) zs);
			}else if(zs instanceof TXQLZMS){
				((TXQLZMS) zs).setIsprinted(1);
				txqlzmsService.updateTXQLZMS((TXQLZMS) zs);
			}
		}
	}

	/**
	 * Chooses the service by the marker in zs.getTdzh(), so zs must be the class that matches its
	 * marker or the cast fails. A number with no marker after position 0 is inserted as GYTDSYZ,
	 * and a null tdzh throws NullPointerException.
	 */
	@Override
	public void insertZS(ZS zs)
	{
		String tdzh = zs.getTdzh();
		if(tdzh.indexOf("国用")>0)
		{
			gytdsyzService.insertGYTDSYZ((GYTDSYZ)zs);
		}
		else if(tdzh.indexOf("集用")>0)
		{
			jttdsyzService.insertJTTDSYZ((JTTDSYZ)zs);
		}
		else if(tdzh.indexOf("集有")>0)
		{
			jttdsuzService.insertJTTDSUZ((JTTDSUZ)zs);
		}
		else if(tdzh.indexOf("他项")>0)
		{
			txqlzmsService.insertTXQLZMS((TXQLZMS)zs);
		}
        else {
            gytdsyzService.insertGYTDSYZ((GYTDSYZ)zs);
		}
	}

	/**
	 * The land number only picks the service; the row is deleted by projectId, and an unmarked
	 * number deletes through gytdsyzService.
	 */
	@Override
	public void deleteZS(String projectId,String tdzh)
	{
		if(tdzh.indexOf("国用")>0)
		{
			gytdsyzService.deleteGYTDSYZ(projectId);
		}
		else if(tdzh.indexOf("集用")>0)
		{
			jttdsyzService.deleteJTTDSYZ(projectId);
		}
		else if(tdzh.indexOf("集有")>0)
		{
			jttdsuzService.deleteJTTDSUZ(projectId);
		}
		else if(tdzh.indexOf("他项")>0)
		{
			txqlzmsService.deleteTXQLZMS(projectId);
		}
        else{
            gytdsyzService.deleteGYTDSYZ(projectId);
		}
	}

	@Override
	public ZS getZSBySpb(SPB spb)
	{
		// Routed like creatZS, so the certificate is read from the table it was written to.
		String qsxz = spb.getQsxz();
		String projectId = spb.getProjectId();
		if(qsxz.equals("国有建设用地使用权")||qsxz.equals("国有农用地使用权"))
		{
			qsxz = "国有土地使用权";
		}
		else if(qsxz.equals("集体建设用地使用权")||qsxz.equals("集体农用地使用权")||qsxz.equals("宅基地使用权"))
		{
			qsxz = "集体土地使用权";
		}

		if(qsxz.equals("国有土地使用权")||qsxz.equals(""))
		{
			return isTXQLZMS(spb.getSqlx()) ? txqlzmsService.getTXQLZMS(projectId) : gytdsyzService.getGYTDSYZ(projectId);
		}
		else if(qsxz.equals("集体土地使用权"))
		{
			return isTXQLZMS(spb.getSqlx()) ? txqlzmsService.getTXQLZMS(projectId) : jttdsyzService.getJTTDSYZ(projectId);
		}
		else if(qsxz.equals("集体土地所有权"))
		{
			return jttdsuzService.getJTTDSUZ(projectId);
		}
		// Reached when the folded qsxz matches none of the three groups.
		return null;
	}

	/**
	 * The registration types that creatZS writes as an other-rights certificate.
	 */
	private static boolean isTXQLZMS(String sqlx)
	{
		return sqlx.equals("土地抵押权变更登记")||sqlx.equals("地役权变更登记")||sqlx.equals("土地使用权抵押权初始登记")||sqlx.equals("土地使用权租赁权初始登记")||sqlx.equals("土地使用权地役权初始登记")
			||sqlx.equals("他项权利证明书遗失补发登记")||sqlx.equals("土地租赁权变更登记")||sqlx.equals("土地使用权抵押变更申请");
	}

	@Override
	public String checkTdzhIsExist(String projectId)
	{
		// Any certificate of the project that has no land number yet gives the message.
		ZS[] zsList = { gytdsyzService.getGYTDSYZ(projectId), jttdsyzService.getJTTDSYZ(projectId),
				jttdsuzService.getJTTDSUZ(projectId), txqlzmsService.getTXQLZMS(projectId) };
		// A null entry means that service has no certificate for the project, and it is passed
		// over.
		for(ZS zs : zsList)
		{
			if(zs!=null&&StringUtils.isBlank(zs.getTdzh()))
			{
				return "请获取土地证号后再转发";
			}
		}
		// Empty means every found certificate already has a land number, or the project has no
		// certificate at all.
		return "";
	}

}
