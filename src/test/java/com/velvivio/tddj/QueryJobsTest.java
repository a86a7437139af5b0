/*
 * Seeds one shared set of T5-prefixed rows before any test runs. The tests then drive the web
 * actions of both namespaces through TestServer's get and post helpers and check the HTML that
 * comes back. Grid contents are read with ids, row totals with count, and detail fields with dd.
 * Each expected list is worked out from the seeded rows, with the left-out rows chosen by unit,
 * state or kind. The tests that cancel or release change only rows prefixed T5CG, T5CY or T5CS. No
 * listing check asks for those prefixes, so the listing results hold in any test order.
 */
package com.velvivio.tddj;

import static com.velvivio.tddj.TestServer.dd;
import static com.velvivio.tddj.TestServer.get;
import static com.velvivio.tddj.TestServer.post;
import static com.velvivio.tddj.TestServer.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The query grids and picker dialogs of both parts, their detail views and the
 * cancel/release methods. Rows carry the prefix T5 and dates in 1995; the signed-in user's unit
 * is 01 (tddj.properties), 002's pickers look at unit 3208.
 */
public class QueryJobsTest {

    /**
     * Runs once for the whole class, so every test reads the same rows, and the cancel and release
     * tests change the only rows they touch.
     */
    @BeforeClass
    public static void rows() throws Exception {
        // Pairs of projectid and unit code (dwdm). The signed-in unit is 01, so the rows put in
        // unit 02 (T5YG3, T5YY3, T5CB3, T5FG3) are the ones the unit-filtered grids are expected
        // to drop. For example, queryYG lists T5YG1, T5YG2 and T5YG4 but not T5YG3.
        String[][] projects = { { "T5YG1", "01" }, { "T5YG2", "01" }, { "T5YG3", "02" }, { "T5YG4", "01" },
                { "T5CG1", "01" }, { "T5CG2", "01" }, { "T5YY1", "01" }, { "T5YY2", "01" }, { "T5YY3", "02" },
                { "T5YY4", "01" }, { "T5CY1", "01" }, { "T5CY2", "01" }, { "T5CB1", "01" }, { "T5CB2", "01" },
                { "T5CB3", "02" }, { "T5FG1", "01" }, { "T5FG2", "01" }, { "T5FG3", "02" } };
        for (String[] p : projects) {
            // The cast hands the pair over as the parameter array itself, so its two strings bind
            // to the two placeholders.
            sql("insert into tbl_project (projectid, dwdm) values (?, ?)", (Object[]) p);
        }
        String yg = "insert into tbl_ygdj (projectid, djh, tdzh, zl, qlr, ygsqr, shrq, islogout) values (?, ?, ?, ?, ?, ?, ?, ?)";
        sql(yg, "T5YG1", "T5D-1", "T5证-1", "东街1号", "张三", "张三", "1995-03-01", 0);
        // The 10:00 time on the last day of the range lets the end-date checks prove that the
        // whole end day is taken, not just its midnight.
        sql(yg, "T5YG2", "T5D-2", "T5证-2", "西街2号", "李四", "李四", "1995-06-15 10:00", 0);
        sql(yg, "T5YG3", "T5D-3", "T5证-3", "南街3号", "张三", "张三", "1995-04-01", 0);
        // The only pre-registration with islogout 1, so it is the one the views show as 已注销 and
        // the one the islogout=1 filter returns.
        sql(yg, "T5YG4", "T5D-4", "T5证-4", "北街4号", "王五", "王五", "1995-05-01", 1);
        // Both rows share the location T5撤街, so the grid that comes back after a cancel, filtered
        // by zl T5撤, holds only these test rows.
        sql(yg, "T5CG1", "T5D-5", "T5证-5", "T5撤街", "孙八", "孙八", "1995-07-01", 0);
        sql(yg, "T5CG2", "T5D-6", "T5证-6", "T5撤街", "孙八", "孙八", "1995-07-01", 0);
        String yy = "insert into tbl_yydj (projectid, djh, tdzh, zl, qlr, sqr, shrq, isjc) values (?, ?, ?, ?, ?, ?, ?, ?)";
        // Here the applicant (sqr) differs from the holder. A search for sqr 赵 hits T5YY1 and
        // T5YY3, and unit 02 then leaves only T5YY1.
        sql(yy, "T5YY1", "T5D-1", "T5证-1", "东街1号", "张三", "赵六", "1995-03-01", 0);
        sql(yy, "T5YY2", "T5D-2", "T5证-2", "西街2号", "李四", "钱七", "1995-06-15 09:00", 0);
        sql(yy, "T5YY3", "T5D-3", "T5证-3", "南街3号", "张三", "赵六", "1995-04-01", 0);
        sql(yy, "T5YY4", "T5D-4", "T5证-4", "北街4号", "王五", "王五", "1995-05-01", 1);
        sql(yy, "T5CY1", "T5D-5", "T5证-5", "T5撤街", "孙八", "孙八", "1995-07-01", 0);
        sql(yy, "T5CY2", "T5D-6", "T5证-6", "T5撤街", "孙八", "孙八", "1995-07-01", 0);
        // These project ids have no tbl_project row, so they have no unit. The notice grid, which
        // takes no unit filter, still lists all four.
        String gs = "insert into tbl_zsgs (projectid, djh, tdzh, zl, qlr, sqr, sqrq, islogout) values (?, ?, ?, ?, ?, ?, ?, ?)";
        sql(gs, "T5GS1", "T5D-1", "T5证-1", "东街1号", "张三", "张三", "1995-03-01", 0);
        sql(gs, "T5GS2", "T5D-2", "T5证-2", "西街2号", "李四", "李四", "1995-06-15 09:00:00", 0);
        sql(gs, "T5GS3", "T5D-3", "T5证-3", "南街3号", "张三", "张三", "1995-04-01", 0);
        sql(gs, "T5GS4", "T5D-4", "T5证-4", "北街4号", "王五", "王五", "1995-05-01", 1);
        sql(gs, "T5CS1", "T5D-5", "T5证-5", "T5撤街", "孙八", "孙八", "1995-07-01", 0);
        sql(gs, "T5CS2", "T5D-6", "T5证-6", "T5撤街", "孙八", "孙八", "1995-07-01", 0);
        // Old-to-new number pairs for the 002 searches. T5OLD-2 leads to T5D-2, the number of
        // T5YG2. T5OLDZ leads to T5DZ-3, the number of certificate T5国-3.
        sql("insert into tbl_dhdzb (olddh, newdh) values ('T5OLD-2', 'T5D-2'), ('T5OLDZ', 'T5DZ-3')");
        // T5YS3 carries a parent project (yprojectid) and T5YS4 has type 1. The loss-statement
        // grid is expected to list neither, which leaves T5YS1 and T5YS2.
        String ys = "insert into tbl_yszm (projectid, yprojectid, tdzh, qlr, syqlx, djrq, type) values (?, ?, ?, ?, ?, ?, ?)";
        sql(ys, "T5YS1", null, "T5证-1", "张三", "出让", "1995-03-01", 0);
        sql(ys, "T5YS2", null, "T5证-2", "李四", "划拨", "1995-06-15", 0);
        sql(ys, "T5YS3", "T5YS1", "T5证-1", "张三", "出让", "1995-07-01", 0);
        sql(ys, "T5YS4", null, "T5证-4", "王五", "出让", "1995-05-01", 1);
        String cb = "insert into tbl_cfjfbwd (projectid, tdzh, cfbh, cdsbh, cfdw) values (?, ?, ?, ?, ?)";
        sql(cb, "T5CB1", "T5证-1", "CF1", "CD-1", "甲法院");
        sql(cb, "T5CB2", "T5证-2", "CF2", "CD-2", "丙法院");
        sql(cb, "T5CB3", "T5证-3", "CF3", "CD-3", "甲法院");
        sql("insert into tbl_djhdzb (olddjh, newdjh, zl) values ('T5O-1', 'T5N-1', '东街'), ('T5O-2', 'T5N-2', '西街')");
        // T5FG1 and T5FG2 hang under parent T5YP1 in unit 01. T5FG3 hangs under T5YP2 and sits in
        // unit 02.
        String fg = "insert into tbl_fginfo (projectid, yprojectid, ztdzh, qlr) values (?, ?, 'T5证-1', ?)";
        sql(fg, "T5FG1", "T5YP1", "张三");
        sql(fg, "T5FG2", "T5YP1", "李四");
        sql(fg, "T5FG3", "T5YP2", "张三");
        // Timestamps with times of day. A begin date of 1995-03-02 drops T5GG1, which falls at
        // 10:00 on 03-01. An end date of 1995-06-15 still keeps T5GG2, which falls at 15:30 on
        // that day.
        String gg = "insert into tbl_gg (projectid, tdzh, qlr, ggrq) values (?, 'T5证', ?, ?)";
        sql(gg, "T5GG1", "张三", java.sql.Timestamp.valueOf("1995-03-01 10:00:00"));
        sql(gg, "T5GG2", "李四", java.sql.Timestamp.valueOf("1995-06-15 15:30:00"));
        sql("insert into tbl_djk (djh, dwdm) values ('T5K-1', '01'), ('T5K-2', '01'), ('T5K-3', '02')");
        // T5DY3 has zsstate 1 and T5DY4 sits in unit 02. The unit-parcel picker is expected to
        // show only T5DY1 and T5DY2.
        String dy = "insert into tbl_zd_dyzdxx (id, tdyt, dwdm, zsstate) values (?, ?, ?, ?)";
        sql(dy, "T5DY1", "住宅", "01", "0");
        sql(dy, "T5DY2", "商业", "01", "0");
        sql(dy, "T5DY3", "商业", "01", "1");
        sql(dy, "T5DY4", "商业", "02", "0");
        // Lot numbers L1 and L12 let the exact and partial lzh searches differ. T5FZ2 has ishz 1,
        // and T5FZ4's unit 320800 is the one the 002 picker shows.
        String fgz = "insert into tbl_fgz (fgzid, fgzh, qlr, olddjh, lzh, ishz, dwdm) values (?, ?, ?, ?, ?, ?, ?)";
        sql(fgz, "T5FZ1", "T5FH-1", "张三", "T5OD-1", "L1", 0, "01");
        sql(fgz, "T5FZ2", "T5FH-2", "李四", "T5OD-2", "L12", 1, "01");
        sql(fgz, "T5FZ3", "T5FH-3", "张三", null, "L1", 0, "02");
        sql(fgz, "T5FZ4", "T5FH-4", "王五", null, "L1", 0, "320800");
        sql("insert into tbl_oldgytdsyz (tdzh, syz) values ('T5旧-1', '张三'), ('T5旧-2', '李四')");
        // T5X03 names another government, so both district pickers are expected to list only T5X01
        // and T5X02.
        sql("insert into tbl_xzq (dwdm, zl, xzq) values ('T5X01', '东街', '示例市人民政府'),"
                + " ('T5X02', '西街', '示例市人民政府'), ('T5X03', '东街', '别的政府')");
        // Shared column list for the certificate tables. Every row gets projectid T5ZS, and the
        // rest binds tdzh, qlr, djh, dwdm and zsstate in that order.
        String cert = " (projectid, tdzh, qlr, djh, dwdm, zsstate) values ('T5ZS', ?, ?, ?, ?, ?)";
        // Only this certificate has an olddjh, so the picker's olddjh filter OD-1 picks T5国-1
        // alone.
        sql("insert into tbl_gytdsyz (projectid, tdzh, qlr, djh, olddjh, dwdm, zsstate) values ('T5ZS', 'T5国-1', '张三', 'T5D-1', 'T5OD-1', '01', '0')");
        sql("insert into tbl_gytdsyz" + cert, "T5国-2", "李四", "T5D-2", "01", "0");
        sql("insert into tbl_gytdsyz" + cert, "T5国-3", "王五", "T5DZ-3", "320800", "0");
        // zsstate 1 keeps this unit-01 certificate out of the GY picker, which shows T5国-1 and
        // T5国-2 in the 001 part.
        sql("insert into tbl_gytdsyz" + cert, "T5国-4", "张三", "T5D-4", "01", "1");
        // Each kind gets one unit-01 row (-1) and one unit-320800 row (-3). The 001 picker is
        // expected to show the -1 row and the 002 picker the -3 row.
        for (String t : new String[] { "jttdsyz", "jttdsuz", "txqlzms" }) {
            sql("insert into tbl_" + t + cert, "T5" + t + "-1", "张三", "T5D-1", "01", "0");
            sql("insert into tbl_" + t + cert, "T5" + t + "-3", "王五", "T5D-3", "320800", "0");
        }
        // isjf values 0, 1 and 2 plus a unit-320800 row. The 001 seizure choice keeps isjf 0 and
        // 2, giving T5CF1 and T5CF3.
        String cf = "insert into tbl_cf (projectid, tdzh, bzxr, isjf, dwdm) values (?, 'T5证', ?, ?, ?)";
        sql(cf, "T5CF1", "张三", 0, "01");
        sql(cf, "T5CF2", "李四", 1, "01");
        sql(cf, "T5CF3", "王五", 2, "01");
        sql(cf, "T5CF4", "赵六", 0, "320800");
        // A release row pointing at T5CF2. The 002 seizure choice drops T5CF2 for this reason,
        // whatever its isjf.
        sql("insert into tbl_jf (projectid, cfprojectid) values ('T5JF1', 'T5CF2')");
        // T5BDC-2 is cancelled (islogout 1) and T5BDC-3 is of kind JY. A GY search therefore
        // yields only T5BDC-1, while a holder search for 张 across kinds yields T5BDC-1 and
        // T5BDC-3.
        String rel = "insert into tddj_bdcrelation (bdcbdcqzh, qlr, zslx, islogout) values (?, ?, ?, ?)";
        sql(rel, "T5BDC-1", "张三", "GY", 0);
        sql(rel, "T5BDC-2", "李四", "GY", 1);
        sql(rel, "T5BDC-3", "张三", "JY", 0);
        String zjb = "insert into tbl_zd_zjb (djh, xh, lzdjh) values (?, ?, 'T5Z-9')";
        sql(zjb, "T5Z-1", 1);
        sql(zjb, "T5Z-1", 2);
        // One insert template, filled with a table suffix, serves both marker tables.
        String jzbsb = "insert into tbl_%s (djh, xh, jzdh) values (?, ?, ?)";
        sql(String.format(jzbsb, "zd_jzbsb"), "T5Z-1", 1, "J1");
        sql(String.format(jzbsb, "zd_jzbsb"), "T5Z-1", 2, "J2");
        sql(String.format(jzbsb, "qszd_jzbsb"), "T5S-1", 1, "S1");
        // mj 1000 and 500 give the two area rows counted for T5S-1.
        sql("insert into tbl_qszd_zdmj (djh, xh, mj) values ('T5S-1', 1, 1000), ('T5S-1', 2, 500)");
        sql("insert into tbl_zd_djdcb (djh, scmj) values ('T5Z-1', 321.5)");
        // The zdmj values 1200 and 300 add to 1500, as do the mj rows above. The collective area
        // check expects 1500.0.
        sql("insert into tbl_qszd_djdcb (djh, zdmj) values ('T5S-1', 1200), ('T5S-1', 300)");
        // T5SQ1 points at parcel T5Z-1 with 国有土地使用权, and T5SQ2 at T5S-1 with 集体土地所有权. The state
        // and collective area checks read different lists for the two.
        sql("insert into tbl_sqb (projectid, djh, qsxz) values ('T5SQ1', 'T5Z-1', '国有土地使用权'),"
                + " ('T5SQ2', 'T5S-1', '集体土地所有权')");
        // T5LG2 is logged at 18:00 on 1995-06-15, so a jsrq of that day must take the whole day to
        // include it.
        String log = "insert into tbl_log (id, username, czsj) values (?, ?, ?)";
        sql(log, "T5LG1", "admin", java.sql.Timestamp.valueOf("1995-03-01 10:00:00"));
        sql(log, "T5LG2", "clerk", java.sql.Timestamp.valueOf("1995-06-15 18:00:00"));
        String gy = "insert into tbl_gy (gyid, qlr, sfzmtype, sfzmnum) values (?, ?, ?, ?)";
        // Holder names carry the T5 prefix because the party picker test extracts name cells by
        // that prefix.
        sql(gy, "T5GY1", "T5张三", "身份证", "19950101");
        sql(gy, "T5GY2", "T5李四", "身份证", "19950102");
        // 91320 contains 913, while neither 19950101 nor 19950102 does. The papers-number filter
        // 913 thus keeps only T5甲公司.
        sql(gy, "T5GY3", "T5甲公司", "营业执照", "91320");
    }

    /** The distinct grid cells starting with prefix, sorted. */
    private static List<String> ids(String html, String prefix) {
        // A TreeSet drops a value that shows in more than one cell and sorts by UTF-16 code unit.
        // For example, T5张三 (U+5F20) comes before T5李四 (U+674E), which comes before T5甲公司
        // (U+7532).
        TreeSet<String> r = new TreeSet<String>();
        // Quoting takes the prefix literally. [^<]* stops at the next tag, so only plain-text
        // cells that start with the prefix match, and header cells are skipped.
        Matcher m = Pattern.compile("<td>(" + Pattern.quote(prefix) + "[^<]*)</td>").matcher(html);
        while (m.find()) {
            r.add(m.group(1));
        }
        // Returned as a List so that assertEquals against list(...) compares element by element,
        // since List.equals ignores the implementation class.
        return new ArrayList<String>(r);
    }

    private static List<String> list(String... ids) {
        // Called with no arguments, this gives the empty list used when a search must match
        // nothing.
        return Arrays.asList(ids);
    }

    private static int count(String html) {
        // Only the first count paragraph is read.
        Matcher m = Pattern.compile("<p class=\"count\">(\\d+)</p>").matcher(html);
        // Passing the page as the message shows the whole HTML when the paragraph is missing.
        assertTrue(html, m.find());
        return Integer.parseInt(m.group(1));
    }

    // ---------------------------------------------------------------- 001 (namespace /)

    @Test
    public void preRegistrationsListByFiltersAndUnitAndShowOne() throws Exception {
        // The default grid lists T5YG4 although it is cancelled, so no logout filter applies until
        // one is posted.
        assertEquals(list("T5YG1", "T5YG2", "T5YG4"), ids(get("/queryYG.action"), "T5YG"));
        // 张 matches the holders of T5YG1 and T5YG3, and the unit filter removes T5YG3.
        assertEquals(list("T5YG1"), ids(post("/queryYG.action", "qlr", "张"), "T5YG"));
        // the end day takes the records of that day whatever their time
        assertEquals(list("T5YG2", "T5YG4"),
                ids(post("/queryYG.action", "beginDate_YG", "1995-04-01", "endDate_YG", "1995-06-15"), "T5YG"));
        // Filtering by islogout 1 returns T5YG4, the only cancelled pre-registration of unit 01.
        assertEquals(list("T5YG4"), ids(post("/queryYG.action", "islogout", "1"), "T5YG"));
        // D-2 is matched in part against T5D-2.
        assertEquals(list("T5YG2"), ids(post("/queryYG.action", "islogout", "0", "djh", "D-2"), "T5YG"));
        String view = get("/queryYG!viewYgInFo.action?projectId=T5YG4");
        assertEquals("已注销", dd(view, "isjced"));
        // The detail view renders each field as a dt/dd pair named by its property.
        assertTrue(view.contains("<dt>qlr</dt><dd>王五</dd>"));
        assertEquals("未注销", dd(get("/queryYG!viewYgInFo.action?projectId=T5YG1"), "isjced"));
    }

    @Test
    public void cancellingAPreRegistrationMarksItAndListsAgain() throws Exception {
        // The cancel also lists the grid again with the posted filters. With islogout 1, T5CG1 can
        // only appear if the mark was stored.
        String page = post("/queryYG!jcygSub.action?projectId=T5CG1", "zl", "T5撤", "islogout", "1");
        assertTrue(ids(page, "T5CG").contains("T5CG1"));
        assertEquals("已注销", dd(get("/queryYG!viewYgInFo.action?projectId=T5CG1"), "isjced"));
    }

    @Test
    public void objectionsListByFiltersAndUnitAndShowOne() throws Exception {
        assertEquals(list("T5YY1", "T5YY2", "T5YY4"), ids(get("/queryYY.action"), "T5YY"));
        assertEquals(list("T5YY1"), ids(post("/queryYY.action", "sqr", "赵"), "T5YY"));
        assertEquals(list("T5YY4"), ids(post("/queryYY.action", "isjc", "1"), "T5YY"));
        assertEquals(list("T5YY2", "T5YY4"),
                ids(post("/queryYY.action", "beginDate_YY", "1995-04-01", "endDate_YY", "1995-06-15"), "T5YY"));
        assertEquals("已解除", dd(get("/queryYY!viewYyInFo.action?projectId=T5YY4"), "isjced"));
        assertEquals("未解除", dd(get("/queryYY!viewYyInFo.action?projectId=T5YY1"), "isjced"));
    }

    @Test
    public void releasingAnObjectionStampsTodayAndListsAgain() throws Exception {
        // Filtering the returned grid by isjc 1 shows that the release was stored before the list
        // was built.
        String page = post("/queryYY!jcyySub.action?projectId=T5CY1", "zl", "T5撤", "isjc", "1");
        assertTrue(ids(page, "T5CY").contains("T5CY1"));
        String view = get("/queryYY!viewYyInFo.action?projectId=T5CY1");
        assertEquals("已解除", dd(view, "isjced"));
        // The release date must equal the test machine's current day in yyyy-MM-dd form.
        assertTrue(view.contains("<dt>jcrq</dt><dd>" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "</dd>"));
    }

    @Test
    public void cancellationNoticesListByFiltersAndShowOne() throws Exception {
        // no unit filter in this grid
        assertEquals(list("T5GS1", "T5GS2", "T5GS3", "T5GS4"), ids(get("/queryZSGS.action"), "T5GS"));
        // T5GS1 (03-01) falls before the range, while T5GS2 at 09:00 on the end day is kept.
        assertEquals(list("T5GS2", "T5GS3", "T5GS4"),
                ids(post("/queryZSGS.action", "gsrq1", "1995-04-01", "gsrq2", "1995-06-15"), "T5GS"));
        // T5GS3 stays in although its project sits nowhere in tbl_project, since this grid has no
        // unit filter.
        assertEquals(list("T5GS1", "T5GS3"), ids(post("/queryZSGS.action", "qlr", "张", "islogout", "0"), "T5GS"));
        assertEquals("已注销", dd(get("/queryZSGS!viewZsgsInFo.action?projectId=T5GS4"), "isjced"));
        assertEquals("未注销", dd(get("/queryZSGS!viewZsgsInFo.action?projectId=T5GS1"), "isjced"));
    }

    @Test
    public void closingACancellationNoticeMarksItAndListsAgain() throws Exception {
        String page = post("/queryZSGS!jcgsSub.action?projectId=T5CS1", "zl", "T5撤", "islogout", "1");
        assertTrue(ids(page, "T5CS").contains("T5CS1"));
        assertEquals("已注销", dd(get("/queryZSGS!viewZsgsInFo.action?projectId=T5CS1"), "isjced"));
    }

    @Test
    public void lossStatementsLeaveOutReleasesAndOtherTypes() throws Exception {
        assertEquals(list("T5YS1", "T5YS2"), ids(get("/queryYszm.action"), "T5YS"));
        // T5YS3 and T5YS4 are also 出让 but stay out of every result here, leaving T5YS1.
        assertEquals(list("T5YS1"), ids(post("/queryYszm.action", "syqlx", "出让"), "T5YS"));
        assertEquals(list("T5YS2"),
                ids(post("/queryYszm.action", "ksdjrq", "1995-04-01", "jsdjrq", "1995-06-15"), "T5YS"));
    }

    @Test
    public void seizureMemosListByFiltersAndUnit() throws Exception {
        // T5CB3 belongs to unit 02.
        assertEquals(list("T5CB1", "T5CB2"), ids(get("/queryCfjfbwd.action"), "T5CB"));
        assertEquals(list("T5CB1"), ids(post("/queryCfjfbwd.action", "cfdw", "甲"), "T5CB"));
        // cdsbh D-2 is matched in part, and tdzh T5证 matches all three rows, so only the cdsbh
        // filter narrows.
        assertEquals(list("T5CB2"), ids(post("/queryCfjfbwd.action", "cdsbh", "D-2", "tdzh", "T5证"), "T5CB"));
    }

    @Test
    public void parcelNumberMapListsByOldNewAndLocation() throws Exception {
        assertEquals(list("T5N-1", "T5N-2"), ids(get("/queryDJH.action"), "T5N"));
        // The old number is matched in part: O-2 finds T5O-2 and shows its new number.
        assertEquals(list("T5N-2"), ids(post("/queryDJH.action", "djhdzb.olddjh", "O-2"), "T5N"));
        assertEquals(list("T5N-1"), ids(post("/queryDJH.action", "djhdzb.zl", "东"), "T5N"));
    }

    @Test
    public void splitRegistrationsListByParentProjectAndUnit() throws Exception {
        assertEquals(list("T5FG1", "T5FG2"), ids(get("/queryFGINFO.action"), "T5FG"));
        // The parent project is passed in the query string and matched in part (YP1 within T5YP1).
        // Holder 李 then leaves T5FG2.
        assertEquals(list("T5FG2"), ids(post("/queryFGINFO!queryFGINFO.action?yprojectId=YP1", "qlr", "李"), "T5FG"));
    }

    @Test
    public void announcementsListByDateRange() throws Exception {
        assertEquals(list("T5GG1", "T5GG2"), ids(get("/queryGG.action"), "T5GG"));
        // The begin date excludes T5GG1 because its 10:00 on 03-01 falls before 03-02.
        assertEquals(list("T5GG2"), ids(post("/queryGG.action", "beginDate_GG", "1995-03-02"), "T5GG"));
        assertEquals(list("T5GG1", "T5GG2"), ids(post("/queryGG.action", "endDate_GG", "1995-06-15"), "T5GG"));
        assertEquals(list("T5GG1"), ids(post("/queryGG.action", "qlr", "张"), "T5GG"));
    }

    @Test
    public void registrationCardPickerShowsTheUsersUnit() throws Exception {
        // T5K-3 belongs to unit 02.
        assertEquals(list("T5K-1", "T5K-2"), ids(get("/selectDJK.action"), "T5K"));
        assertEquals(list("T5K-2"), ids(post("/selectDJK.action", "djh", "K-2"), "T5K"));
    }

    @Test
    public void unitParcelPickerShowsUncertifiedRowsOfTheUnit() throws Exception {
        assertEquals(list("T5DY1", "T5DY2"), ids(get("/selectDyzdxx.action"), "T5DY"));
        // 商 matches T5DY2, T5DY3 and T5DY4, and the zsstate and unit rules keep only T5DY2.
        assertEquals(list("T5DY2"), ids(post("/selectDyzdxx.action", "dyzdxx.tdyt", "商"), "T5DY"));
    }

    @Test
    public void splitCertificatePickerFiltersByOldNumberAndHolder() throws Exception {
        // T5FH-3 (unit 02) and T5FH-4 (unit 320800) are left out.
        assertEquals(list("T5FH-1", "T5FH-2"), ids(get("/selectFgz.action"), "T5FH"));
        assertEquals(list("T5FH-2"), ids(post("/selectFgz.action", "fgz.oldDjh", "OD-2", "fgz.qlr", "李"), "T5FH"));
    }

    @Test
    public void oldCertificatePickerOfBothPartsFiltersByHolder() throws Exception {
        for (String path : new String[] { "/selectOldTDZ.action", "/action/selectOldTDZ.action" }) {
            assertEquals(list("T5旧-1", "T5旧-2"), ids(get(path), "T5旧"));
            // The blank fields are posted as empty strings, and the result shows they do not
            // narrow the list.
            assertEquals(list("T5旧-2"), ids(post(path, "gytdsyz.qlr", "李", "gytdsyz.zl", "", "gytdsyz.djh", "",
                    "gytdsyz.tdzh", ""), "T5旧"));
        }
    }

    @Test
    public void districtPickerOfBothPartsShowsTheRegion() throws Exception {
        for (String path : new String[] { "/selectXzq.action", "/action/selectXzq.action" }) {
            assertEquals(list("T5X01", "T5X02"), ids(get(path), "T5X"));
            assertEquals(list("T5X01"), ids(post(path, "zl", "东"), "T5X"));
            // The xqzdm filter X02 is matched in part against T5X02.
            assertEquals(list("T5X02"), ids(post(path, "xqzdm", "X02"), "T5X"));
        }
    }

    @Test
    public void certificatePickerListsEachKindOfTheUnit() throws Exception {
        // T5国-3 (unit 320800) and T5国-4 (zsstate 1) are left out.
        assertEquals(list("T5国-1", "T5国-2"), ids(get("/selectZS.action?zsType=GY"), "T5国"));
        assertEquals(list("T5国-1"), ids(post("/selectZS.action?zsType=GY", "gytdsyz.olddjh", "OD-1"), "T5国"));
        for (String t : new String[] { "JY:jttdsyz", "JU:jttdsuz", "TX:txqlzms" }) {
            // Each entry is a zsType code and its table name separated by a colon.
            String[] k = t.split(":");
            assertEquals(list("T5" + k[1] + "-1"), ids(get("/selectZS.action?zsType=" + k[0]), "T5" + k[1]));
            assertEquals(list("T5" + k[1] + "-1"), ids(get("/selectZS!sjrlSelectZs.action?zsType=" + k[0]), "T5" + k[1]));
        }
        assertEquals(list("T5国-1", "T5国-2"), ids(get("/selectZS!sjrlSelectZs.action?zsType=GY"), "T5国"));
        assertEquals(list("T5FH-1", "T5FH-2"), ids(get("/selectZS.action?zsType=FG"), "T5FH"));
        // seizures not released (isjf 0 or 2), for a seizure choice and for a batch release
        assertEquals(list("T5CF1", "T5CF3"), ids(get("/selectZS.action?zsType=CF"), "T5CF"));
        assertEquals(list("T5CF1", "T5CF3"), ids(get("/selectZS.action?zsType=JFPL"), "T5CF"));
        // T5YY3 (unit 02) and T5YY4 (released) are left out.
        assertEquals(list("T5YY1", "T5YY2"), ids(get("/selectZS.action?zsType=YY"), "T5YY"));
        // real-estate certificates: cancelled links left out, the kind when given
        assertEquals(list("T5BDC-1"), ids(get("/selectZS!selectBdcz.action?zsType=GY"), "T5BDC"));
        assertEquals(list("T5BDC-1", "T5BDC-3"), ids(post("/selectZS!selectBdcz.action", "tddjBdcRelation.qlr", "张"), "T5BDC"));
    }

    @Test
    public void splitCertificateChoiceMatchesNumbersExactlyOrInPartAndLeavesOutMergedForSeizure() throws Exception {
        // lzh_isMh no means an exact match: only L1 equals L1. The partial search on the next
        // assertion also takes L12.
        assertEquals(list("T5FH-1"), ids(post("/selectZS.action?zsType=FG", "fgz.lzh", "L1", "lzh_isMh", "no"), "T5FH"));
        assertEquals(list("T5FH-1", "T5FH-2"),
                ids(post("/selectZS.action?zsType=FG", "fgz.lzh", "L1", "lzh_isMh", "is"), "T5FH"));
        // T5FH-2 has ishz 1, so the seizure registration type (查封) leaves it out.
        assertEquals(list("T5FH-1"), ids(post("/selectZS.action?zsType=FG", "djlx", "查封"), "T5FH"));
        assertEquals(list("T5FH-2"), ids(post("/selectZS.action?zsType=FG", "olddjh", "OD-2"), "T5FH"));
    }

    @Test
    public void parcelBoundaryTablesAndAreaOf001() throws Exception {
        // An empty namespace makes the paths resolve from the root.
        boundaryTablesAndArea("");
    }

    // ---------------------------------------------------------------- 002 (namespace /action)

    @Test
    public void preRegistrationsOf002SearchTheConvertedParcelNumber() throws Exception {
        assertEquals(list("T5YG1", "T5YG2", "T5YG4"), ids(get("/action/queryYG.action"), "T5YG"));
        // The full number T5D-1 matches. The next check shows that a part of it does not.
        assertEquals(list("T5YG1"), ids(post("/action/queryYG.action", "djh", "T5D-1"), "T5YG"));
        // the number is searched whole, as converted, not in part
        assertEquals(list(), ids(post("/action/queryYG.action", "djh", "D-1"), "T5YG"));
        // T5OLD-2 is converted through tbl_dhdzb to T5D-2, the number of T5YG2.
        assertEquals(list("T5YG2"), ids(post("/action/queryYG.action", "oldDjh", "T5OLD-2"), "T5YG"));
        // T5YG2's applicant is 李四 and its 10:00 time on the end day still falls inside the range.
        assertEquals(list("T5YG2"), ids(post("/action/queryYG.action", "ygsqr", "李", "beginDate_YG", "1995-06-01",
                "endDate_YG", "1995-06-15", "islogout", "0"), "T5YG"));
        assertEquals("已注销", dd(get("/action/queryYG!viewYgInFo.action?projectId=T5YG4"), "isjced"));
    }

    @Test
    public void cancellingAPreRegistrationOf002ListsByTheLogoutState() throws Exception {
        // T5CG2 is kept apart from T5CG1 so this test and the 001 cancel test do not depend on
        // each other's order.
        String page = post("/action/queryYG!jcygSub.action?projectId=T5CG2", "zl", "T5撤", "islogout", "1");
        assertTrue(ids(page, "T5CG").contains("T5CG2"));
        assertEquals("已注销", dd(get("/action/queryYG!viewYgInFo.action?projectId=T5CG2"), "isjced"));
    }

    @Test
    public void objectionsOf002ListByFiltersAndShowOne() throws Exception {
        assertEquals(list("T5YY1", "T5YY2", "T5YY4"), ids(get("/action/queryYY.action"), "T5YY"));
        assertEquals(list("T5YY1"), ids(post("/action/queryYY.action", "djh", "T5D-1", "isjc", "0"), "T5YY"));
        // 钱 matches only T5YY2's applicant, and its 09:00 time on the end day is kept.
        assertEquals(list("T5YY2"), ids(post("/action/queryYY.action", "sqr", "钱", "endDate_YY", "1995-06-15"), "T5YY"));
        assertEquals("已解除", dd(get("/action/queryYY!viewYyInFo.action?projectId=T5YY4"), "isjced"));
    }

    @Test
    public void releasingAnObjectionOf002MarksItAndListsAgain() throws Exception {
        String page = post("/action/queryYY!jcyySub.action?projectId=T5CY2", "zl", "T5撤", "isjc", "1");
        assertTrue(ids(page, "T5CY").contains("T5CY2"));
        assertEquals("已解除", dd(get("/action/queryYY!viewYyInFo.action?projectId=T5CY2"), "isjced"));
    }

    @Test
    public void cancellationNoticesOf002ListByTextDatesAndShowOne() throws Exception {
        // T5GS1 lies before 03-02, and T5GS4 is cancelled and fails islogout 0.
        assertEquals(list("T5GS2", "T5GS3"),
                ids(post("/action/queryZSGS.action", "gsrq1", "1995-03-02", "gsrq2", "1995-06-15", "islogout", "0"), "T5GS"));
        assertEquals(list("T5GS3"), ids(post("/action/queryZSGS.action", "djh", "T5D-3"), "T5GS"));
        assertEquals("已注销", dd(get("/action/queryZSGS!viewZsgsInFo.action?projectId=T5GS4"), "isjced"));
    }

    @Test
    public void closingACancellationNoticeOf002MarksItAndListsAgain() throws Exception {
        String page = post("/action/queryZSGS!jcgsSub.action?projectId=T5CS2", "zl", "T5撤", "islogout", "1");
        assertTrue(ids(page, "T5CS").contains("T5CS2"));
        assertEquals("已注销", dd(get("/action/queryZSGS!viewZsgsInFo.action?projectId=T5CS2"), "isjced"));
    }

    @Test
    public void operationLogListsByUserAndDay() throws Exception {
        // Both logs fall on or before 1995-06-15, T5LG2 at 18:00 of that day.
        assertEquals(list("T5LG1", "T5LG2"), ids(post("/action/queryLog.action", "jsrq", "1995-06-15"), "T5LG"));
        assertEquals(list("T5LG2"), ids(post("/action/queryLog.action", "userName", "clerk"), "T5LG"));
        // T5LG1 at 10:00 on 03-01 falls before the begin day.
        assertEquals(list("T5LG2"), ids(post("/action/queryLog.action", "ksrq", "1995-03-02"), "T5LG"));
    }

    @Test
    public void partyPickerFiltersByNameAndPapers() throws Exception {
        // The expected order follows the code units of the first Chinese character, as sorted by
        // ids.
        assertEquals(list("T5张三", "T5李四", "T5甲公司"), ids(get("/action/selectCrf.action"), "T5"));
        assertEquals(list("T5李四"), ids(post("/action/selectCrf.action", "crf", "李"), "T5"));
        assertEquals(list("T5甲公司"), ids(post("/action/selectCrf.action", "sfzmtype", "营业", "sfzmnum", "913"), "T5"));
    }

    @Test
    public void certificatePickerOf002ListsUnit3208AndUnreleasedSeizures() throws Exception {
        // Only the unit-320800 GY certificate shows here, the reverse of the 001 picker.
        assertEquals(list("T5国-3"), ids(get("/action/selectZS.action?zsType=GY"), "T5国"));
        // T5OLDZ converts to T5DZ-3, which is T5国-3's number.
        assertEquals(list("T5国-3"), ids(post("/action/selectZS.action?zsType=GY", "oldDjh", "T5OLDZ"), "T5国"));
        // An old number with no conversion yields an empty list, not the unfiltered one.
        assertEquals(list(), ids(post("/action/selectZS.action?zsType=GY", "oldDjh", "T5NONE"), "T5国"));
        assertEquals(list("T5jttdsuz-3"), ids(get("/action/selectZS.action?zsType=JU"), "T5jttdsuz"));
        assertEquals(list("T5FH-4"), ids(get("/action/selectZS.action?zsType=FG"), "T5FH"));
        // seizures of the user's unit that no release points at
        assertEquals(list("T5CF1", "T5CF3"), ids(get("/action/selectZS.action?zsType=CF"), "T5CF"));
        assertEquals(list("T5国-3"), ids(get("/action/selectZS!sjrlSelectZs.action?zsType=GY"), "T5国"));
        assertEquals(list("T5txqlzms-3"), ids(get("/action/selectZS!sjrlSelectZs.action?zsType=TX"), "T5txqlzms"));
    }

    @Test
    public void parcelBoundaryTablesAndAreaOf002() throws Exception {
        boundaryTablesAndArea("/action");
    }

    /**
     * Holds the same checks for both namespaces, prefixing every path with ns.
     */
    private static void boundaryTablesAndArea(String ns) throws Exception {
        // T5Z-1 has two tbl_zd_zjb rows, xh 1 and 2.
        assertEquals(2, count(get(ns + "/djdcbToZjb.action?viewType=zjb&djh=T5Z-1")));
        assertEquals(2, count(get(ns + "/djdcbToZjb.action?viewType=jzbsb&djh=T5Z-1")));
        // T5S-1 has one marker row in tbl_qszd_jzbsb.
        assertEquals(1, count(get(ns + "/djdcbToZjb!querySYQJZBSB.action?djh=T5S-1")));
        assertEquals(2, count(get(ns + "/djdcbToZjb!querySYQZDMJ.action?djh=T5S-1")));
        // T5SQ1 leads to parcel T5Z-1, whose scmj is 321.5.
        String state = get(ns + "/djdcbToZjb!getZdjzbzbAndMjb.action?proid=T5SQ1");
        assertEquals("321.5", dd(state, "scmj"));
        // the markers come as ZD_JZBSB beans (their property names head the table)
        assertTrue(dd(state, "listJzbsb").contains("<th>jzdh</th>"));
        // Only the jzdh cells J1 and J2 start with J, so the header cells do not count.
        assertEquals(list("J1", "J2"), ids(dd(state, "listJzbsb"), "J"));
        String collective = get(ns + "/djdcbToZjb!getZdjzbzbAndMjb.action?proid=T5SQ2");
        // The collective area is rendered as a double, so 1500 shows as 1500.0.
        assertEquals("1500.0", dd(collective, "scmj"));
        assertEquals(list("S1"), ids(dd(collective, "listSYQJzbsb"), "S"));
    }

    // ---------------------------------------------------------------- mistakes

    @Test
    public void valuesThatDoNotConvertShowTheGridWithTheFieldError() throws Exception {
        // Each pair is a grid path and a field whose value cannot be converted from the text abc.
        for (String[] c : new String[][] { { "/queryYG.action", "islogout" }, { "/action/queryYY.action", "isjc" },
                { "/selectDyzdxx.action", "dyzdxx.dymj" } }) {
            String page = post(c[0], c[1], "abc");
            // The page must carry the error paragraph and name the field.
            assertTrue(page, page.contains("<p class=\"error\">") && page.contains(c[1]));
            // A failed conversion still renders the grid, with a count of 0.
            assertEquals(0, count(page));
        }
    }
}
