/*
 * Runs the storage scan on a new thread when the system starts this job, with the app's scan
 * client and a fresh ScanViewModel's listener.
 */
package com.trustlook.sdk.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.ralvorio.StorageScanTask;
import app.scan.ScanListener;
import app.scan.ScanViewModel;

import com.soltara.security.app.AntiVirusApplication;

/** The periodic scan that CloudScanner.scheduleJob sets: runs the storage scan again off the main thread. */
public final class TlJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        AntiVirusApplication app = (AntiVirusApplication) getApplicationContext();
        StorageScanTask task = new StorageScanTask(app.getRalvoRioClient(), new ScanListener(new ScanViewModel()));
        new Thread(() -> {
            task.run();
            jobFinished(params, false);
        }).start();
        // True keeps the job open after return; jobFinished with false closes it, without retry,
        // once the thread ends.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
