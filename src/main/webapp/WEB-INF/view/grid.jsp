<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="com.gtis.web.SplitParam,com.gtis.spring.Container,com.ibatis.sqlmap.client.SqlMapClient" %>
<%@ include file="props.jspf" %>
<%-- The paging grid: the action's search fields, then the rows of the statement its splitParam names. --%>
<%
    Object a = action();
    SplitParam sp = (SplitParam) request.getAttribute("splitParam");
    StringBuilder form = new StringBuilder();
    fields(a.getClass(), a, "", form, 0);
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
</form>
<p class="count"><%= rows.size() %></p>
<%= table(rows) %>
</body></html>
