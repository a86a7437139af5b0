/*
 * Stand-in for the platform's com.gtis.web.model.S_ZD_DLDM (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table s_zd_dldm: the land use
 * (di lei) dictionary, code dm and name mc.
 */
package com.gtis.web.model;

import java.io.Serializable;

public class S_ZD_DLDM implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dm;
    private String mc;

    public String getDm() {
        return dm;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }
}
