/*
 * Stand-in for two outside servers the program reports to, which cannot be had here: the
 * real-estate exchange system (upload notices posted by cn.syvatec.exchange.cxf.util.CommonUtil
 * .postExchangeDataUrl to the setting exchange.url) and the public-power supervision system
 * (reports of the IQlygService stand-in, setting qlyg.url). The settings' defaults point here:
 * web.xml maps this servlet at /exchange/* and /qlyg/*.
 *
 * A POST is recorded as one line "<path>\t<name>=<value>&..." (the path under the servlet's
 * mapping, the form fields in their order) and answered with that line. A GET of the mapping
 * lists the lines recorded there, oldest first. The records live as long as the webapp.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RecordingServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** The recorded lines per mapping (/exchange, /qlyg). */
    private static final Map<String, List<String>> RECORDS = new HashMap<String, List<String>>();

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        request.setCharacterEncoding("UTF-8");
        StringBuilder line = new StringBuilder(request.getPathInfo() == null ? "/" : request.getPathInfo());
        line.append('\t');
        Enumeration<?> names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            for (String value : request.getParameterValues(name)) {
                if (line.charAt(line.length() - 1) != '\t') {
                    line.append('&');
                }
                line.append(name).append('=').append(value);
            }
        }
        synchronized (RECORDS) {
            List<String> lines = RECORDS.get(request.getServletPath());
            if (lines == null) {
                lines = new ArrayList<String>();
                RECORDS.put(request.getServletPath(), lines);
            }
            lines.add(line.toString());
        }
        write(response, line.toString());
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        StringBuilder text = new StringBuilder();
        synchronized (RECORDS) {
            List<String> lines = RECORDS.get(request.getServletPath());
            if (lines != null) {
                for (String line : lines) {
                    text.append(line).append('\n');
                }
            }
        }
        write(response, text.toString());
    }

    private static void write(HttpServletResponse response, String text) throws IOException {
        response.setContentType("text/plain;charset=UTF-8");
        response.getWriter().write(text);
    }
}
