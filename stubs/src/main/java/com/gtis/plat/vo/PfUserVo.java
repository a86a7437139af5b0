/*
 * Stand-in for the platform's com.gtis.plat.vo.PfUserVo (proprietary, served by no registry): a
 * user of the platform (table pf_user): id, name, organ and the unit code (dwdm) the registration
 * data of the user is kept under.
 */
package com.gtis.plat.vo;

import java.io.Serializable;

public class PfUserVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String userName;
    private String loginName;
    private String organId;
    private String organName;
    private String dwdm;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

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

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }
}
