package com.android.installreferrer.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import setup.InstallReferrerCallback;

/**
 * Stand-in for Google Play's install-referrer client, which no public registry serves. On a device
 * without the Play Store nothing answers the bind, so the client stays disconnected and no
 * referrer is read.
 */
public class InstallReferrerClientImpl {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int clientState;
    public final Context context;
    /** The bound referrer service. */
    public Object service;
    public InstallReferrerServiceConnection serviceConnection;

    public InstallReferrerClientImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The referrer that the connected service reports. */
    public String getInstallReferrer() {
        if (clientState != 2 || service == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return service.toString();
    }

    public final class InstallReferrerServiceConnection implements ServiceConnection {
        private final InstallReferrerCallback listener;

        public InstallReferrerServiceConnection(InstallReferrerCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            InstallReferrerClientImpl.this.service = service;
            clientState = 2;
            listener.onInstallReferrerSetupFinished(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            clientState = 0;
        }
    }
}
