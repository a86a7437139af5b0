/*
 * Searches by the location in params for registered certificates that might collide with a new
 * registration. The same criteria map is used first on GYTDSYZ records and then on JTTDSYZ
 * records. Entries that are null or have islogout 1 or 2 are skipped. Every remaining match
 * overwrites msg, so the CONFIRM message describes only the last qualifying record, and a JTTDSYZ
 * match outranks any GYTDSYZ match. The result is null when nothing qualifies.
 */
package com.velvivio.tddj.check;

import com.velvivio.tddj.dao.GytdsyzDAO;
import com.velvivio.tddj.dao.JttdsyzDAO;
import com.velvivio.tddj.vo.CheckReturnMsg;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSYZ;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 查找地址对应的证号.
 * */

@Service
public class CreateTaskCheckZlImpl implements CreateTaskCheck {
    @Autowired
    GytdsyzDAO gytdsyzDAO;
    @Autowired
    JttdsyzDAO jttdsyzDAO;

    @Override
    public CheckReturnMsg run(Map params) {
        CheckReturnMsg msg = null;
        String tdzl = params.get("tdzl")==null?"":params.get("tdzl").toString();
        String tdzh="";
        String qlr="";
        HashMap<String,Object> map = new HashMap<String,Object>();
        // A missing tdzl is sent as "", and the DAO then decides what that matches.
        map.put("zl",tdzl);
        List gyzList = gytdsyzDAO.expGytdsyz(map);
        for(Integer i=0;i<gyzList.size();i++){
            GYTDSYZ gytdsyz = new GYTDSYZ();
            gytdsyz=(GYTDSYZ)gyzList.get(i);
            if(gytdsyz==null){
                continue;
            }
            // getIslogout() is unboxed here, so a record with a null islogout throws
            // NullPointerException.
            if(gytdsyz.getIslogout()==1||gytdsyz.getIslogout()==2){
                continue;
            }
            // qlr and tdzh hold only the current record's values; earlier matches are overwritten.
            qlr = gytdsyz.getQlr();
            tdzh = gytdsyz.getTdzh();
            msg = new CheckReturnMsg();
            msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
            msg.setReturnMessage("座落为" + tdzl + "已登记，土地证号为" + tdzh + "，权利人为" + qlr + "，是否继续登记?");
        }
        // The same map is reused, so both tables are searched with the identical zl value.
        List jyzList = jttdsyzDAO.expJttdsyz(map);
        for(Integer i=0;i<jyzList.size();i++){
            JTTDSYZ jttdsyz = new JTTDSYZ();
            jttdsyz=(JTTDSYZ)jyzList.get(i);
            if(jttdsyz==null){
                continue;
            }
            // Same exclusion of status 1 and 2 as in the GYTDSYZ loop, with the same unboxing
            // requirement.
            if(jttdsyz.getIslogout()==1||jttdsyz.getIslogout()==2){
                continue;
            }
            qlr = jttdsyz.getQlr();
            tdzh = jttdsyz.getTdzh();
            msg = new CheckReturnMsg();
            msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
            msg.setReturnMessage("座落为" + tdzl + "已登记，土地证号为" + tdzh + "，权利人为" + qlr + "，是否继续登记?");
        }
        // If both lists hold qualifying records, this is the message for the last JTTDSYZ match.
        return msg;
    }
}
