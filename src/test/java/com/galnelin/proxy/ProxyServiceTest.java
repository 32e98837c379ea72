package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyServiceTest {

    @After
    public void tearDown() {
        TestProxy.stop();
    }

    @Test
    public void servesTheRoutesAndAnswers404ForOthers() throws Exception {
        String base = TestProxy.start();
        TestProxy.Answer categories = TestProxy.fetch(base + "/feeds/api/videoCategories", null);
        assertEquals(200, categories.status);
        assertTrue(categories.text().contains("YouTube video categories"));
        assertEquals(404, TestProxy.fetch(base + "/nothing/here", null).status);
        assertEquals(204, TestProxy.fetch(base + "/device_204", null).status);
    }
}
