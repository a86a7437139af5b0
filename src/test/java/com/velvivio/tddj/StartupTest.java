package com.velvivio.tddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

public class StartupTest {

    @Test
    public void pageShellsOfBothPartsRender() throws Exception {
        HttpURLConnection con = TestServer.open("/queryProject.action", "GET", null);
        assertEquals(200, con.getResponseCode());
        assertTrue(TestServer.read(con).contains("项目查询"));
        assertTrue(TestServer.get("/action/queryProject.action").contains("项目查询"));
        assertTrue(TestServer.get("/hasSelectpage.action").contains("已选择"));
    }
}
