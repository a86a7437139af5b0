<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.io.PrintWriter,com.velvivio.tddj.servlet.WebChart" %>
<%@ include file="../props.jspf" %>
<%-- Registration statistics (StatDJSJAction of both parts): the search form, the organs, the rows
     of resultList, and their counts drawn by WebChart as a pie and a bar chart, whose images the
     DisplayChart servlet serves. --%>
<%!
    // The columns the statistics can group by, in the order of the action's default list, with
    // the axis labels WebChart knows them by.
    static final String[][] GROUPS = { { "dwmc", "单位名称" }, { "qsxz", "权属性质" }, { "yt", "用途" },
            { "syqlx", "使用权类型" }, { "djlx", "登记类型" }, { "sqlx", "申请类型" } };

    static String text(Map<String, Object> props, String name) {
        Object v = props.get(name);
        return v == null || String.valueOf(v).length() == 0 ? null : String.valueOf(v);
    }

    static String key(Map<String, Object> row, String column) {
        Object v = row.get(column);
        return v == null ? "未定义" : String.valueOf(v);
    }
%>
<%
    Object a = action();
    Map<String, Object> p = row(a);
    List<?> rows = (List<?>) request.getAttribute("resultList");
    if (rows == null) {
        rows = Collections.emptyList();
    }
    List<?> organs = (List<?>) request.getAttribute("wforganlist");
    // The grouped columns, as the action chose them: those filtered or checked, all when none is.
    List<String[]> groups = new ArrayList<String[]>();
    for (String[] g : GROUPS) {
        String check = "check" + Character.toUpperCase(g[0].charAt(0)) + g[0].substring(1);
        if (text(p, g[0]) != null || text(p, check) != null) {
            groups.add(g);
        }
    }
    if (groups.isEmpty()) {
        groups = Arrays.asList(GROUPS);
    }
    // Pie: one slice per row; bars: the first grouped column along the axis, the others as series.
    WebChart chart = new WebChart();
    for (Object o : rows) {
        Map<String, Object> r = row(o);
        StringBuilder label = new StringBuilder();
        StringBuilder series = new StringBuilder();
        for (int i = 0; i < groups.size(); i++) {
            label.append(i == 0 ? "" : "/").append(key(r, groups.get(i)[0]));
            if (i > 0) {
                series.append(i == 1 ? "" : "/").append(key(r, groups.get(i)[0]));
            }
        }
        double sl = r.get("sl") == null ? 0 : ((Number) r.get("sl")).doubleValue();
        chart.setPieDatasetValue(label.toString(), sl);
        chart.setCategotyDatasetValue(sl, series.length() == 0 ? "登记数量" : series.toString(), key(r, groups.get(0)[0]));
    }
    HashMap<String, Object> params = new HashMap<String, Object>();
    for (String name : new String[] { "dwmc", "qsxz", "yt", "syqlx", "djlx", "sqlx", "ksrq", "jsrq" }) {
        params.put(name, text(p, name));
    }
    StringBuilder form = new StringBuilder();
    fields(a.getClass(), a, "", form, 0);
    String chartUrl = request.getContextPath() + "/DisplayChart?filename=";
%>
<!DOCTYPE html>
<html><head><title>登记数据统计</title></head>
<body>
<%= messages(a) %>
<form method="post" action="<%= esc(actionUrl(request.getContextPath(), null)) %>">
<%= form %>
<input type="submit" value="统计"/>
</form>
<ul id="wforganlist">
<% for (Object organ : organs == null ? Collections.emptyList() : organs) { %>
<li><%= esc(organ) %></li>
<% } %>
</ul>
<p class="count"><%= rows.size() %></p>
<%= table(rows) %>
<%
    PrintWriter pw = new PrintWriter(out);
    String pie = chart.generatePieChart("登记数量", session, pw, 600, 400);
    String bar = chart.generateCatagoryChart("登记数量", session, pw, 700, 400, groups.get(0)[1],
            groups.size() == 2 ? groups.get(1)[1] : "", "登记数量", params);
%>
<img id="pie" src="<%= esc(chartUrl + pie) %>" usemap="#<%= esc(pie) %>" alt="pie"/>
<img id="bar" src="<%= esc(chartUrl + bar) %>" usemap="#<%= esc(bar) %>" alt="bar"/>
</body></html>
