/*
 * Stand-in for the platform's implementation of IGdDataService (proprietary, served by no
 * registry): the real-estate exchange database, kept as the qz_* tables of the same database and
 * reached through the iBatis statements of Platform.xml. Bean "gdDataService".
 */
package com.gtis.web.service.impl;

import com.gtis.web.model.QZ_CFDJ;
import com.gtis.web.model.QZ_DYAQ;
import com.gtis.web.model.QZ_FDCQ;
import com.gtis.web.model.QZ_H;
import com.gtis.web.model.QZ_JSYDSYQ;
import com.gtis.web.model.QZ_LXZDB;
import com.gtis.web.model.QZ_QLR;
import com.gtis.web.model.QZ_SPXX;
import com.gtis.web.model.QZ_TDSYQ;
import com.gtis.web.model.QZ_YGDJ;
import com.gtis.web.model.QZ_YWXX;
import com.gtis.web.model.QZ_YYDJ;
import com.gtis.web.model.QZ_ZD;
import com.gtis.web.model.S_ZD_DLDM;
import com.gtis.web.service.IGdDataService;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GdDataServiceImpl extends SqlMapClientDaoSupport implements IGdDataService {

    public List getQZYWXXInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZYWXX", map);
    }

    public void insertQZYWXXInfo(QZ_YWXX ywxx) {
        getSqlMapClientTemplate().insert("gdInsertQZYWXX", ywxx);
    }

    public void updateQZYWXXInfo(QZ_YWXX ywxx) {
        getSqlMapClientTemplate().update("gdUpdateQZYWXX", ywxx);
    }

    public List<QZ_ZD> getQZZDInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZZD", map);
    }

    public void insertQZZDInfo(QZ_ZD zd) {
        getSqlMapClientTemplate().insert("gdInsertQZZD", zd);
    }

    public void updateQZZDInfoByYwh(QZ_ZD zd) {
        getSqlMapClientTemplate().update("gdUpdateQZZDByYwh", zd);
    }

    public List getQZFDCQInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZFDCQ", map);
    }

    public List getQZFDCQ1Info(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZFDCQ1", map);
    }

    public void updateQZFDCQ1(QZ_FDCQ fdcq) {
        getSqlMapClientTemplate().update("gdUpdateQZFDCQ1", fdcq);
    }

    public void updateQZFDCQ2(QZ_FDCQ fdcq) {
        getSqlMapClientTemplate().update("gdUpdateQZFDCQ", fdcq);
    }

    public List selectQZHInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZH", map);
    }

    public void updateQZHInfo(QZ_H h) {
        getSqlMapClientTemplate().update("gdUpdateQZH", h);
    }

    public List selectQZZRZInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZZRZ", map);
    }

    public List<QZ_QLR> getQZQLRInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZQLR", map);
    }

    public void insertQZQLRInfo(QZ_QLR qlr) {
        getSqlMapClientTemplate().insert("gdInsertQZQLR", qlr);
    }

    public List getQZCFDJInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZCFDJ", map);
    }

    public void insertQZCFDJInfo(QZ_CFDJ cfdj) {
        getSqlMapClientTemplate().insert("gdInsertQZCFDJ", cfdj);
    }

    public List<QZ_DYAQ> getQZDYAQInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZDYAQ", map);
    }

    public void insertQZDYAQInfo(QZ_DYAQ dyaq) {
        getSqlMapClientTemplate().insert("gdInsertQZDYAQ", dyaq);
    }

    public void updateQZDYAQInfo(QZ_DYAQ dyaq) {
        getSqlMapClientTemplate().update("gdUpdateQZDYAQ", dyaq);
    }

    public List<QZ_YGDJ> getQZYGDJInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZYGDJ", map);
    }

    public void insertQZYGDJInfo(QZ_YGDJ ygdj) {
        getSqlMapClientTemplate().insert("gdInsertQZYGDJ", ygdj);
    }

    public List<QZ_YYDJ> getQZYYDJInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZYYDJ", map);
    }

    public void insertQZYYDJInfo(QZ_YYDJ yydj) {
        getSqlMapClientTemplate().insert("gdInsertQZYYDJ", yydj);
    }

    public List<QZ_JSYDSYQ> getQZJSYDSYQInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZJSYDSYQ", map);
    }

    public void insertQZJSYDSYQInfo(QZ_JSYDSYQ jsydsyq) {
        getSqlMapClientTemplate().insert("gdInsertQZJSYDSYQ", jsydsyq);
    }

    public List<QZ_TDSYQ> getQZTDSYQInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZTDSYQ", map);
    }

    public void insertQZTDSYQInfo(QZ_TDSYQ tdsyq) {
        getSqlMapClientTemplate().insert("gdInsertQZTDSYQ", tdsyq);
    }

    public List<QZ_SPXX> getQZSPXXInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZSPXX", map);
    }

    public void insertSPXX(QZ_SPXX spxx) {
        getSqlMapClientTemplate().insert("gdInsertQZSPXX", spxx);
    }

    public void updateSPXX(QZ_SPXX spxx) {
        getSqlMapClientTemplate().update("gdUpdateQZSPXX", spxx);
    }

    public List<QZ_LXZDB> getQZLXZDBInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectQZLXZDB", map);
    }

    public List<S_ZD_DLDM> getSZDDLDMInfo(HashMap map) {
        return getSqlMapClientTemplate().queryForList("gdSelectSZDDLDM", map);
    }
}
