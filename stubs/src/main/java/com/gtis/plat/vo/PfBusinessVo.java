/*
 * Stand-in for the platform's com.gtis.plat.vo.PfBusinessVo (proprietary, served by no registry):
 * a business (function group) of the platform (table pf_business).
 */
package com.gtis.plat.vo;

import java.io.Serializable;

public class PfBusinessVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String businessId;
    private String businessName;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
