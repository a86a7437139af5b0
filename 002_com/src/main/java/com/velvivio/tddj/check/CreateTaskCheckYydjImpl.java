/*
 * Checks whether an objection record exists for the certificate number in params. The lookup asks
 * for a YYDJ with that tdzh and isjc "0". If one is found, the result is an ALERT naming the
 * record's sqr, and otherwise null.
 */
package com.velvivio.tddj.check;

import com.velvivio.tddj.dao.YYDJDAO;
import com.velvivio.tddj.vo.CheckReturnMsg;
import com.velvivio.tddj.vo.YYDJ;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 该土地证是否存在异议。
 * 
 * */
@Service
public class CreateTaskCheckYydjImpl implements CreateTaskCheck{//该土地证是否存在异议。
    @Autowired
    YYDJDAO yydjDAO;

    @Override
    public CheckReturnMsg run(Map params) {
        CheckReturnMsg msg = null;
        String tdzh = params.get("tdzh")==null?"":params.get("tdzh").toString();
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("tdzh",tdzh);
        // Only records whose isjc is "0" are matched, so any record with a different isjc raises
        // no alert.
        map.put("isjc","0");
        YYDJ yydj = yydjDAO.getYYDJ(map);
        if(yydj!=null){
            msg = new CheckReturnMsg();
            msg.setCheckModel(CheckReturnMsg.MsgModel.ALERT);
            msg.setReturnMessage(yydj.getSqr()+"对该土地证有异议！");
        }
        // Null means no objection record was found.
        return msg;
    }
}
