package com.velvivio.tddj;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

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
        base();
        Connection con = DriverManager.getConnection(System.getProperty("jdbc.url"), "tddj", "tddj");
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        } finally {
            con.close();
        }
    }

    /** The first column of the first row a query finds on the webapp's database, or null. */
    public static String value(String sql, Object... values) throws Exception {
        base();
        Connection con = DriverManager.getConnection(System.getProperty("jdbc.url"), "tddj", "tddj");
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            con.close();
        }
    }

    /** GET of a path under the context; returns the body, whatever the status. */
    public static String get(String path) throws Exception {
        return read(open(path, "GET", null));
    }

    /** POST of form fields given as name, value, name, value... */
    public static String post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return read(open(path, "POST", body.toString().getBytes("UTF-8")));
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            in.close();
        }
        return out.toByteArray();
    }

    public static String read(HttpURLConnection con) throws Exception {
        return new String(bytes(con), "UTF-8");
    }
}
