<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="props.jspf" %>
<%-- The properties the action set; with the parameter "save" (a method of the action, or several
     separated by commas: one button each) also a form that posts the fields the action binds to
     that method, plus text fields named in "fields" (request parameters the method reads itself). --%>
<%
    Object a = action();
    String save = request.getParameter("save");
%>
<!DOCTYPE html>
<html><head><title><%= esc(a.getClass().getSimpleName()) %></title></head>
<body>
<%= messages(a) %>
<dl>
<%= items(row(a)) %>
</dl>
<% if (save != null) {
       StringBuilder form = new StringBuilder();
       fields(a.getClass(), a, "", form, 0); %>
<form method="post" action="<%= esc(actionUrl(request.getContextPath(), save.split(",")[0])) %>">
<%= form %><%= inputs(request.getParameter("fields")) %>
<%= submits(request.getContextPath(), save) %>
</form>
<% } %>
</body></html>
