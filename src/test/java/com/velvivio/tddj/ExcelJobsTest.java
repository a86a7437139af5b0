/*
 * Tests drive a running server over HTTP and check what it answers. Each test seeds tables through
 * sql, calls an export, import-check, upload, file-centre or data-entry endpoint, and then
 * compares the response text, the cells of a returned workbook, or values read back from the
 * database. Exported workbooks are fetched by workbook, parsed with JExcelAPI and flattened by
 * rows into one "|"-joined string per row. Sheets to upload are built in memory with Apache POI by
 * xls and sent by upload as hand-written multipart bodies. All tests share one server and
 * database, so the rows one test inserts stay visible to later tests.
 */
package com.velvivio.tddj;

import static com.velvivio.tddj.TestServer.bytes;
import static com.velvivio.tddj.TestServer.count;
import static com.velvivio.tddj.TestServer.dd;
import static com.velvivio.tddj.TestServer.enc;
import static com.velvivio.tddj.TestServer.get;
import static com.velvivio.tddj.TestServer.open;
import static com.velvivio.tddj.TestServer.post;
import static com.velvivio.tddj.TestServer.read;
import static com.velvivio.tddj.TestServer.sql;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jxl.Sheet;
import jxl.Workbook;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * Excel export and import check, exchange files, the defaults of the housing data entry
 * and the attachments kept by the platform's file centre. Rows use the prefix T8.
 */
public class ExcelJobsTest {

    /** The cells of the sheet, row by row, each row joined with "|". */
    private static List<String> rows(Sheet sheet) {
        List<String> rows = new ArrayList<String>();
        // getColumns is the width of the widest row, so a shorter row still gets that many cells
        // and ends with empty fields, as in the expected "1|...|李T8|" whose last column is blank.
        for (int r = 0; r < sheet.getRows(); r++) {
            StringBuilder sb = new StringBuilder();
            for (int c = 0; c < sheet.getColumns(); c++) {
                // The separator goes before every cell but the first, so cells A and B give "A|B",
                // and a sheet with no columns gives "" for each row.
                sb.append(c == 0 ? "" : "|").append(sheet.getCell(c, r).getContents());
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    private static Workbook workbook(String path) throws Exception {
        HttpURLConnection con = open(path, "GET", null);
        // The status and content-type checks fail the test before any parse is tried; startsWith
        // still accepts a type with a charset suffix.
        assertEquals(200, con.getResponseCode());
        assertTrue(con.getContentType().startsWith("text/vnd.ms-excel"));
        // The whole body is read into memory and then parsed as a workbook.
        return Workbook.getWorkbook(new ByteArrayInputStream(bytes(con)));
    }

    private static List<String> export(String path) throws Exception {
        // Only the first sheet is read; ExpFgzExcel writes several, so that test reads them
        // through workbook directly.
        return rows(workbook(path).getSheet(0));
    }

    /** An .xls sheet whose rows are given as comma-separated cells. */
    private static byte[] xls(String... rows) throws Exception {
        HSSFWorkbook wb = new HSSFWorkbook();
        HSSFSheet sheet = wb.createSheet("Sheet1");
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(r);
            // The limit -1 keeps trailing empty strings, so "a,,b," gives four cells, the last one
            // empty; the import-check row ending in "2024-13-01," relies on this.
            String[] cells = rows[r].split(",", -1);
            for (int c = 0; c < cells.length; c++) {
                // Every cell is written as text, numbers and dates included, so the server
                // receives "120.5" as a string cell.
                row.createCell(c).setCellValue(cells[c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        return out.toByteArray();
    }

    /** A multipart POST: fields as name, value pairs; a byte[] value is sent as a file. */
    private static String upload(String path, Object... fields) throws Exception {
        // nanoTime makes the boundary differ between calls; the boundary must never occur inside a
        // part's bytes.
        String boundary = "----T8" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Fields are read in pairs, but a byte[] value takes a third argument, its file name,
        // which i++ skips. With ("file", p1, "1.jpg", "file", p2, "2.jpg"), i is 0, the i++ makes
        // it 1, the loop step makes it 3, and the next part is again named "file".
        for (int i = 0; i < fields.length; i += 2) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"").getBytes("UTF-8"));
            // A byte[] value must be followed by a file name, otherwise fields[i + 2] throws
            // ArrayIndexOutOfBoundsException.
            if (fields[i + 1] instanceof byte[]) {
                body.write(("; filename=\"" + fields[i + 2] + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                body.write((byte[]) fields[i + 1]);
                i++;
            } else {
                // A plain value becomes text through string concatenation and is sent as UTF-8, so
                // a null value is sent as "null".
                body.write(("\r\n\r\n" + fields[i + 1]).getBytes("UTF-8"));
            }
            // The CRLF ends each part before the next boundary line.
            body.write("\r\n".getBytes("UTF-8"));
        }
        // The trailing "--" after the boundary marks the end of the body.
        body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        HttpURLConnection con = open(path, "POST", null);
        con.setDoOutput(true);
        // The boundary in this header must be the same string the body used.
        con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        con.getOutputStream().write(body.toByteArray());
        return read(con);
    }

    @Test
    public void expExcelWritesTheSelectedFieldsOfTheCertificatesFound() throws Exception {
        // Three certificates share the T8-GY prefix of djh, but T8GY3 has dwdm '99' and is absent
        // from the expected rows; the two expected rows put T802 before T801.
        sql("insert into tbl_gytdsyz (projectid, tdzh, qlr, zl, djh, syqmj, fzrq, dwdm) values "
                + "('T8GY1', '示例国用(2024)第T801号', '张T8', '东街1号', 'T8-GY1', 120.5, '2024-03-01', '01'),"
                + "('T8GY2', '示例国用(2024)第T802号', '李T8', '西街2号', 'T8-GY2', 88, '2024-04-01', '01'),"
                + "('T8GY3', '示例国用(2024)第T803号', '王T8', '南街3号', 'T8-GY3', 10, '2024-04-01', '99')");
        // The first list element is the header row; the area 88 comes back as "88.0".
        assertEquals(Arrays.asList("土地证号|权利人|使用权面积|发证日期",
                "示例国用(2024)第T802号|李T8|88.0|2024-04-01", "示例国用(2024)第T801号|张T8|120.5|2024-03-01"),
                export("/ExpExcel?queryZslx=gytdsyz&excelTDZ=&queryDjh=T8-GY&selectField=Tdzh,Qlr,Syqmj,Fzrq"));
        // the certificate layout numbers the rows and titles the columns as the certificate does
        assertEquals(Arrays.asList("序号|土地证号|土地使用者|", "1|示例国用(2024)第T802号|李T8|"),
                export("/ExpExcel?queryZslx=gytdsyz&excelTDZ=tdz&queryDjh=T8-GY2&selectField=Id,Tdzh,Qlr"));
    }

    @Test
    public void expExcelReadsTheRowsOfEveryKindAsBeans() throws Exception {
        // Projects are inserted only for the yy, yg and zsgs rows; the zd_qssp and tbl_cf rows
        // have no tbl_project row and are still expected in the export.
        sql("insert into tbl_project (projectid, djlx, creater, dwdm) values ('T8YY', '异议登记', 'admin', '01'),"
                + "('T8YG', '预告登记', 'admin', '01'), ('T8GS', '注销公示', 'admin', '01')");
        sql("insert into tbl_yydj (projectid, djh, tdzh, qlr, sqr, shrq, isjc) values ('T8YY', 'T8-YY', 'T8Z1', '钱T8', '李T8', '2024-08-01', 0)");
        sql("insert into tbl_ygdj (projectid, djh, tdzh, qlr, ygsqr, shrq, islogout) values ('T8YG', 'T8-YG', 'T8Z2', '冯T8', '陈T8', '2024-09-01', 0)");
        sql("insert into tbl_zsgs (projectid, djh, tdzh, qlr, syqmj, sqrq) values ('T8GS', 'T8-GS', 'T8Z3', '褚T8', 66, '2024-10-01')");
        sql("insert into zd_qssp (projectid, spbh, sqlx, djh, tdzh, rf1_dwmc, dwdm) values ('T8SP', 'T8SPBH', '初始登记', 'T8-SP', 'T8Z4', '蒋T8', '01')");
        sql("insert into tbl_cf (projectid, djh, tdzh, bzxr, cfksrq, isjf, dwdm) values ('T8CF', 'T8-CF', 'T8Z5', '孙T8', timestamp '2024-07-01 00:00:00', 0, '01')");
        // get(1) skips the header row at index 0; here Isjc 0 comes out as "0", while the cfjf
        // kind below turns Isjf 0 into a label.
        assertEquals("T8Z1|钱T8|李T8|0", export("/ExpExcel?queryZslx=yy&queryDjh=T8-YY&selectField=Tdzh,Qlr,Sqr,Isjc").get(1));
        assertEquals("T8Z2|冯T8|陈T8", export("/ExpExcel?queryZslx=yg&queryDjh=T8-YG&selectField=Tdzh,Qlr,Ygsqr").get(1));
        assertEquals("T8Z3|褚T8|66.0", export("/ExpExcel?queryZslx=zsgs&queryDjh=T8-GS&selectField=Tdzh,Qlr,Syqmj").get(1));
        assertEquals("T8SPBH|T8Z4|蒋T8", export("/ExpExcel?queryZslx=expSpb&queryDjh=T8-SP&selectField=Spbh,Tdzh,Rf1_dwmc").get(1));
        // For cfjf the whole sheet is compared: isjf 0 appears as "未解封" and the timestamp is cut
        // to its date.
        assertEquals(Arrays.asList("土地证号|被执行人|是否解封|查封开始日期", "T8Z5|孙T8|未解封|2024-07-01"),
                export("/ExpExcel?queryZslx=cfjf&queryDjh=T8-CF&selectField=Tdzh,Bzxr,Isjf,Cfksrq"));
    }

    @Test
    public void expFgzExcelFillsOneSheetOfTheTemplatePerSplitOfTheProject() throws Exception {
        // The two splits share the parent project T8FY; the certificates below give T8F1 two rows
        // and T8F2 one.
        sql("insert into tbl_fginfo (projectid, yprojectid, djh) values ('T8F1', 'T8FY', 'T8-F1'), ('T8F2', 'T8FY', 'T8-F2')");
        sql("insert into tbl_fgz (fgzid, projectid, fgzh, fgzxh, djh, zl, rf2_dwmc, ftmj) values "
                + "('T8G1', 'T8F1', 'T8FG1', 1, 'T8-F1', '1幢101', '周T8', 12.5), ('T8G2', 'T8F1', 'T8FG2', 2, 'T8-F1', '1幢102', '吴T8', 10),"
                + "('T8G3', 'T8F2', 'T8FG3', 1, 'T8-F2', '2幢201', '郑T8', 5)");
        // Yt is asked for but never inserted, so its column is expected to be empty.
        Workbook wb = workbook("/ExpFgzExcel?queryZslx=expFgzByProjectId&projectId=T8FY&selectField=Djh,Zl,Yt,Rf2_dwmc");
        // Sheets are named after the split's djh, and sheet 0 belongs to T8-F1.
        assertEquals("T8-F1", wb.getSheet(0).getName());
        // Only four cells per row are compared because the template titles more columns than were
        // selected.
        assertEquals(Arrays.asList("地籍号|土地坐落|用途|权利人", "T8-F1|1幢101||周T8", "T8-F1|1幢102||吴T8"),
                trim(rows(wb.getSheet(0)), 4));
        // The second sheet is looked up by its name rather than its position.
        assertEquals(Arrays.asList("地籍号|土地坐落|用途|权利人", "T8-F2|2幢201||郑T8"), trim(rows(wb.getSheet("T8-F2")), 4));
        // a kind without a template answers the failure, not a file
        assertTrue(get("/ExpFgzExcel?queryZslx=T8none&projectId=T8FY&selectField=Djh", "GBK").startsWith("生成EXCEL出错"));
    }

    /** The first n cells of each row (the template titles more columns than were asked for). */
    private static List<String> trim(List<String> rows, int n) {
        List<String> r = new ArrayList<String>();
        for (String row : rows) {
            // Eleven extra separators pad the row, so a row with k cells splits into k+11 fields.
            // For "a|b" and n = 4 the result is "a|b||". An n above k+11 would make copyOf pad
            // with null, and String.join would write "null".
            String[] cells = (row + "|||||||||||").split("\\|", -1);
            r.add(String.join("|", Arrays.copyOf(cells, n)));
        }
        return r;
    }

    @Test
    public void qsbExcelListsOnlyCertificatesOfCompletedProjects() throws Exception {
        // T8Q1 has an end time and T8Q2 has none; only T8Q1's certificate is expected below.
        sql("insert into tbl_project (projectid, djlx, dwdm, endtime) values ('T8Q1', '土地登记', '01', current_date), ('T8Q2', '土地登记', '01', null)");
        sql("insert into tbl_txqlzms (projectid, tdzh, qlr, zl, dyje, fzrq, dwdm) values "
                + "('T8Q1', '示例他项(2019)第T811号', '银行T8', '北街', '50万', '2019-06-01', '01'),"
                + "('T8Q2', '示例他项(2019)第T812号', '银行T8', '北街', '60万', '2019-06-01', '01')");
        // The data row's first cell, under the number title, is expected empty, and the two
        // trailing columns are blank as well.
        assertEquals(Arrays.asList("序号|土地证号|土地使用者|土地座落|抵押金额|领证日期|领证人签字|备注",
                "|示例他项(2019)第T811号|银行T8|北街|50万|||"),
                export("/QsbExcel?zslx=txqlzms&userDwdm=01&fzrq1=2019-06-01&fzrq2=2019-06-01"));
        // a type without a register gives an empty workbook
        assertEquals(0, workbook("/QsbExcel?zslx=fgz").getSheet(0).getRows());
    }

    @Test
    public void queryYszmExportsTheLossStatementsFound() throws Exception {
        // T8YSZM2 is released (isjc 1, with a jcrq) and T8YSZM1 is not; the export is expected to
        // show these as labels, to leave the null jcrq empty, and to list T8YSZM2 first.
        sql("insert into tbl_yszm (projectid, tdzh, qlr, zl, syqlx, djrq, jcrq, isjc, type) values "
                + "('T8Y1', 'T8YSZM1', '韩T8', '东街T8', '出让', '2024-12-01', null, 0, 0),"
                + "('T8Y2', 'T8YSZM2', '杨T8', '东街T8', '划拨', '2024-12-02', '2024-12-20', 1, 0)");
        assertEquals(Arrays.asList("土地证号|权利人|土地坐落|使用权类型|登记日期|解除日期|是否解除",
                "T8YSZM2|杨T8|东街T8|划拨|2024-12-02|2024-12-20|已解除", "T8YSZM1|韩T8|东街T8|出让|2024-12-01||已登记"),
                export("/queryYszm!expExcel.action?zl=" + enc("东街T8")));
    }

    @Test
    public void checkImpExcelReportsTheWrongCellsOfAnUploadedSheet() throws Exception {
        // These ten titles are the columns the batch sealing definition expects; the definition
        // below with different columns reports the first title that differs.
        String titles = "土地证号,地籍号,座落,执行申请人,被执行人,执行文号,裁定单位,查封面积,查封开始日期,查封结束日期";
        String good = "T8CF1,T8-C1,东街,甲,张T8,执1,法院,120.5,2024-07-01,2025-07-01";
        // An empty answer means no cell was found wrong.
        assertEquals("", upload("/checkImpExcel.action", "djlx", "查封（批量）", "plExcelfile", xls(titles, good), "cf.xls").trim());
        // Row numbers count the title row as row 1, so the first data row is row 2. Row 3 reports
        // both the empty party and month 13, while its empty final end-date cell draws no message.
        // Messages are joined by <br/>.
        assertEquals("第2行“查封面积”应为数字：一百<br/>第3行“被执行人”不能为空<br/>第3行“查封开始日期”应为日期（yyyy-MM-dd）：2024-13-01",
                upload("/checkImpExcel.action", "djlx", "查封（批量）", "plExcelfile",
                        xls(titles, good.replace("120.5", "一百"), "T8CF2,T8-C2,西街,甲,,执2,法院,8,2024-13-01,"), "cf.xls").trim());
        // the split-certificate definition wants other columns
        assertTrue(upload("/checkImpExcel.action", "djlx", "分割证换发证（批量）", "plExcelfile", xls(titles, good), "cf.xls")
                .startsWith("第1列应为“分割证号”，导入文件中为“土地证号”"));
        // An upload named .txt holding bytes that are not a sheet is rejected with the type
        // message.
        assertEquals("导入文件类型不正确，请导入Excel 97-2003（.xls）文件!",
                upload("/checkImpExcel.action", "djlx", "查封（批量）", "plExcelfile", "x".getBytes(), "cf.txt").trim());
    }

    @Test
    public void checkImpExcelStagesAnUploadedSheetAndGivesItsUrl() throws Exception {
        // A one-column sheet titled with the split certificate number and holding one value.
        byte[] sheet = xls("分割证号", "T8FGHF");
        String page = upload("/checkImpExcel!uploadfile.action", "file", sheet, "fghf-T8.xls");
        // The pattern skips whatever precedes /downLoad in the href, so the group is the path of
        // the staged file, whose name starts with fghf_ and ends with .xls.
        Matcher url = Pattern.compile("<a href=\"[^\"]*(/downLoad/fghf_[^\"]*\\.xls)\"").matcher(page);
        // The page is passed as the failure message so a failing run shows what came back.
        assertTrue(page, url.find());
        // Downloading the staged path must give back exactly the uploaded bytes.
        assertArrayEquals(sheet, bytes(open(url.group(1), "GET", null)));
        page = upload("/checkImpExcel!uploadfile.action", "file", "x".getBytes(), "a.txt");
        assertEquals("导入文件类型不正确!", dd(page, "errorString"));
    }

    @Test
    public void fileManageOf001TakesUploadsAndListsAndReturnsThem() throws Exception {
        byte[] data = "T8 改造数据".getBytes("UTF-8");
        // The rename field sets the stored name; the list and the download both use that name
        // rather than a.txt.
        assertEquals("导入成功", upload("/fileManage!upLoadFile.action", "ulfile", data, "a.txt", "rename", "T8改造.txt"));
        assertTrue(get("/fileManage!getDownLoadFileList.action").contains("T8改造.txt"));
        assertArrayEquals(data, bytes(open("/fileManage!downLoadFile.action?folder=upLoad&dlfilename=" + enc(enc("T8改造.txt")), "GET", null)));
        // A name containing ../ and a name ending in .jsp are both refused with the same message.
        assertEquals("异常文件名无效", upload("/fileManage!upLoadFile.action", "ulfile", data, "a.txt", "rename", "../T8.txt"));
        assertEquals("异常文件名无效", upload("/fileManage!upLoadFile.action", "ulfile", data, "a.txt", "rename", "T8.jsp"));
        // The accepted upload is on disk in the webapp's upLoad folder, beside the refused names.
        assertTrue(new File(TestServer.webapp(), "upLoad/T8改造.txt").isFile());
    }

    @Test
    public void fileManageOf002ListsDownLoadAndReturnsItsFiles() throws Exception {
        byte[] data = "T8 002".getBytes("UTF-8");
        // The same actions under the /action prefix; an upper-case .JSPX name is refused, with the
        // shorter answer "异常".
        assertEquals("导入成功", upload("/action/fileManage!upLoadFile.action", "ulfile", data, "a.txt", "rename", "T8-002.txt"));
        assertArrayEquals(data, bytes(open("/action/fileManage!downLoadFile.action?folder=upLoad&dlfilename=T8-002.txt", "GET", null)));
        assertEquals("异常", upload("/action/fileManage!upLoadFile.action", "ulfile", data, "a.txt", "rename", "T8-002.JSPX"));
        assertTrue(get("/action/fileManage!getDownLoadFileList.action").contains("expFgzByProjectId_template.xls"));
        // The template served for download must equal the file in the webapp's downLoad folder
        // byte for byte.
        byte[] template = Files.readAllBytes(new File(TestServer.webapp(), "downLoad/expFgzByProjectId_template.xls").toPath());
        assertArrayEquals(template, bytes(open("/action/fileManage!downLoadFile.action?folder=downLoad&dlfilename=expFgzByProjectId_template.xls", "GET", null)));
        // nothing outside the webapp
        assertEquals(0, bytes(open("/action/fileManage!downLoadFile.action?folder=../..&dlfilename=pom.xml", "GET", null)).length);
    }

    @Test
    public void edtTdzFgzSavesTheCertificateItsSplitAndMemoAndKeepsTheEntryAsDefaults() throws Exception {
        // One save writes the certificate, a project, a split record and the js memo; the rows are
        // found afterwards by djh.
        String page = post("/edtTDZFGZ!save.action", "gytdsyz.tdzh", "示例国用(2024)第T820号", "gytdsyz.qlr", "商品房T8",
                "gytdsyz.zl", "阳光小区T8幢", "gytdsyz.djh", "T8-SPF", "gytdsyz.th", "", "gytdsyz.qdjg", "", "gytdsyz.yt", "住宅",
                "gytdsyz.syqlx", "出让", "gytdsyz.zzrq", "2080-01-01", "gytdsyz.syqmj", "25.5", "gytdsyz.fzrq", "2024-12-10", "js", "原证收回T8");
        assertEquals("证书数据保存成功！", dd(page, "msg"));
        String projectId = TestServer.value("select projectid from tbl_gytdsyz where djh = 'T8-SPF'");
        // The project created by the save gets the entry's registration type.
        assertEquals("商品房数据录入", TestServer.value("select djlx from tbl_project where projectid = ?", projectId));
        // The split's hfzh holds the certificate number that was entered.
        assertEquals("示例国用(2024)第T820号", TestServer.value("select hfzh from tbl_fgz where projectid = ?", projectId));
        assertEquals("原证收回T8", TestServer.value("select js from tbl_tdzjs where projectid = ?", projectId));
        // a new entry starts from the last one saved
        String fresh = get("/edtTDZFGZ.action");
        // A blank entry form comes back filled with the zl and area from the last save.
        assertTrue(fresh.contains("name=\"gytdsyz.zl\" value=\"阳光小区T8幢\""));
        assertTrue(fresh.contains("name=\"gytdsyz.syqmj\" value=\"25.5\""));
        // editing updates the certificate, the project name and the split
        post("/edtTDZFGZ!save.action", "gytdsyz.projectId", projectId, "gytdsyz.tdzh", "示例国用(2024)第T820号", "gytdsyz.qlr", "商品房T8改",
                "gytdsyz.zl", "阳光小区T8幢", "gytdsyz.djh", "T8-SPF", "gytdsyz.th", "", "gytdsyz.qdjg", "", "gytdsyz.yt", "住宅",
                "gytdsyz.syqlx", "出让", "gytdsyz.zzrq", "2080-01-01", "gytdsyz.syqmj", "26", "gytdsyz.fzrq", "2024-12-10", "js", "");
        // Passing projectId updates the existing rows, and the new qlr reaches both the project
        // name and the split.
        assertEquals("商品房T8改", TestServer.value("select projectname from tbl_project where projectid = ?", projectId));
        assertEquals("商品房T8改", TestServer.value("select qlr from tbl_fgz where projectid = ?", projectId));
        // The edit sent an empty js, yet the earlier memo is still returned.
        assertEquals("原证收回T8", dd(get("/edtTDZFGZ.action?projectId=" + projectId), "js"));
        // an area that is no number: the form again with its error, nothing saved
        page = post("/edtTDZFGZ!save.action", "gytdsyz.djh", "T8-SPF2", "gytdsyz.syqmj", "二十五");
        // The refused save answers the form again with an error class and the entered fields.
        assertTrue(page.contains("class=\"error\"") && page.contains("name=\"gytdsyz.djh\""));
        // The refused entry left no certificate row behind.
        assertEquals(0, count("from tbl_gytdsyz where djh = 'T8-SPF2'"));
    }

    @Test
    public void uploadFileCountsThePagesLeftAndSavesTheDescriptionsOfTheAttachments() throws Exception {
        // Three pages are expected for this material, with batch upload on.
        String page = get("/action/uploadFile.action?proid=T8A1&clzs=3&isBPFJ=yes&clmc=" + enc(enc("身份证")));
        // Before any upload more pages can be added, and all three are counted.
        assertEquals("yes", dd(page, "isMoreUpload"));
        assertEquals("3", dd(page, "clzs"));
        // The page's form posts to the file centre under the /tddj_jd context path.
        assertTrue(page.contains("action=\"/tddj_jd/fileCenter\""));
        // The file centre answers one line per stored file, two here.
        assertEquals(2, upload("/fileCenter", "proid", "T8A1", "clmc", "身份证", "file", "p1".getBytes(), "1.jpg",
                "file", "p2".getBytes(), "2.jpg").trim().split("\n").length);
        page = get("/action/uploadFile.action?proid=T8A1&clzs=3&isBPFJ=yes&clmc=" + enc(enc("身份证")));
        assertEquals("", dd(page, "isMoreUpload"));
        // After two of three pages are stored, one is left and the more-upload flag is empty.
        assertEquals("1", dd(page, "clzs"));
        // Descriptions and counts are both separated by "@": with counts "1@1" the first file gets
        // 正面 and the second gets 反面.
        assertEquals("OK", post("/action/uploadFile!updateFileDesc.action", "projectId", "T8A1", "nodeName", "正面@反面", "fjzs", "1@1"));
        assertEquals("正面", TestServer.value("select node_desc from pf_file where pro_id = 'T8A1' and file_name = '1.jpg'"));
        assertEquals("反面", TestServer.value("select node_desc from pf_file where pro_id = 'T8A1' and file_name = '2.jpg'"));
        // With isBPFJ=yes a single description is set on every file of the project, here both.
        assertEquals("OK", post("/action/uploadFile!updateFileDesc.action", "projectId", "T8A1", "isBPFJ", "yes", "nodeName", "身份证T8"));
        assertEquals("2", TestServer.value("select count(*) from pf_file where pro_id = 'T8A1' and node_desc = '身份证T8'"));
        // without a project nothing is saved and nothing answered
        assertEquals("", post("/action/uploadFile!updateFileDesc.action", "nodeName", "x", "fjzs", "1"));
    }

    @Test
    public void previewStuffListsTheAttachmentsOfAMaterialAndDeletesOne() throws Exception {
        // The two ids come back one per line, in upload order.
        String[] ids = upload("/fileCenter", "proid", "T8B1", "clmc", "户口簿", "file", "页一".getBytes("UTF-8"), "a.png",
                "file", "页二".getBytes("UTF-8"), "b.png").trim().split("\n");
        // A file under another material of the same project must not appear in the 户口簿 list.
        upload("/fileCenter", "proid", "T8B1", "clmc", "其他", "file", "x".getBytes(), "c.png");
        String list = dd(get("/action/previewStuff.action?proid=T8B1&clmc=" + enc(enc("户口簿"))), "fileIdList");
        // Splitting on "<td>" and subtracting one counts the cells, here one per file.
        assertEquals(2, list.split("<td>").length - 1);
        assertTrue(list.contains("<td>" + ids[0] + "</td>") && list.contains("<td>" + ids[1] + "</td>"));
        HttpURLConnection file = open("/fileCenter?fileId=" + ids[1], "GET", null);
        // The file is served with an image/png type and its stored bytes.
        assertEquals("image/png", file.getContentType());
        assertEquals("页二", new String(bytes(file), "UTF-8"));
        get("/action/previewStuff!delFile.action?fileId=" + ids[0]);
        list = dd(get("/action/previewStuff.action?proid=T8B1&clmc=" + enc(enc("户口簿"))), "fileIdList");
        // After the delete one file is left, the deleted id answers 404, and a non-numeric id
        // answers 400.
        assertEquals(1, list.split("<td>").length - 1);
        assertEquals(404, open("/fileCenter?fileId=" + ids[0], "GET", null).getResponseCode());
        assertEquals(400, open("/fileCenter?fileId=x", "GET", null).getResponseCode());
    }
}
