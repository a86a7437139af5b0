/*
 * Routes certificate work for land registration to one of four per-kind services: state-owned use
 * certificates, collective use certificates, collective ownership certificates and other-rights
 * certificates. Methods that take an approval form choose the service in two steps. First they
 * fold the right nature qsxz into a family, then within a use-right family the request type sqlx
 * decides between the other-rights certificate and the family's own. Methods that take a
 * certificate number choose by a marker substring in tdzh instead. The read-modify-write methods
 * fetch through getZSByTdzh and cast the result, so they depend on its branch order; the class
 * holds no state beyond the injected services.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.ZS;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ZsService implements IZSService {

    /**
     * Each certificate kind has its own service, and every method below picks one of these by the
     * right nature or by the marker in the certificate number.
     */
    @Autowired
    IGytdsyzService gyTdsyzService ;
    @Autowired
    IJttdsyzService jtTdsyzService ;
    @Autowired
    IJttdsuzService jtTdsuzService ;
    @Autowired
    ITxqlzmsService txqlzmsService ;
    @Autowired
    ISPBService spbService;
    /*
        创建证书
     */
    @Override
    public void creatZS(SPB spb){

        // qsxz and sqlx must not be null, since equals is called on them directly; an empty qsxz
        // is valid and handled below.
        String qsxz = spb.getQsxz();
        String sqlx = spb.getSqlx() ;

        // Folds five specific right natures into two family values so one branch can serve each
        // family; for example "宅基地使用权" becomes "集体土地使用权". Any other value is kept as it is.
        if(qsxz.equals("国有建设用地使用权") || qsxz.equals("国有农用地使用权")){
            qsxz = "国有土地使用权";
        }else if(qsxz.equals("集体建设用地使用权") || qsxz.equals("集体农用地使用权") || qsxz.equals("宅基地使用权")){
            qsxz = "集体土地使用权";
        }
        // An empty qsxz is treated as state-owned. Within each use-right family the same twelve
        // request types send the form to the other-rights certificate service, and every other
        // request type goes to the family's own certificate.
        if(qsxz.equals("国有土地使用权") || qsxz.equals("")){
            if(sqlx.equals("土地抵押权变更登记") || sqlx.equals("地役权变更登记") || sqlx.equals("土地使用权抵押权初始登记") || sqlx.equals("土地使用权租赁权初始登记") || sqlx.equals("土地使用权地役权初始登记") || sqlx.equals("他项权利证明书遗失补发登记") || sqlx.equals("土地租赁权变更登记") || sqlx.equals("抵押期间使用权及抵押权变更登记") || sqlx.equals("因主债权转让抵押权变更登记") || sqlx.equals("出让土地使用权抵押权初始登记") || sqlx.equals("划拨土地使用权抵押权初始登记") || sqlx.equals("政府储备土地使用权抵押初始登记")){
                txqlzmsService.insertTXQLZMS(spb) ;
            }else{
                gyTdsyzService.insertGYTDSYZ(spb) ;
            }
        }else  if(qsxz.equals("集体土地使用权")){
            if(sqlx.equals("土地抵押权变更登记") || sqlx.equals("地役权变更登记") || sqlx.equals("土地使用权抵押权初始登记") || sqlx.equals("土地使用权租赁权初始登记") || sqlx.equals("土地使用权地役权初始登记") || sqlx.equals("他项权利证明书遗失补发登记") || sqlx.equals("土地租赁权变更登记") || sqlx.equals("抵押期间使用权及抵押权变更登记") || sqlx.equals("因主债权转让抵押权变更登记") || sqlx.equals("出让土地使用权抵押权初始登记") || sqlx.equals("划拨土地使用权抵押权初始登记") || sqlx.equals("政府储备土地使用权抵押初始登记")){
                txqlzmsService.insertTXQLZMS(spb) ;
            }else{
                jtTdsyzService.insertJTTDSYZ(spb) ;
            }
        }else if(qsxz.equals("集体土地所有权")){
            jtTdsuzService.insertJTTDSUZ(spb) ;
        }
    }

    /**
     * 更新证书
     * @param spb
     */
    @Override
    public void updateZS(SPB spb){
        // Branches exactly as creatZS does, so a form is updated in the service that created it.
        // The twelve-entry list and the family folding must be kept the same here, in creatZS and
        // in getZSBySpb.
        String qsxz = spb.getQsxz();
        String sqlx = spb.getSqlx() ;

        if(qsxz.equals("国有建设用地使用权") || qsxz.equals("国有农用地使用权")){
            qsxz = "国有土地使用权";
        }else if(qsxz.equals("集体建设用地使用权") || qsxz.equals("集体农用地使用权") || qsxz.equals("宅基地使用权")){
            qsxz = "集体土地使用权";
        }
        if(qsxz.equals("国有土地使用权") || qsxz.equals("")){
            if(sqlx.equals("土地抵押权变更登记") || sqlx.equals("地役权变更登记") || sqlx.equals("土地使用权抵押权初始登记") || sqlx.equals("土地使用权租赁权初始登记") || sqlx.equals("土地使用权地役权初始登记") || sqlx.equals("他项权利证明书遗失补发登记") || sqlx.equals("土地租赁权变更登记") || sqlx.equals("抵押期间使用权及抵押权变更登记") || sqlx.equals("因主债权转让抵押权变更登记") || sqlx.equals("出让土地使用权抵押权初始登记") || sqlx.equals("划拨土地使用权抵押权初始登记") || sqlx.equals("政府储备土地使用权抵押初始登记")){
                txqlzmsService.updateTXQLZMS(spb) ;
            }else{
                gyTdsyzService.updateGYTDSYZ(spb) ;
            }
        }else if(qsxz.equals("集体土地使用权")){
            if(sqlx.equals("土地抵押权变更登记") || sqlx.equals("地役权变更登记") || sqlx.equals("土地使用权抵押权初始登记") || sqlx.equals("土地使用权租赁权初始登记") || sqlx.equals("土地使用权地役权初始登记") || sqlx.equals("他项权利证明书遗失补发登记") || sqlx.equals("土地租赁权变更登记") || sqlx.equals("抵押期间使用权及抵押权变更登记") || sqlx.equals("因主债权转让抵押权变更登记") || sqlx.equals("出让土地使用权抵押权初始登记") || sqlx.equals("划拨土地使用权抵押权初始登记") || sqlx.equals("政府储备土地使用权抵押初始登记")){
                txqlzmsService.updateTXQLZMS(spb) ;
            }else{
                jtTdsyzService.updateJTTDSYZ(spb) ;
            }
        }else if(qsxz.equals("集体土地所有权")){
            jtTdsuzService.updateJTTDSUZ(spb) ;
        }
    }

    /**
     * 通过土地证号获得证书
     * @param tdzh
     * @return
     */
    @Override
    public ZS getZSByTdzh(String tdzh){
        // indexOf > 0 counts a marker only after the first character; a number that begins with
        // "集用" is not matched and falls through to the state-owned lookup. Markers are tested in
        // this order, and the first match wins.
        if(tdzh.indexOf("国用")>0){
            GYTDSYZ gytdsyz = new GYTDSYZ() ;
            gytdsyz.setTdzh(tdzh);
            return gyTdsyzService.getGYTDSYZ(gytdsyz) ;
        }else if(tdzh.indexOf("集用")>0){
            return jtTdsyzService.getJTTDSYZByTdzh(tdzh) ;
        }else if(tdzh.indexOf("集有")>0){
            return jtTdsuzService.getJTTDSUZByTdzh(tdzh) ;
        }else if(tdzh.indexOf("他项")>0){
            return txqlzmsService.getTXQLZMSByTdzh(tdzh) ;
        }else{
            GYTDSYZ gytdsyz = new GYTDSYZ() ;
            gytdsyz.setTdzh(tdzh);
            return gyTdsyzService.getGYTDSYZ(gytdsyz) ;
        }
    }

    /**
     * 注销证书
     * @param tdzh
     * @param logoutType 注销类型
     */
    @Override
    public void logoutZS(String tdzh, Integer logoutType){
        // Uses the same marker tests in the same order as getZSByTdzh, so each cast matches the
        // type that branch returns. If the lookup finds no certificate, the setter call throws
        // NullPointerException.
        if(tdzh.indexOf("国用")>0){
            GYTDSYZ gytdsyz = (GYTDSYZ)getZSByTdzh(tdzh) ;
            gytdsyz.setIslogout(logoutType);
            gyTdsyzService.updateGYTDSYZ(gytdsyz)  ;
        }else if(tdzh.indexOf("集用")>0){
            JTTDSYZ jttdsyz = (JTTDSYZ)getZSByTdzh(tdzh) ;
            jttdsyz.setIslogout(logoutType);
            jtTdsyzService.updateJTTDSYZ(jttdsyz);
        }else if(tdzh.indexOf("集有")>0){
            JTTDSUZ jttdsuz = (JTTDSUZ)getZSByTdzh(tdzh) ;
            jttdsuz.setIslogout(logoutType);
            jtTdsuzService.updateJTTDSUZ(jttdsuz);
        }else if(tdzh.indexOf("他项")>0){
            TXQLZMS txqlzms = (TXQLZMS)getZSByTdzh(tdzh);
            txqlzms.setIslogout(logoutType);
            txqlzmsService.updateTXQLZMS(txqlzms);
        }else{
            GYTDSYZ gytdsyz = (GYTDSYZ)getZSByTdzh(tdzh) ;
            gytdsyz.setIslogout(logoutType);
            gyTdsyzService.updateGYTDSYZ(gytdsyz)  ;
        }
    }

    /**
     * 转移至他项注销证书
     * @param spb
     */
    @Override
    public void logoutZSToTX(SPB spb){
        // Writes the fixed logout code 4. Only a ztdzh carrying the state-owned use or collective
        // use marker is changed; any other number leaves every certificate untouched.
        Integer islogout = 4 ;
        if( spb.getZtdzh().indexOf("国用")>0){
            GYTDSYZ gytdsyz = (GYTDSYZ)getZSByTdzh(spb.getZtdzh()) ;
            gytdsyz.setIslogout(islogout);
            gyTdsyzService.updateGYTDSYZ(gytdsyz)  ;
        }else if(spb.getZtdzh().indexOf("集用")>0){
            JTTDSYZ jttdsyz = (JTTDSYZ)getZSByTdzh(spb.getZtdzh()) ;
            jttdsyz.setIslogout(islogout);
            jtTdsyzService.updateJTTDSYZ(jttdsyz);
        }
    }

    /**
     * 打印证书
     * @param tdzh
     */
    @Override
    public void printZS(String tdzh){
        // Sets the printed flag to 1 and saves the record, dispatching exactly as logoutZS does,
        // with the same cast and not-found rules.
        if(tdzh.indexOf("国用")>0){
            GYTDSYZ gytdsyz = (GYTDSYZ)getZSByTdzh(tdzh) ;
            gytdsyz.setIsprinted(1);
            gyTdsyzService.updateGYTDSYZ(gytdsyz)  ;
        }else if(tdzh.indexOf("集用")>0){
            JTTDSYZ jttdsyz = (JTTDSYZ)getZSByTdzh(tdzh) ;
            jttdsyz.setIsprinted(1);
            jtTdsyzService.updateJTTDSYZ(jttdsyz);
        }else if(tdzh.indexOf("集有")>0){
            JTTDSUZ jttdsuz = (JTTDSUZ)getZSByTdzh(tdzh) ;
            jttdsuz.setIsprinted(1);
            jtTdsuzService.updateJTTDSUZ(jttdsuz);
        }else if(tdzh.indexOf("他项")>0){
            TXQLZMS txqlzms = (TXQLZMS)getZSByTdzh(tdzh);
            txqlzms.setIsprinted(1);
            txqlzmsService.updateTXQLZMS(txqlzms);
        }else{
            GYTDSYZ gytdsyz = (GYTDSYZ)getZSByTdzh(tdzh) ;
            gytdsyz.setIsprinted(1);
            gyTdsyzService.updateGYTDSYZ(gytdsyz)  ;
        }

    }
    /**
     * 通过审批表的projectId获得证书
     * @param spb
     * @return
     */
    @Override
    public ZS getZSBySpb(SPB spb){
        // Applies the same folding and twelve-entry list as creatZS, but fetches by projectId, so
        // the record returned is the one creatZS would have written for this form.
        String qsxz = spb.getQsxz();
        String sqlx = spb.getSqlx() ;
        String projectId = spb.getProjectId() ;

        if(qsxz.equals("国有建设用地使用权") || qsxz.equals("国有农用地使用权")){
            qsxz = "国有土地使用权";
        }else if(qsxz.equals("集体建设用地使用权") || qsxz.equals("集体农用地使用权") || qsxz.equals("宅基地使用权")){
            qsxz = "集体土地使用权";
        }
        if(qsxz.equals("国有土地使用权") || qsxz.equals("")){
            if(sqlx.equals("土地抵押权变更登记") || sqlx.equals("地役权变更登记") || sqlx.equals("土地使用权抵押权初始登记") || sqlx.equals("土地使用权租赁权初始登记") || sqlx.equals("土地使用权地役权初始登记") || sqlx.equals("他项权利证明书遗失补发登记") || sqlx.equals("土地租赁权变更登记") || sqlx.equals("抵押期间使用权及抵押权变更登记") || sqlx.equals("因主债权转让抵押权变更登记") || sqlx.equals("出让土地使用权抵押权初始登记") || sqlx.equals("划拨土地使用权抵押权初始登记") || sqlx.equals("政府储备土地使用权抵押初始登记")){
                return txqlzmsService.getTXQLZMS(projectId) ;
            }else{
                return gyTdsyzService.getGYTDSYZ(projectId) ;
            }
        }else if(qsxz.equals("集体土地使用权")){
            if(sqlx.equals("土地抵押权变更登记") || sqlx.equals("地役权变更登记") || sqlx.equals("土地使用权抵押权初始登记") || sqlx.equals("土地使用权租赁权初始登记") || sqlx.equals("土地使用权地役权初始登记") || sqlx.equals("他项权利证明书遗失补发登记") || sqlx.equals("土地租赁权变更登记") || sqlx.equals("抵押期间使用权及抵押权变更登记") || sqlx.equals("因主债权转让抵押权变更登记") || sqlx.equals("出让土地使用权抵押权初始登记") || sqlx.equals("划拨土地使用权抵押权初始登记") || sqlx.equals("政府储备土地使用权抵押初始登记")){
                return txqlzmsService.getTXQLZMS(projectId) ;
            }else{
                return jtTdsyzService.getJTTDSYZ(projectId) ;
            }
        }else if(qsxz.equals("集体土地所有权")){
            return jtTdsuzService.getJTTDSUZ(projectId) ;
        }

        // Reached only when the folded qsxz matches no family, for example an unlisted right
        // nature, so callers must handle null.
        return null ;
    }

    /**
     * 判断土地证号是否已经获得
     * @param projectId
     * @return
     */
    @Override
    public String checkTdzhIsExist(String projectId){
        // Checks all four kinds for the project, not just the one its form would select. Each
        // branch writes the same prompt, so the result is that prompt if any existing record has
        // an empty tdzh, and "" otherwise. A record whose tdzh is null would throw. The services
        // are looked up from the container by bean name here rather than taken from the injected
        // fields.
        String msg = "" ;
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gyTdsyzService");
        GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZ(projectId);
        if(gytdsyz!=null && gytdsyz.getTdzh().equals("")){
            msg = "请获取土地证号后再转发" ;
        }
        IJttdsyzService jttdsyzService  = (IJttdsyzService) Container.getBean("jtTdsyzService");
        JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZ(projectId);
        if(jttdsyz!=null && jttdsyz.getTdzh().equals("")){
            msg = "请获取土地证号后再转发" ;
        }
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jtTdsuzService");
        JTTDSUZ jttdsuz = jttdsuzService.getJTTDSUZ(projectId);
        if(jttdsuz!=null && jttdsuz.getTdzh().equals("")){
            msg = "请获取土地证号后再转发" ;
        }
        ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService") ;
        TXQLZMS txqlzms = txqlzmsService.getTXQLZMS(projectId);
        if(txqlzms!=null && txqlzms.getTdzh().equals("")){
            msg = "请获取土地证号后再转发" ;
        }
        return msg ;
    }

    /**
     * 按项目注销证书：依次查国有、集体使用、集体所有证，只改第一本找到的
     * @param projectId
     * @param logoutType 注销类型
     */
    @Override
    public void logoutZSByProId(String projectId, Integer logoutType){
        // Lookup order sets priority: if the project has both a state-owned and a collective use
        // record, only the state-owned one is changed.
        GYTDSYZ gytdsyz = gyTdsyzService.getGYTDSYZ(projectId) ;
        if(gytdsyz != null){
            gytdsyz.setIslogout(logoutType);
            gyTdsyzService.updateGYTDSYZ(gytdsyz) ;
            return ;
        }
        // Reached only when the project has no state-owned record.
        JTTDSYZ jttdsyz = jtTdsyzService.getJTTDSYZ(projectId) ;
        if(jttdsyz != null){
            jttdsyz.setIslogout(logoutType);
            jtTdsyzService.updateJTTDSYZ(jttdsyz);
            return ;
        }
        // When none of the three kinds exists for the project, the method returns without changing
        // anything.
        JTTDSUZ jttdsuz = jtTdsuzService.getJTTDSUZ(projectId) ;
        if(jttdsuz != null){
            jttdsuz.setIslogout(logoutType);
            jtTdsuzService.updateJTTDSUZ(jttdsuz);
        }
    }

    /**
     * 插入证书，按土地证号中的证种标记选表，无标记时作国有证
     * @param zs
     */
    @Override
    public void insertZS(ZS zs){
        // The runtime class of zs must match the kind chosen by the marker, or the cast throws
        // ClassCastException. For example, a GYTDSYZ whose tdzh contains "他项" after the first
        // character fails the cast to TXQLZMS.
        String tdzh = zs.getTdzh() ;
        if(tdzh.indexOf("集用")>0){
            jtTdsyzService.insertJTTDSYZ((JTTDSYZ)zs);
        }else if(tdzh.indexOf("集有")>0){
            jtTdsuzService.insertJTTDSUZ((JTTDSUZ)zs);
        }else if(tdzh.indexOf("他项")>0){
            txqlzmsService.insertTXQLZMS((TXQLZMS)zs);
        }else{
            gyTdsyzService.insertGYTDSYZ((GYTDSYZ)zs);
        }
    }

    /**
     * 删除证书，土地证号只用来选表，删除的是该项目的证书
     * @param projectId
     * @param tdzh
     */
    @Override
    public void deleteZS(String projectId, String tdzh){
        // Uses the same marker order and position rule as insertZS, so a number without a marker
        // after its first character deletes the project's state-owned certificate.
        if(tdzh.indexOf("集用")>0){
            jtTdsyzService.deleteJTTDSYZ(projectId);
        }else if(tdzh.indexOf("集有")>0){
            jtTdsuzService.deleteJTTDSUZ(projectId);
        }else if(tdzh.indexOf("他项")>0){
            txqlzmsService.deleteTXQLZMS(projectId);
        }else{
            gyTdsyzService.deleteGYTDSYZ(projectId);
        }
    }
}
