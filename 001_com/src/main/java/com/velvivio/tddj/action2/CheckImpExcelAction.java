/*
 * Handles batch Excel import in a Struts 2 web app. execute() passes an uploaded workbook to
 * ParseExcelUtil, together with an XML layout chosen by the request's registration type, and
 * writes that utility's error text straight into the HTTP response. uploadfile() instead copies
 * every .xls/.xlsx file in a multipart request into a downLoad folder under the web root under a
 * fresh random name, and returns a URL to the last one stored. Problems found during upload go
 * into the shared errorString buffer, which is never cleared within this class, rather than into
 * the return value.
 */
package com.velvivio.tddj.action2;

import com.velvivio.tddj.util.ParseExcelUtil;
import com.velvivio.tddj.vo.Project;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;
import org.apache.struts2.dispatcher.multipart.MultiPartRequestWrapper;
import org.springframework.util.FileCopyUtils;

public class CheckImpExcelAction extends ActionSupport {
    /**
     * Filled by the Struts upload handling; by its naming convention plExcelfileFileName receives
     * the client's original file name.
     */
    private File plExcelfile;//上传的批量导入文件
    private String plExcelfileFileName;

    private Project project;
    /**
     * Public and never reset here, so messages from every file checked in one uploadfile() call
     * pile up in order.
     */
    public StringBuffer errorString = new StringBuffer();


    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public StringBuffer getErrorString() {
        return errorString;
    }

    public void setErrorString(StringBuffer errorString) {
        this.errorString = errorString;
    }

    @Override
    public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        HttpServletResponse response = ServletActionContext.getResponse();
        String djlx = "";
        String excels = "";
        // Decoded again on top of the container's own decoding, so a literal '+' in the value
        // turns into a space.
        if (StringUtils.isNotBlank(request.getParameter("djlx"))) {
            djlx = URLDecoder.decode(request.getParameter("djlx"), "UTF-8");
        }

        FileInputStream fis = null;
        // Without an upload the stream stays null and is still handed to ParseExcelUtil below.
        if (plExcelfile != null) {
            fis = new FileInputStream(plExcelfile);
        }
        String xmlpath = "";
        // Only the two exact batch-type strings map to a layout file; any other or missing value
        // leaves xmlpath empty, so xmlFile becomes new File("").
        if (StringUtils.isNotBlank(djlx)) {
            if (djlx.equals("查封（批量）")) {
                xmlpath = request.getRealPath("/WEB-INF") + "\\view\\impExcelTbl\\impPlcfExcel.xml";
            } else if (djlx.equals("分割证换发证（批量）")) {
                xmlpath = request.getRealPath("/WEB-INF") + "\\view\\impExcelTbl\\impPlfghfExcel.xml";
            }
        }
        File txtFile = new File(excels);
        File xmlFile = new File(xmlpath);
        ParseExcelUtil parseExcelUtil = new ParseExcelUtil(fis, plExcelfileFileName, xmlFile, true);
        // The charset is set before the writer is obtained so the Chinese error text is encoded as
        // UTF-8; the "none" result tells Struts not to render a view.
        response.setContentType("text/html; charset=utf-8");
        ServletActionContext.getResponse().getWriter().println(parseExcelUtil.getErrorString());
        return "none";
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public String uploadfile() throws Exception {
        String filePath = "";
        if (ServletFileUpload.isMultipartContent(ServletActionContext.getRequest())) {
            // The cast relies on Struts having wrapped the multipart request; isMultipartContent
            // above only checks the content type.
            MultiPartRequestWrapper multiWrapper = (MultiPartRequestWrapper) ServletActionContext.getRequest();
            Enumeration fileParameterNames = multiWrapper.getFileParameterNames();
            while (fileParameterNames != null && fileParameterNames.hasMoreElements()) {
                String inputName = (String) fileParameterNames.nextElement();
                String[] contentType = multiWrapper.getContentTypes(inputName);
                // Inputs with no content types are skipped silently, while inputs with no file
                // names add "请选取导入文件!".
                if (null != contentType && inputName.length() > 0) {
                    String[] fileNames = multiWrapper.getFileNames(inputName);
                    if (null != fileNames && fileNames.length > 0) {
                        File[] files = multiWrapper.getFiles(inputName);

                        if (null != files) {
                            for (int index = 0; index < files.length; index++) {
                                // The extension comparison is case-sensitive, so "A.XLS" is
                                // rejected as a wrong type.
                                String strtxt = getExtension(fileNames[index], "");
                                if (!"xls".equals(strtxt) && !"xlsx".equals(strtxt)) {
                                    errorString.append("导入文件类型不正确!");
                                } else {
                                    String rootPath = "";
                                    // The random UUID gives every stored copy its own name, e.g.
                                    // a.xlsx is stored as getPath() + "fghf_<uuid>.xlsx".
                                    String uniqueName = "fghf_" + UUID.randomUUID().toString();
                                    if ("xls".equals(strtxt)) {
                                        rootPath = getPath() + uniqueName + ".xls";
                                    } else if ("xlsx".equals(strtxt)) {
                                        rootPath = getPath() + uniqueName + ".xlsx";
                                    }
                                    if (StringUtils.isNotBlank(rootPath)) {
                                        File cadFile = new File(rootPath);
                                        // createNewFile throws an IOException if the downLoad
                                        // folder does not exist yet.
                                        if (!cadFile.exists()) {
                                            cadFile.createNewFile();
                                        } else {
                                            deleteFile(rootPath);
                                            cadFile.createNewFile();
                                        }
                                        InputStream inputStream = new FileInputStream(files[index]);
                                        OutputStream outputStream = new FileOutputStream(cadFile);

                                        // FileCopyUtils.copy closes both streams when it finishes,
                                        // which is why no explicit close follows.
                                        FileCopyUtils.copy(inputStream, outputStream);
                                        if ("xls".equals(strtxt)) {
                                            filePath = ServletActionContext.getRequest().getScheme() + "://"
                                                    + ServletActionContext.getRequest().getServerName() + ":"
                                                    + ServletActionContext.getRequest().getServerPort()
                                                    + ServletActionContext.getRequest().getContextPath()
                                                    + "/" + "downLoad/" + uniqueName + ".xls";
                                        } else if ("xlsx".equals(strtxt)) {
                                            filePath = ServletActionContext.getRequest().getScheme() + "://"
                                                    + ServletActionContext.getRequest().getServerName() + ":"
                                                    + ServletActionContext.getRequest().getServerPort()
                                                    + ServletActionContext.getRequest().getContextPath()
                                                    + "/" + "downLoad/" + uniqueName + ".xlsx";
                                        }
                                    } else {
                                        errorString.append("导入文件类型不正确!");
                                    }
                                }
                            }
                        }
                    } else {
                        errorString.append("请选取导入文件!");
                    }

                }
            }

        } else {

            errorString.append("导入文件出错!");
        }

        // Empty when nothing was stored; callers must read errorString to learn why.
        return filePath;
    }

    /**
     * Removes sPath only when it names an existing regular file; directories and missing paths are
     * left alone, and the result of delete is ignored.
     */
    private void deleteFile(String sPath) {
        File file = new File(sPath);
        if (file.isFile() && file.exists()) {

            file.delete();
        }
    }

    private String getPath() {
        // web 应用的 WEB-INF/classes，写成 "/<路径>/" 的样子（下一行去掉首字符和 "WEB-INF/classes/"）
        String path = "/" + ServletActionContext.getServletContext().getRealPath("/") + "/WEB-INF/classes/";
        // Worked example: a real path of "/srv/app" gives "//srv/app/WEB-INF/classes/", and
        // dropping the first character and the last 16 leaves "/srv/app/". A real path that
        // already ends in "/" yields a doubled slash.
        path = path.substring(1, path.length() - 16);
        String filepath = path;

        // 还原路径中被编码为%20的空格
        String[] tempfilepath = filepath.split("%20");
        filepath = "";
        // E.g. "/my%20app/" splits into "/my" and "/app/", is rejoined as "/my app/ ", and the
        // trailing space is cut next. split drops trailing empty pieces, but the path here ends in
        // "/", so none are lost.
        for (String partpath : tempfilepath) {
            filepath = filepath + partpath + " ";
        }
        filepath = filepath.substring(0, filepath.length() - 1);
        filepath += "downLoad/";
        return filepath;
    }

    /**
     * Returns the text after the last dot, e.g. "a.b.xlsx" gives "xlsx"; a null or empty name, a
     * name with no dot, or one ending in a dot such as "report." gives defExt.
     */
    private String getExtension(String filename, String defExt) {
        if ((filename != null) && (filename.length() > 0)) {
            int i = filename.lastIndexOf('.');
            if ((i > -1) && (i < (filename.length() - 1))) {
                return (filename.substring(i + 1));
            }
        }
        return (defExt);
    }

    public File getPlExcelfile() {
        return plExcelfile;
    }

    public void setPlExcelfile(File plExcelfile) {
        this.plExcelfile = plExcelfile;
    }

    public String getPlExcelfileFileName() {
        return plExcelfileFileName;
    }

    public void setPlExcelfileFileName(String plExcelfileFileName) {
        this.plExcelfileFileName = plExcelfileFileName;
    }


}
