<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="../props.jspf" %>
<%-- The project actions (NewFgdjProjectAction, NewQsbgProjectAction): the form for the next project
     (intake number fcjjh, project fields) and the properties the action set, proid the project just
     created and finished. Properties typed by a service interface (bhService, the certificate-number
     client) are left out: reading them would draw numbers. --%>
<%
    Object a = action();
    StringBuilder form = new StringBuilder();
    fields(a.getClass(), a, "", form, 0);
%>
<!DOCTYPE html>
<html><head><title><%= esc(a.getClass().getSimpleName()) %></title></head>
<body>
<%= messages(a) %>
<form method="post" action="<%= esc(actionUrl(request.getContextPath(), null)) %>">
<%= form %>
<input type="submit" value="办理"/>
</form>
<dl>
<% for (PropertyDescriptor pd : descriptors(a.getClass())) {
       Class<?> t = pd.getPropertyType();
       if (pd.getReadMethod() != null && t != null && !(t.isInterface() && !Collection.class.isAssignableFrom(t) && !Map.class.isAssignableFrom(t))) { %>
<dt><%= esc(pd.getName()) %></dt><dd id="<%= esc(pd.getName()) %>"><%= show(read(pd, a)) %></dd>
<%     }
   } %>
</dl>
</body></html>
