/*
 * Service for TDZJS rows over the injected TDZJSDAO. Most methods pass their argument straight to
 * the DAO. The SPB overloads build a row with createJs and choose its number with getJsTdzh. The
 * two SPB update methods look the row up by number and projectId first and insert when nothing is
 * found, so they act as insert-or-update.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.TDZJSDAO;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TDZJS;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 土地证记事
 */
@Service
public class TdzJsService implements ITDZJSService {
    /**
     * Field injection by Spring: every method goes through this field, so an instance made with
     * new outside the container has no DAO.
     */
    @Autowired
    TDZJSDAO tdzjsDAO;

    @Override
    public TDZJS getTDZJS(Integer id) {
        return tdzjsDAO.getTDZJS(id);
    }

    @Override
    public TDZJS getTDZJS(String id) {
        return tdzjsDAO.getTDZJS(id);
    }

    @Override
    public TDZJS getTDZJSByProjectId(String projectId) {
        return tdzjsDAO.getTDZJSByProjectId(projectId);
    }

    @Override
    public TDZJS getTDZJS(HashMap<String, String> params) {
        return tdzjsDAO.getTDZJS(params);
    }

    /**
     * 调用处先给土地证号、再给登记id
     */
    @Override
    public TDZJS getTDZJS(String tdzh, String projectId) {
        // Both values go in as given, nulls included, and the map reaches the same DAO call as
        // getTDZJS(HashMap).
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("tdzh", tdzh);
        map.put("projectId", projectId);
        return tdzjsDAO.getTDZJS(map);
    }

    @Override
    public void insertTDZJS(TDZJS tdzjs) {
        tdzjsDAO.insertTDZJS(tdzjs);
    }

    /**
     * 审批表的记事记在原土地证（有原证号时）或本证上
     */
    @Override
    public void insertTDZJS(SPB spb) {
        // Example: ztdzh "A", tdzh "B" stores the js under "A"; with ztdzh null or blank it goes
        // under "B".
        tdzjsDAO.insertTDZJS(createJs(spb, getJsTdzh(spb), spb.getJs()));
    }

    /**
     * 审批表的他项记事记在本证上
     */
    @Override
    public void insertTXJS(SPB spb) {
        // Never uses ztdzh, and the txjs text is stored in the row's js field.
        tdzjsDAO.insertTDZJS(createJs(spb, spb.getTdzh(), spb.getTxjs()));
    }

    @Override
    public void updateTDZJS(TDZJS tdzjs) {
        tdzjsDAO.updateTDZJS(tdzjs);
    }

    /**
     * 改写该项目在同一证号上的记事，尚无时新增
     */
    @Override
    public void updateTDZJS(SPB spb) {
        // Uses the same number choice as insertTDZJS(SPB), so the lookup finds the row that insert
        // wrote instead of adding a second one on each update.
        String tdzh = getJsTdzh(spb);
        TDZJS tdzjs = getTDZJS(tdzh, spb.getProjectId());
        if (tdzjs == null) {
            insertTDZJS(spb);
        } else {
            // Only js and jsdate change; projectId and tdzh stay as stored.
            tdzjs.setJs(spb.getJs());
            tdzjs.setJsdate(CommonUtil.getSpbDate(spb));
            tdzjsDAO.updateTDZJS(tdzjs);
        }
    }

    @Override
    public void updateTXJS(SPB spb) {
        TDZJS tdzjs = getTDZJS(spb.getTdzh(), spb.getProjectId());
        if (tdzjs == null) {
            insertTXJS(spb);
        } else {
            tdzjs.setJs(spb.getTxjs());
            tdzjs.setJsdate(CommonUtil.getSpbDate(spb));
            tdzjsDAO.updateTDZJS(tdzjs);
        }
    }

    @Override
    public void deleteTDZJS(Integer id) {
        tdzjsDAO.deleteTDZJS(id);
    }

    @Override
    public void deleteTDZJS(String id) {
        tdzjsDAO.deleteTDZJS(id);
    }

    @Override
    public void deleteTDZJSByJsId(String jsId) {
        tdzjsDAO.deleteTDZJSByJsId(jsId);
    }

    @Override
    public List getTDZJSList(String tdzh) {
        return tdzjsDAO.getTDZJSList(tdzh);
    }

    @Override
    public List getTDZJSByTdzProjectId(String projectId) {
        return tdzjsDAO.getTDZJSByTdzProjectId(projectId);
    }

    private String getJsTdzh(SPB spb) {
        // isNotBlank treats null, "" and whitespace alike, so all three fall back to tdzh.
        if (StringUtils.isNotBlank(spb.getZtdzh())) {
            return spb.getZtdzh();
        }
        return spb.getTdzh();
    }

    private TDZJS createJs(SPB spb, String tdzh, String js) {
        TDZJS tdzjs = new TDZJS();
        tdzjs.setProjectId(spb.getProjectId());
        tdzjs.setTdzh(tdzh);
        tdzjs.setJs(js);
        tdzjs.setJsdate(CommonUtil.getSpbDate(spb));
        return tdzjs;
    }
}
