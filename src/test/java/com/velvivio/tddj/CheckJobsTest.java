/*
 * Drives a running TestServer over HTTP. get, post and open/read send name/value pairs and decode
 * the reply in the given charset, and sql and count seed and probe the database directly. The two
 * @BeforeClass methods seed shared rows, and JUnit 4 does not fix the order between them. Tests
 * add further rows of their own and nothing is removed, so state carries over between tests. For
 * that reason new rows use numbers and ids no other test touches, for example the checkCode ids
 * from 909100 upward.
 */
package com.velvivio.tddj;

import static com.velvivio.tddj.TestServer.enc;
import static com.velvivio.tddj.TestServer.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Checks while a form is filled in, split-certificate and parcel locks, batch updates,
 * intake-number import and the creation checks the platform runs. Rows carry the prefix C9.
 */
public class CheckJobsTest {

    /**
     * Seeds the certificates most tests read: P1 to P4 have islogout 0, 1, 3 and 4, and the tests
     * expect C9国用2 to read as cancelled.
     */
    @BeforeClass
    public static void rows() throws Exception {
        // The nine placeholders follow the column list, so each call below passes values in that
        // order.
        String gy = "insert into tbl_gytdsyz (projectid, tdzh, qlr, zl, djh, islogout, bz, syqmj, ftmj) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        TestServer.sql(gy, "C9P1", "C9国用1", "张三", "C9路1号", "C9D1", 0, null, 88, 12.5);
        TestServer.sql(gy, "C9P2", "C9国用2", "李四", "C9路2号", "C9D2", 1, null, 50, 5);
        TestServer.sql(gy, "C9P3", "C9国用3", "王五", "C9路3号", "C9D3", 3, null, 100, 10);
        TestServer.sql(gy, "C9P4", "C9国用4", "赵六", "C9路4号", "C9D4", 4, null, 100, 10);
        // The two rows C9共有A and C9共有B share bz C9B and djh C9D5, forming one group. Their ftmj 10
        // and 20 give the 30.0 in the group answers, and their syqmj 100 and 50 give the 150.0.
        TestServer.sql(gy, "C9GA", "C9共有A", "甲", "C9共有路", "C9D5", 0, "C9B", 100, 10);
        TestServer.sql(gy, "C9GB", "C9共有B", "乙", "C9共有路", "C9D5", 0, "C9B", 50, 20);
        // These three values come back from getFCGL for C9国用1 as syqlx, zzrq and yt.
        TestServer.sql("update tbl_gytdsyz set syqlx = '出让', zzrq = '2070-01-01', yt = '住宅' where projectid = 'C9P1'");
        TestServer.sql("insert into tbl_gy (gyid, projectid, xh, qlr, gylx) values ('C9G1', 'C9B', 1, '甲', 'afgy')");
        String bdc = "insert into tddj_bdcrelation (tddjproid, tddjtdzh, bdcbdcqzh, zslx) values (?, ?, ?, ?)";
        // Only C9共有A gets a real-estate number, so the group lists "C9不动产权A" alone in bdcqzhList.
        TestServer.sql(bdc, "C9B", "C9共有A", "C9不动产权A", "GY");
        TestServer.sql(bdc, "C9P1", "C9国用1", "C9不动产权1", "GY");
        TestServer.sql("insert into tbl_project (projectid, djlx) values ('C9TX3', '他项登记')");
        // The dymj of 40 becomes the "40㎡" in the mortgage confirm message, and C9他项3 becomes the
        // number named by the 303 creation check.
        TestServer.sql("insert into tbl_txqlzms (projectid, tdzh, ztdzh, islogout, isbdc, dymj) values ('C9TX3', 'C9他项3', 'C9国用3', 0, '1', 40)");
        String cf = "insert into tbl_cf (projectid, tdzh, djh, isjf, zxwh, bzxr, bz, sdrq) values (?, ?, ?, ?, ?, ?, ?, ?)";
        // CF1 and CF2 share bz C9CFB, which makes them one group for 解封. CF1's zxwh shows up in
        // the seizure message.
        TestServer.sql(cf, "C9CF1", "C9国用S", null, 0, "C9执1号", "孙七", "C9CFB", java.sql.Date.valueOf("2026-01-01"));
        TestServer.sql(cf, "C9CF2", "C9国用T", null, 0, null, "周八", "C9CFB", java.sql.Date.valueOf("2026-01-02"));
        // CF3 has isjf 1, a lifted seizure, so checks on djh C9DS pass.
        TestServer.sql(cf, "C9CF3", "C9国用U", "C9DS", 1, null, "吴九", null, null);
    }

    /**
     * The fields alternate name, value; the reply is decoded as GBK.
     */
    private static String check(String... fields) throws Exception {
        return get("/AjaxServlet_Check", "GBK", fields);
    }

    @Test
    public void newProjectChecksAnswerOkOrTheFirstFailingCheck() throws Exception {
        // Each row ties one checkCode to djlx C9变更, with xh giving its place in the order; ids
        // 909100 to 909104 leave 909105 onward free.
        String row = "insert into tbl_newprojectcheck (id, djlx, checkCode, xh) values (?, ?, ?, ?)";
        String[] codes = { "1", "5", "20", "7", "301" };
        for (int i = 0; i < codes.length; i++) {
            TestServer.sql(row, 909100 + i, "C9变更", codes[i], i);
        }
        // An islock of 1 on C9DL makes the parcel check fail for C9DL.
        TestServer.sql("insert into tbl_zdlock (lockid, djh, islock) values ('C9L0', 'C9DL', 1)");
        // An isjc of 0 leaves the objection open, so 冯三 is reported for C9国用Y.
        TestServer.sql("insert into tbl_yydj (projectid, tdzh, sqr, isjc) values ('C9YY1', 'C9国用Y', '冯三', 0)");
        // Passes because C9国用1 exists, is not cancelled and has no open seizure, objection or
        // lock.
        assertEquals("OK", check("djlx", "C9变更", "qsxz", "GY", "tdzh", "C9国用1", "djh", "C9D1"));
        assertEquals("该土地已被查封（执行文号：C9执1号）！", check("djlx", "C9变更", "qsxz", "GY", "tdzh", "C9国用S"));
        assertEquals("冯三对该土地证有异议！", check("djlx", "C9变更", "qsxz", "GY", "tdzh", "C9国用Y"));
        // The djh value is split on ';': C9D1 passes and C9DL is reported as locked.
        assertEquals("该地号C9DL已锁定", check("djlx", "C9变更", "qsxz", "GY", "tdzh", "C9国用1", "djh", "C9D1;C9DL"));
        assertEquals("该土地证：C9国用9不存在！", check("djlx", "C9变更", "qsxz", "GY", "tdzh", "C9国用9"));
        // islogout 1 on C9P2 is what makes this number read as cancelled.
        assertEquals("该土地证：C9国用2已注销！", check("djlx", "C9变更", "qsxz", "GY", "tdzh", "C9国用2"));
        // a lifted seizure does not count; no number at all skips the number checks
        assertEquals("OK", check("djlx", "C9变更", "qsxz", "GY", "djh", "C9DS"));
        // without a parcel number or card id the checks that need them are skipped
        TestServer.sql(row, 909105, "C9分割", "8", 0);
        TestServer.sql(row, 909106, "C9分割", "14", 1);
        assertEquals("OK", check("djlx", "C9分割", "qsxz", "GY", "tdzh", "C9国用1"));
    }

    @Test
    public void partlyMortgagedCertificateAsksToConfirmWithTheMortgagedArea() throws Exception {
        // checkCode 303 for 他项登记 answers with a "confirm" prefix that the page turns into a
        // dialog.
        TestServer.sql("insert into tbl_newprojectcheck (id, djlx, checkCode, xh) values (909110, '他项登记', '303', 1)");
        // The 40 is the dymj of the C9TX3 row whose ztdzh is C9国用3.
        assertEquals("confirm该土地证：C9国用3已抵押了：40㎡，继续抵押请选择确定，否则请取消！",
                check("djlx", "他项登记", "qsxz", "GY", "tdzh", "C9国用3"));
        // several numbers are checked one by one; the first that does not pass gives the answer
        assertEquals("confirm该土地证：C9国用3已抵押了：40㎡，继续抵押请选择确定，否则请取消！",
                check("djlx", "他项登记", "qsxz", "GY", "tdzh", "C9国用3,C9国用1"));
    }

    @Test
    public void cancellationCheckReportsMortgageAndSeizure() throws Exception {
        // C9国用1 passes; C9国用3 and C9国用4 (islogout 3 and 4) and the seized C9国用S each get their own
        // message.
        assertEquals("OK", get("/AjaxServlet_CheckDY", "GBK", "tdzh", "C9国用1", "qsxz", "GY"));
        assertEquals("此土地证已做过抵押！", get("/AjaxServlet_CheckDY", "GBK", "tdzh", "C9国用3", "qsxz", "GY"));
        assertEquals("此不动产证已做过抵押！", get("/AjaxServlet_CheckDY", "GBK", "tdzh", "C9国用4", "qsxz", "GY"));
        assertEquals("此证已被查封！", get("/AjaxServlet_CheckDY", "GBK", "tdzh", "C9国用S", "qsxz", "GY"));
        // a number left empty finds no certificate (the probe must not match every row)
        assertEquals("OK", get("/AjaxServlet_CheckDY", "GBK", "tdzh", "", "qsxz", "GY"));
    }

    @Test
    public void dataEntryRejectsANumberHeldByAnotherProject() throws Exception {
        // The tdzh C9国用N is now held by project C9SPB through zd_qssp.
        TestServer.sql("insert into zd_qssp (projectid, tdzh) values ('C9SPB', 'C9国用N')");
        // Each case is tdzh, projectId, expected answer. A number counts as a duplicate only when
        // another project holds it: C9国用1 is fine for C9P1 but not for C9PX.
        String[][] cases = { { "C9国用1", "C9P1", "OK" }, { "C9国用1", "C9PX", "土地证号：C9国用1重复，请您检查！" },
                { "C9国用7", "C9PX", "OK" }, { "C9国用N", "C9SPB", "OK" }, { "C9国用N", "C9PX", "土地证号：C9国用N重复，请您检查！" } };
        for (String[] c : cases) {
            // POST body encoded as UTF-8, while the answer is decoded as GBK and trimmed.
            HttpURLConnection con = TestServer.open("/AjaxServlet_SJJR", "POST",
                    TestServer.form("zslx", "GY", "projectId", c[1], "tdzh", c[0]).getBytes("UTF-8"));
            assertEquals(c[2], TestServer.read(con, "GBK").trim());
        }
    }

    @Test
    public void coOwnedCertificateGroup() throws Exception {
        // For the C9B group the names and numbers come back B before A, only A has a real-estate
        // number, and ftmj is 10 + 20 = 30.0. A certificate with no bz gives "{}".
        assertEquals("{\"tdzl\":\"C9共有路\",\"bdcqzhList\":\"C9不动产权A\",\"qlr\":\"乙,甲\",\"tdzhList\":\"C9共有B,C9共有A\",\"ftmj\":30.0}",
                get("/GetGyTdzh", "GBK", "tdzh", "C9共有A"));
        assertEquals("{}", get("/GetGyTdzh", "GBK", "tdzh", "C9国用1"));
    }

    @Test
    public void certificateGroupOfOneOrManyParcelsAndOfASeizure() throws Exception {
        // Same group, but here listed A before B, with syqmj 100 + 50 = 150.0 and bz C9B.
        assertEquals("{\"tdzhLst\":\"C9共有A,C9共有B\",\"syqmj\":150.0,\"bdcqzhList\":\"C9不动产权A\",\"bz\":\"C9B\",\"qlrs\":\"甲,乙\",\"ftmj\":30.0}",
                get("/GetGyTdzh_dw", "GBK", "tdzh", "C9共有A", "djlx", "变更登记"));
        // a certificate of no group is read on its own, with its real-estate number
        assertEquals("{\"tdzhLst\":\"C9国用1\",\"syqmj\":88.0,\"bdcqzhList\":\"C9不动产权1\",\"bz\":\"\",\"qlrs\":\"张三\",\"ftmj\":12.5}",
                get("/GetGyTdzh_dw", "GBK", "tdzh", "C9国用1", "djlx", "变更登记"));
        // For 解封 the group is the seizures sharing bz C9CFB: CF1 and CF2, with their bzxr names as
        // qlrs.
        assertEquals("{\"tdzhs\":\"C9CF1,C9CF2\",\"qlrs\":\"孙七,周八\"}", get("/GetGyTdzh_dw", "GBK", "tdzh", "C9CF1", "djlx", "解封"));
    }

    @Test
    public void useOfTheSplitCertificatesOfAProject() throws Exception {
        // Both split certificates sit on project C9FP and parcel C9FD; only fgzxh and yt differ.
        String fgz = "insert into tbl_fgz (fgzid, projectid, fgzh, fgzxh, djh, yt) values (?, 'C9FP', ?, ?, 'C9FD', ?)";
        TestServer.sql(fgz, "C9F1", "C9分割1", 1, "商业");
        TestServer.sql(fgz, "C9F2", "C9分割2", 2, "住宅");
        // With yt "zz" the answer is 住宅; without yt it is 商业, the yt of C9F1, which has fgzxh 1.
        assertEquals("住宅", get("/getFgzServlet", "GBK", "projectId", "C9FP", "djh", "C9FD", "yt", "zz"));
        assertEquals("商业", get("/getFgzServlet", "GBK", "projectId", "C9FP", "djh", "C9FD"));
        // A projectId with a quote mark matches nothing and gives an empty answer, not a failure.
        assertEquals("", get("/getFgzServlet", "GBK", "projectId", "C9FP'", "djh", "C9FD"));
    }

    @Test
    public void splitCertificatesAreLockedAndUnlocked() throws Exception {
        // Several numbers go in one value separated by '@'.
        assertEquals("OK", get("/fgzLock!addFgzLock.action", "GBK", "fgzh", "C9锁1@C9锁2"));
        String grid = TestServer.get("/fgzLock.action?fgzh=" + enc("C9锁"));
        // Two locks match the search "C9锁", and the cell after a number is its lock state, 1 for
        // locked.
        assertTrue(grid, grid.contains("<p class=\"count\">2</p>") && grid.contains("<td>C9锁2</td><td>1</td>"));
        // Captures the fourth cell of the C9锁1 row, the lock id that unLock takes.
        Matcher id = Pattern.compile("<td>C9锁1</td><td>1</td><td>[^<]*</td><td>(\\w+)</td>").matcher(grid);
        assertTrue(grid, id.find());
        assertEquals("OK", get("/fgzLock!unLock.action", "GBK", "lockId", id.group(1)));
        assertTrue(TestServer.get("/fgzLock.action?fgzh=" + enc("C9锁1")).contains("<td>C9锁1</td><td>0</td>"));
        // An unknown lock id gives "解锁失败".
        assertEquals("解锁失败", get("/fgzLock!unLock.action", "GBK", "lockId", "C9none"));
    }

    @Test
    public void parcelLockCoversTheRenumberedParcelAndBlocksNewProjects() throws Exception {
        // Maps old number C9OLD to new number C9NEW, so a lock on C9NEW also covers C9OLD.
        TestServer.sql("insert into tbl_djhdzb (olddjh, newdjh) values ('C9OLD', 'C9NEW')");
        // Code 20 is the same parcel-lock check that reported C9DL in the first test.
        TestServer.sql("insert into tbl_newprojectcheck (id, djlx, checkCode, xh) values (909120, 'C9锁', '20', 1)");
        assertEquals("OK", get("/zdLock!addZdLock.action", "UTF-8", "djh", "C9NEW@C9Z"));
        String grid = TestServer.get("/zdLock.action?djh=C9");
        // The grid lists C9OLD beside C9NEW, although only C9NEW and C9Z were sent.
        assertTrue(grid, grid.contains("<td>C9NEW</td>") && grid.contains("<td>C9OLD</td>") && grid.contains("<td>C9Z</td>"));
        assertEquals("该地号C9OLD已锁定", check("djlx", "C9锁", "djh", "C9OLD"));
        // The lazy .*? takes the first 32-character id after the C9Z cell.
        Matcher id = Pattern.compile("<td>C9Z</td>.*?<td>(\\w{32})</td>").matcher(grid);
        assertTrue(id.find());
        // The text "null" as lockYy comes back as an empty reason on the form.
        String form = get("/zdLock!zdLockYY.action", "UTF-8", "lockId", id.group(1), "locker", "admin", "lockYy", "null");
        assertTrue(form, form.contains("action=\"/tddj_jd/zdLock!saveLockYy.action\"") && form.contains("<dd id=\"lockYy\"></dd>"));
        TestServer.post("/zdLock!saveLockYy.action", "lockId", id.group(1), "lockYy", "法院要求");
        assertTrue(TestServer.get("/zdLock.action?djh=C9Z").contains("<td>法院要求</td>"));
        assertEquals("OK", get("/zdLock!unLock.action", "UTF-8", "lockId", id.group(1)));
        // Once the lock on C9Z is released, the same check passes.
        assertEquals("OK", check("djlx", "C9锁", "djh", "C9Z"));
        assertEquals("解锁失败", get("/zdLock!unLock.action", "UTF-8", "lockId", "C9none"));
    }

    @Test
    public void locationUseAndApportionOfChosenSplitCertificatesChangeTogether() throws Exception {
        // Three rows on project C9BP, each with zl C9旧街8号, yt 住宅, jzmj 200 and ftmj 5.
        String fgz = "insert into tbl_fgz (fgzid, projectid, fgzh, yt, zl, jzmj, ftmj, dwdm) values (?, 'C9BP', ?, '住宅', 'C9旧街8号', 200, 5, '01')";
        TestServer.sql(fgz, "C9B1", "C9批1");
        TestServer.sql(fgz, "C9B2", "C9批2");
        TestServer.sql(fgz, "C9B3", "C9批3");
        // the page sends the values URL-encoded once more
        String page = TestServer.post("/fgzZlBatchUpdate!fgzZlBatchUpdate.action", "fgzidList", "C9B1,C9B2,",
                "oldZlValue", enc("旧街"), "newZlValue", enc("新街"),
                "oldYtValue", enc("住宅"), "newYtValue", enc("商住"),
                "ftxsValue", enc("12.5%"), "zl", "C9新街");
        // the list is shown again with the same search: the two changed ones
        assertTrue(page, page.contains("<p class=\"count\">2</p>") && page.contains("<td>C9批2</td>"));
        // Matches one row only when zl, yt and ftmj all hold the expected values.
        String changed = "from tbl_fgz where fgzid = ? and zl = ? and yt = ? and ftmj = ?";
        // For C9B1, "旧街" is replaced inside "C9旧街8号" to give "C9新街8号", yt becomes 商住, and ftmj
        // becomes 200 × 12.5% = 25.0.
        assertEquals(1, TestServer.count(changed, "C9B1", "C9新街8号", "商住", 25.0));
        // C9B3 was not in fgzidList, so it keeps its old values.
        assertEquals(1, TestServer.count(changed, "C9B3", "C9旧街8号", "住宅", 5.0));
        // a record that cannot be changed is named on the list
        page = TestServer.post("/fgzZlBatchUpdate!fgzZlBatchUpdate.action", "fgzidList", "C9B3,",
                "oldZlValue", enc("旧街"), "newZlValue", enc("新街"), "ftxsValue", enc("x%"));
        // "x%" is not a number, so C9B3 is named as failed and keeps its values.
        assertTrue(page, page.contains("<p class=\"error\">C9B3修改失败"));
        assertEquals(1, TestServer.count(changed, "C9B3", "C9旧街8号", "住宅", 5.0));
    }

    @Test
    public void projectIdsOfTheSplitsOfAProject() throws Exception {
        TestServer.sql("insert into tbl_fginfo (projectid, yprojectid) values ('C9FI1', 'C9YP'), ('C9FI2', 'C9YP')");
        // Both projects split from C9YP, joined by commas; an unknown id gives an empty answer.
        assertEquals("C9FI1,C9FI2", TestServer.get("/queryFGINFO!getProjectIds.action?yprojectId=C9YP"));
        assertEquals("", TestServer.get("/queryFGINFO!getProjectIds.action?yprojectId=C9none"));
    }

    /** A project with its receipt and application forms. */
    private static void intake(String projectId, String djlx, String bdcdyh) throws Exception {
        // Project, receipt and application rows; the receipt carries the lxdh that ends up as
        // rf1_lxdh.
        TestServer.sql("insert into tbl_project (projectid, djlx, bdcdyh) values (?, ?, ?)", projectId, djlx, bdcdyh);
        TestServer.sql("insert into tbl_sjd (projectid, lxdh) values (?, '13800000000')", projectId);
        TestServer.sql("insert into tbl_sqb (projectid) values (?)", projectId);
    }

    @BeforeClass
    public static void exchange() throws Exception {
        TestServer.sql("insert into qz_ywxx (ywh, djxl) values ('C9JJ', '200'), ('C9JK', '200'), ('C9CFJJ', '800')");
        TestServer.sql("insert into qz_h (bdcdyh, ywh) values ('C9DY1', 'C9JK')");
        TestServer.sql("insert into qz_fdcq (qlbh, ywh, bdcdyh, ycqzh) values ('C9QL', 'C9JJ', 'C9DY1', 'C9不动产权1')");
        TestServer.sql("insert into qz_h (bdcdyh, ywh, zl) values ('C9DY1', 'C9JJ', 'C9房产路1号')");
        String qlr = "insert into qz_qlr (qlrbh, qlbh, qlrmc, qlrlb, zjh, sxh) values (?, 'C9QL', ?, ?, ?, ?)";
        // qlrlb "1" people, 赵六 and 孙八, fill the rf1 fields, and qlrlb "2" 钱七 fills rf2.
        TestServer.sql(qlr, "C9R1", "赵六", "1", "320001", "1");
        TestServer.sql(qlr, "C9R2", "孙八", "1", "320002", "2");
        TestServer.sql(qlr, "C9R3", "钱七", "2", "320003", "1");
        TestServer.sql("insert into qz_cfdj (qlbh, ywh, cfwh, cfjg) values ('C9CFQL', 'C9CFJJ', '(2026)C9执2号', 'C9法院')");
        // C9RP1 has unit C9DY1 like C9JK, while C9RP2 has C9DY9, which matches no exchange unit.
        intake("C9RP1", "变更登记", "C9DY1");
        intake("C9RP2", "变更登记", "C9DY9");
        intake("C9RP3", "查封", null);
        // An unlifted seizure row that saveSjdToSqb fills from qz_cfdj.
        TestServer.sql("insert into tbl_cf (projectid, isjf) values ('C9RP3', 0)");
    }

    private static String checkFcjjh(String... fields) throws Exception {
        return get("/relationSave!checkFcjjh.action", "UTF-8", fields);
    }

    @Test
    public void intakeNumberIsCheckedAgainstTheExchangeData() throws Exception {
        // An empty answer means the intake number passes.
        assertEquals("", checkFcjjh("fcjjh", "C9JK", "projectId", "C9RP1"));
        assertEquals("nosuchfcjjh", checkFcjjh("fcjjh", "C9NONE", "projectId", "C9RP1"));
        assertEquals("diffbdcdyh", checkFcjjh("fcjjh", "C9JK", "projectId", "C9RP2"));
        // The djlx 分割登记 does not fit the business C9JK, so the answer is diffdjlx.
        assertEquals("diffdjlx", checkFcjjh("fcjjh", "C9JK", "projectId", "C9RP1", "djlx", "分割登记"));
        TestServer.sql("insert into tbl_sjd (projectid, fcjjh) values ('C9RPU', 'C9JK')");
        // C9RP2 would also fail on its unit, but "used" is the answer given here.
        assertEquals("used", checkFcjjh("fcjjh", "C9JK", "projectId", "C9RP2"));
    }

    @Test
    public void intakeNumberFillsTheApplicationAndTheSeizure() throws Exception {
        // Saving stores C9JJ on project C9RP1, which makes it count as used for other projects.
        TestServer.get("/relationSave!saveSjdToSqb.action?fcjjh=C9JJ&projectId=C9RP1");
        TestServer.get("/relationSave!saveSjdToSqb.action?fcjjh=C9CFJJ&projectId=C9RP3");
        assertEquals("used", checkFcjjh("fcjjh", "C9JJ", "projectId", "C9RP2"));
        // The names and ids are joined with spaces and kept paired in the same order: 孙八 with
        // 320002, then 赵六 with 320001.
        assertEquals(1, TestServer.count("from tbl_sqb where projectid = 'C9RP1' and rf1_dwmc = '孙八 赵六'"
                + " and rf1_sfzmnum = '320002 320001' and rf2_dwmc = '钱七' and rf1_lxdh = '13800000000' and bdcdyh = 'C9DY1'"));
        // The seizure takes cfwh as zxwh and cfjg as zxsqr.
        assertEquals(1, TestServer.count("from tbl_cf where projectid = 'C9RP3' and zxwh = '(2026)C9执2号' and zxsqr = 'C9法院'"));
    }

    @Test
    public void intakeNumberLooksUpOwnersLocationAndLandNumber() throws Exception {
        // ycqzh C9不动产权1 leads through tddj_bdcrelation to C9国用1, from which syqmj, tdzl, zzrq,
        // syqlx, yt and ftmj are read. The zl comes from qz_h; syqmj is a number while ftmj comes
        // back as the string "12.5".
        assertEquals("{\"ycqzh\":\"C9不动产权1\",\"syqmj\":88.0,\"qlrmc\":\"赵六,孙八\",\"zzrq\":\"2070-01-01\",\"tdzh\":\"C9国用1\",\"zl\":\"C9房产路1号\","
                + "\"tdzl\":\"C9路1号\",\"bdcdyh\":\"C9DY1\",\"syqlx\":\"出让\",\"yt\":\"住宅\",\"ftmj\":\"12.5\",\"zslx\":\"GY\",\"istdzhnull\":\"false\"}",
                get("/relationSave!getFCGL.action", "UTF-8", "fcjjh", "C9JJ").trim());
        // A number with no certificate sets istdzhnull to "true".
        assertTrue(get("/relationSave!getFCGL.action", "UTF-8", "tdzh", "C9国用9").contains("\"istdzhnull\":\"true\""));
        assertEquals("C9国用1", get("/relationSave!getTdzhByBdczh.action", "UTF-8", "fcjjh", "C9JJ"));
        assertEquals("", get("/relationSave!getTdzhByBdczh.action", "UTF-8", "fcjjh", "C9NONE"));
    }

    @Test
    public void renumberedParcelIsReported() throws Exception {
        TestServer.sql("insert into tbl_zddzb (id, dh, olddh) values ('C9Z1', 'C9D0002', 'C9D0001'), ('C9Z2', 'C9D0003', 'C9D0003')");
        // "exitsNewDjh" is compared exactly as the server spells it.
        assertEquals("exitsNewDjh", TestServer.post("/AjaxServlet_GetDjh", "olddjh", "C9D0001").trim());
        assertEquals("", TestServer.post("/AjaxServlet_GetDjh", "olddjh", "C9D0003").trim());
        assertEquals("", TestServer.post("/AjaxServlet_GetDjh", "olddjh", "C9D0404").trim());
    }

    /** What the platform stand-in answers for a creation check run on the form's fields. */
    private static String createTask(String check, String... fields) throws Exception {
        // Builds the POST fields as "check", the check name, then the caller's name/value pairs.
        String[] all = new String[fields.length + 2];
        all[0] = "check";
        all[1] = check;
        System.arraycopy(fields, 0, all, 2, fields.length);
        return TestServer.post("/createTaskCheck", all);
    }

    private static String alert(String message) {
        // The JSON expected for an ALERT answer with no alertMsg.
        return "{\"alertMsg\":null,\"checkModel\":\"ALERT\",\"returnMessage\":\"" + message + "\"}";
    }

    @Test
    public void creationCheckOfSeizure() throws Exception {
        // C9国用S has one open seizure, hence "1次".
        assertEquals(alert("本土地证已经被查封了1次。"), createTask("createTaskCheckCfImpl", "tdzh", "C9国用S"));
        // A passing check answers the text "null"; C9国用U's seizure is lifted.
        assertEquals("null", createTask("createTaskCheckCfImpl", "tdzh", "C9国用U", "djh", "C9DS"));
    }

    @Test
    public void creationCheckOfSplitCertificateReissue() throws Exception {
        TestServer.sql("insert into tbl_sqb (projectid, ztdzh, sqlx) values ('C9FH', 'C9分割H', '分割证换发证')");
        assertEquals(alert("该分割证：C9分割H已申请过分割证换发证！"), createTask("createTaskCheckFghzImpl", "tdzh", "C9分割H"));
        assertEquals("null", createTask("createTaskCheckFghzImpl", "tdzh", "C9分割9"));
    }

    @Test
    public void creationCheckOfReleaseUnderWay() throws Exception {
        // A release row pointing at CF2 marks that seizure as being released.
        TestServer.sql("insert into tbl_jf (projectid, cfprojectid) values ('C9JF', 'C9CF2')");
        assertEquals(alert("该查封记录正在办理解封！"), createTask("createTaskCheckJfImpl", "tdzh", "C9CF2"));
        assertEquals("null", createTask("createTaskCheckJfImpl", "tdzh", "C9CF1"));
    }

    @Test
    public void creationCheckOfCertificateState() throws Exception {
        String tdzh = "createTaskCheckTdzhImpl";
        // Code 301 on the cancelled C9国用2 answers CONFIRM with the cancellation message.
        assertEquals("{\"alertMsg\":null,\"checkModel\":\"CONFIRM\",\"returnMessage\":\"该土地证：C9国用2已注销！\"}",
                createTask(tdzh, "tdzh", "C9国用2", "qsxz", "GY", "checkCode", "301"));
        // Code 303 finds C9他项3 through its ztdzh and puts the same text in alertMsg and
        // returnMessage.
        assertEquals("{\"alertMsg\":\"该土地证已进行过他项登记,已登记的他项证书号为:C9他项3\",\"checkModel\":\"CONFIRM\","
                + "\"returnMessage\":\"该土地证已进行过他项登记,已登记的他项证书号为:C9他项3\"}",
                createTask(tdzh, "tdzh", "C9国用3", "qsxz", "GY", "checkCode", "303"));
        // Code 302 does not object to the cancelled certificate.
        assertEquals("null", createTask(tdzh, "tdzh", "C9国用2", "qsxz", "GY", "checkCode", "302"));
        assertTrue(createTask(tdzh, "tdzh", "C9国用9", "qsxz", "GY").contains("系统中不存在证号为“C9国用9”的相关信息"));
        // an other-rights application looks the number up among the other-rights certificates
        assertEquals("null", createTask(tdzh, "tdzh", "C9他项3", "qsxz", "GY", "sqlx", "他项权利变更登记", "checkCode", "301"));
    }

    @Test
    public void creationCheckOfObjection() throws Exception {
        TestServer.sql("insert into tbl_yydj (projectid, tdzh, sqr, isjc) values ('C9YY2', 'C9国用O', '陈四', 0), ('C9YY3', 'C9国用P', '陈五', 1)");
        // 陈四's objection is open (isjc 0); 陈五's is closed (isjc 1), so C9国用P passes.
        assertEquals(alert("陈四对该土地证有异议！"), createTask("createTaskCheckYydjImpl", "tdzh", "C9国用O"));
        assertEquals("null", createTask("createTaskCheckYydjImpl", "tdzh", "C9国用P"));
    }

    @Test
    public void creationCheckOfLocationAlreadyRegistered() throws Exception {
        // The location matches the live certificate C9国用1, so the answer names its number and
        // holder and asks to confirm.
        assertEquals("{\"alertMsg\":null,\"checkModel\":\"CONFIRM\",\"returnMessage\":\"座落为C9路1号已登记，土地证号为C9国用1，权利人为张三，是否继续登记?\"}",
                createTask("createTaskCheckZlImpl", "tdzl", "C9路1号"));
        // a cancelled certificate does not count
        assertEquals("null", createTask("createTaskCheckZlImpl", "tdzl", "C9路2号"));
    }
}
