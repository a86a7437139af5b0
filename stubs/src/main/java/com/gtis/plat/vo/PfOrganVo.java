/*
 * Stand-in for the platform's com.gtis.plat.vo.PfOrganVo (proprietary, served by no registry): an
 * organ (department) of the platform (table pf_organ).
 */
package com.gtis.plat.vo;

import java.io.Serializable;

/**
 * Serializable bean of five String fields, each stored and returned unchanged by its getter and
 * setter.
 */
public class PfOrganVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String organId;
    private String organName;
    private String shortName;
    private String manager;
    private String dwdm;

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }
}
