/*
 * JAX-WS contract for two string checks, by process instance id or by node id and dict value.
 */
package cn.syvatec.exchange.cxf.services;

import javax.jws.WebService;

@WebService
public interface CheckDictNodeService {
    public String checkDictNodeService(String processInsId);
    public String checkDictData(String nodeid,String dictValue);
}
