/*
 * Exposes, through the JAX-WS @WebService annotation, lookups and logouts of Tddj_BdcRelation
 * records keyed by a bdcdyh string.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.util.HashMap;
import java.util.List;

import javax.jws.WebService;

@WebService
public interface IBdcService {

    public String getTddj_BdcRelation(String bdcdyh);

    public String getTddj_BdcRelationHB(String bdcdyh);

    /**
     * The only logout variant that takes an explicit state and returns nothing. The other two
     * return a String.
     */
    public void logoutTddjBdcRelation(String bdcdyh, Integer state);

    public List<Tddj_BdcRelation> getTddjBdcRelation(HashMap map);

    public String logoutTddjBdcRelationByBdcz(String bdcdyh);

    public String logoutTddjBdcRelationZx(String bdcdyh);
}
