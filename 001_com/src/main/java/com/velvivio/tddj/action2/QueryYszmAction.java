/*
 * Serves a paged query of YSZM records and an Excel export of the same records, both filtered by
 * the criteria fields bound to this action. execute only stores a SplitParamImpl naming the
 * "selectYSZM" query and the filter map for the view to run. expExcel fetches the full matching
 * list through the yszmService bean, writes it with jxl to a uniquely named .xls under the web
 * root's download folder, streams that file to the response, then deletes it. Both paths build
 * their filters with getQueryMap, so the page and the export apply the same filtering.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IYSZMService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.YSZM;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

public class QueryYszmAction extends PrintManageAction {

    /**
     * Built fresh by execute and read by the view through getSplitParam.
     */
    private SplitParam splitParam;

    /**
     * The six criteria below arrive through the public setters and are read only by getQueryMap.
     */
    private String qlr;
    private String tdzh;
    private String zl;
    private String syqlx;
    private String ksdjrq;
    private String jsdjrq;

    /**
     * Runs no query itself; the SplitParamImpl carries the query name and filter map for the
     * paging layer to execute.
     */
    public String execute() {
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("selectYSZM");
        s.setQueryParam(getQueryMap());

        splitParam = s;
        return SUCCESS;
    }

    /**
     * Loads every matching record in one call. For a null or empty list no file is made and
     * nothing is written to the response, yet "none" is still returned.
     */
    public String expExcel() throws Exception {
        IYSZMService yszmService = (IYSZMService) Container.getBean("yszmService");
        List<YSZM> yszmList = yszmService.selectYszm(getQueryMap());
        if (CollectionUtils.isNotEmpty(yszmList)) {
            // The steps must run in this order: writeExcel reads and deletes the file that
            // createExcel has just written at this path.
            String filePath = getExpFilePath();
            createExcel(yszmList, filePath);
            writeExcel(filePath);
        }
        return "none";
    }

    /**
     * Headers and the content length must be set before the output stream is obtained and written
     * to.
     */
    private void writeExcel(String filePath) throws Exception {
        HttpServletResponse response = ServletActionContext.getResponse();

        response.setContentType("text/vnd.ms-excel;charset=GBK");

        response.addHeader("Content-Disposition", "attachment; filename=yszm.xls");

        File excelFile = new File(filePath);

        // The file's long length is cast to int for the header.
        response.setContentLength((int) excelFile.length());
        ServletOutputStream outputStream = response.getOutputStream();

        FileInputStream fis = new FileInputStream(filePath);
        byte[] b = new byte[1024];
        int i = 0;

        try {
            // read returns -1 at end of file, which ends the loop; each pass copies up to 1024
            // bytes.
            while ((i = fis.read(b)) > 0) {
                outputStream.write(b, 0, i);
            }
        } finally {
            fis.close();
            // Closing the input and deleting the temp file sit in finally, so they run even when
            // copying fails; flush and close below run only after a full copy.
            excelFile.delete();
        }
        outputStream.flush();
        outputStream.close();

    }

    /**
     * Row 0 holds the headers and record k sits on row k+1. titiles and expFiled are parallel by
     * index: column j is headed titiles[j] and filled from getter "get" + expFiled[j]. A record
     * lacking one of those getters makes getMethod throw, which aborts the export.
     */
    private void createExcel(List<YSZM> yszmList, String filePath) throws Exception {
        WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath));
        WritableSheet ws = wwb.createSheet("sheet1", 0);
        String[] titiles = {"土地证号", "权利人", "土地坐落", "使用权类型", "登记日期", "解除日期", "是否解除"};
        String[] expFiled = {"Tdzh", "Qlr", "Zl", "Syqlx", "Djrq", "Jcrq", "Isjc"};
        int i = 0, j = 0;
        // 导出titile
        for (i = 0; i < titiles.length; i++) {
            String title = titiles[i];
            Label excelLabel = new Label(i, 0, title);
            ws.addCell(excelLabel);
        }
        // i is the sheet row, so the list index is i - 1; the first record goes to row 1, just
        // under the headers.
        for (i = 1; i <= yszmList.size(); i++) {
            Object obj = yszmList.get(i - 1);
            for (j = 0; j < expFiled.length; j++) {
                Method m = obj.getClass().getMethod("get" + expFiled[j]);
                // The cell text is chosen by the getter's return type; any other type leaves
                // fieldValue null.
                String returnType = m.getReturnType().getName();
                String fieldValue = null;

                if (returnType.equals("java.lang.String")) {
                    fieldValue = (String) m.invoke(obj);
                } else if (returnType.equals("java.lang.Integer")) {
                    Integer avalue = (Integer) m.invoke(obj);
                    // A null Integer is handled as 0, so a null Isjc gets the same label as 0.
                    avalue = avalue == null ? 0 : avalue;

                    // 如果是是否解除 那么值为0说明是登记了 为1说明解除了
                    if (m.getName().equals("getIsjc")) {
                        // Isjc values other than 0 or 1 leave fieldValue null.
                        if (avalue == 0) {
                            fieldValue = "已登记";
                        } else if (avalue == 1) {
                            fieldValue = "已解除";
                        }
                    } else {
                        fieldValue = avalue.toString();
                    }
                } else if (returnType.equals("java.lang.Double")) {
                    Double dvalue = (Double) m.invoke(obj);
                    // A null Double is written as "0.0".
                    dvalue = dvalue == null ? 0.0 : dvalue;
                    fieldValue = dvalue.toString();
                } else if (returnType.equals("java.util.Date")) {
                    Date datevalue = (Date) m.invoke(obj);
                    // A null date leaves fieldValue null instead of a formatted string.
                    if (datevalue != null) {
                        fieldValue = CommonUtil.formateDate(datevalue);
                    }

                }
                // jxl Label takes column first, then row.
                Label excelLabel = new Label(j, i, fieldValue);
                ws.addCell(excelLabel);

            }
        }

        // The workbook reaches the file only on write; close must follow it.
        wwb.write();
        wwb.close();
    }

    /**
     * Builds <web root>/download/yszm<random UUID>.xls and creates the folder if it is missing.
     * The UUID gives each export its own file, so concurrent exports do not overwrite each other.
     * A failed mkdirs is not acted on here.
     */
    private String getExpFilePath() {
        String dires = ServletActionContext.getRequest().getRealPath("/") + "/download";
        File diresFile = new File(dires);
        if (!diresFile.isDirectory()) {
            if (diresFile.mkdirs()) {
                System.out.println("创建目录");
            }
        }
        return dires + File.separator + "yszm" + UUID.randomUUID().toString() + ".xls";
    }

    /**
     * Blank criteria are left out of the map entirely. Text criteria get % on both sides, so qlr
     * "abc" becomes "%abc%", while the two date strings pass through unchanged. type 0 and filter
     * "true" are added on every call.
     */
    private HashMap getQueryMap() {
        HashMap map = new HashMap();
        if (StringUtils.isNotBlank(qlr)) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (StringUtils.isNotBlank(tdzh)) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (StringUtils.isNotBlank(zl)) {
            map.put("zl", "%" + zl + "%");
        }

        if (StringUtils.isNotBlank(syqlx)) {
            map.put("syqlx", "%" + syqlx + "%");
        }
        if (StringUtils.isNotBlank(ksdjrq)) {
            map.put("ksdjrq", ksdjrq);
        }
        if (StringUtils.isNotBlank(jsdjrq)) {
            map.put("jsdjrq", jsdjrq);
        }

        map.put("type", 0);
        map.put("filter", "true");
        return map;
    }

    public SplitParam getSplitParam() {
        return splitParam;
    }

    public void setSplitParam(SplitParam splitParam) {
        this.splitParam = splitParam;
    }

    public String getQlr() {
        return qlr;
    }

    public void setQlr(String qlr) {
        this.qlr = qlr;
    }

    public String getTdzh() {
        return tdzh;
    }

    public void setTdzh(String tdzh) {
        this.tdzh = tdzh;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getSyqlx() {
        return syqlx;
    }

    public void setSyqlx(String syqlx) {
        this.syqlx = syqlx;
    }

    public String getKsdjrq() {
        return ksdjrq;
    }

    public void setKsdjrq(String ksdjrq) {
        this.ksdjrq = ksdjrq;
    }

    public String getJsdjrq() {
        return jsdjrq;
    }

    public void setJsdjrq(String jsdjrq) {
        this.jsdjrq = jsdjrq;
    }
}
