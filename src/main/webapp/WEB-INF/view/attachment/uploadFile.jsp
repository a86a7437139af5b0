<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/view/props.jspf" %>
<%-- The attachment page (UploadFileAction): the material and the pages still to upload, a form
     that files pages with the platform's file centre, and one that saves the descriptions. --%>
<%
    Object a = action();
    String ctx = request.getContextPath();
    Map<String, Object> p = row(a);
    Object proid = p.get("proid");
    Object clmc = p.get("clmc");
    Object isBPFJ = p.get("isBPFJ");
%>
<!DOCTYPE html>
<html><head><title>UploadFileAction</title></head>
<body>
<%= messages(a) %>
<dl>
<%= items(p) %>
</dl>
<form method="post" enctype="multipart/form-data" action="<%= esc(ctx) %>/fileCenter">
<input type="hidden" name="proid" value="<%= esc(proid) %>"/>
<input type="hidden" name="clmc" value="<%= esc(clmc) %>"/>
<input type="file" name="file" multiple="multiple"/>
<input type="submit" value="上传"/>
</form>
<form method="post" action="<%= esc(actionUrl(ctx, "updateFileDesc")) %>">
<input type="hidden" name="projectId" value="<%= esc(proid) %>"/>
<input type="hidden" name="isBPFJ" value="<%= esc(isBPFJ) %>"/>
<label>nodeName <input type="text" name="nodeName"/></label>
<label>fjzs <input type="text" name="fjzs"/></label>
<input type="submit" value="保存描述"/>
</form>
</body></html>
