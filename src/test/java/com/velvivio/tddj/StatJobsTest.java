/*
 * Seeds one fixed set of units, projects, certificates and split certificates into the shared test
 * database before any test, then checks the statistics that different requests compute from those
 * same rows. Registration pages are HTML grids read by rows, which maps header names to cell
 * positions. The statReport servlet answers XML read by report into ordered maps. Two command-line
 * programs run in child JVMs through main, and their console output is checked. The tests only
 * read the seeded rows, so the expected sums below can be traced straight back to registrations.
 */
package com.velvivio.tddj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Registration statistics of both parts with their charts, the statistics report
 * servlet, and the two programs with main. Rows carry the prefix T10 and are issued in 1991.
 */
public class StatJobsTest {

    @BeforeClass
    public static void registrations() throws Exception {
        // Both unit names begin with T10, so the dwmc=T10 filter in the tests matches both units.
        String[][] units = { { "T10A", "T10东所" }, { "T10B", "T10西所" } };
        for (String[] u : units) {
            TestServer.sql("insert into tbl_dwxx (dwdm, dwmc) values (?, ?)", (Object[]) u);
        }
        // project, djlx, qsxz, ztdzh of its approval form
        String[][] projects = { { "T10P1", "初始登记", "国有土地使用权", null }, { "T10P2", "初始登记", "国有土地使用权", null },
                { "T10P3", "变更登记", "国有土地使用权", null }, { "T10P4", "初始登记", "国有土地使用权", null },
                { "T10P5", "初始登记", "集体土地使用权", null }, { "T10P6", "抵押登记", "国有土地使用权", null },
                { "T10F1", "分割登记", "国有土地使用权", "T10-G1" } };
        // Each project gets a tbl_project row carrying its djlx and a zd_qssp row carrying its
        // qsxz. Only T10F1 has a ztdzh, which links it to the main certificate T10-G1.
        for (String[] p : projects) {
            TestServer.sql("insert into tbl_project (projectid, djlx) values (?, ?)", p[0], p[1]);
            TestServer.sql("insert into zd_qssp (projectid, qsxz, ztdzh) values (?, ?, ?)", p[0], p[2], p[3]);
        }
        // One column list serves both certificate tables. T10P3 is the only certificate with
        // islogout 1.
        String cert = " (projectid, tdzh, qlr, djh, dwdm, yt, syqmj, fzrq, islogout) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        TestServer.sql("insert into tbl_gytdsyz" + cert, "T10P1", "T10-G1", "张三", "T10D1", "T10A", "住宅", 100, "1991-03-01", 0);
        TestServer.sql("insert into tbl_gytdsyz" + cert, "T10P2", "T10-G2", "李四", "T10D2", "T10A", "住宅", 50, "1991-03-15", 0);
        TestServer.sql("insert into tbl_gytdsyz" + cert, "T10P3", "T10-G3", "王五", "T10D3", "T10B", "工业", 200, "1991-03-31", 1);
        TestServer.sql("insert into tbl_gytdsyz" + cert, "T10P4", "T10-G4", "赵六", "T10D4", "T10A", "住宅", 70, "1991-04-01", 0);
        TestServer.sql("insert into tbl_jttdsyz" + cert, "T10P5", "T10-J1", "钱七", "T10D5", "T10B", "宅基地", 30, "1991-02-28", 0);
        TestServer.sql("insert into tbl_txqlzms (projectid, tdzh, qlr, djh, dwdm, yt, syqmj, dymj, txql, fzrq, islogout)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "T10P6", "T10-T1", "银行", "T10D1", "T10A", "住宅", 100, 100,
                "土地使用权抵押权", "1991-03-10", 0);
        // All three split certificates belong to T10F1 and parcel T10D1. The third is dated
        // outside March, so a March range leaves it out.
        String fgz = "insert into tbl_fgz (fgzid, projectid, qlr, zl, djh, jzmj, ftmj, fzrq) values (?, 'T10F1', ?, '东街1号', 'T10D1', ?, ?, ?)";
        TestServer.sql(fgz, "T10F1a", "张三", 80, 10, "1991-03-05");
        TestServer.sql(fgz, "T10F1b", "张三丰", 60, 7.5, "1991-03-20");
        TestServer.sql(fgz, "T10F1c", "张三", 90, 12, "1991-05-01");
    }

    /** The statistics rows of a page: the given columns of each row, joined by spaces. */
    private static List<String> rows(String html, String... columns) {
        List<String> result = new ArrayList<String>();
        List<String> header = null;
        // The search starts at the first class="grid", so rows of earlier tables are skipped. If
        // no grid is present, substring(-1) throws. Without DOTALL, a row split over several lines
        // would not match.
        Matcher tr = Pattern.compile("<tr>(.*?)</tr>").matcher(html.substring(html.indexOf("class=\"grid\"")));
        while (tr.find()) {
            List<String> cells = new ArrayList<String>();
            // th and td both count as cells, so the first matched row supplies the header names.
            Matcher td = Pattern.compile("<t[hd]>(.*?)</t[hd]>").matcher(tr.group(1));
            while (td.find()) {
                cells.add(td.group(1));
            }
            if (header == null) {
                header = cells;
                continue;
            }
            StringBuilder row = new StringBuilder();
            for (String c : columns) {
                // A column name missing from the header gives indexOf -1 and an
                // IndexOutOfBoundsException, which fails the test.
                row.append(row.length() == 0 ? "" : " ").append(cells.get(header.indexOf(c)));
            }
            result.add(row.toString());
        }
        return result;
    }

    @Test
    public void statisticsOf001CountByUnitWithinTheDatesAndServeTheCharts() throws Exception {
        HttpURLConnection con = TestServer.open("/statDJSJ.action?ksrq=1991-03-01&jsrq=1991-03-31&dwmc=T10", "GET", null);
        // Only the name=value pair before the first semicolon is kept, and it is sent with each
        // chart request below.
        String cookie = con.getHeaderField("Set-Cookie").split(";")[0];
        String page = TestServer.read(con);
        // both ends of the range count; the 1991-04-01 and 1991-02-28 certificates do not
        assertEquals(Arrays.asList("T10东所 3 250.0", "T10西所 1 200.0"), rows(page, "dwmc", "sl", "mj"));
        // The capture drops the /tddj_jd prefix because open prepends base(), which already ends
        // in the context path.
        Matcher img = Pattern.compile("src=\"/tddj_jd(/DisplayChart\\?filename=jfreechart[^\"]+)\"").matcher(page);
        for (int n = 0; n < 2; n++) {
            assertTrue(img.find());
            HttpURLConnection chart = TestServer.open(img.group(1), "GET", null);
            chart.setRequestProperty("Cookie", cookie);
            assertEquals(200, chart.getResponseCode());
            assertEquals("image/png", chart.getContentType());
            // A PNG starts with the bytes 0x89 P N G, so the chart is a real image and not an
            // error page.
            assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(TestServer.bytes(chart), 4));
        }
    }

    @Test
    public void statisticsOf002GroupByUnitUseAndTypeWithTheEndDateLeftEmpty() throws Exception {
        // Posted under the /action prefix with jsrq empty, so no upper date bound applies.
        String page = TestServer.post("/action/statDJSJ.action", "dwmc", "T10", "checkYt", "1", "checkDjlx", "1",
                "ksrq", "1991-03-01", "jsrq", "");
        // With no end date, T10P4 of April joins: 100 + 50 + 70 = 220 over 3 rows. T10P5 of
        // February still falls before ksrq.
        assertEquals(Arrays.asList("T10东所 住宅 初始登记 3 220.0", "T10东所 住宅 抵押登记 1 100.0", "T10西所 工业 变更登记 1 200.0"),
                rows(page, "dwmc", "yt", "djlx", "sl", "mj"));
        assertTrue(page.contains("<img id=\"bar\" src=\"/tddj_jd/DisplayChart?filename=jfreechart"));
    }

    /** The rows of a statReport answer, each as its data elements in document order. */
    private static List<Map<String, String>> report(String query) throws Exception {
        // The answer must be declared GBK, and it is decoded in GBK to match.
        HttpURLConnection con = TestServer.open("/statReport?" + query, "GET", null);
        assertEquals("text/xml;charset=GBK", con.getContentType());
        String xml = TestServer.read(con, "GBK");
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        Matcher row = Pattern.compile("<row[^>]*>(.*?)</row>").matcher(xml);
        while (row.find()) {
            // A LinkedHashMap keeps the data elements in document order, so the toString
            // comparisons depend on that order.
            Map<String, String> data = new LinkedHashMap<String, String>();
            Matcher d = Pattern.compile("<data name=\"(\\w+)\"[^>]*>(.*?)</data>").matcher(row.group(1));
            while (d.find()) {
                data.put(d.group(1), d.group(2));
            }
            rows.add(data);
        }
        return rows;
    }

    @Test
    public void statReportSumsSplitCertificatesOfAMainCertificate() throws Exception {
        // The owner value is URL-encoded in UTF-8 as query text.
        List<Map<String, String>> rows = report("sheetName=statfgz&djh=T10D1&tdzh=T10-G1&qlr="
                + TestServer.enc("张三") + "&ksrq=1991-03-01&jsrq=1991-03-31");
        assertEquals(1, rows.size());
        // T10F1a (80, 10) and T10F1b (60, 7.5) lie in March and T10F1c does not, giving fgzs 2,
        // jzmj 140 and ftmj 17.5.
        assertEquals("{djh=T10D1, dymj=, fgzs=2, ftmj=17.5, jzmj=140, zl=东街1号, ztdzh=T10-G1}", rows.get(0).toString());
        // An unknown sheetName yields no rows at all.
        assertTrue(report("sheetName=other&djh=&tdzh=&qlr=&ksrq=&jsrq=").isEmpty());
    }

    @Test
    public void statReportCountsCertificatesPerItem() throws Exception {
        Map<String, String> items = new LinkedHashMap<String, String>();
        for (Map<String, String> r : report("sheetName=statzs&zslx=statGYTDSYZ&djh=&tdzh=&qlr=&ksrq=1991-03-01&jsrq=1991-03-31")) {
            items.put(r.get("xm"), r.get("sl") + "/" + r.get("mj"));
        }
        // 国有 3/350 is T10P1 100 + T10P2 50 + T10P3 200, with T10P4 outside March. 正常 2/150 is the
        // two rows with islogout 0. 注销 and 变更 are T10P3. The mortgage rows are T10P6, whose dymj
        // equals its syqmj.
        assertEquals("{正常=2/150, 注销=1/200, 变更=1/200, 部分变更=0/0, 完全抵押=1/100, 部分抵押=0/0, 完全租赁=0/0, 部分租赁=0/0, "
                + "分割登记产生的证=0/0, 其中注销=0/0, 他项=1/100, 国有=3/350, 集有=0/0, 集用=0/0}", items.toString());
        // With no dates, djh and tdzh alone narrow the collective certificates to T10P5.
        List<Map<String, String>> one = report("sheetName=statzs&zslx=statJTTDSYZ&djh=T10D5&tdzh=T10-J1&qlr=&ksrq=&jsrq=");
        assertEquals("1/30", one.get(0).get("sl") + "/" + one.get(0).get("mj"));
        // Index 13 is the fourteenth item, the same fixed position as the last key in the list
        // above.
        assertEquals("集用 1", one.get(13).get("xm") + " " + one.get(13).get("sl"));
    }

    /** Runs a program's main in its own JVM in the folder dir; returns its output. */
    private static String main(File dir, String mainClass, String log4j) throws Exception {
        // The child uses the same java binary and class path as the test. Its log4j.configuration
        // is a URL.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Dlog4j.configuration=" + log4j, mainClass).directory(dir).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the child never blocks on a full pipe.
        String out = new String(TestServer.bytes(p.getInputStream()), "UTF-8");
        // The output serves as the failure message when the exit code is not 0.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    @Test
    public void ibatisTestSumsUseRightAreasOfTheDatabaseInTheSettings() throws Exception {
        File dir = Files.createTempDirectory("tddj-ibatis").toFile();
        // The database file lies under data/tddj inside the folder the child runs in.
        Connection db = DriverManager.getConnection("jdbc:h2:" + dir + "/data/tddj;MODE=Oracle", "tddj", "tddj");
        RunScript.execute(db, Files.newBufferedReader(new File("src/main/resources/schema.sql").toPath()));
        // For 011, the first two rows give 10.5 + 20 = 30.5. 071 gives 4.25. The 99 of the fourth
        // djh stays out of the expected sum.
        db.createStatement().execute("insert into tbl_qszd_zdmj (djh, dlbm, mj) values ('320982100201001', '011', 10.5),"
                + " ('320982100201002', '011', 20), ('320982100201002', '071', 4.25), ('320982100299001', '011', 99)");
        db.close();
        File log = new File(dir, "log4j.properties");
        // SimpleLayout prints "LEVEL - message", and java.sql at DEBUG logs the SQL statements.
        Files.write(log.toPath(), ("log4j.rootLogger=INFO, out\nlog4j.appender.out=org.apache.log4j.ConsoleAppender\n"
                + "log4j.appender.out.layout=org.apache.log4j.SimpleLayout\nlog4j.logger.java.sql=DEBUG\n").getBytes("UTF-8"));
        String out = main(dir, "com.velvivio.tddj.vo.IbatisTest", log.toURI().toString());
        assertTrue(out, out.contains("Result: [011, 30.5]") && out.contains("Result: [071, 4.25]"));
        // No exception may appear anywhere in the output, log lines included.
        assertFalse(out, out.contains("Exception"));
    }

    @Test
    public void logTestLogsAtThreeLevels() throws Exception {
        // Runs in the project folder with the webapp's own log4j.properties. The level padding
        // expected below comes from that file's layout.
        String out = main(new File("."), "com.velvivio.tddj.test.LogTest", "file:src/main/webapp/WEB-INF/log4j.properties");
        assertTrue(out, out.contains("DEBUG LogTest - log.debug") && out.contains("INFO  LogTest - log.info")
                && out.contains("ERROR LogTest - log.error"));
    }
}
