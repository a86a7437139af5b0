/*
 * Returns an ALERT when the lookup finds a JF (release) record for the given key, meaning that
 * release is in progress; otherwise it returns null.
 */
package com.velvivio.tddj.check;

import com.velvivio.tddj.services.JfService;
import com.velvivio.tddj.vo.CheckReturnMsg;
import com.velvivio.tddj.vo.JF;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 判断此宗地的查封记录是否在办理解封。
 */
@Service
public class CreateTaskCheckJfImpl implements CreateTaskCheck{
    @Autowired
    JfService jfService;

    @Override
    public CheckReturnMsg run(Map params){
        CheckReturnMsg msg = null;
        String tdzh = params.get("tdzh")==null?"":params.get("tdzh").toString();
        // The certificate number from the parameters is passed as the lookup key.
        JF jf = jfService.getJFByCfProjectId(tdzh);
        if(jf != null){
            msg = new CheckReturnMsg();
            msg.setCheckModel(CheckReturnMsg.MsgModel.ALERT);
            msg.setReturnMessage("该查封记录正在办理解封！");
            return msg;
        }
        return msg;
    }
}
