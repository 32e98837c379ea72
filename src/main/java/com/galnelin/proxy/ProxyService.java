package com.galnelin.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** SKELETON: to be implemented (issue 8). */
public class ProxyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
