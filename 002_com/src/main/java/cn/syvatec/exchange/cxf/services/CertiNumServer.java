/*
 * JAX-WS contract with one operation mapping a case id to a string result.
 */
package cn.syvatec.exchange.cxf.services;

import javax.jws.WebService;

@WebService
public interface CertiNumServer {

    public String GetCertiNumber(String caseID);

}
