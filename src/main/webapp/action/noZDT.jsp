<%@ include file="/noZDT.jsp" %>
