/*
 * Handles a fee list for a project. execute fills two option lists from comma-separated AppConfig
 * properties and loads the SFQD rows for the "proid" request parameter. SavaSFQD builds one SFQD
 * from request parameters and either updates it or adds it, depending on whether its sfid already
 * exists in the store. Rows are tied to the projectId field, which save reads from this action
 * instead of from the request.
 */
package com.velvivio.tddj.action2;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.config.AppConfig;
import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISFQDService;
import com.velvivio.tddj.vo.SFQD;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;
import org.springframework.util.CollectionUtils;

public class SFQDAction extends ActionSupport {
    /**
     * Set by execute from "proid" or through setProjectId; getSFQDFromRequest stamps this value on
     * the row it builds.
     */
    private String projectId;
    /**
     * Option lists parsed from the fkxmList and fyList properties by initList.
     */
    List<String> fkxmlist;
    List<String> fylist;
    List<SFQD> sfqdList;

    public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        ISFQDService sfqdService = (ISFQDService) Container.getBean("sfqdService");
        initList();

        // When "proid" is absent, projectId keeps whatever value it already held.
        if (request.getParameter("proid") != null) {
            projectId = request.getParameter("proid").toString();
        }


        SFQD querySfqd = new SFQD();
        querySfqd.setProjectId(projectId);
        sfqdList = sfqdService.getSFQD(querySfqd);

        return SUCCESS;
    }

    public String SavaSFQD() throws Exception {
        ISFQDService sfqdService = (ISFQDService) Container.getBean("sfqdService");
        SFQD sfqd = getSFQDFromRequest();
        // This is an upsert keyed by sfid. A blank sfid is replaced with a freshly generated one
        // before this lookup.
        SFQD dbSfqd = sfqdService.getSFQDBySfid(sfqd.getSfid());
        if (null != dbSfqd) {
            sfqdService.updateSFQD(sfqd);
        } else {
            sfqdService.addSFQD(sfqd);
        }
        return "none";
    }

    private SFQD getSFQDFromRequest() {
        String xm, dj, sl, je, bz, sfid, ze, jmhze;
        SFQD sfqd=new SFQD();
        HttpServletRequest request= ServletActionContext.getRequest();
        xm = request.getParameter("xm");
        dj = request.getParameter("dj");
        sl = request.getParameter("sl");
        je = request.getParameter("je");
        bz = request.getParameter("bz");
        sfid = request.getParameter("sfid");
        ze = request.getParameter("ze");
        jmhze = request.getParameter("jmhze");

        // Only non-blank parameters are set. dj, je, ze and jmhze are parsed as Float and sl as
        // Integer, and a non-numeric value throws NumberFormatException out of the action. The
        // "xm" parameter lands in Jkxm.
        if (StringUtils.isNotBlank(xm)) {
            sfqd.setJkxm(xm);
        }
        if (StringUtils.isNotBlank(dj)) {
            sfqd.setDj(Float.parseFloat(dj));
        }
        if (StringUtils.isNotBlank(sl)){
            sfqd.setSl(Integer.parseInt(sl));
        }
        if (StringUtils.isNotBlank(je)){
            sfqd.setJe(Float.parseFloat(je));
        }
        if (StringUtils.isNotBlank(bz)){
            sfqd.setBz(bz);
        }
        if (StringUtils.isNotBlank(ze)){
            sfqd.setZe(Float.parseFloat(ze));
        }
        if (StringUtils.isNotBlank(jmhze)){
            sfqd.setJmhze(Float.parseFloat(jmhze));
        }

        if (StringUtils.isBlank(sfid)){
            sfid= UUIDGenerator.generate();
        }
        sfqd.setSfid(sfid);
        sfqd.setProjectId(projectId);
        return sfqd;
    }

    /**
     * A list is built only when it is still empty and its property is non-blank. Entries are not
     * trimmed: "a, b" gives "a" and " b", and String.split drops trailing empty entries, so "a,b,"
     * gives two items.
     */
    private void initList() {
        if (CollectionUtils.isEmpty(fkxmlist) && StringUtils.isNotBlank(AppConfig.getProperty("fkxmList"))) {
            fkxmlist = new ArrayList<String>();
            String[] array = AppConfig.getProperty("fkxmList").split(",");
            for (String s : array) {
                fkxmlist.add(s);
            }
        }
        if (CollectionUtils.isEmpty(fylist) && StringUtils.isNotBlank(AppConfig.getProperty("fyList"))) {
            fylist = new ArrayList<String>();
            String[] array = AppConfig.getProperty("fyList").split(",");
            for (String s : array) {
                fylist.add(s);
            }
        }
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public List<String> getFkxmlist() {
        return fkxmlist;
    }

    public void setFkxmlist(List<String> fkxmlist) {
        this.fkxmlist = fkxmlist;
    }

    public List<String> getFylist() {
        return fylist;
    }

    public void setFylist(List<String> fylist) {
        this.fylist = fylist;
    }

    public List<SFQD> getSfqdList() {
        return sfqdList;
    }

    public void setSfqdList(List<SFQD> sfqdList) {
        this.sfqdList = sfqdList;
    }
}
