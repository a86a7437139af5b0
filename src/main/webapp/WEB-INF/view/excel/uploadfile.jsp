<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/view/props.jspf" %>
<%-- CheckImpExcelAction!uploadfile: the result name is the URL of the staged sheet ("" when the
     upload failed); errorString says why. --%>
<%
    String url = ActionContext.getContext().getActionInvocation().getResultCode();
    Object a = action();
%>
<!DOCTYPE html>
<html><head><title>uploadfile</title></head>
<body>
<p id="url"><% if (url != null && url.length() > 0) { %><a href="<%= esc(url) %>"><%= esc(url) %></a><% } %></p>
<dl>
<%= items(row(a)) %>
</dl>
</body></html>
