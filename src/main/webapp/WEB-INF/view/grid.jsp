<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="com.gtis.web.SplitParam,com.gtis.spring.Container,com.ibatis.sqlmap.client.SqlMapClient" %>
<%@ include file="props.jspf" %>
<%-- The paging grid: the action's search fields, then the rows of the statement its splitParam names.
     With the parameter "save" (methods of the action, commas between) a button per method. --%>
<%
    Object a = action();
    SplitParam sp = (SplitParam) request.getAttribute("splitParam");
    StringBuilder form = new StringBuilder();
    fields(a.getClass(), a, "", form, 0);
    // Parameters of the link that opened the grid (e.g. the projectId of a cancel) go back with it.
    String qs = (String) request.getAttribute("javax.servlet.forward.query_string");
    if (qs != null) {
        for (String pair : qs.split("&")) {
            String name = java.net.URLDecoder.decode(pair.split("=", 2)[0], "UTF-8");
            if (name.length() > 0 && form.indexOf("name=\"" + name + "\"") < 0) {
                form.append("<input type=\"hidden\" name=\"").append(esc(name)).append("\" value=\"")
                        .append(esc(request.getParameter(name))).append("\"/>\n");
            }
        }
    }
    List<?> rows = Collections.emptyList();
    if (sp != null && sp.getQueryString() != null) {
        rows = ((SqlMapClient) Container.getBean("sqlMapClient")).queryForList(sp.getQueryString(), sp.getQueryParam());
    }
%>
<!DOCTYPE html>
<html><head><title><%= esc(sp == null ? "" : sp.getQueryString()) %></title></head>
<body>
<%= messages(a) %>
<form method="post" action="<%= esc(request.getAttribute("javax.servlet.forward.request_uri")) %>">
<%= form %>
<input type="submit" value="查询"/>
<%= buttons(request.getContextPath(), request.getParameter("save")) %>
</form>
<p class="count"><%= rows.size() %></p>
<%= table(rows) %>
</body></html>
