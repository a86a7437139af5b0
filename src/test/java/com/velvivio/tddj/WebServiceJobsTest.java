/*
 * Checks BdcService over SOAP through a CXF JAX-WS proxy, reading each call's effect back through
 * the service's own query and through SQL on the link, certificate and form tables. rows builds
 * the proxy and the W12 projects, certificates and forms once, and all tests share both. No test
 * deletes rows, so what one test writes stays for the next. links wraps the query method with a
 * one-key filter. The last two tests leave the proxy: one runs the client program Test with
 * System.out captured, the other calls the exchange field check taken from the bean container.
 */
package com.velvivio.tddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.syvatec.exchange.cxf.services.CheckTransformService;
import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IBdcService;
import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SOAP service BdcService that links real-estate certificates to land certificates,
 * its client program Test.java, and the exchange field check. Rows carry the prefix W12.
 */
public class WebServiceJobsTest {

    /**
     * Proxy shared by all tests; it stays null until rows has run.
     */
    private static IBdcService bdc;

    @BeforeClass
    public static void rows() throws Exception {
        JaxWsProxyFactoryBean f = new JaxWsProxyFactoryBean();
        f.setServiceClass(IBdcService.class);
        // The service lives under /services, a path the sign-in filter lets through without a
        // session.
        f.setAddress(TestServer.base() + "/services/BdcService");
        bdc = (IBdcService) f.create();
        // All W12 projects share djh W12D; the gy insert takes the certificate's islogout as its
        // last value.
        String pro = "insert into tbl_project (projectid, djlx, djh) values (?, ?, 'W12D')";
        String gy = "insert into tbl_gytdsyz (projectid, tdzh, qlr, islogout) values (?, ?, ?, ?)";
        TestServer.sql(pro, "W12A", "初始登记");
        // W12A's certificate has islogout 1 and W12B's new one 0; W12B's row supplies the tddjTdzh
        // its link gets.
        TestServer.sql(gy, "W12A", "W12国用1", "张三", 1);
        // a change of W12A's certificate: new certificate W12国用2, approval form with placeholders
        TestServer.sql(pro, "W12B", "变更登记");
        TestServer.sql(gy, "W12B", "W12国用2", "张三", 0);
        // xbnr holds the text bdczh, which the linking call replaces by the real-estate number, so
        // 换发bdczh becomes 换发W12不动产权第1号.
        TestServer.sql("insert into zd_qssp (projectid, tdzh, ztdzh, xbnr) values ('W12B', 'W12国用2', 'W12国用1', '换发bdczh')");
        // a joint (合办) case found by its real-estate intake number
        TestServer.sql(pro, "W12C", "初始登记");
        TestServer.sql(gy, "W12C", "W12国用3", "李四", 0);
        // tbl_sjd ties intake number W12FC to W12C, which is how the joint call finds the project.
        TestServer.sql("insert into tbl_sjd (projectid, fcjjh) values ('W12C', 'W12FC')");
        // A link that exists before any test; its real-estate number is sent as TDZH in the
        // failure case.
        TestServer.sql("insert into tddj_bdcrelation (tddjproid, tddjtdzh, bdcbdcqzh, islogout) values ('W12H', 'W12国用8', 'W12不动产权第8号', 0)");
    }

    /**
     * The keys used here are tddjProid, bdcqzh and tddjTdzh, one per call.
     */
    private static List<Tddj_BdcRelation> links(String key, String value) {
        HashMap<String, String> filter = new HashMap<String, String>();
        filter.put(key, value);
        List<Tddj_BdcRelation> l = bdc.getTddjBdcRelation(filter);
        // SOAP brings an empty list back as null
        return l == null ? Collections.<Tddj_BdcRelation>emptyList() : l;
    }

    @Test
    public void linksARealEstateCertificateAndReadsTheLinkBack() throws Exception {
        // A one-element array with BS 0 and an empty FCJJH is matched by TDDJPROID; W12B's
        // certificate W12国用2 goes into the link, and ISLOGOUT 4 goes to both the link and the
        // certificate.
        assertEquals("success", bdc.getTddj_BdcRelation("[{\"BS\":\"0\",\"FCJJH\":\"\",\"TDDJPROID\":\"W12B\",\"BDCPROID\":\"W12R\","
                + "\"BDCBDCQZH\":\"W12不动产权第1号\",\"BDCFZRQ\":\"2016-04-03\",\"ZSLX\":\"GY\",\"QLR\":\"张三\",\"BDCDYH\":\"W12DY\",\"ISLOGOUT\":\"4\"}]"));
        List<Tddj_BdcRelation> l = links("tddjProid", "W12B");
        assertEquals(1, l.size());
        assertEquals("W12国用2", l.get(0).getTddjTdzh());
        assertEquals("W12不动产权第1号", l.get(0).getBdcBdcqzh());
        assertEquals(Integer.valueOf(4), l.get(0).getIslogout());
        assertEquals(1, links("bdcqzh", "W12不动产权第1号").size());
        // The land side changes too: the certificate's islogout, and in zd_qssp both the xbnr text
        // and bdczh.
        assertEquals("4", TestServer.value("select islogout from tbl_gytdsyz where projectid = 'W12B'"));
        assertEquals("换发W12不动产权第1号", TestServer.value("select xbnr from zd_qssp where projectid = 'W12B'"));
        assertEquals("W12不动产权第1号", TestServer.value("select bdczh from zd_qssp where projectid = 'W12B'"));
        // a repeated call replaces the project's links
        assertEquals("success", bdc.getTddj_BdcRelation("[{\"BS\":\"0\",\"FCJJH\":\"\",\"TDDJPROID\":\"W12B\",\"BDCBDCQZH\":\"W12不动产权第1号\",\"ISLOGOUT\":\"4\"}]"));
        // Still one link, so the second call did not add a duplicate for W12B.
        assertEquals(1, links("tddjProid", "W12B").size());
    }

    @Test
    public void jointCaseIsLinkedThroughItsIntakeNumber() throws Exception {
        // No TDDJPROID: the project comes from FCJJH W12FC through tbl_sjd, and its certificate
        // W12国用3 goes into the link.
        assertEquals("success", bdc.getTddj_BdcRelationHB("[{\"FCJJH\":\"W12FC\",\"BDCBDCQZH\":\"W12不动产权第3号\",\"ZSLX\":\"GY\",\"QLR\":\"李四\",\"ISLOGOUT\":\"4\"}]"));
        List<Tddj_BdcRelation> l = links("bdcqzh", "W12不动产权第3号");
        assertEquals("W12C", l.get(0).getTddjProid());
        assertEquals("W12国用3", l.get(0).getTddjTdzh());
        assertEquals("4", TestServer.value("select islogout from tbl_gytdsyz where projectid = 'W12C'"));
    }

    @Test
    public void linksAreReleasedAndCancelled() throws Exception {
        // W12E starts cancelled, with the link and the certificate both at islogout 4.
        TestServer.sql("insert into tddj_bdcrelation (tddjproid, tddjtdzh, bdcbdcqzh, islogout) values ('W12E', 'W12国用5', 'W12不动产权第5号', 4)");
        TestServer.sql("insert into tbl_gytdsyz (projectid, tdzh, islogout) values ('W12E', 'W12国用5', 4)");
        // released by the real-estate number: the link and the land certificate
        assertEquals("success", bdc.logoutTddjBdcRelationZx("W12不动产权第5号"));
        // Release sets 0 on both sides, found from the real-estate number alone.
        assertEquals(Integer.valueOf(0), links("tddjTdzh", "W12国用5").get(0).getIslogout());
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where projectid = 'W12E'"));
        // cancelled again by the real-estate number
        assertEquals("success", bdc.logoutTddjBdcRelationByBdcz("{\"BDCBDCQZH\":\"W12不动产权第5号\",\"ISLOGOUT\":\"4\",\"TDZH\":\"W12不动产权第5号\"}"));
        // With BDCBDCQZH and ISLOGOUT given, the call puts state 4 on the link and the certificate
        // again.
        assertEquals(Integer.valueOf(4), links("tddjTdzh", "W12国用5").get(0).getIslogout());
        assertEquals("4", TestServer.value("select islogout from tbl_gytdsyz where projectid = 'W12E'"));
        // by a land number the certificate itself is cancelled
        TestServer.sql("insert into tbl_gytdsyz (projectid, tdzh, islogout) values ('W12F', 'W12国用6', 0)");
        // Only TDZH, holding a land certificate number: that certificate gets 4 though no state
        // was sent.
        assertEquals("success", bdc.logoutTddjBdcRelationByBdcz("{\"TDZH\":\"W12国用6\"}"));
        assertEquals("4", TestServer.value("select islogout from tbl_gytdsyz where projectid = 'W12F'"));
        // the link's state set by land number
        bdc.logoutTddjBdcRelation("W12国用5", 1);
        assertEquals(Integer.valueOf(1), links("tddjTdzh", "W12国用5").get(0).getIslogout());
    }

    @Test
    public void faultyArgumentsGetTheServicesFailureAnswer() throws Exception {
        // an object instead of an array, as Test.java sends it
        assertTrue(bdc.getTddj_BdcRelation("{\"bdcproid\":\"12345\"}").startsWith("failure:syntax error, expect ["));
        // a first element without BS / FCJJH
        assertTrue(bdc.getTddj_BdcRelation("[{\"TDDJPROID\":\"W12B\"}]").startsWith("failure:"));
        // An ISLOGOUT that is not a number fails the joint call.
        assertTrue(bdc.getTddj_BdcRelationHB("[{\"FCJJH\":\"W12FC\",\"ISLOGOUT\":\"x\"}]").startsWith("failure:"));
        // a real-estate number but no state
        assertTrue(bdc.logoutTddjBdcRelationByBdcz("{\"TDZH\":\"W12不动产权第8号\"}").startsWith("failure:"));
        // an unknown project writes nothing and still answers success
        assertEquals("success", bdc.getTddj_BdcRelation("[{\"BS\":\"0\",\"FCJJH\":\"\",\"TDDJPROID\":\"W12X\",\"BDCBDCQZH\":\"W12不动产权第9号\"}]"));
        // No link was written for the unknown project.
        assertEquals(0, links("bdcqzh", "W12不动产权第9号").size());
    }

    @Test
    public void clientProgramPrintsTheServicesAnswer() throws Exception {
        // the dynamic client compiles the WSDL with XJC (jaxb-xjc)
        Assume.assumeTrue(getClass().getClassLoader().getResource("com/sun/tools/xjc/api/XJC.class") != null);
        // System.out is swapped to catch what Test prints, and restored in finally so later output
        // is not lost even when main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // Test lives in the default package and runs through reflection, with the WSDL address
            // as its only argument.
            Class.forName("Test").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] { TestServer.base() + "/services/BdcService?wsdl" });
        } finally {
            System.setOut(out);
        }
        // The client sends an object, so the printed answer is the service's syntax failure.
        assertTrue(printed.toString("UTF-8").contains("failure:syntax error, expect ["));
    }

    @Test
    public void exchangeCheckListsEmptyFieldsAndValuesMissingFromTheDictionary() throws Exception {
        // Two rules for the same project type and node: yt must match dictionary W12YT, while zl,
        // whose dictnode is null, must only be non-empty.
        String rule = "insert into tbl_checkfield (checkid, projecttype, nodeid, fieldname, fieldmc, dictnode) values (?, 'W12类型', 'W12节点', ?, ?, ?)";
        TestServer.sql(rule, "W12K1", "yt", "土地用途", "W12YT");
        TestServer.sql(rule, "W12K2", "zl", "坐落", null);
        TestServer.sql("insert into tbl_project (projectid, djlx) values ('W12G', '初始登记')");
        TestServer.sql("insert into zd_qssp (projectid, yt) values ('W12G', '商业')");
        CheckTransformService check = (CheckTransformService) Container.getBean("checkTransformService");
        // Messages come in rule order, each closed by ；: first the yt value missing from the
        // dictionary, then the empty zl.
        assertEquals("土地用途“商业”在交换字典中不存在；坐落不能为空；", check.checkTransformField("W12类型", "W12节点", "W12G"));
        // Adding 商业 to W12YT and filling zl clears both messages.
        TestServer.sql("insert into tbl_checkdict (dictnode, dictvalue, dictcode) values ('W12YT', '商业', '05')");
        TestServer.sql("update zd_qssp set zl = 'W12路' where projectid = 'W12G'");
        assertEquals("", check.checkTransformField("W12类型", "W12节点", "W12G"));
        TestServer.sql("update zd_qssp set yt = null where projectid = 'W12G'");
        // No rule exists for another node, so even a null yt passes.
        assertEquals("", check.checkTransformField("W12类型", "别的节点", "W12G"));
    }
}
