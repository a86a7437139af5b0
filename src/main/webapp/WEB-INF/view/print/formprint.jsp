<%@ page contentType="text/xml;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
    import="java.util.HashMap,com.velvivio.tddj.servlet.*" %><%--
  Print data for the print control: /formprint/<helper>[/<method>]?projectId=... writes, inside
  <fetchdatas> as ChoicePrint does, the XML that method (getPrintXML when none is named) of the
  helper in com.velvivio.tddj.servlet returns for the project; /formprint/cxf/<helper> the helpers
  of cn.syvatec.exchange.cxf.util. Other inputs come by their parameter names (sheetName, yt, djh...);
  the sign-off lists (getZsPrintXML) take the search fields of the print lists.
--%><%
    String form = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
    String p = request.getParameter("projectId");
    HashMap<String, Object> map = new HashMap<String, Object>();
    for (String k : new String[] { "tdzh", "djh", "qlr", "zl" }) {
        if (request.getParameter(k) != null && request.getParameter(k).length() > 0) {
            map.put(k, "%" + request.getParameter(k) + "%");
        }
    }
    for (String k : new String[] { "fzrq1", "fzrq2", "createName", "djlx", "zsstate", "isprinted", "organ" }) {
        map.put(k, request.getParameter(k));
    }
    String xml;
    if (form.equals("PrintCFJFBWD")) {
        xml = PrintCFJFBWD.getPrintXML(p, request.getParameter("sheetName"));
    } else if (form.equals("PrintFGZ")) {
        xml = PrintFGZ.getPrintXML(p);
    } else if (form.equals("PrintFGZ/getAllFgz")) {
        xml = p != null ? PrintFGZ.getAllFgz(p) : PrintFGZ.getAllFgz(p, request.getParameter("djh"),
                request.getParameter("qlr"), request.getParameter("zl"), request.getParameter("tdzh"),
                request.getParameter("oldDjh"), request.getParameter("jfh"));
    } else if (form.equals("PrintFGZ/getfgzrXkb")) {
        xml = PrintFGZ.getfgzrXkb(p, request.getParameter("yt"));
    } else if (form.equals("PrintFTMJB")) {
        xml = PrintFTMJB.getPrintXML(p);
    } else if (form.equals("PrintGG")) {
        xml = PrintGG.getPrintXML(p);
    } else if (form.equals("PrintGHK")) {
        xml = PrintGHK.getPrintXML(p);
    } else if (form.equals("PrintGytdsyz")) {
        xml = PrintGytdsyz.getPrintXML(p);
    } else if (form.equals("PrintGytdsyz/getZsPrintXML")) {
        xml = PrintGytdsyz.getZsPrintXML(map);
    } else if (form.equals("PrintGytdsyz/getPrintXMLAll")) {
        xml = PrintGytdsyz.getPrintXMLAll(p);
    } else if (form.equals("PrintJDGYQDJK")) {
        xml = PrintJDGYQDJK.getPrintXML(p);
    } else if (form.equals("PrintJDGYQDJK/getGyqPrintXML")) {
        xml = PrintJDGYQDJK.getGyqPrintXML(request.getParameter("djh"));
    } else if (form.equals("PrintJZS")) {
        xml = PrintJZS.getPrintXML(p);
    } else if (form.equals("PrintJttdsuz")) {
        xml = PrintJttdsuz.getPrintXML(p);
    } else if (form.equals("PrintJttdsyz")) {
        xml = PrintJttdsyz.getPrintXML(p);
    } else if (form.equals("PrintJttdsyz/getZsPrintXML")) {
        xml = PrintJttdsyz.getZsPrintXML(map);
    } else if (form.equals("PrintSJD")) {
        xml = PrintSJD.getPrintXML(p);
    } else if (form.equals("PrintSQB")) {
        xml = PrintSQB.getPrintXML(p);
    } else if (form.equals("PrintTxqlzms")) {
        xml = PrintTxqlzms.getPrintXML(p);
    } else if (form.equals("PrintTxqlzms/getZsPrintXML")) {
        xml = PrintTxqlzms.getZsPrintXML(map);
    } else if (form.equals("PrintYSZM")) {
        xml = PrintYSZM.getPrintXML(p);
    } else if (form.equals("PrintZSGS")) {
        xml = PrintZSGS.getPrintXML(p);
    } else if (form.equals("cxf/PrintGytdsyz")) {
        xml = cn.syvatec.exchange.cxf.util.PrintGytdsyz.getPrintXML(p);
    } else if (form.equals("cxf/PrintJttdsyz")) {
        xml = cn.syvatec.exchange.cxf.util.PrintJttdsyz.getPrintXML(p);
    } else if (form.equals("cxf/PrintTxqlzms")) {
        xml = cn.syvatec.exchange.cxf.util.PrintTxqlzms.getPrintXML(p);
    } else {
        response.sendError(404, "no print form " + form);
        return;
    }
%><?xml version="1.0" encoding="UTF-8"?><fetchdatas><%= xml %></fetchdatas>
