/*
 * Contract returning a string check result for a process instance, node id and djlx.
 */
package cn.syvatec.exchange.cxf.services;

public interface CheckTransformService {

    /**
     * 验证项目的字段信息
     */
    public String checkTransformField(String processinsid, String nodeid, String djlx);
}
