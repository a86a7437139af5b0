/*
 * Three handlers copy data between records keyed by the request parameter "proId", each returning
 * "none". execute fills an SPB from the matching SQB through spbService.readSQB, inserting a new
 * SPB or updating an existing one. readCfToHbw copies fields of the project's CF into its CFJFBWD.
 * saveGYCF copies one CF's fields onto every other CF that shares its Bz value. No handler catches
 * exceptions, so a missing record makes the request fail.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ICFJFBWDService;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.CFJFBWD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

public class ReadSqbToSpbAction extends ActionSupport {
    public String execute()
            throws Exception {
        ServletActionContext.getResponse();
        HttpServletRequest request = ServletActionContext.getRequest();

        String projectId = request.getParameter("proId");

        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        SQB sqb = sqbService.getSQB(projectId);

        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(projectId);
        // Only the update branch also sets Spbh and Tdzh, both to the SQB's Sqsbh; the insert
        // branch relies on readSQB alone.
        if (spb==null){
            spb = new SPB();
            spb = spbService.readSQB(spb,sqb);
            spbService.insertSPB(spb);
        }else {
            spb = spbService.readSQB(spb,sqb);
            spb.setSpbh(sqb.getSqsbh());
            spb.setTdzh(sqb.getSqsbh());
            spbService.updateSPB(spb);
        }

        return "none";
    }

    public String readCfToHbw() {
        ServletActionContext.getResponse();
        HttpServletRequest request = ServletActionContext.getRequest();

        String projectId = request.getParameter("proId");

        ICFService cfService = (ICFService) Container.getBean("cfService");
        CF cf = cfService.getCFByProjectId(projectId);

        ICFJFBWDService cfjfbwdService = (ICFJFBWDService) Container.getBean("cfjfbwdService");
        CFJFBWD cfjfbwd = cfjfbwdService.getCFJFBWD(projectId);

        // Both records must exist for projectId. Fields map across under different names, e.g. CF
        // Bzxr goes to CFJFBWD Bcfdw and Zxwh goes to Cdsbh.
        cfjfbwd.setBcfdw(cf.getBzxr());
        cfjfbwd.setCdsbh(cf.getZxwh());
        cfjfbwd.setZxsbh(cf.getXzzxwh());
        cfjfbwd.setCfdw(cf.getCddw());
        cfjfbwd.setCfsqr(cf.getZxsqr());
        cfjfbwdService.updateCFJFBWD(cfjfbwd);

        return "none";
    }

    public String saveGYCF() {
        HttpServletRequest request = ServletActionContext.getRequest();

        String projectId = request.getParameter("proId");

        ICFService cfService = (ICFService) Container.getBean("cfService");
        CF cf = cfService.getCFByProjectId(projectId);

        // The query object carries only Bz, so matching is by Bz alone; a blank Bz skips the whole
        // copy.
        CF queryCF = new CF();
        if (StringUtils.isNotBlank(cf.getBz())) {
            queryCF.setBz(cf.getBz());
            List<CF> gycfList = cfService.getCfList(queryCF);
            // Only a list with at least two entries is processed. Entries whose projectId equals
            // cf's, cf itself included, are skipped, so only the other records sharing Bz receive
            // the thirteen copied fields and are saved.
            if (1 < gycfList.size()) {
                for (CF cfVo : gycfList) {
                    if (!StringUtils.equals(cf.getProjectId(), cfVo.getProjectId())) {
                        cfVo.setZxsqr(cf.getZxsqr());
                        cfVo.setZxwh(cf.getZxwh());
                        cfVo.setXzzxwh(cf.getXzzxwh());
                        cfVo.setCddw(cf.getCddw());
                        cfVo.setHth(cf.getHth());
                        cfVo.setCfmj(cf.getCfmj());
                        cfVo.setSdrq(cf.getSdrq());
                        cfVo.setCfksrq(cf.getCfksrq());
                        cfVo.setCfjsrq(cf.getCfjsrq());
                        cfVo.setCfyy(cf.getCfyy());
                        cfVo.setXbnr(cf.getXbnr());
                        cfVo.setXfyy(cf.getXfyy());
                        cfVo.setSgypzwh(cf.getSgypzwh());
                        cfService.updateCF(cfVo);
                    }
                }
            }
        }

        return "none";
    }
}
