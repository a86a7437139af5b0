/*
 * Checks the certificate views, the print lists, the XML print data served under /formprint, the
 * ChoicePrint servlet and the stored print template, all by requests to the test server after a
 * class setup inserts rows tagged PJ7. Print data goes through print, which requires status 200, a
 * text/xml type and parseable XML; data then picks single values out of it. List pages are checked
 * with only, which takes ids that must appear and ids prefixed with ! that must not. TODAY ties
 * the inserted issue dates to the day of the run, so the today's-list expectations hold on any
 * day.
 */
package com.velvivio.tddj;

import static com.velvivio.tddj.TestServer.get;
import static com.velvivio.tddj.TestServer.post;
import static com.velvivio.tddj.TestServer.shown;
import static com.velvivio.tddj.TestServer.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Viewing certificates, the print lists, the print data of the Print* helpers, the
 * choice print and the print templates. Every row here carries PJ7 in its ids and numbers.
 */
public class PrintJobsTest {

    /**
     * The issue date of the certificates the default list must show. GY4 gets an older date so
     * that it stays out.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * A certificate number used by several tables: the GY1 certificate, the parent of the
     * other-rights certificate, a memo and the approval forms.
     */
    private static final String GY1 = "示国用(2024)第PJ7001号";

    @BeforeClass
    public static void rows() throws Exception {
        // The creator decides whose lists a project appears in: admin's or pj7other's.
        String[][] projects = { { "PJ7GY1", "国有土地使用权初始登记", "admin" }, { "PJ7GY2", "国有土地使用权变更登记", "admin" },
                { "PJ7GY4", "国有土地使用权初始登记", "pj7other" }, { "PJ7SP1", "国有土地使用权初始登记", "admin" },
                { "PJ7SP2", "他项权利证明书注销登记", "pj7other" } };
        for (String[] p : projects) {
            // The cast makes each element of the row a separate bind parameter.
            sql("insert into tbl_project (projectId, djlx, creater, dwdm) values (?,?,?,'01')", (Object[]) p);
        }
        // GY2 is already printed (isprinted 1) and GY4 has zsstate 1. GY1 and GY2 carry the old
        // parcel and release numbers used by the list filters.
        String gy = "insert into tbl_gytdsyz (projectid, tdzh, qlr, zl, djh, yt, syqmj, fzrq, dwdm, islogout, isprinted,"
                + " zsstate, olddjh, jfh) values (?,?,?,?,?,'住宅',?,?,'01',0,?,?,?,?)";
        sql(gy, "PJ7GY1", GY1, "张PJ7", "示例路1号", "PJ7DJH1", 123.45, TODAY, 0, "0", "PJ7OLD1", "PJ7JF1");
        sql(gy, "PJ7GY2", "示国用(2024)第PJ7002号", "李PJ7", "示例路2号", "PJ7DJH2", 88.5, TODAY, 1, "0", "PJ7OLD2", "PJ7JF2");
        sql(gy, "PJ7GY4", "示国用(2023)第PJ7004号", "钱PJ7", "示例路4号", "PJ7DJH4", 60.0, "2023-05-01", 0, "1", null, null);
        // A seizure not yet released (isjf 0) on GY2's certificate. It makes viewTDZ show GY2's
        // state as 99.
        sql("insert into tbl_cf (projectid, djh, tdzh, isjf) values ('PJ7CF2','PJ7DJH2','示国用(2024)第PJ7002号',0)");
        sql("insert into tbl_jttdsyz (projectid, tdzh, qlr, djh, fzrq, dwdm, zsstate) values"
                + " ('PJ7JY1','示集用(2024)第PJ7101号','赵PJ7','PJ7DJH101',?,'01','0')", TODAY);
        sql("insert into tbl_jttdsuz (projectid, tdzh, qlr, djh, fzrq, dwdm, zsstate) values"
                + " ('PJ7JU1','示集有(2024)第PJ7201号','村PJ7','PJ7DJH201',?,'01','0')", TODAY);
        // The other-rights certificate lies on parcel PJ7DJH1 and names GY1 as its parent
        // certificate.
        sql("insert into tbl_txqlzms (projectid, tdzh, ztdzh, qlr, ywr, djh, dymj, fzrq, dwdm, zsstate) values"
                + " ('PJ7TX1','示他项(2024)第PJ7301号',?,'银行PJ7','张PJ7','PJ7DJH1',100,?,'01','0')", GY1, TODAY);
        // One memo for each of three certificate kinds.
        String js = "insert into tbl_tdzjs (projectid, tdzh, js) values (?,?,?)";
        sql(js, "PJ7GY1", GY1, "PJ7记事国");
        sql(js, "PJ7JY1", "示集用(2024)第PJ7101号", "PJ7记事集");
        sql(js, "PJ7TX1", "示他项(2024)第PJ7301号", "PJ7记事他");
        // GY1 and GY5 share the card number PJ7GHK01 and an id number. JU1's card is in unit 02.
        // FG1-1 and FG1-2 are the cards of the split project.
        String ghk = "insert into tbl_ghk (projectid, qlr, qsxz, ghkh, sfzmnum, dwdm, djh) values (?,?,?,?,?,?,?)";
        sql(ghk, "PJ7GY1", "张PJ7", "国有土地使用权", "PJ7GHK01", "PJ7ID1", "01", "PJ7DJH1");
        sql(ghk, "PJ7GY5", "张PJ7", "国有土地使用权", "PJ7GHK01", "PJ7ID1", "01", "PJ7DJH5");
        sql(ghk, "PJ7JU1", "村PJ7", "集体土地所有权", "PJ7GHK03", "PJ7ID3", "02", "PJ7DJH201");
        sql(ghk, "PJ7FG1-1", "孙PJ7", "国有土地使用权", "PJ7GHK11", "PJ7ID11", "01", "PJ7DJH501");
        sql(ghk, "PJ7FG1-2", "周PJ7", "国有土地使用权", "PJ7GHK12", "PJ7ID12", "01", "PJ7DJH501");
        // These co-owner rows tie both FG1 cards to project PJ7FG1, so its view lists two cards.
        sql("insert into tbl_gy (gyid, projectid, qlr) values ('PJ7FG1-1','PJ7FG1','孙PJ7'), ('PJ7FG1-2','PJ7FG1','周PJ7')");
        // The workflow step whose name the card page shows for task PJ7TASK.
        sql("insert into pf_activity (activity_id, activity_name) values ('PJ7TASK','打印归户卡PJ7')");
        // GS1 is not cancelled and GS2 is. Their application dates and applicants drive the notice
        // filters.
        String zsgs = "insert into tbl_zsgs (projectid, bh, djh, tdzh, qlr, zl, islogout, sqr, sqrq) values (?,?,?,?,?,?,?,?,?)";
        sql(zsgs, "PJ7ZS1", "PJ7GS1", "PJ7DJH701", "示国用第PJ7701号", "郑PJ7", "示例街7号", 0, "郑PJ7", "2024-03-05");
        sql(zsgs, "PJ7ZS2", "PJ7GS2", "PJ7DJH702", "示国用第PJ7702号", "冯PJ7", "示例街8号", 1, "冯PJ7代理", "2024-06-10");
        // SP2 is a cancellation of the other-rights certificate, and its parent number is GY1.
        String spb = "insert into zd_qssp (projectId, spbh, sqlx, djh, tdzh, ztdzh, rf1_dwmc, zl, yt, syqlx, dwdm, pzrq)"
                + " values (?,?,?,'PJ7DJH1',?,?,?,'示例路1号','住宅','出让','01',?)";
        sql(spb, "PJ7SP1", "PJ7SPBH1", "国有土地使用权初始登记", GY1, null, "张PJ7", java.sql.Date.valueOf("2024-04-01"));
        sql(spb, "PJ7SP2", "PJ7SPBH2", "他项权利证明书注销登记", "示他项(2024)第PJ7301号", GY1, "银行PJ7",
                java.sql.Date.valueOf("2024-05-01"));
    }

    /** The print data the print control fetches, checked to be well-formed XML. */
    private static String print(String form) throws Exception {
        // The body is read before the status is checked, so a failing status reports the body.
        HttpURLConnection con = TestServer.open("/formprint/" + form, "GET", null);
        String xml = TestServer.read(con);
        assertEquals(xml, 200, con.getResponseCode());
        assertTrue(con.getContentType(), con.getContentType().startsWith("text/xml"));
        // Parsed only to prove the XML is well-formed. The string is returned for regex lookups.
        parse(xml.getBytes("UTF-8"));
        return xml;
    }

    private static Document parse(byte[] xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    /** The value of the first data element of that name. */
    private static String data(String xml, String name) {
        // The name goes in unquoted, and only plain names are used. [^<]* stops at the first tag,
        // so values containing markup must already be escaped. Returns null when no such element
        // exists.
        Matcher m = Pattern.compile("<data name=\"" + name + "\" type=\"[^\"]*\">([^<]*)</data>").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /**
     * An id without ! must appear, and an id with ! must not appear once the ! is stripped. The id
     * itself is the failure message.
     */
    private static void only(String page, String... ids) {
        for (String id : ids) {
            boolean wanted = !id.startsWith("!");
            assertEquals(id, wanted, page.contains(wanted ? id : id.substring(1)));
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void viewTdzShowsTheCertificateOfTheProjectWithItsMemos() throws Exception {
        String page = get("/viewTDZ.action?zslx=gytdsyz&projectId=PJ7GY1");
        assertEquals("张PJ7", shown(page, "qlr"));
        assertEquals(GY1, shown(page, "tdzh"));
        assertEquals("123.45", shown(page, "syqmj"));
        // The page shows the certificate's memo and not the holder of GY2.
        only(page, "PJ7记事国", "!李PJ7");
    }

    @Test
    public void viewTdzOfPart2ComesFromSpringWithItsAutowiredServices() throws Exception {
        // The second part gives the same view as the first.
        String page = get("/action/viewTDZ.action?zslx=gytdsyz&projectId=PJ7GY1");
        assertEquals("张PJ7", shown(page, "qlr"));
        only(page, "PJ7记事国", "!李PJ7");
    }

    @Test
    public void printTdzListsTodaysCertificatesOfTheUserAndQueryTdzTheSearchedOnes() throws Exception {
        // By default only the certificates issued today from the user's projects are listed. GY4
        // has an older date and another creator.
        only(get("/printTDZ.action"), "PJ7GY1", "PJ7GY2", "!PJ7GY4");
        // Searching by creator and a date range finds GY4 instead.
        only(post("/printTDZ!queryTDZ.action", "createName", "pj7other", "fzrq1", "2023-01-01", "fzrq2", "2023-12-31"),
                "PJ7GY4", "!PJ7GY1");
    }

    @Test
    public void printChoiceLoadsEveryUnprintedCertificateOfTheSearch() throws Exception {
        // The search string PJ7 occurs in all three numbers, yet only GY1 and GY2 are expected and
        // counted.
        String page = get("/printTDZ!printChoice.action?tdzh=PJ7");
        assertEquals("2", shown(page, "size"));
        only(page, "PJ7GY1", "PJ7GY2", "!PJ7GY4");
    }

    @Test
    public void printGhkSearchesTheOwnerCardsOfTheUnitAndQueryGhkOfAllUnits() throws Exception {
        // Both parts behave alike. printGHK is limited to unit 01, which drops PJ7GHK03, while
        // queryGHK searches every unit.
        for (String part : Arrays.asList("", "/action")) {
            only(post(part + "/printGHK.action", "sfzmnum", "PJ7ID"), "PJ7GHK01", "!PJ7GHK03");
            only(post(part + "/printGHK!queryGHK.action", "sfzmnum", "PJ7ID"), "PJ7GHK01", "PJ7GHK03");
        }
        // A holder search matches only that holder's cards.
        only(post("/printGHK.action", "qlr", "张PJ7"), "PJ7GHK01", "!PJ7GHK11");
    }

    @Test
    public void printGhkInWorkFlowShowsTheCardOfTheProjectAtItsStep() throws Exception {
        for (String part : Arrays.asList("", "/action")) {
            // The card of the project is shown together with the name of the workflow step given
            // by taskid.
            String page = get(part + "/printGhkInWorkFlow.action?proid=PJ7GY1&taskid=PJ7TASK");
            assertEquals("PJ7GHK01", shown(page, "ghkh"));
            assertEquals("打印归户卡PJ7", shown(page, "activityName"));
            // GY1's 国有土地使用权 is shown as 0. JU1's 集体土地所有权, read below without a taskid, is shown as
            // 3.
            assertTrue(page.contains("<dd id=\"qsxz\">0<"));
            assertTrue(get(part + "/printGhkInWorkFlow.action?proid=PJ7JU1").contains("<dd id=\"qsxz\">3<"));
        }
    }

    @Test
    public void printZsgsSearchesTheCancellationNotices() throws Exception {
        // The holder filter keeps GS1 and drops GS2.
        only(post("/printZSGS.action", "qlr", "郑PJ7"), "PJ7GS1", "!PJ7GS2");
    }

    @Test
    public void viewFgzhzGhkShowsOneCardOrListsSeveral() throws Exception {
        // GY1 has one card and its fields are shown. PJ7FG1 has two co-owner cards and gets a
        // list.
        assertEquals("张PJ7", shown(get("/viewFGZHZGHK.action?proid=PJ7GY1"), "qlr"));
        String list = get("/viewFGZHZGHK.action?proid=PJ7FG1");
        assertTrue(list.contains("<p class=\"count\">2</p>"));
        only(list, "PJ7GHK11", "PJ7GHK12", "!PJ7GHK01");
    }

    @Test
    public void printSpbSearchesApprovalFormsAndPrintFmTheirCovers() throws Exception {
        // The bank is the applicant only on SP2. The second search matches SP2 by creator and
        // parcel number.
        only(post("/action/printSPB.action", "qlr", "银行PJ7"), "PJ7SPBH2", "!PJ7SPBH1");
        only(post("/action/printSPB.action", "createName", "pj7other", "djh", "PJ7DJH1"), "PJ7SPBH2", "!PJ7SPBH1");
        // The cover of a cancelled other-rights certificate names the land certificate it was on.
        String covers = post("/action/printSPB!printFM.action", "qlr", "银行PJ7");
        // The cover names the parent certificate GY1 in place of the cancelled certificate's own
        // number.
        assertTrue(covers, covers.contains("<td>" + GY1 + "</td>"));
        assertFalse(covers.contains("<td>示他项(2024)第PJ7301号</td>"));
    }

    @Test
    public void choicePrintWritesTheChosenCertificatesAsGbkXml() throws Exception {
        // Several project ids are joined with ;.
        HttpURLConnection con = TestServer.open("/ChoicePrint?sheetName=tdz&zslx=gytdsyz&projectId=PJ7GY1;PJ7GY2", "GET", null);
        // Spaces are stripped, so text/xml; charset=GBK also matches.
        assertEquals("text/xml;charset=GBK", con.getContentType().replace(" ", ""));
        Document doc = parse(TestServer.bytes(con));
        // One row per chosen id, and GY4 is absent.
        assertEquals(2, doc.getElementsByTagName("row").getLength());
        String text = doc.getDocumentElement().getTextContent();
        assertTrue(text, text.contains("张PJ7") && text.contains("李PJ7") && !text.contains("钱PJ7"));
        // The ids kept by one request serve the next one of the same session, and no other session.
        HttpURLConnection save = TestServer.open("/ChoicePrint?saveProjectIds=1&projectId=PJ7JY1", "GET", null);
        // Keeps only the first cookie pair, which identifies the session.
        String cookie = save.getHeaderField("Set-Cookie").split(";")[0];
        // Without projectId, the ids saved earlier in this session are used.
        con = TestServer.open("/ChoicePrint?sheetName=tdz&zslx=jttdsyz", "GET", null);
        con.setRequestProperty("Cookie", cookie);
        text = parse(TestServer.bytes(con)).getDocumentElement().getTextContent();
        assertTrue(text, text.contains("赵PJ7"));
        // A request without the cookie starts a new session and finds no saved ids.
        text = parse(TestServer.bytes(TestServer.open("/ChoicePrint?sheetName=tdz&zslx=jttdsyz", "GET", null)))
                .getDocumentElement().getTextContent();
        assertFalse(text, text.contains("赵PJ7"));
        // the approval-form sheet has a page each
        doc = parse(TestServer.bytes(TestServer.open("/ChoicePrint?sheetName=spb&projectId=PJ7SP1;PJ7SP2", "GET", null)));
        // The spb sheet writes one datas element for each chosen form.
        assertEquals(2, doc.getElementsByTagName("datas").getLength());
    }

    @Test
    public void getPrintModalServletReturnsTheStoredTemplate() throws Exception {
        // (byte)(i*7) wraps modulo 256; for example i=40 gives 280, stored as 24. The template is
        // therefore binary data that must come back byte for byte.
        byte[] template = new byte[3000];
        for (int i = 0; i < template.length; i++) {
            template[i] = (byte) (i * 7);
        }
        // The cast to Object binds the whole array as one parameter instead of spreading its
        // bytes.
        sql("insert into pf_form_definition (form_definition_code, form_print) values ('PJ7MODAL', ?)", (Object) template);
        // Posted with an empty body. The template is chosen by modalName alone.
        HttpURLConnection con = TestServer.open("/GetPrintModalServlet?modalName=PJ7MODAL", "POST", new byte[0]);
        assertTrue(con.getHeaderField("Content-Disposition").contains("test.fr3"));
        assertTrue(Arrays.equals(template, TestServer.bytes(con)));
    }

    // ---------------------------------------------------------------- print data of the helpers

    @Test
    public void printGytdsyzHasTheCertificateAndItsMemos() throws Exception {
        String xml = print("PrintGytdsyz?projectId=PJ7GY1");
        assertEquals("张PJ7", data(xml, "qlr"));
        assertEquals(GY1, data(xml, "tdzh"));
        // The search starts at the TDZJS detail, so js is taken from the memo section.
        assertEquals("PJ7记事国", data(xml.substring(xml.indexOf("<detail ID='TDZJS'>")), "js"));
    }

    @Test
    public void printGytdsyzSignOffListAndAllCertificatesOfTheProject() throws Exception {
        // PJ700 matches GY1's and GY2's numbers, but isprinted=1 keeps only GY2's holder on the
        // sign-off list.
        String xml = print("PrintGytdsyz/getZsPrintXML?tdzh=PJ700&isprinted=1");
        assertTrue(xml.contains("<detail ID='ZSQSB'>"));
        only(xml, "李PJ7", "!张PJ7");
        // getPrintXMLAll returns the certificates of the whole project.
        assertEquals("张PJ7", data(print("PrintGytdsyz/getPrintXMLAll?projectId=PJ7GY1"), "qlr"));
    }

    @Test
    public void printJttdsyzHasTheCertificateItsMemosAndSignOffList() throws Exception {
        String xml = print("PrintJttdsyz?projectId=PJ7JY1");
        assertEquals("赵PJ7", data(xml, "qlr"));
        assertTrue(xml.contains("PJ7记事集"));
        // The sign-off list can also be chosen by parcel number.
        assertEquals("赵PJ7", data(print("PrintJttdsyz/getZsPrintXML?djh=PJ7DJH101"), "qlr"));
    }

    @Test
    public void printJttdsuzHasTheCertificate() throws Exception {
        assertEquals("示集有(2024)第PJ7201号", data(print("PrintJttdsuz?projectId=PJ7JU1"), "tdzh"));
    }

    @Test
    public void printTxqlzmsHasTheCertificateTheApprovalFiguresAndSignOffList() throws Exception {
        // The approval row of TX1 supplies the figures the print data carries.
        sql("insert into zd_qssp (projectId, txmj, dyje, txqllx) values ('PJ7TX1', 100, '50万元PJ7', '抵押权')");
        String xml = print("PrintTxqlzms?projectId=PJ7TX1");
        assertEquals("银行PJ7", data(xml, "qlr"));
        assertTrue(xml.contains(">50万元PJ7</data>") && xml.contains(">抵押权</data>") && xml.contains("PJ7记事他"));
        // A part of the certificate number is enough to build the sign-off list.
        assertEquals("银行PJ7", data(print("PrintTxqlzms/getZsPrintXML?tdzh=PJ7301"), "qlr"));
    }

    @Test
    public void exchangeCopiesPrintTheCertificatesWithTheirMemos() throws Exception {
        // Each entry holds a cxf path, the expected holder and the expected memo.
        String[][] forms = { { "cxf/PrintGytdsyz?projectId=PJ7GY1", "张PJ7", "PJ7记事国" },
                { "cxf/PrintJttdsyz?projectId=PJ7JY1", "赵PJ7", "PJ7记事集" },
                { "cxf/PrintTxqlzms?projectId=PJ7TX1", "银行PJ7", "PJ7记事他" } };
        for (String[] f : forms) {
            String xml = print(f[0]);
            assertEquals(f[0], f[1], data(xml, "qlr"));
            assertTrue(f[0], xml.contains(f[2]));
        }
    }

    @Test
    public void printGhkHasTheCardAndEveryCardOfTheSameNumber() throws Exception {
        String xml = print("PrintGHK?projectId=PJ7GY1");
        assertEquals("PJ7DJH1", data(xml, "djh"));
        // The GHK detail lists every card with PJ7GHK01: those of GY1 and GY5, but not JU1's.
        String detail = xml.substring(xml.indexOf("<detail ID='GHK'>"));
        only(detail, "PJ7DJH1", "PJ7DJH5", "!PJ7DJH201");
    }

    @Test
    public void printSqbHasTheApplication() throws Exception {
        sql("insert into tbl_sqb (projectId, sqlx, rf1_dwmc, zl) values ('PJ7SQ1','国有土地使用权初始登记','申请人PJ7','示例路1号')");
        assertEquals("申请人PJ7", data(print("PrintSQB?projectId=PJ7SQ1"), "rf1_dwmc"));
    }

    @Test
    public void printZsgsHasTheNotice() throws Exception {
        String xml = print("PrintZSGS?projectId=PJ7ZS2");
        assertEquals("冯PJ7", data(xml, "qlr"));
        assertEquals("PJ7GS2", data(xml, "bh"));
    }

    @Test
    public void printCfjfbwdHasTheSeizureMemoOrThatOfItsRelease() throws Exception {
        // One memo for the seizure CF1 and one for its release JF1. The tbl_jf row links the
        // release to the seizure.
        sql("insert into tbl_cfjfbwd (projectid, cfbh, bcfdw) values ('PJ7CF1','PJ7CFBH','李PJ7'), ('PJ7JF1','PJ7JFBH','李PJ7')");
        sql("insert into tbl_jf (projectid, cfprojectid) values ('PJ7JF1','PJ7CF1')");
        // sheetName cf picks the seizure's own memo, and jf picks the memo of its release.
        assertEquals("PJ7CFBH", data(print("PrintCFJFBWD?projectId=PJ7CF1&sheetName=cf"), "cfbh"));
        assertEquals("PJ7JFBH", data(print("PrintCFJFBWD?projectId=PJ7CF1&sheetName=jf"), "cfbh"));
    }

    @Test
    public void printGgHasTheAnnouncementWithItsDate() throws Exception {
        sql("insert into tbl_gg (projectid, ggnr, ggrq) values ('PJ7GG1','公告PJ7', ?)", java.sql.Timestamp.valueOf("2024-08-01 09:30:00"));
        String xml = print("PrintGG?projectId=PJ7GG1");
        assertEquals("公告PJ7", data(xml, "ggnr"));
        // The print data carries the date without the time.
        assertEquals("2024-08-01", data(xml, "ggrq"));
    }

    @Test
    public void printJzsHasTheSheet() throws Exception {
        sql("insert into tbl_jzs (projectid, qlr, syqmj) values ('PJ7JZ1','陈PJ7', 45.5)");
        assertEquals("陈PJ7", data(print("PrintJZS?projectId=PJ7JZ1"), "qlr"));
    }

    @Test
    public void printYszmHasTheLossStatement() throws Exception {
        sql("insert into tbl_yszm (projectid, tdzh, qlr) values ('PJ7YS1', ?, '张PJ7')", GY1);
        assertEquals(GY1, data(print("PrintYSZM?projectId=PJ7YS1"), "tdzh"));
    }

    @Test
    public void printSjdHasTheReceiptItsMaterialsAndFees() throws Exception {
        // The receipt, its material and its fee share one project id, so all three appear in the
        // receipt's print data.
        sql("insert into tbl_sjd (projectId, bh, sqr) values ('PJ7SJ1','PJ7SJBH','张PJ7')");
        sql("insert into tbl_sjdcl (clId, projectId, clmc) values ('PJ7CL1','PJ7SJ1','身份证明PJ7')");
        sql("insert into tbl_sfqd (sfid, projectid, jkxm, je) values ('PJ7SF1','PJ7SJ1','登记费PJ7', 80)");
        String xml = print("PrintSJD?projectId=PJ7SJ1");
        assertEquals("PJ7SJBH", data(xml, "bh"));
        assertEquals("身份证明PJ7", data(xml, "clmc"));
        assertEquals("登记费PJ7", data(xml, "jkxm"));
    }

    @Test
    public void printFgzFtmjbHaveTheSplitCertificatesOfTheSplit() throws Exception {
        // The split row names GY1 as its original project and parent certificate. The two split
        // certificates belong to the split project.
        sql("insert into tbl_fginfo (projectid, yprojectid, ztdzh, zl, zdmj) values ('PJ7FGI','PJ7GY1', ?, '示例路1号', '500')", GY1);
        String fgz = "insert into tbl_fgz (fgzid, projectid, fgzh, fgzxh, qlr, zl, yt, ftmj) values (?,'PJ7FGI',?,?,?,?,?,?)";
        sql(fgz, "PJ7FGZ1", "分割证PJ71", 1, "甲PJ7", "示例路1号1室", "住宅", 20.5);
        sql(fgz, "PJ7FGZ2", "分割证PJ72", 2, "乙PJ7", "示例路1号2室", "商业", 30.25);
        String one = print("PrintFGZ?projectId=PJ7FGZ2");
        assertEquals("乙PJ7", data(one, "qlr"));
        assertEquals(GY1, data(one, "ztdzh"));
        // The government name comes from configuration, not from any inserted row.
        assertEquals("示例市人民政府", data(one, "rmzf"));
        only(print("PrintFGZ/getAllFgz?projectId=PJ7GY1"), "甲PJ7", "乙PJ7");
        // Percent-encoded holder name, so only the second split certificate matches.
        only(print("PrintFGZ/getAllFgz?qlr=%E4%B9%99PJ7"), "乙PJ7", "!甲PJ7");
        // yt is percent-encoded 商业, which only the second split certificate has. jfh comes from
        // GY1, the original project.
        String xkb = print("PrintFGZ/getfgzrXkb?projectId=PJ7FGI&yt=%E5%95%86%E4%B8%9A");
        assertEquals("PJ7JF1", data(xkb, "jfh"));
        only(xkb, "乙PJ7", "!甲PJ7");
        String ftmjb = print("PrintFTMJB?projectId=PJ7FGI");
        // zuzl is the split row's location.
        assertEquals("示例路1号", data(ftmjb, "zuzl"));
        only(ftmjb, "甲PJ7", "乙PJ7");
    }

    @Test
    public void printJdgyqdjkHasTheCardItsRowsAndTheCardsOfTheParcel() throws Exception {
        // A card, its continuation row and a right card, all on parcel PJ7DJH1.
        sql("insert into tbl_djk (projectid, djh, tdzh, qlr) values ('PJ7DK1','PJ7DJH1', ?, '张PJ7')", GY1);
        sql("insert into tbl_djkxb (projectid, djh, tdzh, djjs) values ('PJ7DK1','PJ7DJH1', ?, '续表PJ7')", GY1);
        sql("insert into tbl_gyqdjk (projectid, djh, qlr, spbh) values ('PJ7DK1','PJ7DJH1','张PJ7','PJ7SPBH1')");
        String xml = print("PrintJDGYQDJK?projectId=PJ7DK1");
        assertEquals("张PJ7", data(xml, "qlr"));
        // The search starts at the DJKXB detail, so djjs is taken from the card rows.
        assertEquals("续表PJ7", data(xml.substring(xml.indexOf("<detail ID='DJKXB'>")), "djjs"));
        assertEquals("PJ7SPBH1", data(print("PrintJDGYQDJK/getGyqPrintXML?djh=PJ7DJH1"), "spbh"));
    }

    // ---------------------------------------------------------------- rules, branches, error paths

    @Test
    public void viewTdzLoadsEachKindAndFlagsSeizedCertificates() throws Exception {
        for (String part : Arrays.asList("", "/action")) {
            // GY2 has an unreleased seizure and shows 99, while GY1 shows its stored 0.
            assertEquals("99", shown(get(part + "/viewTDZ.action?zslx=gytdsyz&projectId=PJ7GY2"), "islogout"));
            assertEquals("0", shown(get(part + "/viewTDZ.action?zslx=gytdsyz&projectId=PJ7GY1"), "islogout"));
            only(get(part + "/viewTDZ.action?zslx=jttdsyz&projectId=PJ7JY1"), "赵PJ7", "PJ7记事集");
            only(get(part + "/viewTDZ.action?zslx=jttdsuz&projectId=PJ7JU1"), "村PJ7");
            only(get(part + "/viewTDZ.action?zslx=txqlzms&projectId=PJ7TX1"), "银行PJ7", "PJ7记事他");
            // An unknown kind loads nothing and still shows the (empty) certificates.
            HttpURLConnection con = TestServer.open(part + "/viewTDZ.action?zslx=gytdsz&projectId=PJ7GY1", "GET", null);
            // An unknown kind still answers with status 200 and shows no certificate.
            assertEquals(200, con.getResponseCode());
            assertFalse(TestServer.read(con).contains("张PJ7"));
        }
    }

    @Test
    public void printListsFilterAsTheirFieldsSay() throws Exception {
        String q = "/printTDZ!queryTDZ.action";
        only(post(q, "qlr", "李PJ7"), "PJ7GY2", "!PJ7GY1");
        only(post(q, "tdzh", "PJ7001"), "PJ7GY1", "!PJ7GY2");
        // isPrinted 1 with the PJ700 number part keeps only the printed GY2.
        only(post(q, "isPrinted", "1", "tdzh", "PJ700"), "PJ7GY2", "!PJ7GY1");
        // ydjh filters on the old parcel number and yjfh on the release number.
        only(post(q, "ydjh", "PJ7OLD2"), "PJ7GY2", "!PJ7GY1");
        only(post(q, "yjfh", "PJ7JF1"), "PJ7GY1", "!PJ7GY2");
        // The registration kind narrows a parcel-number prefix down to GY2.
        only(post(q, "djlx", "国有土地使用权变更登记", "djh", "PJ7DJH"), "PJ7GY2", "!PJ7GY1");
        // zslx switches the search to the other certificate tables.
        only(post(q, "zslx", "jttdsyz", "qlr", "赵PJ7"), "PJ7JY1");
        only(post(q, "zslx", "jttdsuz", "djh", "PJ7DJH201"), "PJ7JU1");
        only(post(q, "zslx", "txqlzms", "tdzh", "PJ7301"), "PJ7TX1");
        // A printed-state that is no number leaves the list unfiltered.
        only(post(q, "isPrinted", "x", "tdzh", "PJ700"), "PJ7GY1", "PJ7GY2");
        // The notices: cancelled state and announcement dates; a state that is no number shows the error.
        only(post("/printZSGS.action", "islogout", "1", "djh", "PJ7DJH70"), "PJ7GS2", "!PJ7GS1");
        // gsrq1 is a lower bound on the application date and keeps the later notice GS2.
        only(post("/printZSGS.action", "gsrq1", "2024-04-01", "djh", "PJ7DJH70"), "PJ7GS2", "!PJ7GS1");
        // gsrq2 equal to GS1's application date still keeps GS1, so the upper bound is inclusive.
        only(post("/printZSGS.action", "gsrq2", "2024-03-05", "sqr", "PJ7"), "PJ7GS1", "!PJ7GS2");
        // A non-numeric state shows the error class and names the islogout field.
        String bad = post("/printZSGS.action", "islogout", "x");
        assertTrue(bad, bad.contains("class=\"error\"") && bad.contains("islogout"));
    }

    @Test
    public void printDataXmlEscapesValuesAndNumbersRowsAndAsksForAKnownForm() throws Exception {
        // The holder holds XML special characters, the location is null and the area is 60.0.
        sql("insert into tbl_jzs (projectid, qlr, zl, syqmj) values ('PJ7JZ2','A&B <PJ7>', null, 60.0)");
        String xml = print("PrintJZS?projectId=PJ7JZ2");
        // The value arrives escaped, the null as an empty string and 60.0 as 60.
        assertEquals("A&amp;B &lt;PJ7&gt;", data(xml, "qlr"));
        assertEquals("", data(xml, "zl"));
        assertEquals("60", data(xml, "syqmj"));
        // GY5's card number is shared with GY1, so the rows are numbered from 0.
        String rows = print("PrintGHK?projectId=PJ7GY5");
        assertTrue(rows.contains("<row ID=\"0\">") && rows.contains("<row ID=\"1\">"));
        // An unknown print form answers 404.
        assertEquals(404, TestServer.open("/formprint/PrintNothing?projectId=PJ7GY1", "GET", null).getResponseCode());
        // A quote in a chosen id stays inside the condition: nothing is chosen, nothing breaks.
        Document doc = parse(TestServer.bytes(TestServer.open("/ChoicePrint?sheetName=tdz&zslx=gytdsyz&projectId=PJ7GY1'", "GET", null)));
        // The quote does not break the response: the XML parses and contains no row.
        assertEquals(0, doc.getElementsByTagName("row").getLength());
        // A project without owner cards gives the error view.
        assertTrue(get("/viewFGZHZGHK.action?proid=PJ7NONE").contains("<dd id=\"ghk\"></dd>"));
    }
}
