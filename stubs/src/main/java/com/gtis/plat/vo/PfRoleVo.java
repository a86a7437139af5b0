/*
 * Stand-in for the platform's com.gtis.plat.vo.PfRoleVo (proprietary, served by no registry): a
 * role of the platform (table pf_role).
 */
package com.gtis.plat.vo;

import java.io.Serializable;

public class PfRoleVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleId;
    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
