/*
 * Stand-in for the client of the public-power supervision system (权力阳光), the outside service
 * behind IQlygService that cannot be had here. Bean "qlygService" of bean "qlygUtil". Each call is
 * posted as a form (the method's parameters by name, null as empty) to the setting qlyg.url
 * followed by "/<method>"; the default URL is the recording stand-in of this webapp
 * (RecordingServlet at /qlyg). workflowEnd and workflowEndList return what the service answers.
 * A failed call throws, as a remote call does; QlygUtil catches and logs it.
 */
package standin;

import com.gtis.config.AppConfig;
import com.velvivio.tddj.services.interf.IQlygService;
import com.velvivio.tddj.vo.SQB;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class QlygService implements IQlygService {

    public void workflowBegin(String taskId, String loadedObjectId, String fn, String msg) {
        post("workflowBegin", "taskId", taskId, "loadedObjectId", loadedObjectId, "fn", fn, "msg", msg);
    }

    public void workflowGet(String id, String oprType, String loadedObjectId, String whereSql) {
        post("workflowGet", "id", id, "oprType", oprType, "loadedObjectId", loadedObjectId, "whereSql", whereSql);
    }

    public void workflowStop(String id, String oprType, String loadedObjectId, String whereSql) {
        post("workflowStop", "id", id, "oprType", oprType, "loadedObjectId", loadedObjectId, "whereSql", whereSql);
    }

    public void workflowBack(String taskId, String loadedObjectId, String fn, String msg) {
        post("workflowBack", "taskId", taskId, "loadedObjectId", loadedObjectId, "fn", fn, "msg", msg);
    }

    public void workflowTurn(String doType, String objectId, String whereSql, String toId) {
        post("workflowTurn", "doType", doType, "objectId", objectId, "whereSql", whereSql, "toId", toId);
    }

    public String workflowEnd(String id, String oprType, String loadedObjectId) {
        return post("workflowEnd", "id", id, "oprType", oprType, "loadedObjectId", loadedObjectId);
    }

    /** The project ids of the applications, comma-separated, as field projectIds. */
    public String workflowEndList(List<SQB> sqbList) {
        StringBuilder ids = new StringBuilder();
        if (sqbList != null) {
            for (SQB sqb : sqbList) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(sqb.getProjectId());
            }
        }
        return post("workflowEndList", "projectIds", ids.toString());
    }

    private String post(String method, String... fields) {
        String base = AppConfig.getProperty("qlyg.url");
        if (base == null || base.length() == 0) {
            throw new IllegalStateException("qlyg.url is not set");
        }
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    (base.endsWith("/") ? base : base + "/") + method).openConnection();
            try {
                int timeout = AppConfig.getIntProperty("qlyg.timeout", 10000);
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body.toString().getBytes("UTF-8"));
                } finally {
                    out.close();
                }
                if (connection.getResponseCode() >= 400) {
                    throw new IllegalStateException(method + " answered " + connection.getResponseCode());
                }
                InputStream in = connection.getInputStream();
                try {
                    return IOUtils.toString(in, "UTF-8");
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException(method + " could not reach " + base, e);
        }
    }
}
