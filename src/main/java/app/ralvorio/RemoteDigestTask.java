package app.ralvorio;

import android.content.Context;

import appdata.AppInfo;
import tasks.DigestTask;

/** Digests a file found in storage (a path, no installed package). */
public final class RemoteDigestTask extends DigestTask {
    public RemoteDigestTask(Context context, AppInfo appInfo) {
        super(2, appInfo);
    }
}
