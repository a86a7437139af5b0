/*
 * Stand-in for the platform's file centre (proprietary, served by no registry), where the
 * attachment page uploads the materials of a project and from where they are viewed. Mapped at
 * /fileCenter. POST multipart/form-data with proid (project id), clmc (folder: the material name)
 * and one or more files: each file is kept in pf_file (SysWorkFlowInstanceService.saveFile); the
 * answer is the new file ids, one a line. GET ?fileId=n returns the file.
 */
package com.gtis.plat.web;

import com.gtis.plat.service.SysWorkFlowInstanceService;
import com.gtis.spring.Container;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * Stores uploaded project files through SysWorkFlowInstanceService and serves them back by id.
 * POST parses the whole multipart body first and keeps only file parts with a non-empty name.
 * Nothing is saved unless proid is non-blank and there is at least one file. Each file is saved in
 * upload order and its id written one per line. GET answers 400 when fileId is missing or not a
 * number, and 404 when no file is found.
 */
public class FileCenterServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static SysWorkFlowInstanceService service() {
        return (SysWorkFlowInstanceService) Container.getBean("SysWorkFlowInstanceService");
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        if (!ServletFileUpload.isMultipartContent(request)) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "multipart/form-data expected");
            return;
        }
        String proId = null;
        String nodeName = null;
        List<FileItem> files = new ArrayList<FileItem>();
        try {
            for (Object o : new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request)) {
                FileItem item = (FileItem) o;
                if (item.isFormField()) {
                    if ("proid".equals(item.getFieldName())) {
                        proId = item.getString("UTF-8");
                    } else if ("clmc".equals(item.getFieldName())) {
                        nodeName = item.getString("UTF-8");
                    }
                } else if (item.getName() != null && item.getName().length() > 0) {
                    files.add(item);
                }
            }
        } catch (FileUploadException e) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
            return;
        }
        if (proId == null || proId.trim().length() == 0 || files.isEmpty()) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "proid and a file are needed");
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (FileItem file : files) {
            // some browsers send the whole client path
            String name = new File(file.getName().replace('\\', '/')).getName();
            ids.append(service().saveFile(proId, nodeName, name, file.get())).append('\n');
        }
        response.setContentType("text/plain;charset=UTF-8");
        response.getWriter().write(ids.toString());
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Map<String, Object> file;
        try {
            file = service().getFile(Integer.valueOf(request.getParameter("fileId")));
        } catch (NumberFormatException e) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "fileId: " + request.getParameter("fileId"));
            return;
        }
        if (file == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        String name = (String) file.get("fileName");
        byte[] content = file.get("content") == null ? new byte[0] : (byte[]) file.get("content");
        String type = name == null ? null : getServletContext().getMimeType(name);
        response.setContentType(type == null ? "application/octet-stream" : type);
        response.addHeader("Content-Disposition", "inline; filename*=UTF-8''"
                + URLEncoder.encode(name == null ? "file" : name, "UTF-8").replace("+", "%20"));
        response.setContentLength(content.length);
        response.getOutputStream().write(content);
    }
}
