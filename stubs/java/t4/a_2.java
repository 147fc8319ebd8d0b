package t4;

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
public class a_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_5;
    public final Context b;
    /** The bound referrer service. */
    public Object c;
    public a_3 d;

    public a_2(Context context) {
        b = context.getApplicationContext();
    }

    public a_3 a_3(InstallReferrerCallback listener) {
        return new a_3(listener);
    }

    /** The referrer that the connected service reports. */
    public String getInstallReferrer() {
        if (a_5 != 2 || c == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return c.toString();
    }

    public final class a_3 implements ServiceConnection {
        private final InstallReferrerCallback listener;

        a_3(InstallReferrerCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            c = service;
            a_5 = 2;
            listener.a(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            c = null;
            a_5 = 0;
        }
    }
}
