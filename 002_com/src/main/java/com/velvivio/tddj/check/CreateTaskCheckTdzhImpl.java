/*
 * Runs a pre-task check on a land certificate number taken from the params map. run chooses one of
 * four DAO lookups from qsxz ("GY", "JY", "JU" or "TX"), and an sqlx containing "他项" forces the
 * "TX" lookup. If no record is found, the caller gets a CONFIRM message that asks whether to go
 * on. If a record is found, its islogout status and the caller's checkCode go to getZsStatus,
 * which builds a message only when the two form a matching pair.
 */
package com.velvivio.tddj.check;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.GytdsyzDAO;
import com.velvivio.tddj.dao.JttdsuzDAO;
import com.velvivio.tddj.dao.JttdsyzDAO;
import com.velvivio.tddj.dao.TxqlzmsDAO;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.CheckReturnMsg;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreateTaskCheckTdzhImpl implements CreateTaskCheck {
    @Autowired
    GytdsyzDAO gytdsyzDAO;
    @Autowired
    JttdsyzDAO jttdsyzDAO;
    @Autowired
    JttdsuzDAO jttdsuzDAO;
    @Autowired
    TxqlzmsDAO txqlzmsDAO;
    @Override
    public CheckReturnMsg run(Map params) {
        CheckReturnMsg msg = null;
        // Absent keys become empty strings, so a missing tdzh is still sent to the DAO as "".
        String tdzh = params.get("tdzh")==null?"":params.get("tdzh").toString();
        String qsxz = params.get("qsxz")==null?"":params.get("qsxz").toString();
        String sqlx=params.get("sqlx")==null?"":params.get("sqlx").toString();
        // This overrides any qsxz the caller passed.
        if(sqlx.indexOf("他项")>-1){
            qsxz="TX";
        }
        // checkCode defaults to 0, which matches no pair in getZsStatus, so a found record then
        // yields null. Non-numeric text throws NumberFormatException.
        Integer checkCode=params.get("checkCode")==null?0:Integer.parseInt(params.get("checkCode").toString());
        if("GY".equals(qsxz)){
            GYTDSYZ gytdsyz = new GYTDSYZ();
            gytdsyz.setTdzh(tdzh);
            GYTDSYZ result = this.gytdsyzDAO.getGytdsyz(gytdsyz);
            msg = new CheckReturnMsg();
            // A missing record is not a hard stop: the CONFIRM model lets the user choose to
            // continue.
            if(result==null){
                msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
                msg.setReturnMessage("系统中不存在证号为“"+tdzh+"”的相关信息，是否属于老数据没有转入，建议您录入之后再处理。\r\n如果您要继续办理，请点YES，否则请点NO");
                return msg;
            }
            return getZsStatus(tdzh,result.getIslogout(),checkCode);
         }else if("JY".equals(qsxz)){
            JTTDSYZ jttdsyz = new JTTDSYZ();
            jttdsyz.setTdzh(tdzh);
            JTTDSYZ result = this.jttdsyzDAO.getJTTDSYZ(jttdsyz);
            msg = new CheckReturnMsg();
            if(result==null){
                msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
                msg.setReturnMessage("系统中不存在证号为“"+tdzh+"”的相关信息，是否属于老数据没有转入，建议您录入之后再处理。\r\n如果您要继续办理，请点YES，否则请点NO");
                return msg;
            }
            msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
            return getZsStatus(tdzh,result.getIslogout(),checkCode);
        }else if("JU".equals(qsxz)){
            JTTDSUZ jttdsuz = new JTTDSUZ();
            jttdsuz.setTdzh(tdzh);
            JTTDSUZ result = this.jttdsuzDAO.getJTTDSUZ(jttdsuz);
            msg = new CheckReturnMsg();
            if(result==null){
                msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
                msg.setReturnMessage("系统中不存在证号为“"+tdzh+"”的相关信息，是否属于老数据没有转入，建议您录入之后再处理。\r\n如果您要继续办理，请点YES，否则请点NO");
                return msg;
            }
            msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
            return getZsStatus(tdzh,result.getIslogout(),checkCode);
        }else if("TX".equals(qsxz)){
            TXQLZMS txqlzms = new TXQLZMS();
            txqlzms.setTdzh(tdzh);
            TXQLZMS result = this.txqlzmsDAO.getTXQLZMS(txqlzms);
            msg = new CheckReturnMsg();
            if(result==null){
                msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
                msg.setReturnMessage("系统中不存在证号为“"+tdzh+"”的相关信息，是否属于老数据没有转入，建议您录入之后再处理。\r\n如果您要继续办理，请点YES，否则请点NO");
                return msg;
            }
            msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
            return getZsStatus(tdzh,result.getIslogout(),checkCode);
        }
        // Reached only when qsxz matches none of the four branches, so msg is still null here.
        return msg;
    }

    /**
     * Pairs each status with one check code: 1 with 301, 2 with 302, and so on through 8 with 308,
     * then 20 with 309. For example, isLogout 2 with cc 302 gives the "已变更" message, but isLogout
     * 2 with cc 301 returns null.
     */
    public CheckReturnMsg getZsStatus(String tdzh,Integer isLogout,Integer cc) {
        CheckReturnMsg msg = new CheckReturnMsg();
        msg.setCheckModel(CheckReturnMsg.MsgModel.CONFIRM);
        // The null check must come before the int comparisons below, because they unbox isLogout.
        // cc is also unboxed, so it must be non-null whenever isLogout is non-zero; run always
        // supplies one.
        if(isLogout==null)return null;
        if(isLogout==0)return null;

        if((isLogout==1)&& (cc==301)){
            msg.setReturnMessage("该土地证："+tdzh+"已注销！");
        }
        else if(isLogout==2&&cc==302){
            msg.setReturnMessage("该土地证："+tdzh+"已变更！");
        }
        else if(isLogout==3&& cc==303){
            // The service is fetched from the Container by bean name. It lists TXQLZMS records
            // that are keyed by this tdzh as ytdzh.
            ITxqlzmsService txqlzmsService = (ITxqlzmsService)Container.getBean("txqlzmsService");
            List<TXQLZMS> wzxlist = txqlzmsService.queryTxqlzmsByYtdzh(tdzh);
            String txtdzh = "";
            // An empty or null list still returns msg, with CONFIRM set but no message text.
            if(wzxlist!=null&&wzxlist.size()>0) {
                for (int i = 0; i < wzxlist.size(); i++) {
                    TXQLZMS txqlzms = wzxlist.get(i);
                    txtdzh += txqlzms.getTdzh() + "、";
                }
                // Drops the trailing one-character "、" separator, so the numbers "A" and "B"
                // become "A、B".
                txtdzh = txtdzh.substring(0, txtdzh.length() - 1);
                msg.setReturnMessage("该土地证已进行过他项登记,已登记的他项证书号为:" + txtdzh);
                msg.setAlertMsg("该土地证已进行过他项登记,已登记的他项证书号为:" + txtdzh);
            }
        }else if(isLogout==4&& cc==304){
            ITxqlzmsService txqlzmsService = (ITxqlzmsService)Container.getBean("txqlzmsService");
            List<TXQLZMS> wzxlist = txqlzmsService.queryTxqlzmsByYtdzh(tdzh);
            String txtdzh="";
            if(wzxlist!=null&&wzxlist.size()>0) {
                for (int i = 0; i < wzxlist.size(); i++) {
                    TXQLZMS txqlzms = wzxlist.get(i);
                    txtdzh += txqlzms.getTdzh() + "、";
                }
                txtdzh = txtdzh.substring(0, txtdzh.length() - 1);
                msg.setReturnMessage("该土地证已进行过他项登记,已登记的他项证书号为:" + txtdzh);
                msg.setAlertMsg("该土地证已进行过他项登记,已登记的他项证书号为:" + txtdzh);
            }
        }
        else if(isLogout==5&&cc==305){
            msg.setReturnMessage("该土地证："+tdzh+"已部分租赁！");
        }
        else if(isLogout==6&&cc==306){
            msg.setReturnMessage("该土地证："+tdzh+"已完全租赁！");
        }
        else if(isLogout==7&&cc==307){
            msg.setReturnMessage("该土地证："+tdzh+"已部分变更！");
        }
        else if(isLogout==8&&cc==308){
            msg.setReturnMessage("该土地证："+tdzh+"已分割！");
        }
        else if(isLogout==20&&cc==309){
            msg.setReturnMessage("该土地证："+tdzh+"为房改房");
        }
        else {
            return null;
        }
        return msg;
    }

}
