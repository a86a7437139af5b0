/*
 * Posts workflow events to /wfEventHandleAction as the platform's host would, and checks through
 * SQL which rows each hook writes, changes or removes. The helpers build the fixtures: flow writes
 * a workflow definition once with one activity per STEPS entry, project writes the tbl_project,
 * tbl_sjd and tbl_sqb rows and sends doCreateAfter, cert writes a certificate with islogout 0, and
 * hook turns a step name into the activity id flow used. Most tests call the hooks in workflow
 * order, since later hooks read what earlier ones wrote, and end with doDelAfter to check what
 * deletion undoes. Rows left behind stay in the shared database, so each test uses its own project
 * ids. Outgoing exchange and supervision calls are read back from TestServer's /exchange and /qlyg
 * pages.
 */
package com.velvivio.tddj;

import static com.velvivio.tddj.TestServer.count;
import static com.velvivio.tddj.TestServer.redirect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The workflow hooks called through the platform's host at /wfEventHandleAction, the
 * one-request projects, the form routers and the public-power supervision reports. Projects,
 * certificates and workflows of these tests carry "W11T" in their ids and numbers.
 */
public class WorkflowJobsTest {

    /**
     * Activity names flow writes for every definition, with the index as activity_order. Both the
     * full-width and the ASCII bracket forms of 申请(个人) are present: the name-change test uses one,
     * the correction and reissue tests the other.
     */
    private static final String[] STEPS = {"申请", "地籍调查", "经办", "审核", "批准", "注册打印", "出件", "注销登记",
            "他项登记", "申请（个人）", "申请(个人)", "查封", "解封"};

    /**
     * The qsxz most projects here carry.
     */
    private static final String GY = "国有建设用地使用权";

    @BeforeClass
    public static void outsideServices() throws Exception {
        // The recording stand-ins of the exchange and supervision systems of this webapp.
        System.setProperty("exchange.url", TestServer.base() + "/exchange");
        System.setProperty("qlyg.url", TestServer.base() + "/qlyg");
    }

    @Test
    public void initialRegistrationHooks() throws Exception {
        // no is passed as sqsbh, the number the hooks give the new certificate.
        String p = "W11T-CS1", no = "示例国用(2024)第W11T001号";
        project("WF_CSDJ", p, "初始登记", "出让国有建设用地使用权初始登记", GY, no, null);
        // The rule keys on projecttype W11T初始登记, the remark flow writes for djlx 初始登记, and on node
        // 申请; id is one above the current maximum, or 1 when the table is empty.
        TestServer.sql("insert into tbl_limitfield (id, projecttype, nodeid, tablename, fieldname, fieldtitle) values ((select nvl(max(id), 0) + 1 from tbl_limitfield), 'W11T初始登记', '申请', 'SQB', 'yt', '土地用途')");
        TestServer.sql("update tbl_sqb set yt = null where projectId = ?", p);
        // doTurnBefore answers a message that blocks the turn, or the empty string to let it pass.
        assertEquals("土地用途不能为空！", hook("WF_CSDJ", "doTurnBefore", p, "申请"));
        TestServer.sql("update tbl_sqb set yt = '住宅用地' where projectId = ?", p);
        assertEquals("", hook("WF_CSDJ", "doTurnBefore", p, "申请"));

        // At 申请 the hook writes the number into zd_qssp and creates the certificate, its card, the
        // tbl_djk row and the relation, recording admin as jbr.
        hook("WF_CSDJ", "doTurnAfter", p, "申请");
        assertEquals(no, TestServer.value("select tdzh from zd_qssp where projectId = ?", p));
        assertEquals("王五", TestServer.value("select qlr from tbl_gytdsyz where tdzh = ?", no));
        assertEquals(no, TestServer.value("select tdzh from tbl_ghk where qlr = '王五' and tdzh = ?", no));
        assertEquals(p, TestServer.value("select projectId from tbl_djk where djh = ?", p));
        assertEquals(no, TestServer.value("select tdzh from tbl_prorelation where projectId = ?", p));
        assertEquals("admin", TestServer.value("select jbr from zd_qssp where projectId = ?", p));
        hook("WF_CSDJ", "doTurnAfter", p, "地籍调查");
        hook("WF_CSDJ", "doTurnAfter", p, "审核");
        // The later turns must not write a second certificate for the same number.
        assertEquals(1, count("from tbl_gytdsyz where tdzh = ?", no));
        // Finishing stamps endTime, sets workflow_state 1 and writes the qz_ rows whose ywh is the
        // project id.
        hook("WF_CSDJ", "doTurnOverAfter", p, "批准");
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        assertEquals("1", TestServer.value("select workflow_state from pf_workflow_instance where pro_id = ?", p));
        assertEquals(1, count("from qz_ywxx where ywh = ?", p));
        assertEquals(1, count("from qz_qlr q join qz_jsydsyq j on j.qlbh = q.qlbh where j.ywh = ? and q.qlrmc = '王五'", p));

        // A second project asking for the same certificate number is refused before 申请.
        project("WF_CSDJ", "W11T-CS2", "初始登记", "出让国有建设用地使用权初始登记", GY, no, null);
        assertEquals("编号重复", hook("WF_CSDJ", "doTurnBefore", "W11T-CS2", "申请"));

        // A null step sends an empty activity; deletion removes the certificate and every project
        // row counted below.
        hook("WF_CSDJ", "doDelAfter", p, null);
        assertEquals(0, count("from tbl_gytdsyz where tdzh = ?", no));
        assertEquals(0, count("from zd_qssp where projectId = ?", p) + count("from tbl_djk where projectId = ?", p)
                + count("from tbl_prorelation where projectId = ?", p) + count("from tbl_project where projectId = ?", p));
    }

    @Test
    public void initialRegistrationToCoOwnersKeepsOneCertificateNoteAndCardEachOverItsTurns() throws Exception {
        // seal is an older certificate on a pre-seizure row whose djh is this project's id.
        String p = "W11T-CS3", seal = "示例国用(2019)第W11T130号";
        project("WF_CSDJ", p, "初始登记", "出让国有建设用地使用权初始登记", GY, "示例国用(2024)第W11T131号", null);
        // Co-owner rows, each holding 50% and its own certificate number.
        String gy = "insert into tbl_gy (gyid, projectid, xh, qlr, sfzmtype, sfzmnum, gylx, percent, syqmj, tdzh) values (?, ?, ?, ?, '居民身份证', ?, 'afgy', '50%', 50, ?)";
        TestServer.sql(gy, "W11T-GY3", p, 1, "子", "W11T-ID3", "示例国用(2024)第W11T132号");
        TestServer.sql(gy, "W11T-GY4", p, 2, "丑", "W11T-ID4", "示例国用(2024)第W11T133号");
        // After the turns, this row's tdzh must read seal followed by each co-owner number, joined
        // by semicolons.
        TestServer.sql("insert into tbl_cf (projectid, djh, tdzh, cflx, isjf) values ('W11T-CF3', ?, ?, '预查封', 0)", p, seal);
        hook("WF_CSDJ", "doTurnAfter", p, "申请");
        hook("WF_CSDJ", "doTurnAfter", p, "地籍调查");
        hook("WF_CSDJ", "doTurnAfter", p, "审核");
        // Three turns leave exactly two certificates, two tbl_tdzjs rows and two cards, so
        // repeated turns do not duplicate them.
        assertEquals(2, count("from tbl_gytdsyz where projectid in ('W11T-GY3', 'W11T-GY4')"));
        assertEquals(2, count("from tbl_tdzjs where projectid = ?", p));
        assertEquals(2, count("from tbl_ghk where projectid in ('W11T-GY3', 'W11T-GY4')"));
        // Each card carries its own co-owner's ID number.
        assertEquals("W11T-ID4", TestServer.value("select sfzmnum from tbl_ghk where projectid = 'W11T-GY4'"));
        assertEquals(seal + ";示例国用(2024)第W11T132号;示例国用(2024)第W11T133号",
                TestServer.value("select tdzh from tbl_cf where projectid = 'W11T-CF3'"));
    }

    @Test
    public void ownershipChangeHooks() throws Exception {
        String p = "W11T-QS1", old = "示例国用(2020)第W11T100号", no = "示例国用(2024)第W11T101号";
        cert(old, "李四");
        // The extra pairs set tbl_sqb.iszx to is and rf2_dwmc to the old holder.
        project("WF_QSBG", p, "权属变更登记", "国有建设用地使用权转移登记", GY, no, old, "iszx", "is", "rf2_dwmc", "李四");
        hook("WF_QSBG", "doTurnAfter", p, "申请");
        assertEquals("王五", TestServer.value("select qlr from tbl_gytdsyz where tdzh = ?", no));
        // Already at 申请, the old certificate gets islogout 2, and the relation row records it as
        // ytdzh under bgProjectId.
        assertEquals("2", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        assertEquals(old, TestServer.value("select max(ytdzh) from tbl_prorelation where bgProjectId = ?", p));
        assertTrue(TestServer.value("select djjs from tbl_djkxb where projectId = ?", p).contains("由李四转让"));
        hook("WF_QSBG", "doTurnAfter", p, "经办");
        hook("WF_QSBG", "doTurnAfter", p, "审核");
        hook("WF_QSBG", "doTurnOverAfter", p, "批准");
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        assertEquals(1, count("from qz_ywxx where ywh = ?", p));
        // Two holder rows for one ywh.
        assertEquals(2, count("from qz_qlr q join qz_jsydsyq j on j.qlbh = q.qlbh where j.ywh = ?", p));

        // Deletion returns the old certificate to 0 and removes the new certificate, tbl_djkxb and
        // tbl_sqb.
        hook("WF_QSBG", "doDelAfter", p, null);
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        assertEquals(0, count("from tbl_gytdsyz where tdzh = ?", no) + count("from tbl_djkxb where projectId = ?", p)
                + count("from tbl_sqb where projectId = ?", p));
    }

    @Test
    public void ownershipChangeStopRestoresTheOldCertificate() throws Exception {
        String p = "W11T-QS2", old = "示例国用(2020)第W11T110号", old2 = "示例国用(2020)第W11T112号", no = "示例国用(2024)第W11T111号";
        cert(old, "李四");
        cert(old2, "李四");
        // ztdzh holds two old numbers joined by the full-width comma ，, and the hook must handle
        // each one.
        project("WF_QSBG", p, "权属变更登记", "国有建设用地使用权转移登记", GY, no, old + "，" + old2, "iszx", "is");
        hook("WF_QSBG", "doTurnAfter", p, "申请");
        // Stopping returns both old certificates to 0 and drops the new one, but keeps the
        // tbl_project and zd_qssp rows, one of each.
        hook("WF_QSBG", "doStopAfter", p, null);
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old2));
        assertEquals(0, count("from tbl_gytdsyz where projectid = ?", p));
        assertEquals(2, count("from tbl_project where projectId = ?", p) + count("from zd_qssp where projectId = ?", p));
    }

    @Test
    public void ownershipChangeToCoOwnersKeepsOneCertificateAndCardEachWhenRunAgain() throws Exception {
        String p = "W11T-QS3", old = "示例国用(2020)第W11T120号";
        cert(old, "李四");
        // rf1_dwmc lists the two co-owners separated by ，, matching the tbl_gy rows below.
        project("WF_QSBG", p, "权属变更登记", "国有建设用地使用权转移登记", GY, "示例国用(2024)第W11T121号", old, "iszx", "is", "rf1_dwmc", "壬，癸");
        String gy = "insert into tbl_gy (gyid, projectid, xh, qlr, sfzmtype, sfzmnum, gylx, percent, syqmj, tdzh) values (?, ?, ?, ?, '居民身份证', ?, 'afgy', '50%', 50, ?)";
        TestServer.sql(gy, "W11T-GY1", p, 1, "壬", "W11T-ID1", "示例国用(2024)第W11T122号");
        TestServer.sql(gy, "W11T-GY2", p, 2, "癸", "W11T-ID2", "示例国用(2024)第W11T123号");
        hook("WF_QSBG", "doTurnAfter", p, "申请");
        // The 审核 turn after 申请 must still leave one certificate and one card per co-owner.
        hook("WF_QSBG", "doTurnAfter", p, "审核");
        assertEquals(2, count("from tbl_gytdsyz where projectid in ('W11T-GY1', 'W11T-GY2')"));
        assertEquals(2, count("from tbl_ghk where projectid in ('W11T-GY1', 'W11T-GY2')"));
        assertEquals("W11T-ID2", TestServer.value("select sfzmnum from tbl_ghk where projectid = 'W11T-GY2'"));
    }

    @Test
    public void splitProjectInOneRequestAndSplitHooks() throws Exception {
        String f = "W11T-F1";
        // Real-estate business W11T-F1 with one right, one holder and, below, two units.
        TestServer.sql("insert into qz_ywxx (ywh, djlx, ywmc, bz) values (?, '200', '房屋首次登记', 'fj')", f);
        TestServer.sql("insert into qz_fdcq (qlbh, ywh, bdcdyh) values ('W11T-QL1', ?, 'W11T-H1')", f);
        TestServer.sql("insert into qz_qlr (qlrbh, qlbh, qlrmc, qlrlb) values ('W11T-R1', 'W11T-QL1', '赵六公司', '1')");
        for (int i = 1; i <= 2; i++) {
            // Unit i gets scjzmj 30.0 × i, so 30 and 60, which is where fgmj 90.0 below comes
            // from.
            TestServer.sql("insert into qz_h (bdcdybh, bdcdyh, ywh, shbw, zl, scjzmj, dytdmj, fttdmj) values (?, ?, ?, ?, ?, ?, 10, 5)",
                    "W11T-H" + i, "320101001001GB0W11TF0001000" + i, f, "10" + i, "示例路3号10" + i + "室", 30.0 * i);
        }
        // The one-request action needs a definition for wdid W11T_FG.
        flow("W11T_FG", "分割登记");
        // A single post creates and completes the split; proid takes the new project id from the
        // answer page.
        String p = proid(TestServer.post("/newFgdjProject.action", "fcjjh", f, "project.sqlx", "国有建设用地使用权分割登记",
                "project.qsxz", "GY", "project.wdid", "W11T_FG", "project.djlx", "分割登记", "tddjTdzh", "示例国用(2019)第W11T200号"));
        // The holder comes from the real-estate business.
        assertEquals("赵六公司", TestServer.value("select qlr from tbl_project where projectId = ?", p));
        assertEquals("90.0", TestServer.value("select fgmj from tbl_fginfo where projectId = ?", p));
        // split certificate numbers in the form WF_FGDJ's numbering writes
        assertEquals(2, count("from tbl_fgz where projectid = ? and fgzh like ?", p, "示例分割(" + java.time.Year.now() + ")第%号"));
        // Each split certificate gets its own relation row, keyed by its fgzid.
        assertEquals(2, count("from tbl_prorelation r join tbl_fgz z on z.fgzid = r.projectId where z.projectid = ?", p));
        assertEquals("示例国用(2019)第W11T200号", TestServer.value("select ztdzh from tbl_sqb where projectId = ?", p));
        assertTrue(TestServer.value("select djjs from tbl_djkxb where projectId = ?", p).endsWith("此次分割的面积为：90.0平方米。"));
        assertEquals("1", TestServer.value("select workflow_state from pf_workflow_instance where pro_id = ?", p));
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));

        // Every split has its certificate, so 审核 may be passed.
        assertEquals("", hook("WF_FGDJ", "doTurnBefore", p, "审核"));
        hook("WF_FGDJ", "doTurnAfter", p, "审核");
        assertEquals("admin", TestServer.value("select shr from zd_qssp where projectId = ?", p));
        // A further tbl_fginfo row under p with no tbl_fgz rows makes doTurnBefore refuse.
        TestServer.sql("insert into tbl_fginfo (projectId, yprojectId) values ('W11T-F1-NOFGZ', ?)", p);
        assertEquals("请您分割后再转发！", hook("WF_FGDJ", "doTurnBefore", p, "审核"));
        // Deletion removes the fgz rows, every fginfo row under p including the extra one, zd_qssp
        // and the project.
        hook("WF_FGDJ", "doDelAfter", p, null);
        assertEquals(0, count("from tbl_fgz where projectid = ?", p) + count("from tbl_fginfo where yprojectId = ?", p)
                + count("from zd_qssp where projectId = ?", p) + count("from tbl_project where projectId = ?", p));
    }

    @Test
    public void ownershipChangeProjectInOneRequest() throws Exception {
        String old = "示例国用(2020)第W11T300号";
        cert(old, "旧主");
        // The approval form W11T-OLD3 of the old certificate supplies the old holder's name and
        // ID.
        TestServer.sql("insert into zd_qssp (projectId, spbh, tdzh, djh, zl, sqlx, qsxz, rf1_dwmc, rf1_sfzmnum, syqmj, zdmj) values ('W11T-OLD3', ?, ?, 'W11T-D3', '示例路14号', '首次登记', ?, '旧主', '110101196001011234', 100, '300')", old, old, GY);
        flow("W11T_QS", "权属变更登记");
        String p = proid(TestServer.post("/newQsbgProject.action", "fcjjh", "", "project.sqlx", "国有建设用地使用权转移登记",
                "project.qsxz", "GY", "project.wdid", "W11T_QS", "project.djlx", "权属变更登记", "project.tdzh", old,
                "project.qlr", "新主", "project.djh", "W11T-D3", "project.tdzl", "示例路14号", "yt", "住宅用地", "ftmj", "15", "iszx", "is"));
        // The new number is read back from sqsbh; only its fixed parts are checked.
        String no = TestServer.value("select sqsbh from tbl_sqb where projectId = ?", p);
        assertTrue(no.contains("国用") && no.contains("第z"));
        assertEquals("旧主", TestServer.value("select rf2_dwmc from tbl_sqb where projectId = ?", p));
        assertEquals(no, TestServer.value("select tdzh from zd_qssp where projectId = ?", p));
        assertEquals("新主", TestServer.value("select qlr from tbl_gytdsyz where tdzh = ?", no));
        // The old certificate gets islogout 2, as with the hooked transfer.
        assertEquals("2", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        assertEquals(no, TestServer.value("select tdzh from tbl_ghk where qlr = '新主' and tdzh = ?", no));
        assertEquals(old, TestServer.value("select ytdzh from tbl_prorelation where bgProjectId = ?", p));
        assertTrue(TestServer.value("select djjs from tbl_djkxb where projectId = ?", p).contains("由旧主转让给新主"));
        assertEquals(1, count("from qz_ywxx where ywh = ?", p));
        assertEquals("1", TestServer.value("select workflow_state from pf_workflow_instance where pro_id = ?", p));
        // an old certificate without approval form: the old holder's ID comes from its card
        String old2 = "示例国用(2020)第W11T301号";
        cert(old2, "旧主乙");
        // bz 旧证 and no approval form: the old holder's data must come from tbl_ghk.
        TestServer.sql("update tbl_gytdsyz set bz = '旧证' where tdzh = ?", old2);
        TestServer.sql("insert into tbl_ghk (tdzh, qlr, sfzmtype, sfzmnum) values (?, '旧主乙', '居民身份证', '110101196002021234')", old2);
        p = proid(TestServer.post("/newQsbgProject.action", "fcjjh", "", "project.sqlx", "国有建设用地使用权转移登记",
                "project.qsxz", "GY", "project.wdid", "W11T_QS", "project.djlx", "权属变更登记", "project.tdzh", old2,
                "project.qlr", "新主乙", "project.djh", "W11T-D5", "project.tdzl", "示例路15号", "yt", "住宅用地", "ftmj", "15", "iszx", "is"));
        // The card's ID reaches both rf2_sfzmnum and the qz_qlr row with qlrlb 2.
        assertEquals("110101196002021234", TestServer.value("select rf2_sfzmnum from tbl_sqb where projectId = ?", p));
        assertEquals("110101196002021234", TestServer.value("select zjh from qz_qlr where qlrmc = '旧主乙' and qlrlb = '2'"));
        assertEquals("2", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old2));
        // a shared area that is no number: the form again with its error
        assertTrue(TestServer.post("/newQsbgProject.action", "project.qlr", "新主丙", "ftmj", "十五").contains("class=\"error\""));
    }

    @Test
    public void seizureAndReleaseHooks() throws Exception {
        // c is the seizure under test, w a second seizure of the same certificate already at isjf
        // 2, and j the release of c.
        String c = "W11T-CF1", w = "W11T-CF2", j = "W11T-JF1", t = "示例国用(2020)第W11T400号";
        cert(t, "孙八");
        // An approval form for the certificate, under the project id cert uses.
        TestServer.sql("insert into zd_qssp (projectId, tdzh, qsxz, rf1_dwmc) values (?, ?, ?, '孙八')", "W11T-OLD-" + t, t, GY);
        project("WF_CF", c, "查封", "按证查封", GY, null, null);
        project("WF_JF", j, "解封", "解封", GY, null, null);
        TestServer.sql("insert into tbl_cf (projectid, djh, tdzh, sdrq, cflx, cflist, isjf, xbnr, zxwh, isbdc) values (?, 'W11T-D4', ?, timestamp '2024-01-01 00:00:00', '按证查封', '土地,不动产', 0, '查封记事', '(2024)示执1号', '1')", c, t);
        TestServer.sql("insert into tbl_cf (projectid, djh, tdzh, sdrq, cflx, isjf) values (?, 'W11T-D4', ?, timestamp '2024-02-01 00:00:00', '按证查封', 2)", w, t);
        TestServer.sql("insert into tbl_jf (projectid, cfprojectid, xbnr, jflx) values (?, ?, '解封记事', 1)", j, c);
        // Finishing the seizure copies xbnr to djjs and zxwh to qz_cfdj.cfwh, and keeps sdrq.
        hook("WF_CF", "doTurnOverAfter", c, "查封");
        assertEquals("查封记事", TestServer.value("select djjs from tbl_djkxb where projectId = ?", c));
        assertEquals("(2024)示执1号", TestServer.value("select cfwh from qz_cfdj where ywh = ?", c));
        assertTrue(TestServer.value("select sdrq from tbl_cf where projectid = ?", c).startsWith("2024-01-01 "));
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", c));

        // The release sets c's isjf to 1 and turns w from 2 to 0; tbl_jf records c as jfprojectid.
        hook("WF_JF", "doTurnOverAfter", j, "解封");
        assertEquals("1", TestServer.value("select isjf from tbl_cf where projectid = ?", c));
        assertEquals("0", TestServer.value("select isjf from tbl_cf where projectid = ?", w));
        assertEquals(c, TestServer.value("select jfprojectid from tbl_jf where projectid = ?", j));
        assertEquals("解封记事", TestServer.value("select djjs from tbl_djkxb where projectId = ?", j));
        // Deleting the release reverses both: c back to 0 and w back to 2.
        hook("WF_JF", "doDelAfter", j, null);
        assertEquals("0", TestServer.value("select isjf from tbl_cf where projectid = ?", c));
        assertEquals("2", TestServer.value("select isjf from tbl_cf where projectid = ?", w));
        assertEquals(0, count("from tbl_jf where projectid = ?", j));
        // Deleting the seizure removes its tbl_cf and tbl_djkxb rows.
        hook("WF_CF", "doDelAfter", c, null);
        assertEquals(0, count("from tbl_cf where projectid = ?", c) + count("from tbl_djkxb where projectId = ?", c));
    }

    @Test
    public void announcementHooks() throws Exception {
        String p = "W11T-GG1";
        project("WF_GG", p, "公告", "公告", GY, null, null);
        TestServer.sql("insert into tbl_gg (projectid, ggnr) values (?, '公告内容')", p);
        // The announcement hook answers the empty string at 申请.
        assertEquals("", hook("WF_GG", "doTurnAfter", p, "申请"));
        hook("WF_GG", "doTurnOverAfter", p, "批准");
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        hook("WF_GG", "doDelAfter", p, null);
        // Deletion also removes the tbl_sjd row that project wrote.
        assertEquals(0, count("from tbl_gg where projectid = ?", p) + count("from tbl_sjd where projectId = ?", p));
    }

    @Test
    public void cancellationNoticeHooks() throws Exception {
        String p = "W11T-ZG1";
        project("WF_ZSGS", p, "注销公示", "注销公示", GY, null, null);
        TestServer.sql("insert into tbl_zsgs (projectid, bh) values (?, 'W11T')", p);
        // A link keyed by this project id, which deletion must remove.
        TestServer.sql("insert into tddj_bdcrelation (tddjproid, tddjtdzh) values (?, 'W11T')", p);
        hook("WF_ZSGS", "doTurnOverAfter", p, "批准");
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        hook("WF_ZSGS", "doDelAfter", p, null);
        assertEquals(0, count("from tbl_zsgs where projectid = ?", p) + count("from tddj_bdcrelation where tddjproid = ?", p)
                + count("from tbl_project where projectId = ?", p));
    }

    @Test
    public void lossStatementHooks() throws Exception {
        String p = "W11T-YZ1", t = "示例国用(2020)第W11T500号";
        cert(t, "钱七");
        project("WF_YSZM", p, "遗失证明", "遗失证明", GY, null, null);
        TestServer.sql("insert into tbl_yszm (projectid, yprojectid, tdzh, isjc) values (?, 'W11T-YZ0', ?, 0)", p, t);
        // W11T-YZ0 is an earlier statement on the same certificate.
        TestServer.sql("insert into tbl_yszm (projectid, tdzh, isjc) values ('W11T-YZ0', ?, 0)", t);
        // At 申请 the earlier statement gets isjc 1, and deletion returns it to 0.
        hook("WF_YSZM", "doTurnAfter", p, "申请");
        assertEquals("1", TestServer.value("select isjc from tbl_yszm where projectid = 'W11T-YZ0'"));
        hook("WF_YSZM", "doDelAfter", p, null);
        assertEquals("0", TestServer.value("select isjc from tbl_yszm where projectid = 'W11T-YZ0'"));
        // After deletion the certificate stands at islogout 9.
        assertEquals("9", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", t));
        assertEquals(0, count("from tbl_yszm where projectid = ?", p) + count("from tbl_project where projectId = ?", p));
    }

    @Test
    public void objectionHooksUploadToTheExchange() throws Exception {
        String p = "W11T-YY1";
        project("WF_YYDJ", p, "异议登记", "异议登记", GY, null, "示例国用(2020)第W11T600号");
        hook("WF_YYDJ", "doTurnAfter", p, "地籍调查");
        // xbnr is set between the turns, so the 批准 turn copies it into tbl_yydj.yyyy together with
        // the certificate from ztdzh.
        TestServer.sql("update zd_qssp set xbnr = '异议内容' where projectId = ?", p);
        hook("WF_YYDJ", "doTurnAfter", p, "批准");
        assertEquals("示例国用(2020)第W11T600号", TestServer.value("select tdzh from tbl_yydj where projectid = ?", p));
        assertEquals("异议内容", TestServer.value("select yyyy from tbl_yydj where projectid = ?", p));
        // Finishing writes qz_yydj and an upload call, which /exchange lists as path, tab,
        // parameters and newline.
        hook("WF_YYDJ", "doTurnOverAfter", p, "批准");
        assertEquals(1, count("from qz_yydj where ywh = ?", p));
        assertTrue(TestServer.get("/exchange").contains("/index!uploadCSDJ.action\tproid=" + p + "\n"));
        hook("WF_YYDJ", "doDelAfter", p, null);
        assertEquals(0, count("from tbl_yydj where projectid = ?", p) + count("from zd_qssp where projectId = ?", p));
    }

    @Test
    public void mortgageHooks() throws Exception {
        String p = "W11T-TX1", g = "示例国用(2020)第W11T700号", no = "示例他项(2024)第W11T701号";
        cert(g, "吴十");
        // txmj 150 is above the area of 100 that both the certificate and the form give.
        project("WF_TXDJ", p, "他项登记", "土地使用权抵押权初始登记", GY, no, g, "txmj", 150, "dyje", "100", "rf2_dwmc", "吴十");
        assertEquals("抵押面积超过土地权利面积！", hook("WF_TXDJ", "doTurnBefore", p, "申请"));
        TestServer.sql("update tbl_sqb set txmj = 50 where projectId = ?", p);
        // With 50 the check passes.
        assertEquals("", hook("WF_TXDJ", "doTurnBefore", p, "申请"));
        hook("WF_TXDJ", "doTurnAfter", p, "地籍调查");
        // at registration, this project's area counts together with the mortgages already registered
        TestServer.sql("insert into tbl_project (projectId, djlx) values ('W11T-TX0', '他项登记')");
        TestServer.sql("insert into tbl_txqlzms (projectid, tdzh, ztdzh, dymj, islogout) values ('W11T-TX0', 'W11T他项0', ?, 60, 0)", g);
        assertEquals("抵押面积之和超过土地权利面积！", hook("WF_TXDJ", "doTurnBefore", p, "他项登记"));
        // Removing it lets the registration finish.
        TestServer.sql("delete from tbl_txqlzms where projectid = 'W11T-TX0'");
        hook("WF_TXDJ", "doTurnOverAfter", p, "他项登记");
        assertEquals(g, TestServer.value("select ztdzh from tbl_txqlzms where tdzh = ?", no));
        // Finishing links the mortgage to g and sets g's islogout to 4 and its dylevel to 1.
        assertEquals("4", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", g));
        assertEquals("1", TestServer.value("select dylevel from tbl_zsdylevel where zs = ?", g));
        assertEquals(1, count("from qz_dyaq where ywh = ?", p));
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        hook("WF_TXDJ", "doDelAfter", p, null);
        assertEquals(0, count("from tbl_txqlzms where tdzh = ?", no));
        // Deletion removes the mortgage and leaves no dylevel above 0 for g.
        assertEquals(null, TestServer.value("select dylevel from tbl_zsdylevel where zs = ? and dylevel > 0", g));
    }

    @Test
    public void mortgageChangeHooks() throws Exception {
        String p = "W11T-DB1", tx = "示例他项(2024)第W11T801号";
        // An existing mortgage tx, with a form whose zxtxmj is 5.
        TestServer.sql("insert into tbl_txqlzms (projectid, tdzh, ztdzh, islogout) values ('W11T-OLD8', ?, '示例国用(2020)第W11T800号', 0)", tx);
        TestServer.sql("insert into zd_qssp (projectId, spbh, tdzh, ztdzh, zxtxmj) values ('W11T-OLD8', ?, ?, '示例国用(2020)第W11T800号', 5)", tx, tx);
        project("WF_DYBG", p, "抵押变更登记", "土地抵押权变更登记", GY, tx + "-01", tx, "txmj", 30);
        // ytxmj 50, against the txmj 30 given to project.
        TestServer.sql("insert into zd_qssp (projectId, ytxmj, txql) values (?, 50, '抵押权')", p);
        hook("WF_DYBG", "doTurnAfter", p, "申请");
        // At 申请, zxtxmj = 50 − 30 = 20.0.
        assertEquals("20.0", TestServer.value("select zxtxmj from zd_qssp where projectId = ?", p));
        hook("WF_DYBG", "doTurnAfter", p, "审核");
        // At 审核 the old form's zxtxmj grows by that amount, 5 + 20 = 25.0; the old mortgage gets
        // islogout 1, and the new number tx-01 stays at 0.
        assertEquals("25.0", TestServer.value("select zxtxmj from zd_qssp where projectId = 'W11T-OLD8'"));
        assertEquals("1", TestServer.value("select islogout from tbl_txqlzms where tdzh = ?", tx));
        assertEquals("0", TestServer.value("select islogout from tbl_txqlzms where tdzh = ?", tx + "-01"));
        hook("WF_DYBG", "doDelAfter", p, null);
        assertEquals(0, count("from tbl_sqb where projectId = ?", p) + count("from zd_qssp where projectId = ?", p)
                + count("from tbl_djkxb where projectId = ?", p));
    }

    @Test
    public void cancellationHooks() throws Exception {
        String p = "W11T-ZX1", g = "示例国用(2020)第W11T900号", tx = "示例他项(2024)第W11T901号";
        // g is mortgaged by tx (islogout 4, dylevel 1), and tx's form has zxtxmj 0.
        TestServer.sql("insert into tbl_gytdsyz (projectid, tdzh, islogout) values ('W11T-OLD9G', ?, 4)", g);
        TestServer.sql("insert into tbl_txqlzms (projectid, tdzh, ztdzh, islogout) values ('W11T-OLD9', ?, ?, 0)", tx, g);
        TestServer.sql("insert into zd_qssp (projectId, tdzh, ztdzh, zxtxmj) values ('W11T-OLD9', ?, ?, 0)", tx, g);
        TestServer.sql("insert into tbl_zsdylevel (zs, dylevel) values (?, 1)", g);
        project("WF_ZXDJ", p, "注销登记", "他项权利证明书注销登记", GY, null, tx, "txqllx", "抵押权");
        hook("WF_ZXDJ", "doTurnAfter", p, "注销登记");
        // js and zxtxmj are set between the turns, since the finishing hook reads them.
        TestServer.sql("update zd_qssp set js = '抵押权已注销', zxtxmj = 50 where projectId = ?", p);
        hook("WF_ZXDJ", "doTurnOverAfter", p, "注销登记");
        // Finishing sets tx to 1 and g back to 0, copies js into tbl_tdzjs for g, and copies
        // zxtxmj 50 to the old form.
        assertEquals("1", TestServer.value("select islogout from tbl_txqlzms where tdzh = ?", tx));
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", g));
        assertEquals("抵押权已注销", TestServer.value("select js from tbl_tdzjs where projectid = ? and tdzh = ?", p, g));
        assertEquals("50.0", TestServer.value("select zxtxmj from zd_qssp where projectId = 'W11T-OLD9'"));
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        hook("WF_ZXDJ", "doDelAfter", p, null);
        // Deletion sets tx to 4, not back to 0.
        assertEquals("4", TestServer.value("select islogout from tbl_txqlzms where tdzh = ?", tx));
        assertEquals(0, count("from zd_qssp where projectId = ?", p) + count("from tbl_project where projectId = ?", p));
    }

    @Test
    public void nameChangeHooksUploadWhenReported() throws Exception {
        String p = "W11T-MC1", old = "示例国用(2020)第W11TA00号", no = "示例国用(2024)第W11TA01号";
        cert(old, "冯三旧");
        project("WF_MCBG", p, "名称变更登记（个人）", "名称变更登记", GY, no, old, "iszx", "is", "rf2_dwmc", "冯三旧");
        // issb 'is' leads to the uploadBGDJ call at the end.
        TestServer.sql("update tbl_project set issb = 'is' where projectId = ?", p);
        // This step name uses full-width brackets.
        hook("WF_MCBG", "doTurnAfter", p, "申请（个人）");
        assertEquals(no, TestServer.value("select tdzh from zd_qssp where projectId = ?", p));
        hook("WF_MCBG", "doTurnAfter", p, "审核");
        assertEquals("王五", TestServer.value("select qlr from tbl_gytdsyz where tdzh = ?", no));
        // The old certificate gets islogout 1 at 审核.
        assertEquals("1", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        hook("WF_MCBG", "doTurnOverAfter", p, "批准");
        assertTrue(TestServer.get("/exchange").contains("/index!uploadBGDJ.action\tproid=" + p + "\n"));
        hook("WF_MCBG", "doDelAfter", p, null);
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        assertEquals(0, count("from tbl_gytdsyz where tdzh = ?", no));
    }

    @Test
    public void correctionHooks() throws Exception {
        String p = "W11T-GZ1", old = "示例国用(2020)第W11TB00号", no = "示例国用(2024)第W11TB01号";
        cert(old, "陈四旧");
        project("WF_GZDJ", p, "更正登记（个人）", "更正登记", GY, no, old, "iszx", "is", "rf2_dwmc", "陈四旧");
        // This flow uses the ASCII bracket form and the 经办 step.
        hook("WF_GZDJ", "doTurnAfter", p, "申请(个人)");
        hook("WF_GZDJ", "doTurnAfter", p, "经办");
        hook("WF_GZDJ", "doTurnAfter", p, "批准");
        assertEquals("王五", TestServer.value("select qlr from tbl_gytdsyz where tdzh = ?", no));
        assertEquals("1", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        // The new certificate's relation row names the old one as ytdzh.
        assertEquals(old, TestServer.value("select ytdzh from tbl_prorelation where tdzh = ?", no));
        hook("WF_GZDJ", "doTurnOverAfter", p, "批准");
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        hook("WF_GZDJ", "doDelAfter", p, null);
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        // the card is filed under the owner's id
        assertEquals(0, count("from tbl_gytdsyz where tdzh = ?", no) + count("from tbl_ghk where tdzh = ?", no));
    }

    @Test
    public void reissueHooksUploadWhenReported() throws Exception {
        String p = "W11T-YB1", old = "示例国用(2020)第W11TC00号", no = "示例国用(2024)第W11TC01号";
        cert(old, "王五");
        project("WF_YSBF", p, "遗失补发（个人）", "国有土地使用证遗失补发登记", GY, no, old, "iszx", "is", "rf2_dwmc", "王五");
        // issb 'is' leads to the uploadYSBF call at the end.
        TestServer.sql("update tbl_project set issb = 'is' where projectId = ?", p);
        hook("WF_YSBF", "doTurnAfter", p, "申请(个人)");
        hook("WF_YSBF", "doTurnAfter", p, "批准");
        assertEquals("王五", TestServer.value("select qlr from tbl_gytdsyz where tdzh = ?", no));
        assertEquals("1", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        hook("WF_YSBF", "doTurnOverAfter", p, "批准");
        assertTrue(TestServer.get("/exchange").contains("/index!uploadYSBF.action\tproid=" + p + "\n"));
        hook("WF_YSBF", "doDelAfter", p, null);
        assertEquals("0", TestServer.value("select islogout from tbl_gytdsyz where tdzh = ?", old));
        assertEquals(0, count("from zd_qssp where projectId = ?", p) + count("from tbl_project where projectId = ?", p));
    }

    @Test
    public void partialTransferHooks() throws Exception {
        // WF_BFZRBG and WF_WZBG share the steps in changeSteps.
        changeSteps("WF_BFZRBG", "W11T-BF1", "示例国用(2024)第W11TD01号");
    }

    @Test
    public void wzChangeHooks() throws Exception {
        changeSteps("WF_WZBG", "W11T-WZ1", "示例国用(2024)第W11TE01号");
    }

    /** The step scheme of WF_BFZRBG and WF_WZBG: SPB at 地籍调查, certificate and cards at 批准, printing. */
    private static void changeSteps(String hook, String p, String no) throws Exception {
        // Both hooks use djlx 部分转让变更, so they share the definition W11T_部分转让变更 and only the
        // project ids differ.
        project(hook, p, "部分转让变更", "国有建设用地使用权转移登记", GY, no, "示例国用(2020)第W11T000号");
        hook(hook, "doTurnAfter", p, "地籍调查");
        // At 地籍调查 the number goes to spbh.
        assertEquals(no, TestServer.value("select spbh from zd_qssp where projectId = ?", p));
        hook(hook, "doTurnAfter", p, "审核");
        hook(hook, "doTurnAfter", p, "批准");
        // At 批准 the certificate, one card and the relation row appear.
        assertEquals("王五", TestServer.value("select qlr from tbl_gytdsyz where tdzh = ?", no));
        assertEquals(1, count("from tbl_ghk where projectId = ?", p));
        assertEquals(no, TestServer.value("select tdzh from tbl_prorelation where projectId = ?", p));
        hook(hook, "doTurnAfter", p, "注册打印");
        // The 注册打印 turn sets isprinted to 1.
        assertEquals("1", TestServer.value("select isprinted from tbl_gytdsyz where tdzh = ?", no));
        // The workflow ends at 出件.
        hook(hook, "doTurnOverAfter", p, "出件");
        assertNotNull(TestServer.value("select endTime from tbl_project where projectId = ?", p));
        hook(hook, "doDelAfter", p, null);
        assertEquals(0, count("from tbl_gytdsyz where tdzh = ?", no) + count("from tbl_ghk where projectId = ?", p));
    }

    @Test
    public void nodeFilterGetsTheSteps() throws Exception {
        project("WF_GG", "W11T-NF1", "公告", "公告", GY, null, null);
        // doFilter answers the activity XML, whose ids follow the wdid_step form from flow, here
        // W11T_公告_审核.
        String doc = hook("Node1Filter", "doFilter", "W11T-NF1", "申请");
        assertTrue(doc.contains("<Activity Id=\"W11T_公告_审核\" Name=\"审核\" Desc=\"审核\"/>"));
    }

    @Test
    public void certificateFormRedirects() throws Exception {
        // Each case gives qsxz, sqlx and the rcode tDZS must pick.
        String[][] cases = {{GY, "国有建设用地使用权转移登记", "gytdsyz"}, {GY, "土地抵押权变更登记", "txqlzms"},
                {"宅基地使用权", "宅基地使用权转移登记", "jttdsyz"}, {"集体土地所有权", "集体土地所有权变更登记", "jttdsuz"}};
        for (int i = 0; i < cases.length; i++) {
            TestServer.sql("insert into tbl_sqb (projectId, qsxz, sqlx) values (?, ?, ?)", "W11T-R" + i, cases[i][0], cases[i][1]);
            assertEquals("302 /platform/redirect.action?rcode=" + cases[i][2] + "&proid=W11T-R" + i,
                    redirect("/action/tDZS.action?proid=W11T-R" + i).replaceFirst(" http://[^/]+", " "));
        }
        // jYJZS picks its form by zd_qssp.sqlx; 出让国有土地使用权变更登记 gives rcode jzs.
        TestServer.sql("insert into zd_qssp (projectId, sqlx) values ('W11T-R0', '出让国有土地使用权变更登记')");
        TestServer.sql("insert into zd_qssp (projectId, sqlx) values ('W11T-R1', '土地抵押权变更登记')");
        assertEquals("302 /platform/redirect.action?rcode=jzs&proid=W11T-R0",
                redirect("/action/jYJZS.action?proid=W11T-R0").replaceFirst(" http://[^/]+", " "));
        // qsxz 其他 has no certificate form.
        TestServer.sql("insert into tbl_sqb (projectId, qsxz, sqlx) values ('W11T-R4', '其他', '其他')");
        for (String p : new String[] {"/action/jYJZS.action?proid=W11T-R1", "/action/tDZS.action?proid=W11T-R4"}) {
            HttpURLConnection con = TestServer.open(p, "GET", null);
            // Where no form applies, the action answers 200 with an empty body.
            assertEquals(p, 200, con.getResponseCode());
            assertEquals(p, "", TestServer.read(con));
        }
    }

    @Test
    public void emptyRoutersAnswerNothing() throws Exception {
        // Values for which none of the four root routers has a form.
        TestServer.sql("insert into tbl_sqb (projectId, qsxz, sqlx) values ('W11T-E1', ?, '土地租赁权变更登记')", GY);
        TestServer.sql("insert into zd_qssp (projectId, sqlx) values ('W11T-E1', '出让国有土地使用权变更登记')");
        for (String a : new String[] {"tDZS", "jYJZS", "sPB", "sQB"}) {
            HttpURLConnection con = TestServer.open("/" + a + ".action?proid=W11T-E1", "GET", null);
            assertEquals(a, 200, con.getResponseCode());
            assertEquals(a, "", TestServer.read(con));
        }
    }

    @Test
    public void publicPowerReports() throws Exception {
        // Each action sends a report that the /qlyg page lists as path, tab, parameters and
        // newline.
        TestServer.get("/action/qlygSb!workFlow_Turn.action?proid=W11T-Q1&activityid=A1");
        TestServer.get("/action/qlygSb!workflowBack.action?proid=W11T-Q1&activityid=A2");
        TestServer.get("/action/qlygSb!workflowStop.action?proid=W11T-Q1&activityid=A3");
        String reports = TestServer.get("/qlyg");
        // Parameter names differ per action: proid goes out as doType, taskId or id, and the
        // activity as objectId or loadedObjectId; the stop report carries no activity.
        assertTrue(reports.contains("/workflowTurn\tdoType=W11T-Q1&objectId=A1&whereSql=&toId=\n"));
        assertTrue(reports.contains("/workflowBack\ttaskId=W11T-Q1&loadedObjectId=A2&fn=&msg=\n"));
        assertTrue(reports.contains("/workflowStop\tid=W11T-Q1&oprType=&loadedObjectId=&whereSql=\n"));
        // With no service behind the address, the action must still answer 200; finally restores
        // the address for the later tests.
        System.setProperty("qlyg.url", TestServer.base() + "/nowhere");
        try {
            HttpURLConnection con = TestServer.open("/action/qlygSb!workFlow_Turn.action?proid=W11T-Q2", "GET", null);
            assertEquals(200, con.getResponseCode());
        } finally {
            System.setProperty("qlyg.url", TestServer.base() + "/qlyg");
        }
        assertTrue(!TestServer.get("/qlyg").contains("W11T-Q2"));
    }

    // ---------------------------------------------------------------- helpers

    private static String hook(String hook, String event, String proid, String step) throws Exception {
        // The activity id is wdid_step, as flow writes it; for W11T-CS1 at 申请 that is
        // W11T_初始登记_申请. A null step sends an empty activity, as the delete and stop events do.
        String wdid = TestServer.value("select workflow_definition_id from pf_workflow_instance where pro_id = ?", proid);
        return TestServer.post("/wfEventHandleAction", "hook", hook, "event", event, "proid", proid,
                "activity", step == null ? "" : wdid + "_" + step);
    }

    /** A workflow definition whose steps have the notes the hooks branch on, ids wdid_<note>. */
    private static void flow(String wdid, String remark) throws Exception {
        // Definitions outlive the tests and several projects share a djlx, so an existing one is
        // reused.
        if (count("from pf_workflow_definition where workflow_definition_id = ?", wdid) > 0) {
            return;
        }
        TestServer.sql("insert into pf_workflow_definition (workflow_definition_id, remark) values (?, ?)", wdid, remark);
        for (int i = 0; i < STEPS.length; i++) {
            TestServer.sql("insert into pf_activity_definition (activity_definition_id, workflow_definition_id, activity_name, activity_desc, activity_order) values (?, ?, ?, ?, ?)",
                    wdid + "_" + STEPS[i], wdid, STEPS[i], STEPS[i], i);
        }
    }

    /**
     * A project of the workflow W11T_<djlx> (remark W11T<djlx>) with its receipt and application form (right holder 王五,
     * parcel = project id; more: column, value of the form), started through the host.
     */
    private static void project(String hook, String p, String djlx, String sqlx, String qsxz, String sqsbh,
                                String ztdzh, Object... more) throws Exception {
        // The definition follows djlx, not the hook name.
        String wdid = "W11T_" + djlx;
        flow(wdid, "W11T" + djlx);
        // djh is the project id, and the creator is admin.
        TestServer.sql("insert into tbl_project (projectId, djlx, sqlx, djh, qlr, wdid, dwdm, creater, beginTime) values (?, ?, ?, ?, '王五', ?, '01', 'admin', sysdate)",
                p, djlx, sqlx, p, wdid);
        TestServer.sql("insert into tbl_sjd (projectId, bh, sqlx) values (?, ?, ?)", p, p, sqlx);
        // ztdzh takes the old certificate number, or null where the project has none.
        TestServer.sql("insert into tbl_sqb (projectId, sqsbh, sqlx, qsxz, djh, zl, rf1_dwmc, rf1_dwxz, rf1_sfzmtype, rf1_sfzmnum, rf2_sfzmnum, syqmj, ftmj, zdmj, yt, syqlx, dwdm, ztdzh) "
                + "values (?, ?, ?, ?, ?, '示例路1号', '王五', '个人', '居民身份证', '110101199001011234', '110101198001011234', 100, 20, '300', '住宅用地', '出让', '01', ?)",
                p, sqsbh, sqlx, qsxz, p, ztdzh);
        // more holds column and value pairs, and each pair becomes one update of tbl_sqb.
        for (int i = 0; i < more.length; i += 2) {
            TestServer.sql("update tbl_sqb set " + more[i] + " = ? where projectId = ?", more[i + 1], p);
        }
        // doCreateAfter gets wdid in place of an activity.
        TestServer.post("/wfEventHandleAction", "hook", hook, "event", "doCreateAfter", "proid", p, "wdid", wdid);
    }

    /** A state land-use certificate in force, parcel W11T-D, area 100. */
    private static void cert(String tdzh, String qlr) throws Exception {
        // The certificate's project id is W11T-OLD- plus its number, so it differs for each
        // number.
        TestServer.sql("insert into tbl_gytdsyz (projectid, tdzh, qlr, djh, islogout, syqmj) values (?, ?, ?, 'W11T-D', 0, 100)",
                "W11T-OLD-" + tdzh, tdzh, qlr);
    }

    private static String proid(String page) {
        String proid = TestServer.dd(page, "proid");
        // Fails, printing the page, when the page holds no proid.
        assertFalse(page, proid.isEmpty());
        return proid;
    }
}
