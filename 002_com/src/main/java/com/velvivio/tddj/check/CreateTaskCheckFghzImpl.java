/*
 * Looks up applications whose parent certificate number (ztdzh) equals the given tdzh, and returns
 * an ALERT if any of them has the application type "分割证换发证". Otherwise it returns null.
 */
package com.velvivio.tddj.check;

import com.velvivio.tddj.dao.SQBDAO;
import com.velvivio.tddj.vo.CheckReturnMsg;
import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 判断此分割证是否已申请过分割证换发证
 */
@Service
public class CreateTaskCheckFghzImpl implements CreateTaskCheck{

    @Autowired
    SQBDAO sqbDAO;
    

    @Override
    public CheckReturnMsg run(Map params){
        CheckReturnMsg msg = null;
        String tdzh = params.get("tdzh")==null?"":params.get("tdzh").toString();
        
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("ztdzh", tdzh);
        List<SQB> sqbList= sqbDAO.getSqbList(map);
        if(sqbList.size()>0){
            for (int i = 0; i< sqbList.size(); i++) {
                // A null sqlx on any record throws a NullPointerException. The loop does not stop
                // at the first match, so several matches build the same message and the last one
                // is returned.
                if(sqbList.get(i).getSqlx().equals("分割证换发证")){
                    msg = new CheckReturnMsg();
                    msg.setCheckModel(CheckReturnMsg.MsgModel.ALERT);
                    msg.setReturnMessage("该分割证："+tdzh+"已申请过分割证换发证！");
                }
            }
        }

        return msg;
    }
    
}
