/*
 * Counts seizure (CF) records that are not yet released (isjf 0) and match the certificate number,
 * parcel number, location and owner from the parameters. If any exist it returns an ALERT carrying
 * the count; if none exist the check passes.
 */
package com.velvivio.tddj.check;

import com.velvivio.tddj.dao.CFDAO;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.CheckReturnMsg;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 判断土地证是否被查封
 */
@Service
public class CreateTaskCheckCfImpl implements CreateTaskCheck{
    @Autowired
    CFDAO cfDAO;

    @Override
    public CheckReturnMsg run(Map params){

        CheckReturnMsg msg = new CheckReturnMsg();
        // Each missing key becomes "", so the DAO always receives non-null strings.
        String tdzh = params.get("tdzh")==null?"":params.get("tdzh").toString();
        String djh = params.get("djh")==null?"":params.get("djh").toString();
        String tdzl = params.get("tdzl")==null?"":params.get("tdzl").toString();
        String qlr = params.get("qlr")==null?"":params.get("qlr").toString();
        
        CF cf = new CF();
        cf.setIsjf(0);
        cf.setTdzh(tdzh);
        cf.setDjh(djh);
        cf.setZl(tdzl);
        cf.setBzxr(qlr);
        // The DAO is queried twice when its first result is non-null; a null list counts as 0.
        // With two matches the message reads "本土地证已经被查封了2次。".
        Integer i = cfDAO.CfListByTdzs(cf)!=null?cfDAO.CfListByTdzs(cf).size():0;
        if(i > 0){
            msg.setCheckModel(CheckReturnMsg.MsgModel.ALERT);
            msg.setReturnMessage("本土地证已经被查封了" +i +"次。");
            return msg;
        }

        // null means the check passed and there is nothing to report.
        return null;
    }

}
