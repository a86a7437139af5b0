<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="../props.jspf" %>
<%-- Boundary markers and area of a parcel: the parcel number and area the action puts on the
     request, then the action's bean properties (the marker lists; getZdjzbzbAndMjb is the
     action's method, not a property, and is not called again). --%>
<%
    Object a = action();
%>
<!DOCTYPE html>
<html><head><title><%= esc(a.getClass().getSimpleName()) %></title></head>
<body>
<%= messages(a) %>
<dl>
<dt>djh</dt><dd id="djh"><%= esc(request.getAttribute("djh")) %></dd>
<dt>scmj</dt><dd id="scmj"><%= esc(request.getAttribute("scmj")) %></dd>
<% for (PropertyDescriptor pd : descriptors(a.getClass())) {
       if (pd.getReadMethod() != null && pd.getWriteMethod() != null) { %>
<dt><%= esc(pd.getName()) %></dt><dd id="<%= esc(pd.getName()) %>"><%= show(read(pd, a)) %></dd>
<%     }
   } %>
</dl>
</body></html>
