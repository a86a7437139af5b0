package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.YSZM;

import java.util.HashMap;
import java.util.List;

/**
 * Stores and looks up loss certificates by project id, tdzh, bdczh or yproid. AjaxServlet_Check
 * calls the list lookups by tdzh and bdczh with djlx 0 to refuse a second loss certificate for the
 * same certificate.
 */
public interface IYSZMService {
    /**
     * 添加遗失证明数据
     *
     * @param yszm
     */
    public void insertYszm(YSZM yszm);

    /**
     * 更新遗失证明状态
     *
     * @param yszm
     */
    public void updateYszm(YSZM yszm);

    /**
     * 依据遗失证明编号，删除数据
     *
     * @param proid
     */
    public void deleteYszmByPorId(String proid);

    /**
     * Deletes loss certificates by their bz value.
     */
    public void deleteYszmByBz(String bz);

    /**
     * 依据遗失证明编号，获取数据。
     *
     * @param proId
     * @return
     */
    public YSZM selectYszmByProid(String proId);

    /**
     * 依据土地证号获取遗失证明信息
     *
     * @param tdzh
     * @param yszmlx
     * @return
     */
    public YSZM selectYszmByTdzh(String tdzh, Integer yszmlx, Integer djlx);

    /**
     * 依据不动产证号获取遗失证明信息
     *
     * @param bdczh
     * @param yszmlx
     * @return
     */
    public YSZM selectYszmByBdc(String bdczh, Integer yszmlx, Integer djlx);

    /**
     * 依据土地证号获取遗失证明信息
     *
     * @param tdzh
     * @return
     */
    public List<YSZM> selectYszmListByTdzh(String tdzh, Integer djlx);

    /**
     * 依据不动产证号获取遗失证明信息
     *
     * @param bdczh
     * @return
     */
    public List<YSZM> selectYszmListByBdc(String bdczh, Integer djlx);

    /**
     * 依据前期项目编号，读取遗失证明
     *
     * @param yproid
     * @return
     */
    public YSZM selectYszmByYproid(String yproid);

    /**
     * 查询遗失证明
     *
     * @param param
     * @return
     */
    public List<YSZM> selectYszm(HashMap param);

}
