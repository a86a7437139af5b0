<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="tddj" uri="/WEB-INF/tld/tddj.tld" %>
<%-- The copyright box with the signed-in user (the sign-in keeps the user in the session). --%>
<!DOCTYPE html>
<html><head><title>版权</title></head>
<body><tddj:copyRight userName="${sessionScope['com.gtis.plat.sso.user'].userName}"/></body></html>
