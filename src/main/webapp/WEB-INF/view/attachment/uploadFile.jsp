<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/view/props.jspf" %>
<%-- The attachment page (UploadFileAction): the material and the pages still to upload, a form
     that files pages with the platform's file centre, and one that saves the descriptions. --%>
<%
    Object a = action();
    String ctx = request.getContextPath();
    Object proid = read(new PropertyDescriptor("proid", a.getClass()), a);
    Object clmc = read(new PropertyDescriptor("clmc", a.getClass()), a);
    Object isBPFJ = read(new PropertyDescriptor("isBPFJ", a.getClass()), a);
%>
<!DOCTYPE html>
<html><head><title>UploadFileAction</title></head>
<body>
<%= messages(a) %>
<dl>
<% for (PropertyDescriptor pd : descriptors(a.getClass())) {
       if (pd.getReadMethod() != null) { %>
<dt><%= esc(pd.getName()) %></dt><dd id="<%= esc(pd.getName()) %>"><%= show(read(pd, a)) %></dd>
<%     }
   } %>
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
