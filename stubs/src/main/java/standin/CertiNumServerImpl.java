/*
 * Stand-in for the outside certificate-number web service (CertiNumServer) that hands out the
 * register-form number (DJBH) of a case; the real one is another organisation's server. Published
 * by this webapp at /services/CertiNumServer (spring/webservice.xml), where the client bean
 * certiNumServerClient points by default. A case keeps the number it was first given (table
 * cxf_certinum); new numbers are the year followed by a six-digit serial (sequence
 * seq_certinum). The answer is the XML the callers parse: <Status>0</Status> with <DJBH>, or
 * <Status>1</Status> with a <Description> of the fault.
 */
package standin;

import cn.syvatec.exchange.cxf.services.CertiNumServer;

import java.util.Calendar;
import java.util.List;

import javax.jws.WebService;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

@WebService(endpointInterface = "cn.syvatec.exchange.cxf.services.CertiNumServer",
        targetNamespace = "http://services.cxf.exchange.syvatec.cn/", serviceName = "CertiNumServer")
public class CertiNumServerImpl implements CertiNumServer {

    private JdbcTemplate jdbcTemplate;

    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    public synchronized String GetCertiNumber(String caseID) {
        if (caseID == null || caseID.trim().length() == 0) {
            return "<Result><Status>1</Status><Description>案件编号为空</Description></Result>";
        }
        try {
            List<String> found = jdbcTemplate.queryForList("select djbh from cxf_certinum where caseid = ?",
                    String.class, caseID);
            String djbh;
            if (found.isEmpty()) {
                long serial = jdbcTemplate.queryForObject("select seq_certinum.nextval from dual", Long.class);
                djbh = Calendar.getInstance().get(Calendar.YEAR) + String.format("%06d", serial);
                jdbcTemplate.update("insert into cxf_certinum (caseid, djbh) values (?, ?)", caseID, djbh);
            } else {
                djbh = found.get(0);
            }
            return "<Result><Status>0</Status><DJBH>" + djbh + "</DJBH></Result>";
        } catch (RuntimeException e) {
            return "<Result><Status>1</Status><Description>" + e.getMessage() + "</Description></Result>";
        }
    }
}
