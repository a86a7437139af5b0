/*
 * Stand-in for the platform's com.gtis.web.service.IGdDataService (proprietary, served by no
 * registry): reads and writes the real-estate exchange database. That database is kept here as the
 * qz_* tables (and s_zd_dldm) of the same H2 database; GdDataServiceImpl does the work.
 *
 * Query maps: ywh and fcjjh both select by business number (qz_*.ywh), djxl by registration
 * subtype, qlbh and qlrlb select right holders, lxmc/ylxmc/ylxdm look up the code map, mc/dm the
 * land use dictionary, spjd/ywly approval stages.
 */
package com.gtis.web.service;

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

import java.util.HashMap;
import java.util.List;

public interface IGdDataService {

    /** Businesses (QZ_YWXX) by ywh / fcjjh / djxl. */
    List getQZYWXXInfo(HashMap map);

    void insertQZYWXXInfo(QZ_YWXX ywxx);

    /** Updates the business whose ywh the object carries. */
    void updateQZYWXXInfo(QZ_YWXX ywxx);

    List<QZ_ZD> getQZZDInfo(HashMap map);

    void insertQZZDInfo(QZ_ZD zd);

    /** Updates the parcel rows of the business ywh the object carries. */
    void updateQZZDInfoByYwh(QZ_ZD zd);

    /** Ownership rights of housing businesses (qz_fdcq). */
    List getQZFDCQInfo(HashMap map);

    /** Ownership rights of cadastral businesses (qz_fdcq1). */
    List getQZFDCQ1Info(HashMap map);

    /** Updates a row of qz_fdcq1 by its qlbh. */
    void updateQZFDCQ1(QZ_FDCQ fdcq);

    /** Updates a row of qz_fdcq by its qlbh. */
    void updateQZFDCQ2(QZ_FDCQ fdcq);

    List selectQZHInfo(HashMap map);

    /** Updates a household by its bdcdyh. */
    void updateQZHInfo(QZ_H h);

    List selectQZZRZInfo(HashMap map);

    List<QZ_QLR> getQZQLRInfo(HashMap map);

    void insertQZQLRInfo(QZ_QLR qlr);

    List getQZCFDJInfo(HashMap map);

    void insertQZCFDJInfo(QZ_CFDJ cfdj);

    List<QZ_DYAQ> getQZDYAQInfo(HashMap map);

    void insertQZDYAQInfo(QZ_DYAQ dyaq);

    /** Updates a mortgage by its qlbh. */
    void updateQZDYAQInfo(QZ_DYAQ dyaq);

    List<QZ_YGDJ> getQZYGDJInfo(HashMap map);

    void insertQZYGDJInfo(QZ_YGDJ ygdj);

    List<QZ_YYDJ> getQZYYDJInfo(HashMap map);

    void insertQZYYDJInfo(QZ_YYDJ yydj);

    List<QZ_JSYDSYQ> getQZJSYDSYQInfo(HashMap map);

    void insertQZJSYDSYQInfo(QZ_JSYDSYQ jsydsyq);

    List<QZ_TDSYQ> getQZTDSYQInfo(HashMap map);

    void insertQZTDSYQInfo(QZ_TDSYQ tdsyq);

    List<QZ_SPXX> getQZSPXXInfo(HashMap map);

    void insertSPXX(QZ_SPXX spxx);

    /** Updates the approval stage by ywh, ywly and spjd. */
    void updateSPXX(QZ_SPXX spxx);

    List<QZ_LXZDB> getQZLXZDBInfo(HashMap map);

    List<S_ZD_DLDM> getSZDDLDMInfo(HashMap map);
}
