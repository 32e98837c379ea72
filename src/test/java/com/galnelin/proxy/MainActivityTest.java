package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsTheProxyServiceWhenEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CrashApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        assertEquals(ProxyService.class.getName(), started.getComponent().getClassName());
    }
}
