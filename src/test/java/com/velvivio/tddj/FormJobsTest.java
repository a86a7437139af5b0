/*
 * Drives the form pages and the copy jobs of both parts of the application through requests to the
 * test server, then checks the returned pages, the stored rows, or service beans taken from the
 * bean container. The class setup inserts every row the tests read, all tagged F6T, and each test
 * posts forms, reads the pages back and compares field values through val or the TestServer
 * helpers. Several tests edit or delete rows that the setup inserted. Tests whose paths start with
 * /action run the same forms against the second part.
 */
package com.velvivio.tddj;

import static com.velvivio.tddj.TestServer.count;
import static com.velvivio.tddj.TestServer.dd;
import static com.velvivio.tddj.TestServer.get;
import static com.velvivio.tddj.TestServer.post;
import static com.velvivio.tddj.TestServer.shown;
import static com.velvivio.tddj.TestServer.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ICFJFBWDService;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.CFJFBWD;
import com.velvivio.tddj.vo.SPB;

/**
 * The forms of both parts (survey form, registration card and its rows, memos, co-owners,
 * fees, standard texts, announcement, objection cancellation, qualification numbers) and the
 * copying jobs without a view. Rows carry the prefix F6T; card ids 96001-96009.
 */
public class FormJobsTest {

    /**
     * Runs once before any test and inserts the fixture rows. If one insert fails, JUnit fails
     * every test of the class.
     */
    @BeforeClass
    public static void rows() throws Exception {
        // Registration cards: djkid is the card id the pages take, and projectid keys the row.
        // Card 96005 is kept for the non-numeric area check, where its stored 80.0 must survive.
        String djk = "insert into tbl_djk (djkid, projectid, djh, qlr, zl, syqmj) values (?, ?, ?, ?, ?, ?)";
        sql(djk, 96001, "F6T-K1", "F6T-D1", "张三", "一路1号", 120.5);
        sql(djk, 96002, "F6T-K2", "F6T-D2", "李四", "二路2号", 80.0);
        sql(djk, 96005, "F6T-K5", "F6T-D5", "王五", "五路5号", 80.0);
        // Card rows: card 96003 starts with the single row F6T-X4 and card 96002 with the two rows
        // F6T-X2 and F6T-X3. The list counts asserted later depend on these numbers.
        String xb = "insert into tbl_djkxb (djkid, projectid, djh, djjs, djrq) values (?, ?, ?, ?, ?)";
        sql(xb, 96001, "F6T-X1", "F6T-D1", "原记事", "2024-01-01");
        sql(xb, 96003, "F6T-X4", "F6T-D3", "删除前", "2024-01-01");
        sql(xb, 96002, "F6T-X2", "F6T-D2", "二号记事", "2024-01-01");
        sql(xb, 96002, "F6T-X3", "F6T-D2", "待删", "2024-01-02");
        // A survey row for parcel F6T-DC2, used by the save without a survey number.
        sql("insert into tbl_zd_djdcb (djh, tdzl) values ('F6T-DC2', '四路4号')");
        // The creator decides which certificates count as the user's own: F6T-G1 is admin's and
        // F6T-G2 is not. An end time decides the cancellation state: F6T-ZX1 has none and F6T-ZX2
        // has one.
        String pro = "insert into tbl_project (projectid, creater, dwdm, endtime) values (?, ?, '01', ?)";
        sql(pro, "F6T-G1", "admin", null);
        sql(pro, "F6T-G2", "F6T-other", null);
        sql(pro, "F6T-ZX1", "admin", null);
        sql(pro, "F6T-ZX2", "admin", java.sql.Timestamp.valueOf("2024-06-01 00:00:00"));
        // F6T-G1 and F6T-G2 share one holder, so the batch memo must reach both. F6T-G3 has a
        // holder of its own and serves the single-memo test.
        String gy = "insert into tbl_gytdsyz (projectid, tdzh, qlr, zl, djh, dwdm, islogout) values (?, ?, ?, ?, ?, '01', 0)";
        sql(gy, "F6T-G1", "F6T国用第1号", "F6T钱七", "五路5号", "F6T-D5");
        sql(gy, "F6T-G2", "F6T国用第2号", "F6T钱七", "六路6号", "F6T-D6");
        sql(gy, "F6T-G3", "F6T国用第3号", "F6T周九", "七路7号", "F6T-D7");
        // One certificate of each other kind for a single holder, read by
        // batchMemoReadsEveryCertificateKind.
        sql("insert into tbl_jttdsyz (projectid, tdzh, qlr, dwdm) values ('F6T-J1', 'F6T集用第1号', 'F6T孙八', '01')");
        sql("insert into tbl_txqlzms (projectid, tdzh, qlr, dwdm) values ('F6T-T1', 'F6T他项第1号', 'F6T孙八', '01')");
        sql("insert into tbl_jttdsuz (projectid, tdzh, qlr, dwdm) values ('F6T-U1', 'F6T集所第1号', 'F6T孙八', '01')");
        // Both announcements carry the placeholders xqlr, zxfy and zxtzs. F6T-GG1 has a date and
        // F6T-GG2 has none.
        String gg = "insert into tbl_gg (projectid, qlr, ggnr, ggrq) values (?, '周九', ?, ?)";
        sql(gg, "F6T-GG1", "经xqlr申请，依zxfy第zxtzs号通知书注销。", java.sql.Timestamp.valueOf("2024-05-06 00:00:00"));
        sql(gg, "F6T-GG2", "经xqlr申请，依zxfy第zxtzs号通知书注销。", null);
        // The number F6T-BH1 is the application number that a co-owner certificate number may not
        // reuse.
        sql("insert into tbl_sqb (projectid, sqsbh) values ('F6T-SQ1', 'F6T-BH1')");
        // A full application that readSqbToSpb copies into the approval form.
        sql("insert into tbl_sqb (projectid, sqsbh, sqlx, djh, zl, dwdm) values ('F6T-RS1', 'F6T-BH2', '初始登记', 'F6T-D8', '八路8号', '01')");
        // The receipt of F6T-RS2 starts with a different number, so the copy of F6T-BH9 is
        // visible.
        sql("insert into tbl_sqb (projectid, sqsbh) values ('F6T-RS2', 'F6T-BH9')");
        sql("insert into tbl_sjd (projectid, bh) values ('F6T-RS2', 'F6T-旧号')");
        // Two cancellations of the same objection F6T-YY1. They differ only in their project's end
        // time.
        String zx = "insert into tbl_zxyy (projectid, yyprojectid, zxyy) values (?, ?, '异议不成立')";
        sql(zx, "F6T-ZX1", "F6T-YY1");
        sql(zx, "F6T-ZX2", "F6T-YY1");
        sql("insert into tbl_yydj (projectid, tdzh, qlr, yyyy) values ('F6T-YY1', 'F6T异议证', '郑一', '权属有争议')");
        // F6T-CF1 and F6T-CF2 share the executed party and the group mark F6T-BZ, which makes them
        // siblings. F6T-CF3 and F6T-CF4 share an executed party but have no mark.
        String cf = "insert into tbl_cf (projectid, bzxr, zxwh, xzzxwh, cddw, zxsqr, hth, bz) values (?, ?, ?, ?, ?, ?, ?, ?)";
        sql(cf, "F6T-CF1", "被执行人甲", "示执1号", "示协1号", "示例法院", "申请人乙", "HT1", "F6T-BZ");
        sql(cf, "F6T-CF2", "被执行人甲", null, null, null, null, null, "F6T-BZ");
        sql(cf, "F6T-CF3", "被执行人丙", "示执3号", null, "示例法院", "申请人丁", "HT3", null);
        sql(cf, "F6T-CF4", "被执行人丙", "示执4号", null, null, null, null, null);
        // An empty memo row for F6T-CF1 that readCfToHbw fills.
        sql("insert into tbl_cfjfbwd (projectid) values ('F6T-CF1')");
        // The co-owner id F6T-GYID1 belongs to project F6T-GYP, which the upload page must
        // resolve.
        sql("insert into tbl_gy (gyid, projectid, xh, qlr) values ('F6T-GYID1', 'F6T-GYP', 1, '甲')");
    }

    // ------------------------------------------------------------------ one test per job, 001

    @Test
    public void surveyFormSavesOwnershipSurveyAndRightHolder() throws Exception {
        // Names and values alternate. Index 7 holds the surveyor, 11 the id number and 13 the
        // location, and the second save overwrites those slots.
        String[] form = { "djdcb.djh", "F6T-DC1", "djdcb.dcbh", "F6T-DCBH1", "djdcb.dcrq", "2024-03-05 10:00",
                "djdcb.dcy", "王调查", "djdcb.qlrmc", "赵六", "djdcb.sfzmnum", "110101", "djdcb.tdzl", "三路3号甲" };
        String page = post("/editDJDCB!saveDjdcb.action", form);
        // The date and time entered come back as the date alone.
        assertEquals("2024-03-05", shown(page, "dcrq"));
        assertEquals("三路3号甲", shown(page, "tdzl"));
        assertEquals(1, count("from tbl_zd_djdcb where djh = 'F6T-DC1'"));
        form[7] = "王调查二";
        form[11] = "110102";
        form[13] = "三路3号乙";
        // A second save under the same parcel number updates the row. The count stays at 1, and
        // the survey number kept from the first save is still shown.
        page = post("/editDJDCB!saveDjdcb.action", form);
        assertEquals("三路3号乙", shown(page, "tdzl"));
        assertEquals("王调查二", shown(page, "dcy"));
        assertEquals("110102", shown(page, "sfzmnum"));
        assertEquals("F6T-DCBH1", shown(page, "dcbh"));
        assertEquals(1, count("from tbl_zd_djdcb where djh = 'F6T-DC1'"));
    }

    @Test
    public void cardRowMemoIsSavedAndCardRowsListed() throws Exception {
        // The apostrophe in the parcel number must appear doubled in the shown query, as an
        // escaped SQL literal.
        String page = get("/editDJKXB.action?djkId=96001&djh=F6T-D'1");
        assertEquals("select * from zd_zcdj where djh='F6T-D''1'", dd(page, "sqlstr"));
        assertTrue(page.contains("editDJKXB!save.action"));
        // Saving the memo of row F6T-X1 answers with the list of card 96001's rows, and that card
        // has exactly one.
        page = post("/editDJKXB!save.action", "djkId", "96001", "projectId", "F6T-X1", "djjs", "改过的记事");
        assertTrue(page.contains("<p class=\"count\">1</p>"));
        assertTrue(page.contains("<td>改过的记事</td>"));
    }

    @Test
    public void cardRowsAreAddedChangedAndDeleted() throws Exception {
        // Card 96003 already has F6T-X4, so the inserted row makes the count 2.
        String page = post("/editDJKXB1!insertdjkxb.action", "djh", "F6T-D3", "djkid", "96003", "xbnr", "新增一条");
        // The messages differ in their exclamation mark, full-width here and ASCII after save. The
        // asserts must keep each one exactly.
        assertEquals("新增成功！", val(page, "msg"));
        assertTrue(page.contains("<p class=\"count\">2</p>") && page.contains("<td>新增一条</td>"));
        // Saving finds the row by its projectId, not by the card.
        page = post("/editDJKXB1!save.action", "djh", "F6T-D3", "projectId", "F6T-X4", "xbnr", "改后");
        assertEquals("保存成功!", val(page, "msg"));
        assertTrue(page.contains("<td>改后</td>"));
        // Deleting F6T-X4 leaves only the inserted row.
        page = post("/editDJKXB1!delete.action", "djh", "F6T-D3", "djkid", "96003", "projectId", "F6T-X4");
        assertEquals("删除成功！", val(page, "msg"));
        assertTrue(page.contains("<p class=\"count\">1</p>") && !page.contains("改后"));
        // A fresh read of the card still lists the inserted row, which proves it was stored and
        // not only shown.
        assertTrue(get("/editDJKXB1.action?djkId=96003").contains("<td>新增一条</td>"));
    }

    @Test
    public void memoIsAddedToEveryCertificateOfTheSearch() throws Exception {
        // A holder search finds both F6T-G1 and F6T-G2. The hidden requestURI leads back to this
        // search.
        String page = post("/editJs.action", "qlr", "F6T钱七");
        assertTrue(page.contains("<p class=\"count\">2</p>"));
        assertEquals("editJs.action", val(page, "requestURI"));
        // The holder arrives percent-encoded as UTF-8 and must come back decoded as plain text.
        page = post("/editJs!pltjTdzJs.action", "qlr", "F6T%E9%92%B1%E4%B8%83", "zslx", "gytdsyz");
        assertEquals("F6T钱七", val(page, "qlr"));
        assertTrue(page.contains("editJs!savePltjTdzJs.action"));
        // One save adds the memo to every certificate of kind gytdsyz held by the searched holder.
        page = post("/editJs!savePltjTdzJs.action", "qlr", "F6T钱七", "zslx", "gytdsyz", "js", "F6T批量结束");
        assertEquals("添加成功！", dd(page, "msg"));
        for (String id : new String[] { "F6T-G1", "F6T-G2" }) {
            String memos = get("/js.action?zslx=gytdsyz&projectId=" + id);
            assertTrue(memos.contains("<td>F6T批量结束</td><td>"));
        }
        // Only F6T-G1's project was created by admin, so the user's own list has one entry.
        page = post("/editJs!editMyJs.action", "qlr", "F6T钱七");
        assertTrue(page.contains("<p class=\"count\">1</p>") && page.contains("F6T国用第1号"));
    }

    @Test
    public void mainCardIsShownAndSaved() throws Exception {
        // The area is shown as stored, 120.5.
        String page = get("/editMainDJK.action?djkId=96001");
        assertEquals("张三", val(page, "djk.qlr"));
        assertEquals("120.5", val(page, "djk.syqmj"));
        // The area posted as 121 is read back as 121.0, so it is held as a floating number.
        page = post("/editMainDJK!saveDJK.action", "djk.djkId", "96001", "djk.projectId", "F6T-K1", "djk.djh", "F6T-D1",
                "djk.qlr", "张三丰", "djk.syqmj", "121");
        assertEquals("保存成功!", dd(page, "msg"));
        page = get("/editMainDJK.action?djkId=96001");
        assertEquals("张三丰", val(page, "djk.qlr"));
        assertEquals("121.0", val(page, "djk.syqmj"));
    }

    @Test
    public void standardTextsAreAddedChangedAndDeleted() throws Exception {
        String page = post("/editSheetinfo!insertData.action", "sheetinfo.sqlx", "F6T类型甲", "sheetinfo.js", "模板甲");
        assertEquals("保存成功!", dd(page, "msg"));
        // The generated id is read from the hidden field, because change and delete need it.
        page = post("/editSheetinfo.action", "sqlx", "F6T类型甲");
        String id = val(page, "sheetinfo.id");
        assertEquals("模板甲", val(page, "sheetinfo.js"));
        // The id goes in twice: once as the request parameter and once in the bean.
        page = post("/editSheetinfo!changeData.action", "id", id, "sheetinfo.id", id, "sheetinfo.sqlx", "F6T类型甲",
                "sheetinfo.js", "模板甲二", "sheetinfo.spbcsyj", "初审同意");
        assertEquals("保存成功!", dd(page, "msg"));
        page = post("/editSheetinfo.action", "sqlx", "F6T类型甲");
        assertEquals("初审同意", val(page, "sheetinfo.spbcsyj"));
        // After the delete, the list no longer names the type.
        page = post("/editSheetinfo!deleteData.action", "sheetinfo.id", id);
        assertEquals("删除成功!", dd(page, "msg"));
        assertFalse(page.contains("F6T类型甲"));
    }

    @Test
    public void announcementPlaceholdersAreFilledAndStored() throws Exception {
        // Each placeholder is replaced by the posted value of the same name. The stored date is
        // shown as year, month and day in Chinese with two-digit month and day.
        String page = post("/gG.action", "proid", "F6T-GG1", "zxfy", "示例法院", "zxtzs", "(2024)示001", "xqlr", "吴十");
        assertEquals("2024年05月06日", dd(page, "ggrq"));
        String text = "经吴十申请，依示例法院第(2024)示001号通知书注销。";
        assertTrue(page.contains(text));
        // A plain read of the project shows the filled text, so it was written back.
        assertTrue(get("/gG.action?proid=F6T-GG1").contains(text));
    }

    @Test
    public void coOwnersAreSavedAndShownAgain() throws Exception {
        // Names separated by 、 count as two holders. The co-ownership type defaults to gtgy and
        // the id kind to 居民身份证.
        String page = post("/gy.action", "projectId", "F6T-GY1", "qlr1", "甲、乙", "syqmj", "100");
        assertEquals("2", dd(page, "qlrs"));
        assertEquals("gtgy", dd(page, "gylx"));
        assertEquals("居民身份证", dd(page, "sfzmtype1"));
        assertTrue(page.contains("gy!saveGY.action"));
        // Each id, qlr, sfzmtype, sfzmnum and tdzh group forms one co-owner row. syqmj1 is the
        // area shared by every row.
        page = post("/gy!saveGY.action", "projectId", "F6T-GY1", "gylx", "afgy", "syqmj1", "100",
                "id", "1", "qlr", "甲", "sfzmtype", "居民身份证", "sfzmnum", "F6T001", "tdzh", "F6T共有证1",
                "id", "2", "qlr", "乙", "sfzmtype", "居民身份证", "sfzmnum", "F6T002", "tdzh", "F6T共有证2");
        assertEquals("保存成功！", dd(page, "msg"));
        // a mistyped area leaves the stored co-owners as they were
        post("/gy!saveGY.action", "projectId", "F6T-GY1", "gylx", "afgy", "syqmj1", "三十", "id", "1", "qlr", "丙");
        // The cells of each row are holder, id number, id kind, area, certificate number and
        // sequence number. The area reads 100.0.
        page = post("/gy.action", "projectId", "F6T-GY1", "qlr1", "甲");
        assertEquals("afgy", dd(page, "gylx"));
        assertTrue(page.contains("<td>甲</td><td>F6T001</td><td>居民身份证</td><td>100.0</td><td>F6T共有证1</td><td>1</td>"));
        assertTrue(page.contains("<td>乙</td><td>F6T002</td><td>居民身份证</td><td>100.0</td><td>F6T共有证2</td><td>2</td>"));
        // Read without a holder, the list is empty.
        assertTrue(get("/gy!readGyByQlr.action").contains("<dd id=\"gyList\"></dd>"));
    }

    @Test
    public void certificateMemosAreAddedChangedAndDeleted() throws Exception {
        // A save without tdzjsId adds a memo to certificate F6T国用第3号.
        String page = post("/js!save.action", "zslx", "gytdsyz", "tdzh", "F6T国用第3号", "js", "F6T记事一");
        assertTrue(page.contains("<p class=\"count\">1</p>"));
        // The regex takes the memo id from the fifth cell, the one after the certificate number.
        Matcher m = Pattern.compile("<td>F6T记事一</td><td>[^<]*</td><td>[^<]*</td><td>F6T国用第3号</td><td>(\\d+)</td>").matcher(page);
        assertTrue(m.find());
        // With tdzjsId the same memo is replaced, so the count stays at 1.
        page = post("/js!save.action", "zslx", "gytdsyz", "tdzh", "F6T国用第3号", "js", "F6T记事二", "tdzjsId", m.group(1));
        assertTrue(page.contains("<p class=\"count\">1</p>") && page.contains("<td>F6T记事二</td>"));
        assertTrue(get("/js.action?zslx=gytdsyz&projectId=F6T-G3").contains("<td>F6T记事二</td>"));
        // Deleting by that memo id leaves no memo.
        page = post("/js!delete.action", "zslx", "gytdsyz", "tdzh", "F6T国用第3号", "tdzjsId", m.group(1));
        assertTrue(page.contains("<p class=\"count\">0</p>"));
    }

    @Test
    public void feeListIsSavedAndShownWithTheConfiguredChoices() throws Exception {
        // A project with no fees still lists the configured fee items and prices.
        String page = get("/sFQD.action?proid=F6T-SF1");
        assertTrue(dd(page, "fkxmlist").contains("<tr><td>土地登记费</td></tr><tr><td>土地证书工本费</td></tr>"));
        assertTrue(dd(page, "fylist").contains("<tr><td>100</td></tr>"));
        // The save answers with an empty body.
        assertEquals("", post("/sFQD!SavaSFQD.action", "projectId", "F6T-SF1", "sfid", "F6T-SF1-1", "xm", "土地登记费",
                "dj", "100", "sl", "2", "je", "200"));
        page = get("/sFQD.action?proid=F6T-SF1");
        // The cells are price, amount, item, an empty cell, project id, fee id and quantity.
        assertTrue(page.contains("<td>100.0</td><td>200.0</td><td>土地登记费</td><td></td><td>F6T-SF1</td><td>F6T-SF1-1</td><td>2</td>"));
        // Posting the same sfid again replaces the row. The amount is taken as posted: 300, not
        // derived here from 100 times 3.
        post("/sFQD!SavaSFQD.action", "projectId", "F6T-SF1", "sfid", "F6T-SF1-1", "xm", "土地登记费", "dj", "100", "sl", "3",
                "je", "300");
        page = get("/sFQD.action?proid=F6T-SF1");
        assertTrue(page.contains("<td>100.0</td><td>300.0</td><td>土地登记费</td><td></td><td>F6T-SF1</td><td>F6T-SF1-1</td><td>3</td>"));
        assertFalse(page.contains("<td>200.0</td>"));
    }

    @Test
    public void objectionCancellationIsShownAndSaved() throws Exception {
        // F6T-ZX1's project has no end time, so the state is ZXING. The objection's reason is
        // shown.
        String page = get("/zXYY.action?proid=F6T-ZX1");
        assertEquals("ZXING", dd(page, "islogout"));
        assertTrue(dd(page, "yydj").contains("权属有争议"));
        // After the save, the page still shows the objection, including its holder.
        page = post("/zXYY!save.action", "zxyy.projectId", "F6T-ZX1", "zxyy.yyProjectId", "F6T-YY1",
                "zxyy.zxyy", "异议人撤回", "zxyy.shr", "审核人甲");
        assertTrue(dd(page, "yydj").contains("郑一"));
        page = get("/zXYY.action?proid=F6T-ZX1");
        assertEquals("审核人甲", val(page, "zxyy.shr"));
        assertEquals("异议人撤回", val(page, "zxyy.zxyy"));
        // F6T-ZX2's project has an end time, hence ZXED.
        assertEquals("ZXED", dd(get("/zXYY.action?proid=F6T-ZX2"), "islogout"));
    }

    @Test
    public void applicationFormIsCopiedIntoTheApprovalForm() throws Exception {
        // The copy answers with an empty body, so the result is read through the approval-form
        // service.
        assertEquals("", get("/readSqbToSpb.action?proId=F6T-RS1"));
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB("F6T-RS1");
        assertEquals("F6T-BH2", spb.getSpbh());
        assertEquals("八路8号", spb.getZl());
        // Changing the application and copying again overwrites the approval form. The new number
        // also lands in its certificate number.
        sql("update tbl_sqb set sqsbh = 'F6T-BH3', zl = '八路8号之一' where projectid = 'F6T-RS1'");
        get("/readSqbToSpb.action?proId=F6T-RS1");
        spb = spbService.getSPB("F6T-RS1");
        assertEquals("F6T-BH3", spb.getSpbh());
        assertEquals("F6T-BH3", spb.getTdzh());
        assertEquals("八路8号之一", spb.getZl());
    }

    @Test
    public void seizureIsCopiedIntoItsMemoAndSiblingSeizures() throws Exception {
        // Field mapping: bzxr to bcfdw, zxwh to cdsbh, xzzxwh to zxsbh, cddw to cfdw, zxsqr to
        // cfsqr.
        assertEquals("", get("/readSqbToSpb!readCfToHbw.action?proId=F6T-CF1"));
        CFJFBWD memo = ((ICFJFBWDService) Container.getBean("cfjfbwdService")).getCFJFBWD("F6T-CF1");
        assertEquals("被执行人甲", memo.getBcfdw());
        assertEquals("示执1号", memo.getCdsbh());
        assertEquals("示协1号", memo.getZxsbh());
        assertEquals("示例法院", memo.getCfdw());
        assertEquals("申请人乙", memo.getCfsqr());
        // saveGYCF copies F6T-CF1's zxwh, cddw and hth into F6T-CF2, which shares its mark F6T-BZ.
        assertEquals("", get("/readSqbToSpb!saveGYCF.action?proId=F6T-CF1"));
        CF sibling = ((ICFService) Container.getBean("cfService")).getCFByProjectId("F6T-CF2");
        assertEquals("示执1号", sibling.getZxwh());
        assertEquals("示例法院", sibling.getCddw());
        assertEquals("HT1", sibling.getHth());
    }

    @Test
    public void receiptTakesTheApplicationNumber() throws Exception {
        // The receipt's old number is replaced by the application number of the same project.
        assertEquals("", get("/saveSjdbh.action?proId=F6T-RS2"));
        assertEquals("F6T-BH9", ((ISJDService) Container.getBean("sjdService")).getSJD("F6T-RS2").getBh());
    }

    @Test
    public void uploadPageResolvesTheProjectOfACoOwner() throws Exception {
        // A co-owner id resolves to its project, while an id with no co-owner row is passed on
        // unchanged.
        assertEquals("F6T-GYP", dd(get("/uploadZS.action?projectId=F6T-GYID1"), "projectId"));
        assertEquals("F6T-NOGY", dd(get("/uploadZS.action?projectId=F6T-NOGY"), "projectId"));
    }

    // ------------------------------------------------------------------ one test per job, 002

    @Test
    public void cardRowMemoIsSaved002() throws Exception {
        // Under the second part, the page's save link also carries the /action prefix.
        assertTrue(get("/action/editDJKXB.action?djkId=96002&djh=F6T-D2").contains("/action/editDJKXB!save.action"));
        // Card 96002 has rows F6T-X2 and F6T-X3, hence the count of 2.
        String page = post("/action/editDJKXB!save.action", "djkId", "96002", "projectId", "F6T-X2", "djjs", "二号改");
        assertTrue(page.contains("<p class=\"count\">2</p>") && page.contains("<td>二号改</td>"));
    }

    @Test
    public void cardRowsOfAParcelAreChangedAndDeleted002() throws Exception {
        // The rows are listed by parcel number instead of by card id.
        String page = post("/action/editDJKXB1.action", "djh", "F6T-D2");
        assertTrue(page.contains("<p class=\"count\">2</p>"));
        page = post("/action/editDJKXB1!save.action", "djh", "F6T-D2", "projectId", "F6T-X3", "xbnr", "改了再删");
        // This part's save message ends in a full-width mark, unlike part one's.
        assertEquals("保存成功！", val(page, "msg"));
        assertTrue(page.contains("<td>改了再删</td>"));
        page = post("/action/editDJKXB1!delete.action", "djh", "F6T-D2", "projectId", "F6T-X3");
        assertEquals("删除成功！", val(page, "msg"));
        assertTrue(page.contains("<p class=\"count\">1</p>") && !page.contains("改了再删"));
    }

    @Test
    public void mainCardOfAParcelIsShownAndSaved002() throws Exception {
        // Looked up by parcel number, the card shows its id 96002.
        String page = get("/action/editMainDJK.action?djh=F6T-D2");
        assertEquals("96002", val(page, "djk.djkId"));
        // Only the location changes. It is read back by parcel number.
        post("/action/editMainDJK!saveDJK.action", "djk.djkId", "96002", "djk.projectId", "F6T-K2", "djk.djh", "F6T-D2",
                "djk.qlr", "李四", "djk.zl", "二路2号甲");
        assertEquals("二路2号甲", val(get("/action/editMainDJK.action?djh=F6T-D2"), "djk.zl"));
    }

    @Test
    public void standardTextsAreMaintained002() throws Exception {
        post("/action/editSheetinfo!insertData.action", "sheetinfo.sqlx", "F6T类型乙", "sheetinfo.js", "模板乙");
        String page = post("/action/editSheetinfo.action", "sqlx", "F6T类型乙");
        // The generated id is taken from the page for the change and the delete.
        String id = val(page, "sheetinfo.id");
        page = post("/action/editSheetinfo!changeData.action", "id", id, "sheetinfo.id", id, "sheetinfo.sqlx", "F6T类型乙",
                "sheetinfo.spbshyj", "审核同意");
        assertEquals("保存成功!", dd(page, "msg"));
        assertEquals("审核同意", val(post("/action/editSheetinfo.action", "sqlx", "F6T类型乙"), "sheetinfo.spbshyj"));
        page = post("/action/editSheetinfo!deleteData.action", "sheetinfo.id", id);
        assertFalse(page.contains("F6T类型乙"));
    }

    @Test
    public void qualificationNumbersAreSavedReplacedAndDeleted002() throws Exception {
        // Saving lists the user with the qualification number.
        String page = post("/action/editZGZH!save.action", "userName", "F6T用户", "zgzh", "ZG-F6T-1");
        assertTrue(page.contains("<td>F6T用户</td><td>ZG-F6T-1</td>"));
        // A second save for the same user replaces the first number instead of adding one.
        page = post("/action/editZGZH!save.action", "userName", "F6T用户", "zgzh", "ZG-F6T-2");
        assertTrue(page.contains("<td>F6T用户</td><td>ZG-F6T-2</td>") && !page.contains("ZG-F6T-1"));
        // A delete without userName leaves the row.
        assertTrue(post("/action/editZGZH!delete.action").contains("ZG-F6T-2"));
        // A delete with the user name removes the user's row.
        assertFalse(post("/action/editZGZH!delete.action", "userName", "F6T用户").contains("F6T用户"));
    }

    @Test
    public void objectionCancellationIsSaved002() throws Exception {
        // The second part's save stores the reviewer of F6T-ZX2, and the reviewer is read back
        // with the objection.
        post("/action/zXYY!save.action", "zxyy.projectId", "F6T-ZX2", "zxyy.yyProjectId", "F6T-YY1",
                "zxyy.zxyy", "法院裁定", "zxyy.shr", "审核人乙");
        String page = get("/action/zXYY.action?proid=F6T-ZX2");
        assertEquals("审核人乙", val(page, "zxyy.shr"));
        assertTrue(dd(page, "yydj").contains("郑一"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void coOwnerNumberMustNotBeAnApplicationNumber() throws Exception {
        // The first save stores 丙 with a blank certificate number. The second tries F6T-BH1, which
        // is F6T-SQ1's application number.
        post("/gy!saveGY.action", "projectId", "F6T-GY2", "id", "1", "qlr", "丙", "sfzmtype", "", "sfzmnum", "", "tdzh", "");
        String page = post("/gy!saveGY.action", "projectId", "F6T-GY2", "id", "1", "qlr", "丁", "sfzmtype", "",
                "sfzmnum", "", "tdzh", "F6T-BH1");
        // The message is the rejected number followed by 已存在.
        assertEquals("F6T-BH1已存在", dd(page, "msg"));
        // a blank number is no number in use: saved although applications exist
        page = post("/gy.action", "projectId", "F6T-GY2", "qlr1", "丙");
        // The rejected save stored nothing, so 丙 remains and 丁 is absent.
        assertTrue(page.contains("<td>丙</td>") && !page.contains("<td>丁</td>"));
        // a number series by the kind of registration, none otherwise
        assertNotEquals("", dd(post("/gy.action", "projectId", "F6T-GY2", "qlr1", "丙", "isdlz", "is", "trueDjlx", "初始登记"), "bh"));
        // Both registration kinds with isdlz set get a number series, as does djlx b with qsxz GY,
        // while djlx a gets none.
        assertNotEquals("", dd(post("/gy.action", "projectId", "F6T-GY2", "qlr1", "丙", "isdlz", "is", "trueDjlx", "变更登记"), "bh"));
        assertNotEquals("", dd(post("/gy.action", "projectId", "F6T-GY2", "qlr1", "丙", "djlx", "b", "qsxz", "GY"), "bh"));
        assertEquals("", dd(post("/gy.action", "projectId", "F6T-GY2", "qlr1", "丙", "djlx", "a"), "bh"));
    }

    @Test
    public void standardTextTypeMustStayUnique() throws Exception {
        // Two texts with distinct types. The change below tries to give 丁's row the type 丙.
        post("/editSheetinfo!insertData.action", "sheetinfo.sqlx", "F6T类型丙", "sheetinfo.js", "丙");
        post("/editSheetinfo!insertData.action", "sheetinfo.sqlx", "F6T类型丁", "sheetinfo.js", "丁");
        String id = val(post("/editSheetinfo.action", "sqlx", "F6T类型丁"), "sheetinfo.id");
        String page = post("/editSheetinfo!changeData.action", "id", id, "sheetinfo.id", id, "sheetinfo.sqlx", "F6T类型丙",
                "sheetinfo.js", "丁改");
        // The duplicate type is named in the message, and the change is refused.
        assertEquals("申请类型: F6T类型丙 重复,请检查！", dd(page, "msg"));
        // The refused change left 丁's text as it was.
        assertEquals("丁", val(post("/editSheetinfo.action", "sqlx", "F6T类型丁"), "sheetinfo.js"));
        String other = val(post("/editSheetinfo.action", "sqlx", "F6T类型丙"), "sheetinfo.id");
        // 丁 was inserted after 丙, and its id is expected to be the larger.
        assertTrue(Integer.parseInt(id) > Integer.parseInt(other));
    }

    @Test
    public void cardRowNeedsParcelAndCard() throws Exception {
        // The first post lacks the parcel number and the second lacks the card id. Both get the
        // same failure message.
        String page = post("/editDJKXB1!insertdjkxb.action", "djkid", "96004", "xbnr", "无地籍号");
        assertEquals("新增失败,地籍号或者登记卡id为空！", val(page, "msg"));
        page = post("/editDJKXB1!insertdjkxb.action", "djh", "F6T-D4", "xbnr", "无登记卡");
        assertEquals("新增失败,地籍号或者登记卡id为空！", val(page, "msg"));
        // Neither failed insert wrote a row for card 96004.
        assertTrue(get("/editDJKXB1.action?djkId=96004").contains("<p class=\"count\">0</p>"));
    }

    @Test
    public void batchMemoReadsEveryCertificateKind() throws Exception {
        ITDZJSService memos = (ITDZJSService) Container.getBean("tdzjsService");
        // Each entry holds a certificate kind, its certificate number and its project id.
        for (String[] k : new String[][] { { "jttdsyz", "F6T集用第1号", "F6T-J1" }, { "txqlzms", "F6T他项第1号", "F6T-T1" },
                { "jttdsuz", "F6T集所第1号", "F6T-U1" } }) {
            assertTrue(post("/editJs.action", "zslx", k[0], "qlr", "F6T孙八").contains("<td>" + k[1] + "</td>"));
            post("/editJs!savePltjTdzJs.action", "zslx", k[0], "qlr", "F6T孙八", "js", "F6T结束" + k[0]);
            // The memo is read straight from the service by certificate number and project id.
            assertEquals("F6T结束" + k[0], memos.getTDZJS(k[1], k[2]).getJs());
        }
        // A holder without certificates still gets the success message.
        String page = post("/editJs!savePltjTdzJs.action", "qlr", "F6T无此人", "js", "F6T空");
        assertEquals("添加成功！", dd(page, "msg"));
    }

    @Test
    public void formErrorsAndSkippedParts() throws Exception {
        // a number field holding text: the form again with its message, the card unchanged
        String page = post("/editMainDJK!saveDJK.action", "djk.djkId", "96005", "djk.syqmj", "八十");
        assertTrue(page.contains("class=\"error\""));
        assertEquals("80.0", val(get("/editMainDJK.action?djkId=96005"), "djk.syqmj"));
        // without survey number the ownership survey is not written, the right holder is
        page = post("/editDJDCB!saveDjdcb.action", "djdcb.djh", "F6T-DC2", "djdcb.dcbh", "", "djdcb.dcy", "不存",
                "djdcb.qlrmc", "冯二");
        // With a blank survey number the surveyor is not stored, while the right holder is.
        assertEquals("", shown(page, "dcy"));
        assertEquals("冯二", shown(page, "qlrmc"));
        // an announcement with a value missing keeps its placeholders
        page = post("/gG.action", "proid", "F6T-GG2", "zxfy", "示例法院", "zxtzs", "(2024)示002");
        // F6T-GG2 has no stored date, so the shown date is empty.
        assertEquals("", dd(page, "ggrq"));
        assertTrue(get("/gG.action?proid=F6T-GG2").contains("经xqlr申请，依zxfy第zxtzs号通知书注销。"));
        // a seizure without group mark changes no other seizure
        get("/readSqbToSpb!saveGYCF.action?proId=F6T-CF3");
        // F6T-CF3 has no group mark, so F6T-CF4 keeps its own zxwh.
        assertEquals("示执4号", ((ICFService) Container.getBean("cfService")).getCFByProjectId("F6T-CF4").getZxwh());
    }

    // ------------------------------------------------------------------ page helper

    /** Value of the form field of that name. */
    private static String val(String page, String name) {
        // The field name is quoted, so dots match literally. The regex takes the first input whose
        // name attribute is directly followed by value.
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\" value=\"([^\"]*)\"").matcher(page);
        // The field name is the assertion message, so a missing field is named in the failure.
        assertTrue(name, m.find());
        // &amp; is undone last, so &amp;lt; becomes &lt; and not <.
        return m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }
}
