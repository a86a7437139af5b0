/*
 * Service over GytdsyzDAO for GYTDSYZ certificates. Most methods pass their arguments straight to
 * the DAO; the SPB and SQB overloads build or refresh a certificate from a form by project id,
 * copying fields through copySpb or copySqb, and fall back to inserting when the project has no
 * certificate yet. getGyGytdsyz finds a certificate by tdzh and then all certificates sharing its
 * bz.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.GytdsyzDAO;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 国有土地使用证
 */
@Service
public class GyTdsyzService implements IGytdsyzService {
    /**
     * Injected by Spring by type; an instance made with new leaves it null, and every DAO call
     * would then throw NullPointerException.
     */
    @Autowired
    GytdsyzDAO gytdsyzDAO;

    @Override
    public GYTDSYZ getGYTDSYZ(GYTDSYZ gytdsyz) {
        return gytdsyzDAO.getGytdsyz(gytdsyz);
    }

    @Override
    public GYTDSYZ getGYTDSYZ(String id) {
        return gytdsyzDAO.getGYTDSYZ(id);
    }

    @Override
    public GYTDSYZ getGYTDSYZbyTdzh(String tdzh) {
        // Builds a probe holding only tdzh and reuses the getGytdsyz lookup of the GYTDSYZ
        // overload.
        GYTDSYZ gytdsyz = new GYTDSYZ();
        gytdsyz.setTdzh(tdzh);
        return gytdsyzDAO.getGytdsyz(gytdsyz);
    }

    @Override
    public GYTDSYZ getGYTDSYZLikeTdzh(String tdzh) {
        return gytdsyzDAO.getGytdsyzLikeTdzh(tdzh);
    }

    @Override
    public void insertGYTDSYZ(GYTDSYZ gytdsyz) {
        gytdsyzDAO.insertGYTDSYZ(gytdsyz);
    }

    /**
     * 由审批表生成证书：新证未注销、未打印
     */
    @Override
    public void insertGYTDSYZ(SPB spb) {
        GYTDSYZ gytdsyz = new GYTDSYZ();
        // projectId comes from the SPB here because copySpb does not set it.
        gytdsyz.setProjectId(spb.getProjectId());
        copySpb(spb, gytdsyz);
        gytdsyz.setIslogout(0);
        gytdsyz.setIsprinted(0);
        gytdsyzDAO.insertGYTDSYZ(gytdsyz);
    }

    /**
     * 由申请表生成证书，土地证号此时尚未取得
     */
    @Override
    public void insertGYTDSYZ(SQB sqb) {
        GYTDSYZ gytdsyz = new GYTDSYZ();
        gytdsyz.setProjectId(sqb.getProjectId());
        copySqb(sqb, gytdsyz);
        gytdsyz.setIslogout(0);
        gytdsyz.setIsprinted(0);
        gytdsyzDAO.insertGYTDSYZ(gytdsyz);
    }

    @Override
    public void updateGYTDSYZ(GYTDSYZ gytdsyz) {
        gytdsyzDAO.updateGYTDSYZ(gytdsyz);
    }

    /**
     * 按审批表的项目找到证书并改写审批表给出的各项；该项目还没有证书时新建
     */
    @Override
    public void updateGYTDSYZ(SPB spb) {
        // Looks up through getGYTDSYZ(String) with the project id; when nothing is found,
        // insertGYTDSYZ(spb) also sets islogout and isprinted to 0, while an existing certificate
        // keeps its own islogout and isprinted because copySpb leaves them alone.
        GYTDSYZ gytdsyz = gytdsyzDAO.getGYTDSYZ(spb.getProjectId());
        if (gytdsyz == null) {
            insertGYTDSYZ(spb);
        } else {
            copySpb(spb, gytdsyz);
            gytdsyzDAO.updateGYTDSYZ(gytdsyz);
        }
    }

    @Override
    public void updateGYTDSYZ(SQB sqb) {
        // Same update-or-insert as the SPB form, but copySqb does not touch tdzh, qdjg or fzrq, so
        // an existing certificate keeps those values.
        GYTDSYZ gytdsyz = gytdsyzDAO.getGYTDSYZ(sqb.getProjectId());
        if (gytdsyz == null) {
            insertGYTDSYZ(sqb);
        } else {
            copySqb(sqb, gytdsyz);
            gytdsyzDAO.updateGYTDSYZ(gytdsyz);
        }
    }

    @Override
    public void deleteGYTDSYZ(String id) {
        gytdsyzDAO.deleteGYTDSYZ(id);
    }

    @Override
    public void deleteGYTDSYZByBz(String bz) {
        gytdsyzDAO.deleteGYTDSYZByBz(bz);
    }

    @Override
    public String statBgmj(String bz) {
        return gytdsyzDAO.statBgmj(bz);
    }

    @Override
    public String statBgmj2(String bz) {
        return gytdsyzDAO.statBgmj2(bz);
    }

    /**
     * 共有宗地的各证书：找到该土地证号的证书，有备注（原项目id）时返回同一备注的全部证书；
     * 证号不存在或不是共有（无备注）时返回空列表（单宗地）
     */
    @Override
    public List<GYTDSYZ> getGyGytdsyz(String tdzh) {
        List<GYTDSYZ> list = new ArrayList<GYTDSYZ>();
        // Blank input, e.g. "  ", returns the empty list without any DAO call.
        if (StringUtils.isBlank(tdzh)) {
            return list;
        }
        GYTDSYZ gytdsyz = getGYTDSYZbyTdzh(tdzh);
        if (gytdsyz == null || StringUtils.isBlank(gytdsyz.getBz())) {
            return list;
        }
        return gytdsyzDAO.getGytdsyzByBz(gytdsyz.getBz());
    }

    @Override
    public void deleteFGZHZGYTDSYZ(String fgzh) {
        gytdsyzDAO.deleteFGZHZGYTDSYZ(fgzh);
    }

    @Override
    public List<Object> expGytdsyz(HashMap<String, Object> params) {
        return gytdsyzDAO.expGytdsyz(params);
    }

    @Override
    public List<Object> printZsQsb(HashMap<String, Object> params) {
        return gytdsyzDAO.printZsQsb(params);
    }

    @Override
    public List<Object> listFgzhzGytdsyz(String fgzids) {
        return gytdsyzDAO.listFgzhzGytdsyz(fgzids);
    }

    @Override
    public List<Object> excelGytdsyzbyFG(HashMap<String, Object> params) {
        return gytdsyzDAO.excelGytdsyzbyFG(params);
    }

    @Override
    public List<Object> printChoiceGytdsyz(HashMap<String, Object> params) {
        return gytdsyzDAO.printChoiceGytdsyz(params);
    }

    @Override
    public String statBgmj_ftmj(String tdzh) {
        return gytdsyzDAO.statBgmj_ftmj(tdzh);
    }

    @Override
    public List<Object> queryGytdsyz(HashMap<String, Object> params) {
        return gytdsyzDAO.queryGytdsyz(params);
    }

    @Override
    public List<GYTDSYZ> getGytdsyzByBz(String bz) {
        return gytdsyzDAO.getGytdsyzByBz(bz);
    }

    /**
     * 审批表对应的证书，按项目id查找
     */
    @Override
    public GYTDSYZ getGYTDSYZBySPB(SPB spb) {
        // Uses the same id lookup as updateGYTDSYZ(SPB), so both see the same certificate.
        return gytdsyzDAO.getGYTDSYZ(spb.getProjectId());
    }

    /**
     * 权利人取审批表的申请人；发证日期依次取批准日期、审核日期、当天
     */
    private void copySpb(SPB spb, GYTDSYZ gytdsyz) {
        // Each setter copies the SPB value as is, null included, so an update from an SPB with
        // empty fields clears them in the bean that is then saved.
        gytdsyz.setTdzh(spb.getTdzh());
        gytdsyz.setQlr(spb.getRf1_dwmc());
        gytdsyz.setZl(spb.getZl());
        gytdsyz.setDjh(spb.getDjh());
        gytdsyz.setTh(spb.getTh());
        gytdsyz.setYt(spb.getYt());
        gytdsyz.setQdjg(spb.getQdjg());
        gytdsyz.setSyqlx(spb.getSyqlx());
        gytdsyz.setZzrq(spb.getZzrq());
        gytdsyz.setSyqmj(spb.getSyqmj());
        gytdsyz.setDymj(spb.getDymj());
        gytdsyz.setFtmj(spb.getFtmj());
        gytdsyz.setDwdm(spb.getDwdm());
        // The only derived value here; the other fields are copied unchanged.
        gytdsyz.setFzrq(CommonUtil.getSpbDate(spb));
    }

    private void copySqb(SQB sqb, GYTDSYZ gytdsyz) {
        gytdsyz.setQlr(sqb.getRf1_dwmc());
        gytdsyz.setZl(sqb.getZl());
        gytdsyz.setDjh(sqb.getDjh());
        gytdsyz.setTh(sqb.getTh());
        gytdsyz.setYt(sqb.getYt());
        gytdsyz.setSyqlx(sqb.getSyqlx());
        gytdsyz.setZzrq(sqb.getZzrq());
        gytdsyz.setSyqmj(sqb.getSyqmj());
        gytdsyz.setFtmj(sqb.getFtmj());
        // dymj arrives as text and is parsed after trimming: " 12.5 " becomes 12.5, a blank value
        // keeps the existing dymj, and text that is not a number throws NumberFormatException
        // before the DAO call, so nothing is written.
        if (StringUtils.isNotBlank(sqb.getDymj())) {
            gytdsyz.setDymj(Double.valueOf(sqb.getDymj().trim()));
        }
        // rmzf, jfh and oldDjh are copied only from the SQB; copySpb sets none of them.
        gytdsyz.setRmzf(sqb.getRmzf());
        gytdsyz.setDwdm(sqb.getDwdm());
        gytdsyz.setJfh(sqb.getJfh());
        gytdsyz.setOldDjh(sqb.getOldDjh());
    }
}
