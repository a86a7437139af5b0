/*
 * Copies one land-registration process, identified by its project id (proid), into a family of
 * QZ_* exchange tables through IGdDataService. Every method fetches its service beans from the
 * Spring Container on each call and keeps no state between calls. The usual path starts with
 * insertQzYwxx, which writes the business row. insertQzZD then builds or reuses the parcel row and
 * returns a QZ_ZD, and the right-specific inserts take that row's bdcdybh and return a fresh qlbh,
 * which insertQZQLR uses to attach holders. Source names or codes become target codes through
 * QZ_LXZDB lookups, which take the first match, and the update methods find their rows through SJD
 * fcjjh, then QZ_YWXX, then ywh.
 */
package com.velvivio.tddj.util;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.plat.service.SysWorkFlowInstanceService;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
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
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.ICFJFBWDService;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJFService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.services.interf.IZXYYService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.CFJFBWD;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JF;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.Tddj_BdcRelation;
import com.velvivio.tddj.vo.YYDJ;
import com.velvivio.tddj.vo.ZXYY;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 与广电进行数据交换
 */
public class GdExchangeUtil {

    /**
     * Inserts one QZ_YWXX row for proid. If an SPB exists, the register type, sub-type and nature
     * codes come from it. Without an SPB, djlx decides: "cf" uses the CF seizure type and "jf"
     * uses the literal release name. With no SPB and any other djlx, the codes stay empty strings.
     */
    public static void insertQzYwxx(String proid, String djlx) {
        // The workflow instance must exist for proid, because its create and finish times are read
        // without a null check further down.
        SysWorkFlowInstanceService sysWorkFlowInstanceService = (SysWorkFlowInstanceService) Container.getBean("SysWorkFlowInstanceService");
        PfWorkFlowInstanceVo instanceVo = sysWorkFlowInstanceService.getWorkflowInstanceByProId(proid);
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(proid);
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        ICFService cfService = (ICFService) Container.getBean("cfService");
        // cf is used only in the "cf" branches, so for other djlx values a missing seizure record
        // does no harm.
        CF cf = cfService.getCFByProjectId(proid);
        IJFService jfService = (IJFService) Container.getBean("jfService");
        jfService.getJF(proid);

        String qlxzdm = "";
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        String sqlxmc = "";
        String djlxdm = "";
        String djxldm = "";
        // One map serves every lookup, and each put overwrites a key. A key that is not
        // overwritten carries over into the next query, and the SQLX lookups below rely on this.
        HashMap paraMap = new HashMap();
        if (spb != null) {
            //取产权性质
            paraMap.put("ylxmc", spb.getSyqlx());
            paraMap.put("lxmc", "QLXZ");
            List<QZ_LXZDB> qlxzList = gdDataService.getQZLXZDBInfo(paraMap);
            if (qlxzList.size() > 0) qlxzdm = qlxzList.get(0).getXlxdm();
            //取登记类型
            paraMap.put("ylxmc", spb.getSqlx());
            paraMap.put("lxmc", "DJLX");
            List<QZ_LXZDB> djlxList = gdDataService.getQZLXZDBInfo(paraMap);
            if (djlxList.size() > 0) djlxdm = djlxList.get(0).getXlxdm();

            //取登记小类
            paraMap.put("lxmc", "SQLX");
            List<QZ_LXZDB> sqlxList = gdDataService.getQZLXZDBInfo(paraMap);
            if (sqlxList.size() > 0) {
                sqlxmc = sqlxList.get(0).getXlxmc();
                djxldm = sqlxList.get(0).getXlxdm();
            }
        } else if (djlx.equals("cf")) {
            // The seizure type name is set once and serves both the DJLX and the SQLX lookups that
            // follow.
            paraMap.put("ylxmc", cf.getCflx());
            paraMap.put("lxmc", "DJLX");
            List<QZ_LXZDB> djlxList = gdDataService.getQZLXZDBInfo(paraMap);
            if (djlxList.size() > 0) djlxdm = djlxList.get(0).getXlxdm();
            paraMap.put("lxmc", "SQLX");
            List<QZ_LXZDB> sqlxList = gdDataService.getQZLXZDBInfo(paraMap);
            if (sqlxList.size() > 0) {
                sqlxmc = sqlxList.get(0).getXlxmc();
                djxldm = sqlxList.get(0).getXlxdm();
            }
        } else if (djlx.equals("jf")) {
            // For a release, the fixed name "解封" takes the place of a source record, so no JF
            // field feeds the codes.
            paraMap.put("ylxmc", "解封");
            paraMap.put("lxmc", "DJLX");
            List<QZ_LXZDB> djlxList = gdDataService.getQZLXZDBInfo(paraMap);
            if (djlxList.size() > 0) djlxdm = djlxList.get(0).getXlxdm();
            paraMap.put("lxmc", "SQLX");
            List<QZ_LXZDB> sqlxList = gdDataService.getQZLXZDBInfo(paraMap);
            if (sqlxList.size() > 0) {
                sqlxmc = sqlxList.get(0).getXlxmc();
                djxldm = sqlxList.get(0).getXlxdm();
            }
        }

        QZ_YWXX ywxx = new QZ_YWXX();
        ywxx.setDjlx(djlxdm);
        ywxx.setDjxl(djxldm);
        // These fixed codes and names are written unchanged on every insert, whichever path chose
        // the type codes above.
        ywxx.setYwly("3");
        ywxx.setYwh(proid);
        ywxx.setYwmc(sqlxmc);
        ywxx.setYwzt("2");
        ywxx.setXzqdm("320583");
        ywxx.setXzqmc("示例区");
        // The acceptance number prefers the SJD bh and falls back to the SPB number. If both
        // records are missing, slh is left unset.
        if (sjd != null) {
            ywxx.setSlh(sjd.getBh());
        } else if (spb != null) {
            ywxx.setSlh(spb.getSpbh());
        }
        ywxx.setQlxz(qlxzdm);
        // Register time and start time are both the workflow creation time. The end time is the
        // finish time, which the instance may not have yet.
        ywxx.setDjsj(instanceVo.getCreateTime());// 登记时间
        ywxx.setKssj(instanceVo.getCreateTime());// 开始时间
        ywxx.setJssj(instanceVo.getFinishTime());
        ywxx.setDjjgmc("示例登记机构");
        // The registration reason follows djlx, not which record exists. Any djlx other than "cf"
        // or "jf" reads spb.getSqlx(), so those calls need an SPB for proid.
        if (djlx.equals("cf")) {
            ywxx.setDjyy(cf.getCflx());// 登记原因：cflx
        } else if (djlx.equals("jf")) {
            ywxx.setDjyy("解封");
        } else {
            ywxx.setDjyy(spb.getSqlx());// 登记原因：sqlx
        }
        // The row is inserted with no check for an existing one, so two calls for the same proid
        // write two business rows.
        gdDataService.insertQZYWXXInfo(ywxx);
    }

    /**
     * 变更关联登记 修改业务信息
     *
     * @param proid 流程实例ID
     */
    public static void updateQZYWXX(String proid) {
        // Finds the business row through the SJD's fcjjh and rewrites only its status; the SJD
        // must exist. Example: a project type of "抵押变更登记" gives ywzt "2", and for other project
        // types a stored djlx of "A,B" gives "3" while "A" gives "2".
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        Project project = projectService.getProject(proid);
        SJD sjd = sjdService.getSJD(proid);

        HashMap paraMap = new HashMap();
        paraMap.put("fcjjh", sjd.getFcjjh());
        // Only the first returned row is changed. If no row exists, nothing is written.
        List ywxxList = gdDataService.getQZYWXXInfo(paraMap);
        if (ywxxList.size() > 0) {
            QZ_YWXX ywxx = (QZ_YWXX) ywxxList.get(0);
            if (StringUtils.equals("他项登记（标准）", project.getDjlx()) || StringUtils.equals("抵押变更登记", project.getDjlx())) {
                ywxx.setYwzt("2");//业务状态
            } else {
                //非他项登记时，登记类型含逗号则为并发登记
                if (-1 == ywxx.getDjlx().indexOf(",")) {
                    ywxx.setYwzt("2");//业务状态
                } else {//并发业务登记
                    ywxx.setYwzt("3");//业务状态
                }
            }
            gdDataService.updateQZYWXXInfo(ywxx);
        }
    }

    public static QZ_ZD insertQzZD(Project project) {
        // Returns this object, so callers get an empty QZ_ZD with no bdcdybh whenever no path
        // below fills and saves a row.
        QZ_ZD zd = new QZ_ZD();
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(project.getProjectId());
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(project.getProjectId());
        // For seizure and seizure-extension projects, the SPB found by process id is replaced with
        // the one from CommonUtil.getBCFZSpb, and every later SPB fallback reads that replacement.
        if (StringUtils.equals("查封", project.getDjlx()) || StringUtils.equals("续封", project.getDjlx())) {
            spb = CommonUtil.getBCFZSpb(project.getProjectId());
        }

        // Release projects never build a parcel from cadastral data. They copy the parcel row of
        // the earlier seizure and store it under the release's own ywh.
        if (StringUtils.equals("解封", project.getDjlx())) {//解封登记取共有宗表
            ICFService cfService = (ICFService) Container.getBean("cfService");
            IJFService jfService = (IJFService) Container.getBean("jfService");
            JF jf = jfService.getJF(project.getProjectId());

            // With an fcjjh, the path runs from the QZ_CFDJ row whose ywh is fcjjh, to its yywh,
            // which names the original process, to that process's parcel row, which is then
            // copied.
            if (StringUtils.isNotBlank(sjd.getFcjjh())) {
                HashMap parMap = new HashMap();
                parMap.put("ywh", sjd.getFcjjh());
                List<QZ_CFDJ> jfdjList = gdDataService.getQZCFDJInfo(parMap);
                //取原业务流程业务宗表
                if (null != jfdjList && !jfdjList.isEmpty()) {
                    QZ_CFDJ jfdj = jfdjList.get(0);
                    if (StringUtils.isNotBlank(jfdj.getYywh())) {
                        String yywh = jfdj.getYywh();
                        parMap.clear();
                        parMap.put("ywh", yywh);
                        List<QZ_ZD> zdList = gdDataService.getQZZDInfo(parMap);//共有宗表，原查封流程的宗表
                        if (null != zdList && !zdList.isEmpty()) {
                            QZ_ZD zdVo = zdList.get(0);
                            // The copy is re-keyed to fcjjh before the existence check. If a
                            // parcel row already has that ywh, nothing is inserted and zd stays
                            // the empty object.
                            zdVo.setYwh(sjd.getFcjjh());
                            parMap.put("ywh", sjd.getFcjjh());
                            List<QZ_ZD> xzdList = gdDataService.getQZZDInfo(parMap);
                            if (null == xzdList || xzdList.isEmpty()) {
                                // Each copy gets a new bdcdybh, so rights written for the release
                                // link to the copy and not to the seizure's parcel row.
                                zdVo.setBdcdybh(UUIDGenerator.generate18());
                                gdDataService.insertQZZDInfo(zdVo);
                                zd = zdVo;
                            }
                        }
                    }
                }
            } else {
                HashMap queryMap = new HashMap();
                // Without an fcjjh, the seizure process comes from jf.getCfProjectId(). Its bz,
                // when filled, is the ywh under which the seizure's rows were stored; otherwise
                // its project id is used. insertJFInfo uses the same rule.
                CF cf = cfService.getCFByProjectId(jf.getCfProjectId());
                if (StringUtils.isNotBlank(cf.getBz())) {
                    queryMap.put("ywh", cf.getBz());
                } else {
                    queryMap.put("ywh", cf.getProjectId());
                }
                List<QZ_ZD> cfzds = gdDataService.getQZZDInfo(queryMap);
                if (null != cfzds && !cfzds.isEmpty()) {
                    QZ_ZD cfzd = cfzds.get(0);
                    cfzd.setBdcdybh(UUIDGenerator.generate18());
                    cfzd.setYwh(jf.getProjectId());

                    // 解封查询共有缩表是否已生成数据，如果有则不做处理
                    queryMap.put("ywh", jf.getProjectId());
                    List<QZ_ZD> jfzds = gdDataService.getQZZDInfo(queryMap);
                    if (null == jfzds || jfzds.isEmpty()) {
                        gdDataService.insertQZZDInfo(cfzd);
                        zd = cfzd;
                    }
                }
            }
        } else {

            String ywh = "";
            // The parcel row's key is the fcjjh when the SJD has one and the project id otherwise.
            // The same key later decides between insert and update.
            if (sjd != null && StringUtils.isNotBlank(sjd.getFcjjh())) ywh = sjd.getFcjjh();
            else ywh = project.getProjectId();


            IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService) Container.getBean("djdcbService");
            HashMap paraMap = new HashMap();
            List djdcbList = null;
            // The first 19 characters of bdcdyh serve as the cadastral djh. A blank or shorter
            // bdcdyh skips the query, and then no parcel row is written and an empty QZ_ZD is
            // returned.
            if (null != project && StringUtils.isNotBlank(project.getBdcdyh()) && project.getBdcdyh().length() >= 19) {
                paraMap.put("djh", project.getBdcdyh().substring(0, 19));
                djdcbList = zd_djdcbService.getZDDJDCBInfo(paraMap);
            }


            if (CollectionUtils.isNotEmpty(djdcbList)) {
                // Only the first cadastral row is used. Its columns are read by upper-case names,
                // and numeric columns are cast to BigDecimal, so the query must return them that
                // way.
                HashMap djdcbMap = (HashMap) djdcbList.get(0);//取第一个
                if (djdcbMap != null) {
                    List<QZ_LXZDB> qllxList = null;
                    HashMap paraMap1 = new HashMap();
                    // Right type order: the cadastral QSXZ code is tried as a source code, then
                    // the SPB qsxz name, and if both miss the raw QSXZ value is stored. Example:
                    // QSXZ "X" unmatched with a blank SPB qsxz gives qllx "X".
                    if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("QSXZ")))) {
                        paraMap1.clear();
                        paraMap1.put("ylxdm", CommonUtil.formatEmptyValue(djdcbMap.get("QSXZ")));
                        paraMap1.put("lxmc", "QLLX");
                        qllxList = gdDataService.getQZLXZDBInfo(paraMap1);
                    }
                    //地籍库权属性质未匹配到时，按审批表的权属性质匹配权利类型
                    if (CollectionUtils.isEmpty(qllxList) && null != spb && StringUtils.isNotBlank(spb.getQsxz())) {
                        paraMap1.clear();
                        paraMap1.put("ylxmc", spb.getQsxz());
                        paraMap1.put("lxmc", "QLLX");
                        qllxList = gdDataService.getQZLXZDBInfo(paraMap1);
                    }
                    String qllxdm = "";
                    if (CollectionUtils.isNotEmpty(qllxList)) qllxdm = qllxList.get(0).getXlxdm();
                    else qllxdm = (String) djdcbMap.get("QSXZ");//仍未匹配到则直接用地籍库权属性质

                    String qlxzdm = "";
                    List<QZ_LXZDB> qlxzList = null;
                    // Right nature prefers the SPB syqlx name over the cadastral SYQLX code.
                    // Unlike the right type, an unmatched nature stays "" and never falls back to
                    // the raw value.
                    if (null != spb && StringUtils.isNotBlank(spb.getSyqlx())) {
                        paraMap1.clear();
                        paraMap1.put("ylxmc", spb.getSyqlx());
                        paraMap1.put("lxmc", "QLXZ");
                        qlxzList = gdDataService.getQZLXZDBInfo(paraMap1);
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("SYQLX")))) {
                        paraMap1.clear();
                        paraMap1.put("ylxdm", CommonUtil.formatEmptyValue(djdcbMap.get("SYQLX")));
                        paraMap1.put("lxmc", "QLXZ");
                        qlxzList = gdDataService.getQZLXZDBInfo(paraMap1);
                    }
                    if (CollectionUtils.isNotEmpty(qlxzList)) qlxzdm = qlxzList.get(0).getXlxdm();

                    zd.setBdcdyh(CommonUtil.formatEmptyValue(djdcbMap.get("BDCDYH")));//地籍库中查询

                    zd.setDjh(CommonUtil.formatEmptyValue(djdcbMap.get("DJH")));//地籍库中查询
                    zd.setDj(CommonUtil.formatEmptyValue(djdcbMap.get("DJ")));//地籍库中查询
                    // Price prefers the SPB qdjg, which Double.valueOf parses, so it must be
                    // numeric text or a NumberFormatException is thrown. Otherwise the cadastral
                    // QDJG is used, and if both are missing jg stays unset.
                    if (spb != null && StringUtils.isNotBlank(spb.getQdjg())) {//优先用审批表的取得价格
                        zd.setJg(Double.valueOf(spb.getQdjg()));
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("QDJG")))) {
                        zd.setJg(((BigDecimal) djdcbMap.get("QDJG")).doubleValue());//地籍库中查询
                    }
                    //审批表没有，取地籍库中存储的。
                    if (spb != null && spb.getJzmd() != null) {
                        zd.setJzmd(spb.getJzmd());
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("JZMD")))) {
                        zd.setJzmd(((BigDecimal) djdcbMap.get("JZMD")).doubleValue());//地籍库中查询
                    }
                    if (spb != null && spb.getJzxg() != null) {
                        zd.setJzxg(spb.getJzxg());
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("JZXG")))) {
                        zd.setJzxg(((BigDecimal) djdcbMap.get("JZXG")).doubleValue());//地籍库中查询
                    }
                    // Area unit is taken only from the cadastral row, and only when that value is
                    // not blank.
                    if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("MJDW")))) zd.setMjdw(CommonUtil.formatEmptyValue(djdcbMap.get("MJDW")));
                    zd.setQllx(qllxdm);
                    zd.setQlsdfs(CommonUtil.formatEmptyValue(djdcbMap.get("QLSDFS")));//地籍库中查询
                    zd.setZdlb("");
                    // Area order: SPB zdmj, then cadastral FZMJ, then SPB syqmj. The third branch
                    // also requires that zdmj is not already set.
                    if (spb != null && StringUtils.isNotBlank(spb.getZdmj())) {//以审批表为主，不足时取地籍库
                        zd.setZdmj(Double.valueOf(spb.getZdmj()));
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("FZMJ")))) {
                        zd.setZdmj(((BigDecimal) djdcbMap.get("FZMJ")).doubleValue());//地籍库中查询
                    } else if (null != spb && spb.getSyqmj() != null && !CommonUtil.isNotNull(zd.getZdmj())) {//都没有时取使用权面积
                        zd.setZdmj(spb.getSyqmj());
                    }
                    // Only a plain seizure ("查封"), not an extension, falls back to the CF seizure
                    // area when every other source left zdmj null. cfmj must be numeric text.
                    if (null == zd.getZdmj() && StringUtils.equals("查封", project.getDjlx())) {
                        ICFService cfService = (ICFService) Container.getBean("cfService");
                        CF cf = cfService.getCFByProjectId(project.getProjectId());
                        if (null != cf && StringUtils.isNotBlank(cf.getCfmj())) {
                            zd.setZdmj(Double.valueOf(cf.getCfmj()));
                        }
                    }
                    if (spb != null && spb.getJzrjl() != null) {
                        zd.setRjl(spb.getJzrjl());
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("JZRJL")))) {
                        zd.setRjl(((BigDecimal) djdcbMap.get("JZRJL")).doubleValue());//地籍库中查询
                    }
                    zd.setQlxz(qlxzdm);
                    zd.setZdszb((String) djdcbMap.get("ZDSZB"));
                    zd.setZdszd((String) djdcbMap.get("ZDSZD"));
                    zd.setZdszn((String) djdcbMap.get("ZDSZN"));
                    zd.setZdszx((String) djdcbMap.get("ZDSZX"));
                    // zdtzm takes the cadastral QSLX column.
                    zd.setZdtzm((String) djdcbMap.get("QSLX"));
                    if (null != spb && StringUtils.isNotBlank(spb.getZl())) {//优先从审批表中取坐落
                        zd.setZl(spb.getZl());
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("TDZL")))) {//没有则取地籍库
                        zd.setZl((String) djdcbMap.get("TDZL"));
                    }
                    // An SPB use is translated to a code through getYt, while a cadastral TDYT
                    // value is stored as it is.
                    if (null != spb && StringUtils.isNotBlank(spb.getYt())) {
                        zd.setYt(getYt(spb.getYt()));
                    } else if (StringUtils.isNotBlank(CommonUtil.formatEmptyValue(djdcbMap.get("TDYT")))) {
                        zd.setYt((String) djdcbMap.get("TDYT"));//地籍库中获取
                    }
                    // A new bdcdybh is generated on every build. On the update path below, the
                    // returned zd carries this new value.
                    zd.setBdcdybh(UUIDGenerator.generate18());
                }
                //insert到共有宗表
                zd.setYwh(ywh);

                //如果存在就不再insert
                HashMap map = new HashMap();
                map.put("ywh", ywh);
                List<QZ_ZD> qz_zdList = gdDataService.getQZZDInfo(map);

                // Any existing row with this ywh is updated, so running again for the same process
                // does not add a second parcel row.
                if (qz_zdList != null && qz_zdList.size() > 0) {
                    //如果存在就update
                    gdDataService.updateQZZDInfoByYwh(zd);
                } else {
                    gdDataService.insertQZZDInfo(zd);
                }
            }
        }
        return zd;
    }

    /**
     * 从广电数据字典中匹配相应的用途代码
     */
    public static String getYt(String yt) {
        // Translates a use description to a dictionary code. If the text splits on single spaces
        // into two or more parts, only the second part is looked up by mc. Example: "A B" looks up
        // "B", while "AB" is looked up whole. Returns the first match's dm, or "" if there is
        // none, and yt must be non-null.
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        String ytTemp = "";
        String[] ytArray = yt.split(" ");
        if (2 <= ytArray.length) yt = ytArray[1];

        HashMap map = new HashMap();
        map.put("mc", yt);
        List<S_ZD_DLDM> s_zd_dldmList = gdDataService.getSZDDLDMInfo(map);
        if (s_zd_dldmList != null && s_zd_dldmList.size() > 0) {
            ytTemp = s_zd_dldmList.get(0).getDm();
        }
        return ytTemp;
    }

    public static String insertQZJSYDSYQ(QZ_ZD zd, String proid) {
        // Writes a construction-land use-right row linked to the parcel by bdcdybh and djh, and
        // returns the new qlbh for insertQZQLR. An SPB must exist for proid, because its fields
        // are read without a null check.
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();

        paraMap.put("ylxmc", spb.getQsxz());
        paraMap.put("lxmc", "QLLX");
        // The right type is looked up only from the SPB qsxz name, with no cadastral fallback as
        // in insertQzZD, and it is "" if there is no match.
        List<QZ_LXZDB> qllxList = gdDataService.getQZLXZDBInfo(paraMap);
        String qllxdm = "";
        if (qllxList.size() > 0) qllxdm = qllxList.get(0).getXlxdm();

        QZ_JSYDSYQ jsydsyq = new QZ_JSYDSYQ();
        jsydsyq.setBdcdybh(zd.getBdcdybh());
        jsydsyq.setQlbh(UUIDGenerator.generate18());
        jsydsyq.setDjh(zd.getDjh());
        jsydsyq.setQllx(qllxdm);
        // A blank price becomes the text "0", so qdjg is 0.0. Example: "125.5" gives 125.5, and ""
        // gives 0.0.
        jsydsyq.setQdjg(Double.valueOf(StringUtils.isNotBlank(spb.getQdjg()) ? spb.getQdjg() : "0"));
        // The area comes from the parcel row, so it reflects the source order used in insertQzZD.
        jsydsyq.setSyqmj(zd.getZdmj());

        if (StringUtils.isNotBlank(spb.getJs())) jsydsyq.setBz(spb.getJs());


        // Dates come first from the cadastral row found by the first 19 characters of bdcdyh. The
        // SPB dates are only used when no start date was found there.
        if (StringUtils.isNotBlank(zd.getBdcdyh()) && zd.getBdcdyh().length() >= 19) {
            IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService) Container.getBean("djdcbService");
            HashMap parameterMap = new HashMap();
            parameterMap.put("djh", zd.getBdcdyh().substring(0, 19));
            List djdcbList = zd_djdcbService.getZDDJDCBInfo(parameterMap);
            if (null != djdcbList && !djdcbList.isEmpty()) {
                HashMap djdcbMap = (HashMap) djdcbList.get(0);//取第一个

                // Each cadastral date is copied only when that column is non-null and is cast to
                // java.sql.Date.
                if (null != djdcbMap.get("QSRQ")) {
                    jsydsyq.setSyqqssj((Date) djdcbMap.get("QSRQ"));
                }
                if (null != djdcbMap.get("ZZRQ")) {
                    jsydsyq.setSyqjssj((Date) djdcbMap.get("ZZRQ"));
                }
            }
        }
        // The fallback is decided by the start date alone. If it is missing, a filled SPB zzrq
        // overwrites any end date already taken from the cadastral row.
        if (jsydsyq.getSyqqssj() == null && spb != null) {
            if (StringUtils.isNotBlank(spb.getQsrq()))
                jsydsyq.setSyqqssj(CommonUtil.formateDateToStr(spb.getQsrq()));
            if (StringUtils.isNotBlank(spb.getZzrq()))
                jsydsyq.setSyqjssj(CommonUtil.formateDateToStr(spb.getZzrq()));
        }

        // ywh comes from the SPB's project id, not from the parcel row's ywh, so it can differ
        // from the parcel key when that key was an fcjjh.
        jsydsyq.setYwh(spb.getProjectId());

        // The previous certificate number is set only when the SPB has one.
        if (StringUtils.isNotBlank(spb.getZbdczh())) jsydsyq.setYcqzh(spb.getZbdczh());
        gdDataService.insertQZJSYDSYQInfo(jsydsyq);
        return jsydsyq.getQlbh();
    }

    public static String insertQZTDSYQ(QZ_ZD zd, String proid) {
        // Writes a land use-right row keyed by proid and linked to the parcel by bdcdybh and djh,
        // and returns its new qlbh. The SPB must exist.
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();
        paraMap.put("ylxmc", spb.getQsxz());
        paraMap.put("lxmc", "QLLX");
        List<QZ_LXZDB> qllxList = gdDataService.getQZLXZDBInfo(paraMap);
        String qllxdm = "";
        if (qllxList.size() > 0) qllxdm = qllxList.get(0).getXlxdm();

        QZ_TDSYQ tdsyq = new QZ_TDSYQ();
        tdsyq.setBdcdybh(zd.getBdcdybh());
        tdsyq.setQlbh(UUIDGenerator.generate18());
        tdsyq.setDjh(zd.getDjh());
        tdsyq.setYwh(proid);
        tdsyq.setMjdw(zd.getMjdw());
        // The area figures are copied straight from the SPB fields with no unit conversion. The
        // two remaining agricultural area fields are set to null on purpose.
        tdsyq.setJsydmj(spb.getJzwzdmj());
        tdsyq.setCdmj(spb.getCd());
        tdsyq.setGdmj(spb.getGd());
        tdsyq.setLdmj(spb.getLd());

        tdsyq.setNydmj(spb.getJbntmj());
        tdsyq.setQtnydmj(null);
        tdsyq.setWlydmj(null);

        tdsyq.setQllx(qllxdm);
        if (StringUtils.isNotBlank(spb.getJs())) tdsyq.setBz(spb.getJs());
        if (StringUtils.isNotBlank(spb.getZbdczh())) tdsyq.setYcqzh(spb.getZbdczh());

        gdDataService.insertQZTDSYQInfo(tdsyq);
        return tdsyq.getQlbh();
    }

    /**
     * @param zd   地籍宗：编号 zd.getBdcdybh()
     * @param proid
     * @param qlbh 地籍：主键qlbh
     */
    public static void insertQZQLR(QZ_ZD zd, String proid, String qlbh) {
        // Writes holder rows (qlrlb "1") and obligor rows (qlrlb "2") under right qlbh on the
        // given parcel. The project and the SPB must exist.
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(proid);
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        // The SPB used depends on the project type: seizures and extensions use getBCFZSpb,
        // releases use getBJFZSpb, and all others use the SPB found by process id.
        if (StringUtils.equals("查封", project.getDjlx()) || StringUtils.equals("续封", project.getDjlx())) {
            spb = CommonUtil.getBCFZSpb(proid);
        }
        if (StringUtils.equals("解封", project.getDjlx())) {
            spb = CommonUtil.getBJFZSpb(proid);
        }

        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();

        //取权利人类型
        paraMap.put("lxmc", "QLRLX");

        paraMap.put("ylxmc", spb.getRf1_dwxz());
        List<QZ_LXZDB> qlrlxList = gdDataService.getQZLXZDBInfo(paraMap);
        String qlrlxdm = "";
        if (qlrlxList != null && qlrlxList.size() > 0) qlrlxdm = qlrlxList.get(0).getXlxdm();

        paraMap.put("ylxmc", spb.getRf2_dwxz());
        List<QZ_LXZDB> ywrlxList = gdDataService.getQZLXZDBInfo(paraMap);
        String ywrlxdm = "";
        if (ywrlxList != null && ywrlxList.size() > 0) ywrlxdm = ywrlxList.get(0).getXlxdm();
        // The map is cleared so the old right-type key cannot leak into the identity-document
        // lookups. Those lookups then share lxmc "ZJLX" in the same way.
        paraMap.clear();


        paraMap.put("ylxmc", spb.getRf1_sfzmtype());
        paraMap.put("lxmc", "ZJLX");
        String qlrzjdm = "";
        List<QZ_LXZDB> qlrzjList = gdDataService.getQZLXZDBInfo(paraMap);
        if (qlrlxList != null && qlrzjList.size() > 0) qlrzjdm = qlrzjList.get(0).getXlxdm();

        paraMap.put("ylxmc", spb.getRf2_sfzmtype());
        String ywrzjdm = "";
        List<QZ_LXZDB> ywrzjList = gdDataService.getQZLXZDBInfo(paraMap);
        if (ywrlxList != null && ywrzjList.size() > 0) ywrzjdm = ywrzjList.get(0).getXlxdm();

        // If the holder name is blank, the method writes nothing at all, not even obligors.
        if (StringUtils.isNotBlank(spb.getRf1_dwmc())) {

            // 新增,使用共有权人

            IGyService gyService = (IGyService) Container.getBean("gyService");
            // When co-owners exist, each one becomes a holder row with sxh numbered from 1. The
            // type codes and the phone come from the SPB holder fields.
            List<GY> gyList = gyService.getGYList(spb.getProjectId());
            if (CollectionUtils.isNotEmpty(gyList)) {
                String gyfs = "";
                if (CollectionUtils.isNotEmpty(gyList)) {
                    // The ownership mode of the first co-owner applies to every row: "gtgy" gives
                    // "1", "afgy" gives "2", and any other value leaves gyfs unset.
                    gyfs = gyList.get(0).getGylx();
                }
                for (int i = 0; i < gyList.size(); i++) {
                    String qlrmc = gyList.get(i).getQlr();
                    QZ_QLR qzqlr = new QZ_QLR();
                    qzqlr.setBdcdybh(zd.getBdcdybh());
                    qzqlr.setQlbh(qlbh);
                    qzqlr.setQlrbh(UUIDGenerator.generate18());
                    qzqlr.setQlrlb("1");//权利人类型 1 权利人 2 义务人
                    qzqlr.setQlrmc(qlrmc);
                    qzqlr.setSxh(String.valueOf(i + 1));
                    qzqlr.setZjzl(qlrzjdm);
                    qzqlr.setGj("142");//国籍：中国
                    qzqlr.setHjszss("32000");//户籍所在省市：江苏
                    qzqlr.setQlrlx(qlrlxdm);
                    // czfs "2" makes every co-owner a certificate holder; otherwise only the first
                    // is one. Example: three co-owners with czfs "1" get sfczr "1", "0", "0".
                    if (StringUtils.equals("2", spb.getCzfs())) {
                        qzqlr.setSfczr("1");
                    } else {
                        if (0 == i) {//否则仅第一人作为持证人
                            qzqlr.setSfczr("1");//是否持证人 1 是 0 否
                        } else {
                            qzqlr.setSfczr("0");
                        }
                    }

                    // A co-owner's own id number is used when present, and otherwise the SPB
                    // holder's number fills in.
                    if (StringUtils.isNotBlank(gyList.get(i).getSfzmnum())) qzqlr.setZjh(gyList.get(i).getSfzmnum());
                    else qzqlr.setZjh(spb.getRf1_sfzmnum());
                    if (StringUtils.equals(gyfs, "gtgy")) {//共有方式 1共同共有2按份共有
                        qzqlr.setGyfs("1");
                    } else if (StringUtils.equals(gyfs, "afgy")) {
                        qzqlr.setGyfs("2");
                    }
                    qzqlr.setDh(spb.getRf1_lxdh());
                    gdDataService.insertQZQLRInfo(qzqlr);
                }
            } else {

                // With no co-owners, the single holder row uses only SPB holder fields and carries
                // no ownership mode or phone.
                QZ_QLR qzqlr = new QZ_QLR();
                qzqlr.setBdcdybh(zd.getBdcdybh());
                qzqlr.setQlbh(qlbh);
                qzqlr.setQlrbh(UUIDGenerator.generate18());
                qzqlr.setQlrlb("1");//权利人类型 1 权利人 2 义务人
                qzqlr.setQlrmc(spb.getRf1_dwmc());
                qzqlr.setSxh("1");
                qzqlr.setGj("142");//国籍：中国
                qzqlr.setHjszss("32000");//户籍所在省市：江苏
                qzqlr.setQlrlx(qlrlxdm);
                qzqlr.setZjzl(qlrzjdm);
                qzqlr.setSfczr("1");//是否持证人 1 是 0 否
                qzqlr.setZjh(spb.getRf1_sfzmnum());
                gdDataService.insertQZQLRInfo(qzqlr);
            }

            //义务人
            if (StringUtils.isNotBlank(spb.getRf2_dwmc())) {
                // Obligor names have spaces, full-width commas and ";" turned into ",". Id numbers
                // get only spaces and full-width commas turned into ",". Example: "A，B C" becomes
                // "A,B,C".
                String ywrmcTemp = spb.getRf2_dwmc().trim();
                String ywrzjhTemp = StringUtils.trimToEmpty(spb.getRf2_sfzmnum());
                //统一分隔符为英文逗号
                ywrmcTemp = ywrmcTemp.replace(" ", ",");
                ywrmcTemp = ywrmcTemp.replace("，", ",");
                ywrmcTemp = ywrmcTemp.replace(";", ",");
                ywrzjhTemp = ywrzjhTemp.replace(" ", ",");
                ywrzjhTemp = ywrzjhTemp.replace("，", ",");

                // Only a name list that contains a comma after this step produces several obligor
                // rows. Every obligor row gets sxh "1".
                if (ywrmcTemp.indexOf(",") > -1) {
                    int x = 0;
                    for (int i = 0; i < ywrmcTemp.split(",").length; i++) {
                        String ywrmc = ywrmcTemp.split(",")[i];
                        QZ_QLR ywr = new QZ_QLR();
                        ywr.setBdcdybh(zd.getBdcdybh());
                        ywr.setQlbh(qlbh);
                        ywr.setQlrbh(UUIDGenerator.generate18());
                        ywr.setQlrlb("2");//权利人类型 1 权利人 2 义务人
                        ywr.setQlrmc(ywrmc);
                        ywr.setSxh("1");
                        ywr.setGj("142");//国籍：中国
                        ywr.setHjszss("32000");//户籍所在省市：江苏
                        ywr.setQlrlx(ywrlxdm);
                        ywr.setZjzl(ywrzjdm);
                        //证件号码和多个义务人对应
                        String[] ywrzjh = ywrzjhTemp.split(",");
                        // Id numbers are paired with names. With equal counts above one, each name
                        // gets the id at its index. With fewer ids but more than one, ids are used
                        // by index until they run out and the rest get "". With exactly one id,
                        // every name gets it, and any other case gives "". Example: names A,B,C
                        // with ids 1,2 give 1, 2, "".
                        if (ywrzjh != null && ywrzjh.length > 1 && ywrzjh.length == ywrmcTemp.split(",").length) {
                            ywr.setZjh(ywrzjh[i]);
                        } else if (ywrzjh != null && ywrzjh.length > 1 && ywrzjh.length < ywrmcTemp.split(",").length) {
                            // x rises by one with each name, so x < ywrzjh.length + 1 holds
                            // exactly while i is still a valid id index.
                            x++;
                            if (x < ywrzjh.length + 1) {
                                ywr.setZjh(ywrzjh[i]);
                            } else {
                                ywr.setZjh("");
                            }
                        } else if (ywrzjh != null && ywrzjh.length == 1) {
                            ywr.setZjh(ywrzjh[0]);
                        } else {
                            ywr.setZjh("");
                        }
                        gdDataService.insertQZQLRInfo(ywr);
                    }
                } else {
                    QZ_QLR ywr = new QZ_QLR();
                    ywr.setBdcdybh(zd.getBdcdybh());
                    ywr.setQlbh(qlbh);
                    ywr.setQlrbh(UUIDGenerator.generate18());
                    ywr.setQlrlb("2");//权利人类型 1 权利人 2 义务人
                    ywr.setQlrmc(spb.getRf2_dwmc());
                    ywr.setSxh("1");
                    ywr.setGj("142");//国籍：中国
                    ywr.setHjszss("32000");//户籍所在省市：江苏
                    ywr.setQlrlx(ywrlxdm);
                    ywr.setZjzl(ywrzjdm);
                    ywr.setZjh(spb.getRf2_sfzmnum());
                    gdDataService.insertQZQLRInfo(ywr);
                }

            }
        }

    }

    /**
     * @param zd
     * @param proid
     * @return String qlbh
     */
    public static String insertQZDYAQInfo(QZ_ZD zd, String proid) {
        // Writes a mortgage row for proid on the parcel and returns its new qlbh. dyr is read
        // without a null guard, so an SPB is required in practice.
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");

        QZ_DYAQ dyaq = new QZ_DYAQ();
        dyaq.setQlbh(UUIDGenerator.generate18());
        dyaq.setBdcdybh(zd.getBdcdybh());
        dyaq.setYwh(proid);
        // The amount is held in ten-thousands and multiplied by 10000. Example: dyje "50" gives
        // 500000.0, and the same applies to tdjg for pgjg.
        if (spb != null && StringUtils.isNotBlank(spb.getDyje())) dyaq.setBdbzzqse(Double.valueOf(spb.getDyje()) * 10000);//万元换算为元
        dyaq.setDyr(spb.getRf2_dwmc());
        dyaq.setDybdclx("1");
        dyaq.setDyfs("1");//一般抵押
        // The mortgage mode is "1" unless the SPB other-right type is exactly "最高额抵押", which gives
        // "2".
        if (StringUtils.isNotBlank(spb.getTxqllx()) && StringUtils.equals("最高额抵押", spb.getTxqllx())) dyaq.setDyfs("2");
        if (spb != null && StringUtils.isNotBlank(spb.getDyksrq()))
            dyaq.setZwlxqssj(CommonUtil.formateDateToStr(spb.getDyksrq()));
        if (spb != null && StringUtils.isNotBlank(spb.getCxqx()))
            dyaq.setZwlxjssj(CommonUtil.formateDateToStr(spb.getCxqx()));
        if (spb != null && StringUtils.isNotBlank(spb.getTdjg())) dyaq.setPgjg(Double.valueOf(spb.getTdjg()) * 10000);
        if (spb != null) {
            if (StringUtils.isNotBlank(spb.getZbdczh())) dyaq.setYcqzh(spb.getZbdczh());
            // SPB notes are appended with ";" when bz already has text, and otherwise become bz.
            if (StringUtils.isNotBlank(spb.getTxjs())) {
                if (StringUtils.isNotBlank(dyaq.getBz())) {
                    dyaq.setBz(dyaq.getBz() + ";" + spb.getTxjs());
                } else dyaq.setBz(spb.getTxjs());
            }
            if (StringUtils.isBlank(dyaq.getQt())) {

                // The summary wording depends on the mortgage type. A null SPB field is
                // concatenated as the text "null".
                String qt = "抵押方式：" + spb.getTxqllx() + "；债权数额：" + spb.getDyje() + "万元；债务履行期限：" + spb.getDyksrq() + "至" + spb.getCxqx() + "；";
                if (StringUtils.equals("最高额抵押", spb.getTxqllx())) {
                    qt = "抵押方式：" + spb.getTxqllx() + "；最高额债权数额：" + spb.getDyje() + "万元；债权确定期限：" + spb.getDyksrq() + "至" + spb.getCxqx() + "；";
                }
                dyaq.setQt(qt);
            }
        }
        // jezl is fixed at "1" on every mortgage row.
        dyaq.setJezl("1");
        gdDataService.insertQZDYAQInfo(dyaq);
        return dyaq.getQlbh();
    }

    public static void updateQZDYAQ(String fcjjh, String proid) {
        // Changes the first mortgage row whose ywh is fcjjh, and does nothing if there is none.
        // The SPB must exist, because its fields are read before the null check further down.
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");

        QZ_DYAQ dyaq = new QZ_DYAQ();
        HashMap param = new HashMap();
        param.put("ywh", fcjjh);
        List<QZ_DYAQ> qzdyaqList = gdDataService.getQZDYAQInfo(param);
        if (qzdyaqList != null && qzdyaqList.size() > 0) {
            dyaq = qzdyaqList.get(0);

            // The summary is filled only when blank, so a summary written earlier is kept.
            if (StringUtils.isBlank(dyaq.getQt())) {
                String qt = "抵押方式：" + spb.getTxqllx() + "；债权数额：" + spb.getDyje() + "；债务履行期限：" + spb.getDyksrq() + "至" + spb.getCxqx() + "；";
                if (StringUtils.equals("最高额抵押", spb.getTxqllx())) {
                    qt = "抵押方式：" + spb.getTxqllx() + "；最高额债权数额：" + spb.getDyje() + "万元；债权确定期限：" + spb.getDyksrq() + "至" + spb.getCxqx() + "；";
                }
                dyaq.setQt(qt);
            }

            // A new previous certificate number is appended with "," only when the row already has
            // one, the SPB number does not contain "临时", and it is not already a substring.
            // Example: "C1" plus "C2" gives "C1,C2", while "C1" plus "C1" leaves it unchanged.
            if (StringUtils.isNotBlank(dyaq.getYcqzh()) && StringUtils.isNotBlank(spb.getZbdczh()) && -1 == spb.getZbdczh().indexOf("临时") && dyaq.getYcqzh().indexOf(spb.getZbdczh()) < 0) {
                dyaq.setYcqzh(dyaq.getYcqzh() + "," + spb.getZbdczh());
                gdDataService.updateQZDYAQInfo(dyaq);
            } else if (StringUtils.isBlank(dyaq.getYcqzh())) {
                dyaq.setYcqzh(CommonUtil.formatEmptyValue(spb.getZbdczh()));//以审批表地证号为准
                gdDataService.updateQZDYAQInfo(dyaq);
            }

            // The SPB notes are appended on every call, so running this twice adds them twice.
            // This and the branches above can each issue a separate update.
            if (null != spb && StringUtils.isNotBlank(spb.getTxjs())) {
                if (StringUtils.isNotBlank(dyaq.getBz())) {
                    dyaq.setBz(dyaq.getBz() + ";" + spb.getTxjs());
                } else dyaq.setBz(spb.getTxjs());
                gdDataService.updateQZDYAQInfo(dyaq);
            }

        }

    }

    public static String insertQZYGDJInfo(QZ_ZD zd, String proid) {
        // Writes an advance-registration row and returns its new qlbh. The type comes from the SPB
        // application type name in the YGDJZL dictionary, and the SPB must exist.
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();
        paraMap.put("ylxmc", spb.getSqlx());
        paraMap.put("lxmc", "YGDJZL");
        List<QZ_LXZDB> ygzlList = gdDataService.getQZLXZDBInfo(paraMap);
        String ygzldm = "";
        if (ygzlList.size() > 0) ygzldm = ygzlList.get(0).getXlxdm();

        QZ_YGDJ ygdj = new QZ_YGDJ();
        ygdj.setBdcdybh(zd.getBdcdybh());
        ygdj.setQlbh(UUIDGenerator.generate18());
        ygdj.setYwh(proid);
        ygdj.setBdczl(spb.getZl());
        ygdj.setYwr(spb.getRf2_dwmc());
        ygdj.setYgdjzl(ygzldm);
        // The building area comes from the SPB use-right area. The two floor fields are set to
        // null explicitly.
        ygdj.setJzmj(spb.getSyqmj());
        ygdj.setTdsyqr(spb.getRf1_dwmc());
        ygdj.setSzc(null);//不可获取
        ygdj.setZcs(null);//不可获取
        gdDataService.insertQZYGDJInfo(ygdj);
        return ygdj.getQlbh();
    }

    public static String insertQZYYDJInfo(QZ_ZD zd, String proid) {
        // Writes an objection row for proid from the YYDJ record, which must exist, and returns
        // the new qlbh.
        IYYDJService yydjService = (IYYDJService) Container.getBean("yydjService");
        YYDJ yydj = yydjService.getYYDJ(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");

        QZ_YYDJ qz_yydj = new QZ_YYDJ();
        qz_yydj.setBdcdybh(zd.getBdcdybh());
        qz_yydj.setQlbh(UUIDGenerator.generate18());
        qz_yydj.setYwh(proid);
        qz_yydj.setYysx(yydj.getYyyy());
        gdDataService.insertQZYYDJInfo(qz_yydj);
        return qz_yydj.getQlbh();
    }

    public static void insetZXYYInfo(String proid) {
        // Records the cancellation of an objection. The first objection row of the original
        // objection process (yyProjectId) is copied, filled with cancellation fields, re-keyed to
        // proid with a new qlbh, and inserted as a new row. The original row is not updated, and
        // nothing happens when no row exists.
        IZXYYService zxyyService = (IZXYYService) Container.getBean("zxyyService");
        ZXYY zxyy = zxyyService.getZXYY(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();
        paraMap.put("ywh", zxyy.getYyProjectId());
        List<QZ_YYDJ> yyyList = gdDataService.getQZYYDJInfo(paraMap);
        if (yyyList.size() > 0) {
            QZ_YYDJ yyydj = yyyList.get(0);
            yyydj.setZxyydbr(zxyy.getShr());
            // The cancellation date string becomes a date through CommonUtil.formateStringToDate.
            yyydj.setZxyydjsj(CommonUtil.formateStringToDate(zxyy.getZxrq()));
            yyydj.setZxyyywh(zxyy.getProjectId());
            //异议处理部门不可获得
            yyydj.setZxyyyy(zxyy.getZxyy());
            yyydj.setYwh(proid);
            //以新的qlbh插入一条记录
            yyydj.setQlbh(UUIDGenerator.generate18());
            gdDataService.insertQZYYDJInfo(yyydj);
        }
    }

    public static String insetQZCFDJInfo(QZ_ZD zd, String proid) {
        // Writes a seizure row for proid from the CF record, which must exist, and returns its new
        // qlbh.
        ICFService cfService = (ICFService) Container.getBean("cfService");
        CF cf = cfService.getCFByProjectId(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();
        // The CF type name is translated in the CFLX dictionary, and the code is "" when there is
        // no match.
        paraMap.put("ylxmc", cf.getCflx());
        paraMap.put("lxmc", "CFLX");
        List<QZ_LXZDB> cflxList = gdDataService.getQZLXZDBInfo(paraMap);
        String cflxdm = "";
        if (cflxList.size() > 0) cflxdm = cflxList.get(0).getXlxdm();

        QZ_CFDJ cfdj = new QZ_CFDJ();
        cfdj.setBdcdybh(zd.getBdcdybh());
        cfdj.setYwh(proid);
        cfdj.setQlbh(UUIDGenerator.generate18());
        cfdj.setCfjg(cf.getZxsqr());
        cfdj.setCfwh(cf.getZxwh());
        // The seizure start and end dates are copied without conversion, while the CF list goes
        // into the previous certificate field and the reason goes into bz.
        cfdj.setCfqssj(cf.getCfksrq());
        cfdj.setCfjssj(cf.getCfjsrq());
        cfdj.setYcqzh(cf.getCflist());
        cfdj.setCflx(cflxdm);
        cfdj.setBz(cf.getCfyy());
        gdDataService.insertQZCFDJInfo(cfdj);
        return cfdj.getQlbh();
    }

    public static String insertJFInfo(String proid) {
        // Records a release as a new seizure row and returns its qlbh, or "" when no seizure row
        // is found. JF and its CF must exist.
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        IJFService jfService = (IJFService) Container.getBean("jfService");
        ICFService cfService = (ICFService) Container.getBean("cfService");
        JF jf = jfService.getJF(proid);
        String qlbh = "";

        HashMap paraMap = new HashMap();
        CF cf = cfService.getCFByProjectId(jf.getCfProjectId());
        // The seizure row is found by the same ywh rule as in insertQzZD: the CF's bz if filled,
        // otherwise its project id.
        if (StringUtils.isNotBlank(cf.getBz())) {
            paraMap.put("ywh", cf.getBz());
        } else {
            paraMap.put("ywh", cf.getProjectId());
        }
        List<QZ_CFDJ> ycfList = gdDataService.getQZCFDJInfo(paraMap);
        if (ycfList.size() > 0) {
            // The seizure row is reused as a template. Release fields are filled, ywh becomes
            // proid and a new qlbh is set, so the insert adds a row and leaves the original
            // untouched.
            QZ_CFDJ ycf = ycfList.get(0);
            //标记解封
            ycf.setJfdbr(jf.getJfr());
            ycf.setJfdjsj(CommonUtil.formateStringToDate(jf.getJfrq()));
            ycf.setJfwh(jf.getZxwh());
            ycf.setJfywh(jf.getProjectId());
            // yywh records the seizure process id, and insertQzZD follows yywh from a QZ_CFDJ row
            // to locate the original parcel.
            ycf.setYywh(jf.getCfProjectId());
            ycf.setBz(jf.getJfyy());

            ycf.setYwh(proid);
            // The release authority is copied from the seizure authority.
            ycf.setJfjg(ycf.getCfjg());
            ycf.setQlbh(UUIDGenerator.generate18());

            //bdcdybh取解封业务宗表的bdcdybh
            paraMap.put("ywh", proid);
            List<QZ_ZD> zdList = gdDataService.getQZZDInfo(paraMap);
            if (null != zdList && !zdList.isEmpty()) {
                QZ_ZD zd = zdList.get(0);
                ycf.setBdcdybh(zd.getBdcdybh());
            }
            gdDataService.insertQZCFDJInfo(ycf);
            qlbh = ycf.getQlbh();
        }

        return qlbh;
    }

    public static void updateQZFDCQ2(String proid) {
        // Pushes SPB dates, notes, areas and certificate numbers into the property-right rows of
        // the business row found through fcjjh. The SJD, SPB and project must exist.
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(proid);
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(proid);
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();
        paraMap.put("fcjjh", sjd.getFcjjh());
        List ywxxList = gdDataService.getQZYWXXInfo(paraMap);
        if (CollectionUtils.isNotEmpty(ywxxList)) {
            QZ_YWXX ywxx = (QZ_YWXX) ywxxList.get(0);
            String ywh = ywxx.getYwh();
            paraMap.clear();
            paraMap.put("ywh", ywh);
            List fdcqList = new ArrayList();
            // The business row's bz chooses the table: "dz" reads and writes the FDCQ1 variant and
            // any other value the plain one, so bz must be non-null.
            if (ywxx.getBz().equals("dz")) {
                fdcqList = gdDataService.getQZFDCQ1Info(paraMap);//地籍
            } else {
                fdcqList = gdDataService.getQZFDCQInfo(paraMap);//房籍
            }
            if (CollectionUtils.isNotEmpty(fdcqList)) {
                //将审批表中信息更新到fdcq中
                for (int i = 0; i < fdcqList.size(); i++) {
                    QZ_FDCQ fdcq = (QZ_FDCQ) fdcqList.get(i);
                    // Dates are overwritten only by non-blank SPB values, after conversion through
                    // CommonUtil.formateDateToStr.
                    if (StringUtils.isNotBlank(spb.getQsrq())) fdcq.setTdsyqssj(CommonUtil.formateDateToStr(spb.getQsrq()));
                    if (StringUtils.isNotBlank(spb.getZzrq())) fdcq.setTdsyjssj(CommonUtil.formateDateToStr(spb.getZzrq()));
                    // Notes are appended with ";" on each run, so repeated runs repeat the SPB
                    // notes.
                    if (StringUtils.isBlank(fdcq.getBz())) {
                        fdcq.setBz(spb.getJs());
                    } else fdcq.setBz(fdcq.getBz() + ";" + spb.getJs());

                    // Partition registrations take the area from the first partition record whose
                    // bdcdybh equals the row's bdcdyh. Rows with no match keep their areas, and
                    // all other types use the SPB areas.
                    if (StringUtils.isNotBlank(project.getDjlx()) && StringUtils.equals(project.getDjlx(), "分割登记")) {//分割登记按分割宗取面积
                        IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
                        List fgzlist = fgzService.getFGZByProjectID(proid);
                        if (CollectionUtils.isNotEmpty(fgzlist)) {
                            for (int t = 0; t < fgzlist.size(); t++) {
                                FGZ fgz = (FGZ) fgzlist.get(t);
                                if (StringUtils.equals(fdcq.getBdcdyh(), fgz.getBdcdybh())) {
                                    fdcq.setDytdmj(fgz.getDymj());
                                    fdcq.setFttdmj(fgz.getFtmj());//分摊的土地面积
                                    break;
                                }
                            }
                        }
                    } else {
                        fdcq.setDytdmj(spb.getDymj());
                        fdcq.setFttdmj(spb.getFtmj());//分摊的土地面积
                    }

                    // Certificate merging appends a new number with "," when it is not already a
                    // substring. Example: "C1" plus "C2" gives "C1,C2". A blank field takes the
                    // SPB number.
                    if (StringUtils.isNotBlank(fdcq.getYcqzh()) && fdcq.getYcqzh().indexOf(spb.getZbdczh()) < 0) {
                        fdcq.setYcqzh(fdcq.getYcqzh() + "," + spb.getZbdczh());
                    } else if (StringUtils.isBlank(fdcq.getYcqzh())) fdcq.setYcqzh(spb.getZbdczh());
                    if (ywxx.getBz().equals("dz")) {
                        gdDataService.updateQZFDCQ1(fdcq);
                    } else {
                        gdDataService.updateQZFDCQ2(fdcq);
                    }
                }
            }
        }
    }

    public static void updateQZH(String proid) {
        // Recomputes the land areas on the first QZ_H row for the business row's ywh. This runs
        // only when the business row's bz is not "dz", and the SJD must exist.
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(proid);
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(proid);
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        HashMap paraMap = new HashMap();
        paraMap.put("fcjjh", sjd.getFcjjh());
        List ywxxList = gdDataService.getQZYWXXInfo(paraMap);
        if (ywxxList.size() > 0) {
            QZ_YWXX ywxx = (QZ_YWXX) ywxxList.get(0);
            String ywh = ywxx.getYwh();
            paraMap.clear();
            paraMap.put("ywh", ywh);
            if (!ywxx.getBz().equals("dz")) {
                List qzhList = gdDataService.selectQZHInfo(paraMap);
                if (qzhList.size() > 0) {
                    QZ_H hvo = (QZ_H) qzhList.get(0);
                    hvo = updateQzhMj(hvo, project);
                    gdDataService.updateQZHInfo(hvo);
                }
            }
        }
    }

    /**
     * Changes and returns the same QZ_H. If the seizure record or its tdzh is missing, the row is
     * returned unchanged.
     */
    private static QZ_H updateQzhMj(QZ_H qz_h, Project project) {
        //查封、续封取土地证上的面积，其余取审批表面积
        if (StringUtils.equals("查封", project.getDjlx()) || StringUtils.equals("续封", project.getDjlx())) {
            ICFService cfService = (ICFService) Container.getBean("cfService");
            CF cf = cfService.getCFByProjectId(project.getProjectId());
            // Both certificate kinds are looked up by the seizure's tdzh. When both are found, the
            // JTTDSYZ values are applied last and overwrite the GYTDSYZ ones.
            if (null != cf && StringUtils.isNotBlank(cf.getTdzh())) {
                IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
                GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(cf.getTdzh());
                IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
                JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(cf.getTdzh());
                if (null != gytdsyz) {
                    qz_h.setDytdmj(gytdsyz.getDymj());
                    qz_h.setFttdmj(gytdsyz.getFtmj());
                    // When both the unit area and the shared area are null or zero, the use-right
                    // area goes into the shared area. Example: dymj 0, ftmj null and syqmj 120
                    // give dytdmj 0 and fttdmj 120.
                    if ((null == gytdsyz.getDymj() || 0d == gytdsyz.getDymj()) && (null == gytdsyz.getFtmj() || 0d == gytdsyz.getFtmj())) {
                        qz_h.setFttdmj(gytdsyz.getSyqmj());
                    }
                }
                if (null != jttdsyz) {
                    qz_h.setDytdmj(jttdsyz.getDymj());
                    qz_h.setFttdmj(jttdsyz.getFtmj());
                    if ((null == jttdsyz.getDymj() || 0d == jttdsyz.getDymj()) && (null == jttdsyz.getFtmj() || 0d == jttdsyz.getFtmj())) {
                        qz_h.setFttdmj(jttdsyz.getSyqmj());
                    }
                }
            }
        } else {
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(project.getProjectId());

            if (null != spb) {
                qz_h.setDytdmj(spb.getDymj());
                qz_h.setFttdmj(spb.getFtmj());//分摊的土地面积

                // Non-seizure projects use the same fallback on the SPB areas. Without an SPB, the
                // row is left unchanged.
                if ((null == spb.getDymj() || 0d == spb.getDymj()) && (null == spb.getFtmj() || 0d == spb.getFtmj())) {//两者都没有时取使用权面积
                    qz_h.setFttdmj(spb.getSyqmj());
                }
            }

        }
        return qz_h;
    }

    /**
     * 审批信息转广电E
     *
     * @param proid
     */
    public static void insertSPXX(String proid) {
        // Writes approval stage rows (first review, audit, final approval) for the business. Each
        // stage's existing row is updated, or a new row is inserted only when the stage's person
        // is non-blank.
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
        ICFJFBWDService cfjfbwdService = (ICFJFBWDService) Container.getBean("cfjfbwdService");

        Project project = projectService.getProject(proid);
        SJD sjd = sjdService.getSJD(proid);
        SPB spb = spbService.getSPB(proid);
        CFJFBWD cfjfbwd = cfjfbwdService.getCFJFBWD(proid);

        // Stage codes default to "1", "2" and "3". They switch to "4", "5" and "6" only for the
        // two mortgage project types whose stored business register type contains a comma.
        String csjd = "1";
        String shjd = "2";
        String pzjd = "3";
        String ywh = "";

        if (sjd != null && StringUtils.isNotBlank(sjd.getFcjjh())) {
            HashMap paraMap = new HashMap();
            paraMap.put("fcjjh", sjd.getFcjjh());
            List ywxxList = gdDataService.getQZYWXXInfo(paraMap);//广电业务信息
            if (ywxxList.size() > 0) {
                QZ_YWXX ywxx = (QZ_YWXX) ywxxList.get(0);
                ywh = ywxx.getYwh();

                if (StringUtils.isNotBlank(project.getDjlx()) && (StringUtils.equals("他项登记（标准）", project.getDjlx()) || StringUtils.equals("抵押变更登记", project.getDjlx()))) {
                    if (-1 != ywxx.getDjlx().indexOf(",")) {//并发组合业务
                        csjd = "4";
                        shjd = "5";
                        pzjd = "6";
                    }
                }
            }
        }
        // Without an SJD fcjjh or a matching business row, the stage rows are keyed by proid.
        if (StringUtils.isBlank(ywh)) ywh = proid;
        if (spb != null) {
            HashMap paraMap = new HashMap();
            paraMap.put("spjd", csjd);
            paraMap.put("ywh", ywh);
            paraMap.put("ywly", "3");
            // All three stage queries run before any insert, so each insert decision reflects the
            // rows that existed when the method began.
            List<QZ_SPXX> csSpxxList = gdDataService.getQZSPXXInfo(paraMap);
            paraMap.put("spjd", shjd);
            List<QZ_SPXX> shSpxxList = gdDataService.getQZSPXXInfo(paraMap);
            paraMap.put("spjd", pzjd);
            List<QZ_SPXX> pzSpxxList = gdDataService.getQZSPXXInfo(paraMap);
            if (csSpxxList.size() > 0) {
                QZ_SPXX spxx = csSpxxList.get(0);
                // An update overwrites the person, opinion and date even when the SPB now holds
                // blanks for them.
                spxx.setSpr(spb.getScr());
                spxx.setSpyj(spb.getCsyj());
                spxx.setSpsj(spb.getScrq());
                gdDataService.updateSPXX(spxx);
            } else {
                if (StringUtils.isNotBlank(spb.getScr())) {
                    QZ_SPXX spxx = new QZ_SPXX();
                    spxx.setYwh(ywh);
                    spxx.setYwly("3");//业务来源
                    spxx.setId(UUIDGenerator.generate18());
                    spxx.setSpjd(csjd);
                    spxx.setSpr(spb.getScr());
                    spxx.setSpyj(spb.getCsyj());
                    spxx.setSpsj(spb.getScrq());
                    gdDataService.insertSPXX(spxx);
                }

            }

            if (shSpxxList.size() > 0) {
                QZ_SPXX spxx = shSpxxList.get(0);
                spxx.setSpr(spb.getShr());
                spxx.setSpyj(spb.getShyj());
                spxx.setSpsj(spb.getShrq());
                gdDataService.updateSPXX(spxx);
            } else {
                if (StringUtils.isNotBlank(spb.getShr())) {
                    QZ_SPXX spxx = new QZ_SPXX();
                    spxx.setYwh(ywh);
                    spxx.setYwly("3");//业务来源
                    spxx.setId(UUIDGenerator.generate18());
                    spxx.setSpjd(shjd);
                    spxx.setSpr(spb.getShr());
                    spxx.setSpyj(spb.getShyj());
                    spxx.setSpsj(spb.getShrq());
                    gdDataService.insertSPXX(spxx);
                }

            }

            if (pzSpxxList.size() > 0) {
                QZ_SPXX spxx = pzSpxxList.get(0);
                spxx.setSpr(spb.getPzr());
                spxx.setSpyj(spb.getPzyj());
                spxx.setSpsj(spb.getPzrq());
                gdDataService.updateSPXX(spxx);
            } else {
                if (StringUtils.isNotBlank(spb.getPzr())) {
                    QZ_SPXX spxx = new QZ_SPXX();
                    spxx.setYwh(ywh);
                    spxx.setYwly("3");//业务来源
                    spxx.setId(UUIDGenerator.generate18());
                    spxx.setSpjd(pzjd);
                    spxx.setSpr(spb.getPzr());
                    spxx.setSpyj(spb.getPzyj());
                    spxx.setSpsj(spb.getPzrq());
                    gdDataService.insertSPXX(spxx);
                }

            }
        } else if (cfjfbwd != null) {
            HashMap paraMap = new HashMap();
            paraMap.put("spjd", "1");
            paraMap.put("ywh", ywh);
            paraMap.put("ywly", "3");
            List<QZ_SPXX> csSpxxList = gdDataService.getQZSPXXInfo(paraMap);
            if (csSpxxList.size() > 0) {
                QZ_SPXX spxx = csSpxxList.get(0);

                spxx.setSpr(cfjfbwd.getTddjshr());
                spxx.setSpyj(cfjfbwd.getTddjscyj());
                spxx.setSpsj(cfjfbwd.getTddjshrq());
                gdDataService.updateSPXX(spxx);
            } else {
                if (StringUtils.isNotBlank(cfjfbwd.getTddjshr())) {
                    QZ_SPXX spxx = new QZ_SPXX();
                    spxx.setYwh(ywh);
                    spxx.setYwly("3");//业务来源
                    spxx.setId(UUIDGenerator.generate18());
                    spxx.setSpjd("1");
                    spxx.setSpr(cfjfbwd.getTddjshr());
                    spxx.setSpyj(cfjfbwd.getTddjscyj());
                    spxx.setSpsj(cfjfbwd.getTddjshrq());
                    gdDataService.insertSPXX(spxx);
                }

            }

        }
    }

    public static void insertTempTddjbdcrelationItem(String proId, QZ_ZD zd) {
        // Inserts relation rows through IBdcDAO linking proid to the parcel's bdcdyh, djh and
        // location. There is one row per co-owner, or a single row from the SPB when there are
        // none, and the SPB must exist.
        IGyService gyService = (IGyService) Container.getBean("gyService");
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");

        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");

        List<GY> gyList = gyService.getGYList(proId);
        SPB spb = spbService.getSPB(proId);

        if (CollectionUtils.isNotEmpty(gyList)) {
            for (int i = 0; i < gyList.size(); i++) {
                GY gy = gyList.get(i);
                Tddj_BdcRelation tddj_bdcRelation = new Tddj_BdcRelation();
                tddj_bdcRelation.setTddjProid(proId);
                // A co-owner with a certificate number uses it. Otherwise the i-th entry of the
                // GYTDSYZ list found by bz=proid is paired with the i-th co-owner.
                if (StringUtils.isNotBlank(gy.getTdzh())) {
                    tddj_bdcRelation.setTddjTdzh(gy.getTdzh());
                    // The certificate kind zslx is derived from the certificate number by
                    // CommonUtil.getZSLXByZS.
                    tddj_bdcRelation.setZslx(CommonUtil.getZSLXByZS(gy.getTdzh()));
                } else {
                    List<GYTDSYZ> gytdsyzList = gytdsyzService.getGytdsyzByBz(proId);
                    if (CollectionUtils.isNotEmpty(gytdsyzList)) {
                        tddj_bdcRelation.setTddjTdzh(gytdsyzList.get(i).getTdzh());
                        tddj_bdcRelation.setZslx(CommonUtil.getZSLXByZS(gytdsyzList.get(i).getTdzh()));
                    }
                }
                tddj_bdcRelation.setQlr(gy.getQlr());
                tddj_bdcRelation.setBdcdyh(zd.getBdcdyh());
                tddj_bdcRelation.setDjh(zd.getDjh());
                tddj_bdcRelation.setZl(zd.getZl());
                // The real-estate certificate field is the SPB ztdzh with the "(临时)" prefix. A
                // null ztdzh gives the text "(临时)null".
                tddj_bdcRelation.setBdcBdcqzh("(临时)" + spb.getZtdzh());

                bdcDAO.insertTddjBdcRelation(tddj_bdcRelation);
            }
        } else {
            // With no co-owners, the single row takes its certificate number and holder name from
            // the SPB holder fields.
            Tddj_BdcRelation tddj_bdcRelation = new Tddj_BdcRelation();
            tddj_bdcRelation.setTddjProid(proId);
            tddj_bdcRelation.setTddjTdzh(spb.getTdzh());
            tddj_bdcRelation.setZslx(CommonUtil.getZSLXByZS(spb.getTdzh()));
            tddj_bdcRelation.setQlr(spb.getRf1_dwmc());
            tddj_bdcRelation.setBdcdyh(zd.getBdcdyh());
            tddj_bdcRelation.setDjh(zd.getDjh());
            tddj_bdcRelation.setZl(zd.getZl());
            tddj_bdcRelation.setBdcBdcqzh("(临时)" + spb.getZtdzh());

            bdcDAO.insertTddjBdcRelation(tddj_bdcRelation);
        }

    }
}
