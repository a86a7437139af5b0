package com.velvivio.tddj;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts the webapp once for the whole test run: embedded Jetty with JSP, the real web.xml and a
 * fresh in-memory H2 database. Requests go over HTTP as a browser sends them.
 */
public final class TestServer {

    private static String base;

    private static File webappDir;

    private TestServer() {
    }

    public static synchronized String base() throws Exception {
        if (base == null) {
            System.setProperty("jdbc.url", "jdbc:h2:mem:tddj_test_" + System.nanoTime() + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
            Server server = new Server(0);
            // A copy of the webapp, so that files the jobs write stay out of the sources.
            File work = Files.createTempDirectory("tddj-test").toFile();
            File webapp = new File(work, "webapp");
            copy(new File("src/main/webapp").toPath(), webapp.toPath());
            WebAppContext ctx = new WebAppContext(webapp.getAbsolutePath(), "/tddj_jd");
            ctx.setParentLoaderPriority(true);
            ctx.setThrowUnavailableOnStartupException(true);
            ctx.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts2-core-[^/]*\\.jar$");
            ctx.setTempDirectory(new File(work, "tmp"));
            ctx.setAttribute("org.eclipse.jetty.containerInitializers",
                    Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
            ctx.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
            ctx.addBean(new ServletContainerInitializersStarter(ctx), true);
            webappDir = webapp;
            server.setHandler(ctx);
            server.start();
            int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            base = "http://localhost:" + port + "/tddj_jd";
        }
        return base;
    }

    private static void copy(Path from, Path to) throws Exception {
        for (Path p : (Iterable<Path>) Files.walk(from)::iterator) {
            Files.copy(p, to.resolve(from.relativize(p).toString()));
        }
    }

    /** The folder the running webapp is served from. */
    public static File webapp() throws Exception {
        base();
        return webappDir;
    }

    /** Runs one SQL statement with its values on the webapp's database (rows a test puts in). */
    public static int sql(String sql, Object... values) throws Exception {
        Connection con = connection();
        try {
            return prepare(con, sql, values).executeUpdate();
        } finally {
            con.close();
        }
    }

    /** The first column of the first row a query finds on the webapp's database, or null. */
    public static String value(String sql, Object... values) throws Exception {
        Connection con = connection();
        try {
            ResultSet rs = prepare(con, sql, values).executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            con.close();
        }
    }

    /** The number of rows of "from ... where ..." with its values. */
    public static int count(String from, Object... values) throws Exception {
        return Integer.parseInt(value("select count(*) " + from, values));
    }

    private static Connection connection() throws Exception {
        base();
        return DriverManager.getConnection(System.getProperty("jdbc.url"), "tddj", "tddj");
    }

    private static PreparedStatement prepare(Connection con, String sql, Object... values) throws Exception {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
        return ps;
    }

    /** GET of a path under the context; returns the body, whatever the status. */
    public static String get(String path) throws Exception {
        return read(open(path, "GET", null));
    }

    /** GET with fields (name, value, ...) as its query; the body decoded in the charset the answer is written in. */
    public static String get(String path, String charset, String... fields) throws Exception {
        return read(open(fields.length == 0 ? path : path + "?" + form(fields), "GET", null), charset);
    }

    /** POST of form fields given as name, value, name, value... */
    public static String post(String path, String... fields) throws Exception {
        return read(open(path, "POST", form(fields).getBytes("UTF-8")));
    }

    /** Fields given as name, value, name, value... URL-encoded as a query or a form body. */
    public static String form(String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(enc(fields[i])).append('=').append(enc(fields[i + 1]));
        }
        return body.toString();
    }

    /** A value URL-encoded in UTF-8. */
    public static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }

    /** Status and Location of a GET that is not followed. */
    public static String redirect(String path) throws Exception {
        HttpURLConnection con = open(path, "GET", null);
        return con.getResponseCode() + " " + con.getHeaderField("Location");
    }

    public static HttpURLConnection open(String path, String method, byte[] form) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(base() + path).openConnection();
        con.setRequestMethod(method);
        con.setInstanceFollowRedirects(false);
        if (form != null) {
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = con.getOutputStream();
            out.write(form);
            out.close();
        }
        return con;
    }

    public static byte[] bytes(HttpURLConnection con) throws Exception {
        InputStream in = con.getResponseCode() >= 400 ? con.getErrorStream() : con.getInputStream();
        return in == null ? new byte[0] : bytes(in);
    }

    /** All that a stream gives, the stream closed. */
    public static byte[] bytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    public static String read(HttpURLConnection con) throws Exception {
        return read(con, "UTF-8");
    }

    public static String read(HttpURLConnection con, String charset) throws Exception {
        return new String(bytes(con), charset);
    }

    /** The value of the view's own property (dt/dd with the property's id), as HTML. */
    public static String dd(String page, String id) {
        Matcher m = Pattern.compile("(?ms)^<dt>" + id + "</dt><dd id=\"" + id + "\">(.*?)</dd>$").matcher(page);
        assertTrue(id, m.find());
        return m.group(1);
    }

    /** The first text shown for a property of that name: the view's own or one of a value object it shows. */
    public static String shown(String page, String name) {
        Matcher m = Pattern.compile("<dt>" + name + "</dt><dd(?: id=\"" + name + "\")?>([^<]*)</dd>").matcher(page);
        assertTrue(name, m.find());
        return m.group(1);
    }
}
