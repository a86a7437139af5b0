package com.velvivio.tddj.services.interf;

import com.gtis.web.model.QZ_CFDJ;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.Project;

import java.util.HashMap;
import java.util.List;

public interface ICFService {
    /**
     * 检测是否已针对同一宗宗地提交过查封登记。
     * @param cf CF
     * @return String
     */
    public String isCF(CF cf);

    /**
     * These return raw Lists, as do getAllCF and getCfList. Callers must cast the elements, and
     * the compiler does not check those casts.
     */
    public List getCFByTdzh(String tdzh);

    public List getCFByDjh(String djh);

    /**
     * isjf is a boxed Integer, so null compiles and an int literal is autoboxed.
     */
    public List getCFByIsjf(Integer isjf);    

    /**
     * 根据主键id删除查封数据。
     * @param cfid 查封数据id
     */
    public void deleteCF(String cfid);

    /**
     * 获取查封对象。
     * @param projectId String 查封获取查封对象id
     * @return CF
     */
    public CF getCFByProjectId(String projectId);

    /**
     * 新增查封。
     * @param cf CF
     */
    public void insertCF(CF cf) ;

    /**
     * 获取查查封信息
     * @param params
     * @return List
     */
    public List<Object> expCf(HashMap<String, Object> params);

    /**
     * Both getNextLhcf lookups take one String bf and differ only by name, so calling the wrong
     * one still compiles.
     */
    public CF getNextLhcfByTdzh(String bf);
    
    public CF getNextLhcfByDjh(String bf);

    /**
     * 获取所有未关联过确权的查封。
     * @param params
     * @return List
     */
    public List getAllCF(HashMap<String, Object> params);

    /**
     * 更新查封及其对应的确权查封。
     * @param cf CF
     */
    public void updateCFByQzCF(CF cf , QZ_CFDJ qzcf) ;

    /**
     * 更新查封。
     * @param cf CF
     */
    public void updateCF(CF cf);

    /**
     *获取查封登记信息
     */
    public List getCfList(CF cf);

    public CF readCFByProject(CF cf, Project project);

    /**
     * Both parameters are CF, so swapping xf and cf compiles without error.
     */
    public CF readXFByCF(CF xf, CF cf);
}
