/*
 * Answers an AJAX request that asks whether a new registration project may start. doPost reads the
 * form values, picks a certificate type zslx, and runs checkNewProject once for each
 * comma-separated tdzh. For 遗失证明登记 it also runs checkYSZM. checkNewProject loads the rule list for
 * the djlx and runs each rule code through a service check, stopping at the first message. All
 * three methods share the returnMessage field, which doPost finally writes out: "OK" when
 * everything passed, otherwise the message that stopped it.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.INewProjectCheckService;
import com.velvivio.tddj.services.interf.IYSZMService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.NewProjectCheck;
import com.velvivio.tddj.vo.YSZM;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

public class AjaxServlet_Check extends HttpServlet {
    /**
     * Result shared by doPost, checkYSZM and checkNewProject on this one servlet instance: ""
     * while no rule has failed, "OK" once doPost accepts a number, otherwise the message of the
     * check that failed.
     */
    private String returnMessage = "";
    private static final long serialVersionUID = -621844887846932740L;

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
            IOException {
        // GET and POST requests take the same path, so the parameters may come in either way.
        doPost(req, resp);
    }

    /**
     * Synchronized because returnMessage is instance state; without the lock two concurrent
     * requests would overwrite each other's result before it is written.
     */
    protected synchronized void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String djlx = "";
        String wdid = "";
        String sqlx = "";
        String tdzh = "";
        String djh = "";
        String qlr = "";
        String tdzl = "";
        String zslx = "";
        String bdczh = "";
        // Each value is decoded again as UTF-8 on top of the container's own parameter decoding,
        // so a literal '+' becomes a space and a '%' not followed by two hex digits makes
        // URLDecoder throw IllegalArgumentException; blank parameters keep "".
        if (StringUtils.isNotBlank(request.getParameter("djlx"))) {
            djlx = URLDecoder.decode(request.getParameter("djlx"), "UTF-8");//登记类型
        }
        if (StringUtils.isNotBlank(request.getParameter("sqlx"))) {
            sqlx = URLDecoder.decode(request.getParameter("sqlx"), "UTF-8");
        }
        if (StringUtils.isNotBlank(request.getParameter("tdzh"))) {
            tdzh = URLDecoder.decode(request.getParameter("tdzh"), "UTF-8");
        }
        if (StringUtils.isNotBlank(request.getParameter("qlr"))) {
            qlr = URLDecoder.decode(request.getParameter("qlr"), "UTF-8");
        }
        if (StringUtils.isNotBlank(request.getParameter("tdzl"))) {
            tdzl = URLDecoder.decode(request.getParameter("tdzl"), "UTF-8");
        }
        // The qsxz parameter supplies zslx, which the sqlx test below may still overwrite.
        if (StringUtils.isNotBlank(request.getParameter("qsxz"))) {
            zslx = URLDecoder.decode(request.getParameter("qsxz"), "UTF-8");
        }
        if (StringUtils.isNotBlank(request.getParameter("bdczh"))) {
            bdczh = URLDecoder.decode(request.getParameter("bdczh"), "UTF-8");
        }
        // djh, wdid, syqmj and ftmj are taken raw without the second decoding; djh and djkid are
        // turned from null to "" because the rules call equals on them, while wdid may stay null.
        djh = StringUtils.defaultString(request.getParameter("djh"));
        wdid = request.getParameter("wdid");
        String hth = "";
        //合同号
        if (StringUtils.isNotBlank(request.getParameter("hth"))) {
            hth = URLDecoder.decode(request.getParameter("hth"), "UTF-8");
        }
        String syqmj = "";
        //实测面积_土地使用权面积
        if (StringUtils.isNotBlank(request.getParameter("syqmj"))) {
            syqmj = request.getParameter("syqmj");
        }
        String djkid = StringUtils.defaultString(request.getParameter("djkid"));
        //房屋总建筑面积
        String ftmj = "";
        if (StringUtils.isNotBlank(request.getParameter("ftmj"))) {
            ftmj = request.getParameter("ftmj");
        }
        //幢号(分割证号字符串);
        String fgzhs = "";
        if (StringUtils.isNotBlank(request.getParameter("fgzhs"))) {
            fgzhs = URLDecoder.decode(request.getParameter("fgzhs"), "UTF-8");
        }
        //他项类申请类型按TX检查，分割证换发证按FG检查
        if (sqlx.equals("他项权利变更登记") || sqlx.equals("他项权利证明书注销登记") || sqlx.equals("他项权利证明书遗失补发登记")
                || sqlx.equals("土地抵押权变更登记") || sqlx.equals("土地租赁权变更登记") || sqlx.equals("地役权变更登记") || sqlx.equals("土地使用权抵押变更申请")) {
            zslx = "TX";
        } else if (sqlx.equals("分割证换发证")) {
            zslx = "FG";
        }
        // Each comma-separated tdzh is checked on its own. Checking stops at the first number that
        // does not pass, so the response reflects that number.
        if (sqlx.equals("分割证换发证") && tdzh.contains(",")) {//分割证换发证时逐个检查土地证号
            String[] arrayTdzh = tdzh.split(",");
            for (int i = 0; i < arrayTdzh.length; i++) {
                tdzh = arrayTdzh[i];
                // Unlike the else branch, a failure here is sent back unchanged, with no confirm
                // prompt and no 遗失证明 check.
                if (checkNewProject(djlx, wdid, zslx, sqlx, djh, tdzh, qlr, tdzl, syqmj, djkid, ftmj, fgzhs,hth)) {
                    returnMessage = "OK";
                }
                if (!returnMessage.equals("OK")) {
                    break;
                }
            }
        } else {
            // A non-blank tdzh is always split, so a single number becomes a one-element array;
            // "A,B" checks A and then B, and B runs only if A ended with "OK".
            if (StringUtils.isNotBlank(tdzh)) {
                String[] tdzhTempList = tdzh.split(",");
                String tdzhTemp = "";
                if (tdzhTempList != null && tdzhTempList.length > 0) {
                    for (int i = 0; i < tdzhTempList.length; i++) {
                        tdzhTemp = tdzhTempList[i];
                        if (checkNewProject(djlx, wdid, zslx, sqlx, djh, tdzhTemp, qlr, tdzl, syqmj, djkid, ftmj, fgzhs,hth)) {
                            // The 遗失证明 lookup runs only after every rule has passed, and only for
                            // djlx 遗失证明登记; if it finds an earlier application, returnMessage keeps
                            // checkYSZM's message and the loop stops.
                            if ("遗失证明登记".equals(djlx)) {
                                if (checkYSZM(bdczh, tdzhTemp)) {
                                    returnMessage = "OK";
                                }
                            } else {
                                returnMessage = "OK";
                            }
                        } else {
                            // On failure two specific messages are rewritten into prompts that ask
                            // the user to confirm or cancel. Each prompt reports the area already
                            // changed or already mortgaged for that number, as returned by
                            // statBgmj or statTxmj.
                            INewProjectCheckService newProjectCheckService = (INewProjectCheckService)
                                    Container.getBean("newProjectCheckService");
                            // The match is on the exact text with the number inserted: for
                            // tdzhTemp "X" only "该土地证：X已部分变更！" qualifies, and only when djlx is
                            // 变更登记 or 无销售许可证变更登记.
                            if (returnMessage.equals("该土地证：" + tdzhTemp + "已部分变更！") && (djlx.equals("变更登记") || djlx.equals("无销售许可证变更登记"))) {
                                returnMessage = "confirm该土地证：" + tdzhTemp + "已变更了：" + newProjectCheckService.statBgmj(tdzhTemp) + "㎡，继续变更请选择确定，否则请取消！";
                            } else if (returnMessage.equals("该土地证：" + tdzhTemp + "已部分抵押！") && djlx.equals("他项登记")) {
                                returnMessage = "confirm该土地证：" + tdzhTemp + "已抵押了：" + newProjectCheckService.statTxmj(tdzhTemp) + "㎡，继续抵押请选择确定，否则请取消！";
                            }
                        }
                        if (!returnMessage.equals("OK")) {
                            break;
                        }
                    }
                }
            } else{
                // With no tdzh the rules run once with an empty number, so every rule guarded by a
                // non-empty tdzh is skipped.
                if (checkNewProject(djlx, wdid, zslx, sqlx, djh, tdzh, qlr, tdzl, syqmj, djkid, ftmj, fgzhs,hth)) {
                    returnMessage = "OK";
                }
            }
        }
        // The body is just the returnMessage text encoded in GBK, matching the declared charset,
        // and the stream is closed after writing.
        response.setContentType("text/xml;charset=GBK");
        response.getOutputStream().write(returnMessage.toString().getBytes("GBK"));
        response.getOutputStream().flush();
        response.getOutputStream().close();
    }

    /**
     * Fails as soon as any 遗失证明 record exists for the bdczh, then for the tdzh, each looked up
     * with djlx 0, and sets the shared message; if both are blank or both lists are empty or null,
     * it returns true and leaves returnMessage untouched.
     */
    public boolean checkYSZM(String bdczh, String tdzh) {
        IYSZMService yszmService = (IYSZMService) Container.getBean("yszmService");
        if (StringUtils.isNotBlank(bdczh)) {
            List<YSZM> yszms = yszmService.selectYszmListByBdc(bdczh, 0);
            if (null != yszms && !yszms.isEmpty()) {
                returnMessage = "该证书已申请过遗失证明！";
                return false;
            }
        }
        if (StringUtils.isNotBlank(tdzh)) {
            List<YSZM> yszms = yszmService.selectYszmListByTdzh(tdzh, 0);
            if (null != yszms && !yszms.isEmpty()) {
                returnMessage = "该证书已申请过遗失证明！";
                return false;
            }

        }
        return true;
    }

    /**
     * 校验逻辑
     *
     * @param djlx    登记类型
     * @param wdid    业务大类编码
     * @param zslx    证书类型
     * @param sqlx    申请类型
     * @param djh     地籍号
     * @param tdzh    土地证号
     * @param qlr     权利人
     * @param tdzl    土地坐落
     * @param syqmj   宗地(或使用权)面积
     * @param djkid   登记卡id
     * @param ftmj    房屋总建筑面积
     * @param fgzhs   幢号字符串
     * @param hth     合同号
     * @return
     */
    public boolean checkNewProject(String djlx, String wdid, String zslx, String sqlx, String djh, String tdzh, String qlr, String tdzl, String syqmj, String djkid, String ftmj, String fgzhs,String hth) {
        // The rule list is fetched again on every call, so with several numbers it is loaded once
        // per number.
        INewProjectCheckService newProjectCheckService = (INewProjectCheckService)
                Container.getBean("newProjectCheckService");
        List newProjectCheckList = newProjectCheckService.getNewProjectCheckByDjlx(djlx);
        // Cleared so that a message left by the previous number or request cannot count as a
        // failure here.
        returnMessage = "";
        for (int i = 0; i < newProjectCheckList.size(); i++) {
            NewProjectCheck newProjectCheck = (NewProjectCheck) newProjectCheckList.get(i);
            // A check code that is not numeric makes parseInt throw NumberFormatException; any
            // numeric code without a case below, such as 2 or 10, passes silently.
            Integer cc = Integer.parseInt(newProjectCheck.getCheckCode());
            switch (cc) {
                case 1://权属监管
                    // This break leaves only the switch, so the loop still goes on to the next
                    // rule.
                    if (StringUtils.equals("他项权利证明书注销登记", sqlx)) {
                        break;//他项权利证明书注销登记时不检查查封
                    }
                    CF cf = new CF();
                    cf.setIsjf(0);//解封标志（0表示查封，1表示解封）
                    // The tdzh is first converted by turnTdzh according to zslx, so the same
                    // number may be looked up in a different form for TX or FG.
                    String tdzhTemp = newProjectCheckService.turnTdzh(tdzh, zslx);
                    cf.setTdzh(tdzhTemp);
                    cf.setDjh(djh);
                    cf.setZl(tdzl);
                    cf.setBzxr(qlr);
                    cf.setHth(hth);
                    returnMessage = newProjectCheckService.checkCF(cf);
                    if (returnMessage.equals("")) {
                        break;
                    } else {
                        // indexOf greater than 0 requires 预查封 to appear after the first character;
                        // a message starting with it falls through to the branches below. For 初始登记
                        // the message becomes a confirm prompt and still returns false.
                        if (returnMessage.indexOf("预查封") > 0 && djlx.equals("初始登记")) {
                            returnMessage = "confirm提示：" + returnMessage + "点击确定继续初始登记。";
                            return false;
                        } else if (zslx.equals("TX") || zslx.equals("FG")) {
                            returnMessage = "该证书对应的原使用权证已被查封！";
                            return false;
                        } else {
                            return false;
                        }
                    }
                // Codes 3 and 301 share one body, and passing cc lets checkTdzh tell them apart,
                // as it does for 302 to 309 below.
                case 3://证书状态，有效性
                case 301:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;
                case 4:
                    if (!returnMessage.equals("")) {
                        return false;
                    }
                    break;
                case 5:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkYYDJ(tdzh, tdzl);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;

                case 6:
                    // Guarded only by tdzl, yet the check also receives qlr and djlx.
                    if (!tdzl.equals("")) {
                        returnMessage = newProjectCheckService.checkYGDJ(qlr, tdzl, djlx);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;
                case 7://检查土地证号是否存在
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzhIsExist(tdzh, zslx);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }

                case 8:
                    // Runs only when both djh and tdzh are present; either one empty skips the
                    // rule.
                    if (!djh.equals("") && !tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkFgdj(tdzh, djh);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 9://分割证号检查
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkFgzhz(tdzh);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 11://坐落重复
                    if (!tdzl.equals("")) {
                        returnMessage = newProjectCheckService.checkZl(tdzl);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 12:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkJF(tdzh);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 13://变更面积
                    // Needs both the number and syqmj; syqmj is passed as the raw string from the
                    // request.
                    if (!tdzh.equals("") && !syqmj.equals("")) {
                        returnMessage = newProjectCheckService.checkBgmj(tdzh, syqmj);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                // Falls through into case 15 on purpose: with djh "D" and djkid "",
                // checkDjkByDjh("D") runs and, if it passes, the ftmj check runs too; with a djkid
                // present only the ftmj check runs.
                case 14://检查登记卡唯一性，之后继续执行15的检查
                    if (!djh.equals("") && djkid.equals("")) {
                        returnMessage = newProjectCheckService.checkDjkByDjh(djh);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                case 15://变更面积_房屋总建筑面积
                    if (!tdzh.equals("") && !ftmj.equals("")) {
                        returnMessage = newProjectCheckService.checkBgmj_ftmj(tdzh, ftmj);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 16://检查fgzh的存在性
                    if (!fgzhs.equals("")) {
                        returnMessage = newProjectCheckService.checkFgzhIsExtits(fgzhs);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 17://检查fghzh的合法性
                    if (!fgzhs.equals("")) {
                        returnMessage = newProjectCheckService.checkFgzhIshz(fgzhs);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 18://土地证存在遗失证明的检查
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkYszm(tdzh);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 19:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkUnYszm(tdzh);
                        if (!returnMessage.equals("")) {
                            return false;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 20://宗地锁检查
                    if(StringUtils.isNotEmpty(djh)) {
                        // djh may hold several values separated by ";": "A;B" checks the lock on A
                        // and then on B, and stops at the first message.
                        String [] djhArray = djh.split(";");
                        for(String djhTemp:djhArray) {
                            returnMessage = newProjectCheckService.checkZdLock(djhTemp);
                            if (!returnMessage.equals("")) {
                                return false;
                            }
                        }
                    }
                    break;
                case 21:           //公告检查
                    // Unlike the other tdzh rules, this one has no empty guard, so checkGG is
                    // called even when tdzh is "".
                    returnMessage = newProjectCheckService.checkGG(tdzh);
                    if (!returnMessage.equals("")) {
                        return false;
                    } else {
                        break;
                    }
                // Codes 302 to 309 each run the same checkTdzh call, differing only in the cc they
                // pass.
                case 302:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;
                case 303:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;
                case 304:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;
                case 305:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;

                case 306:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;

                case 307:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;

                case 308:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;

                case 309:
                    if (!tdzh.equals("")) {
                        returnMessage = newProjectCheckService.checkTdzh(tdzh, zslx, cc);
                        if (!returnMessage.equals("")) {
                            return false;
                        }
                    }
                    break;
            }
        }
        // Reached only when every rule passed, so returnMessage is "" here and doPost sets "OK".
        return true;
    }
}
