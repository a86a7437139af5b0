<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.net.URLEncoder,com.gtis.spring.Container,com.velvivio.tddj.services.interf.IProRelationService,com.velvivio.tddj.vo.ProRelation" %>
<%@ include file="../props.jspf" %>
<%-- The land-certificate relation viewers: the properties the action set (the connection strings
     and file server the client control is given) and the relation chain of the certificate as
     GetTDZRelation_XMLByProjectId writes it. The XML views name the project; for the others the
     project that issued the certificate number (tdzh) is taken from the project relations, as the
     control looked it up in the database. --%>
<%
    Object a = action();
    Map<String, Object> p = row(a);
    String tdzh = p.get("tdzh") == null ? "" : String.valueOf(p.get("tdzh"));
    String projectId = p.get("projectId") == null ? "" : String.valueOf(p.get("projectId"));
    if (projectId.length() == 0 && tdzh.length() > 0) {
        ProRelation q = new ProRelation();
        q.setTdzh(tdzh);
        List<ProRelation> found = ((IProRelationService) Container.getBean("proRelationService")).getTDZProRelation(q);
        projectId = found.isEmpty() || found.get(0).getProjectId() == null ? "" : found.get(0).getProjectId();
    }
%>
<!DOCTYPE html>
<html><head><title>土地证关系</title></head>
<body>
<%= messages(a) %>
<dl>
<%= items(p) %>
</dl>
<% if (projectId.length() > 0) {
    // The servlet reads tdzh as GBK bytes in ISO-8859-1 characters; the server decodes query strings as UTF-8.
    String gbkTdzh = new String(tdzh.getBytes("GBK"), "ISO-8859-1"); %>
<iframe id="relation" width="100%" height="300" src="<%= esc(request.getContextPath() + "/GetTDZRelation_XMLByProjectId?projectId="
        + URLEncoder.encode(projectId, "UTF-8") + "&tdzh=" + URLEncoder.encode(gbkTdzh, "UTF-8")) %>"></iframe>
<% } else { %>
<p id="relation">没有该土地证的关系记录。</p>
<% } %>
</body></html>
