/*
 * Checks pages and redirects of the running webapp through TestServer, using one set of V13 rows
 * written before any test runs. Each viewer test loads a page, checks a few of its values, then
 * follows the page's relation frame through chain and passes the XML to assertWholeChain, so every
 * viewer path must end in the same three-node chain. The map tests build the expected redirect
 * targets from TestServer.base and from table values. The filter test looks for a session cookie,
 * and the log4j test reads the loggers once the webapp is up.
 */
package com.velvivio.tddj;

import static com.velvivio.tddj.TestServer.dd;
import static com.velvivio.tddj.TestServer.enc;
import static com.velvivio.tddj.TestServer.redirect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The land-certificate relation viewers, the map redirects, the sign-in filter, the
 * copyright tag and log4j at start-up. Rows carry the prefix V13; the chain is V13A -> V13B -> V13C.
 */
public class ViewerJobsTest {

    /**
     * Parcel number shared by all V13 rows; the map redirects embed it whole, cut to its first 12
     * characters, and cut to the length tbl_jft_cs gives.
     */
    private static final String DJH = "V13000000000GB00001";

    @BeforeClass
    public static void rows() throws Exception {
        // Each relation row points to the one before it through yprojectid and ytdzh; V13A has
        // neither, which makes it the first node of the chain.
        String rel = "insert into tbl_prorelation (projectid, djh, djlx, qlr, tdzh, yprojectid, ytdzh) values (?, ?, ?, ?, ?, ?, ?)";
        TestServer.sql(rel, "V13A", DJH, "初始登记", "王五", "V13国用1", null, null);
        TestServer.sql(rel, "V13B", DJH, "转移登记", "赵六", "V13国用2", "V13A", "V13国用1");
        TestServer.sql(rel, "V13C", DJH, "变更登记", "赵六", "V13国用3", "V13B", "V13国用2");
        // V13C's application names V13国用2 as ztdzh, the certificate the project viewer reports for
        // V13C.
        TestServer.sql("insert into tbl_sqb (projectid, djh, ztdzh) values ('V13C', ?, 'V13国用2')", DJH);
        // V13N has an application with no ztdzh: a project without an old certificate.
        TestServer.sql("insert into tbl_sqb (projectid, djh) values ('V13N', ?)", DJH);
        // Lets the /action project viewer find V13B as the project of V13国用2.
        TestServer.sql("insert into tbl_gytdsyz (projectid, tdzh, islogout) values ('V13B', 'V13国用2', 0)");
        // V13M has the same djh but no relation rows; the map tests reach the parcel through it,
        // and the XML viewer shows it as a lone node.
        TestServer.sql("insert into tbl_project (projectid, djh, djlx) values ('V13M', ?, '初始登记')", DJH);
        TestServer.sql("insert into tbl_zdt (djh, uniqueid) values (?, 'V13Z')", DJH);
        // tbl_zd_djdcb and tbl_jft share blc, which ties DJH to blcdm 'v', the value seen in the
        // /action block-map target.
        TestServer.sql("insert into tbl_zd_djdcb (djh, blc) values (?, 'V13比例尺')", DJH);
        TestServer.sql("insert into tbl_jft (jfdm, blc, blcdm) values ('V13J', 'V13比例尺', 'v')");
    }

    /** The relation chain the viewer page shows: the XML of its frame. */
    private static String chain(String page) throws Exception {
        // Group 1 is the frame's src after /tddj_jd, the same form of path the other calls pass to
        // TestServer.get; the assertion prints the page when no such frame exists.
        Matcher m = Pattern.compile("<iframe id=\"relation\"[^>]* src=\"/tddj_jd([^\"]*)\"").matcher(page);
        assertTrue(page, m.find());
        // The attribute holds &amp; for each &, so it is turned back before the request; the XML
        // is read as GBK.
        return TestServer.get(m.group(1).replace("&amp;", "&"), "GBK");
    }

    /**
     * Passes only for the full chain: V13A as FirstNode with its own values, a V13B node after
     * position 0 with a V13C node after it, and V13C's attributes with an empty fzrq pointing back
     * to V13B and V13国用2.
     */
    private static void assertWholeChain(String xml) {
        assertTrue(xml, xml.contains("<FirstNode projectId=\"V13A\" djh=\"" + DJH + "\" djlx=\"初始登记\" tdzh=\"V13国用1\" qlr=\"王五\""));
        int b = xml.indexOf("<node projectId=\"V13B\"");
        assertTrue(xml, b > 0 && xml.indexOf("<node projectId=\"V13C\"") > b);
        assertTrue(xml, xml.contains("tdzh=\"V13国用3\" qlr=\"赵六\" fzrq=\"\" yprojectId=\"V13B\" ytdzh=\"V13国用2\""));
    }

    @Test
    public void projectViewerShowsTheChainOfTheOldCertificate() throws Exception {
        // The project viewer reports V13C's ztdzh V13国用2, yet the chain still holds all three
        // projects.
        String page = TestServer.get("/viewTDZRelation.action?proid=V13C");
        assertEquals("V13国用2", dd(page, "tdzh"));
        assertEquals(DJH, dd(page, "djh"));
        assertTrue(dd(page, "cnnstr").startsWith("Provider=OraOLEDB.Oracle.1;Password=tddj;Persist Security Info=True;User ID=tddj;"));
        assertEquals("21", dd(page, "port"));
        assertWholeChain(chain(page));
    }

    @Test
    public void certificateViewerShowsTheChainOfTheCertificate() throws Exception {
        // Starting at the last certificate, V13国用3, still walks back to V13A.
        String page = TestServer.get("/showTDZRelation.action?tdzh=" + enc("V13国用3") + "&djh=" + DJH);
        assertEquals("V13国用3", dd(page, "tdzh"));
        assertEquals("127.0.0.1", dd(page, "ip"));
        assertWholeChain(chain(page));
    }

    @Test
    public void xmlProjectViewerFindsTheProjectOfTheOldCertificate() throws Exception {
        // This viewer answers with V13B, the project of V13C's old certificate, and an empty
        // cnnstr, unlike the root viewer.
        String page = TestServer.get("/action/viewTDZRelation.action?proid=V13C");
        assertEquals("V13B", dd(page, "projectId"));
        assertEquals("", dd(page, "cnnstr"));
        assertWholeChain(chain(page));
        page = TestServer.get("/action/viewTDZRelation!showRelationByDB.action?proid=V13C");
        assertEquals("V13国用2", dd(page, "tdzh"));
        assertTrue(dd(page, "pfcnnstr").contains("User ID=tddj;"));
        assertWholeChain(chain(page));
    }

    @Test
    public void xmlCertificateViewerShowsTheChainOfTheGivenProject() throws Exception {
        // Starting at the first project V13A gives the same chain, so the XML does not depend on
        // where the walk begins.
        String page = TestServer.get("/action/showTDZRelation!ShowTDZRelationByXML.action?projectId=V13A&tdzh=" + enc("V13国用1"));
        assertEquals("V13国用1", dd(page, "tdzh"));
        assertWholeChain(chain(page));
        page = TestServer.get("/action/showTDZRelation.action?tdzh=" + enc("V13国用2") + "&djh=" + DJH);
        assertTrue(dd(page, "cnnstr").contains("User ID=tddj;"));
        assertWholeChain(chain(page));
    }

    @Test
    public void relationXmlStartsAtTheEarliestRecordedProject() throws Exception {
        assertWholeChain(TestServer.get("/GetTDZRelation_XMLByProjectId?projectId=V13C", "GBK"));
        // a project without relations is the only node, named by the project itself, with the viewer's number
        String xml = chain(TestServer.get("/action/showTDZRelation!ShowTDZRelationByXML.action?projectId=V13M&tdzh=" + enc("V13集用(2013)第003号")));
        // No relation row holds V13M, so the node's tdzh is the one passed in the request.
        assertTrue(xml, xml.contains("<FirstNode projectId=\"V13M\" djh=\"" + DJH + "\" djlx=\"初始登记\" tdzh=\"V13集用(2013)第003号\""));
        assertFalse(xml, xml.contains("<node "));
    }

    @Test
    public void viewersWithoutAnOldCertificateShowNoRelation() throws Exception {
        // V13N lacks ztdzh and V13none has no rows; both must give an empty cnnstr and no frame on
        // the root and /action viewers.
        for (String path : new String[] { "/viewTDZRelation.action?proid=V13N", "/viewTDZRelation.action?proid=V13none",
                "/action/viewTDZRelation.action?proid=V13N", "/action/viewTDZRelation!showRelationByDB.action?proid=V13none" }) {
            String page = TestServer.get(path);
            assertEquals(path, "", dd(page, "cnnstr"));
            assertFalse(path, page.contains("iframe"));
        }
        // a certificate number no relation knows has no chain to show
        assertTrue(TestServer.get("/showTDZRelation.action?tdzh=V13none").contains("<p id=\"relation\">"));
    }

    @Test
    public void mapJobsRedirectToTheMapViewerOrTheNoMapPage() throws Exception {
        String gis = "http://localhost:" + TestServer.base().split(":")[2].split("/")[0] + "/ARCWebGisj/index_nologo.jsp?service=sql!";
        // The expected target when tbl_zdt has a row for DJH; the proid form reaches it through
        // V13M's djh.
        String zdt = "302 " + gis + "djh!" + DJH + "!reload";
        assertEquals(zdt, redirect("/viewZDT.action?proid=V13M"));
        assertEquals(zdt, redirect("/viewZDT.action?djh=" + DJH));
        assertEquals(zdt, redirect("/action/viewZDT.action?proid=V13M"));
        // An unknown or missing djh lands on noZDT.jsp under the root, while the /action form
        // keeps its /action prefix.
        String noZdt = "302 " + TestServer.base() + "/noZDT.jsp";
        assertEquals(noZdt, redirect("/viewZDT.action?djh=V13none"));
        assertEquals(noZdt, redirect("/viewZDT.action"));
        assertEquals("302 " + TestServer.base() + "/action/noZDT.jsp", redirect("/action/viewZDT.action?djh=V13none"));
        assertTrue(TestServer.get("/action/noZDT.jsp").contains("没有宗地图"));
        // block maps: unit level and code length from tbl_jft_cs, the schema from the gis user
        String cs = DJH.substring(0, Integer.parseInt(TestServer.value("select dmcd from tbl_jft_cs where sfdq = '1' and rownum = 1")));
        String tail = cs + "!" + DJH + "!" + DJH.substring(0, 12);
        // Both viewers end in cs!DJH!first 12 of DJH; the root viewer uses ZD_K_, while the
        // /action one uses ZD_ plus blcdm, here v.
        assertEquals("302 " + gis + "dwdm!" + cs + "!TDDJ.ZD_K_" + tail, redirect("/viewJFT.action?proid=V13M"));
        assertEquals("302 " + gis + "dwdm!" + cs + "!TDDJ.ZD_v_" + tail, redirect("/action/viewJFT.action?djh=" + DJH));
        // A djh of the text null counts as no parcel.
        assertEquals("302 " + TestServer.base() + "/action/noJFT.jsp", redirect("/action/viewJFT.action?djh=null"));
        assertTrue(TestServer.get("/action/noJFT.jsp").contains("没有街坊图"));
        // 001's block map has no page for a parcel without a number
        assertEquals("200 null", redirect("/viewJFT.action"));
    }

    @Test
    public void signInAdmitsTheConfiguredUserAndTheCopyrightTagPrintsIt() throws Exception {
        HttpURLConnection con = TestServer.open("/copyRight.jsp", "GET", null);
        assertEquals(200, con.getResponseCode());
        assertTrue(TestServer.read(con).contains("(c)2004<b><br>admin</td></table>"));
        // the filter signs in (a session) everything but the paths it lets through
        con = TestServer.open("/GetTDZRelation_XMLByProjectId?projectId=V13A", "GET", null);
        // A session cookie on this answer shows the filter signed the request in.
        assertTrue(con.getHeaderField("Set-Cookie").startsWith("JSESSIONID="));
        // The WSDL path is let through: it answers 200 without starting a session.
        con = TestServer.open("/services/BdcService?wsdl", "GET", null);
        assertEquals(200, con.getResponseCode());
        assertNull(con.getHeaderField("Set-Cookie"));
    }

    @Test
    public void log4jIsConfiguredFromItsFileAtStartUp() throws Exception {
        // base is called before the logger checks so that the webapp has been started first.
        TestServer.base();
        assertEquals(Level.DEBUG, Logger.getLogger("com.velvivio").getLevel());
        assertTrue(Logger.getRootLogger().getAppender("stdout") != null);
    }
}
