/*
 * Checks that the shared embedded webapp from TestServer serves the query and selection pages,
 * both at the context root and under the /action prefix. It also checks which paths sign-in
 * guards. For that it empties the sso.user system property for one test and restores it in a
 * finally block. The server and its JVM are shared with later tests, so the property must not stay
 * empty.
 */
package com.velvivio.tddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

public class StartupTest {

    @Test
    public void pageShellsOfBothPartsRender() throws Exception {
        // open only prepares the connection; getResponseCode sends the request, and read then
        // takes the body.
        HttpURLConnection con = TestServer.open("/queryProject.action", "GET", null);
        assertEquals(200, con.getResponseCode());
        assertTrue(TestServer.read(con).contains("项目查询"));
        // The same action under the /action prefix must render the same page shell; get returns
        // the body whatever the status.
        assertTrue(TestServer.get("/action/queryProject.action").contains("项目查询"));
        assertTrue(TestServer.get("/hasSelectpage.action").contains("已选择"));
    }

    @Test
    public void signInIsSkippedOnlyForTheHostPaths() throws Exception {
        // Without a user to sign in, every request that the sign-in takes is refused.
        System.setProperty("sso.user", "");
        try {
            assertEquals(403, TestServer.open("/action/queryProject.action", "GET", null).getResponseCode());
            assertEquals(403, TestServer.open("/action/stuff/queryProject.action", "GET", null).getResponseCode());
            assertEquals(403, TestServer.open("/formprint/x/queryProject.action", "GET", null).getResponseCode());
            // The formprint servlet path answers 200 even with no user, so it is the one path here
            // that sign-in skips, unlike the action path under /formprint.
            assertEquals(200, TestServer.open("/formprint/PrintSJD?projectId=NONE", "GET", null).getResponseCode());
        } finally {
            // Cleared in finally so that tests run later against the same server sign in again
            // even when an assertion above fails.
            System.clearProperty("sso.user");
        }
    }
}
