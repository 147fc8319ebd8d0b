/*
 * Runs one storage scan on a worker thread and reports through the shared CloudScanner controller.
 * It claims the controller by setting its listener, then walks external storage for candidate
 * paths and scans them in stages. It sets the controller's cancelled, total and completed fields,
 * and sends stage results and errors as postMessage codes.
 */
package app.ralvorio;

import android.os.Environment;

import androidx.activity.n_2;

import app.scan.ScanListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import scanmodel.ScanResult;

public final class StorageScanTask implements Runnable
{
    public final CloudScanner controller;
    public final ScanCallback listener;

    @Override
    public final void run() {
        final CloudScanner controller = this.controller;
        try {
            ArrayList<String> userPackages = CloudScanner.getUserPackages(controller);

            // A scan is already running
            if (controller.listener != null) {
                return;
            }
            // Setting the listener marks the controller as busy, so a task that reaches the check
            // above afterwards returns without scanning.
            controller.listener = listener;
            controller.cancelled = false;
            controller.postMessage(1, null);
            HashSet<String> temp = new HashSet<>();
            HashSet<String> junk = new HashSet<>();
            ArrayList<String> apks = new ArrayList<>();

            String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            File usbFileDir = new File(externalDir);

            CloudScanner.collectApks(usbFileDir.listFiles(), apks);
            // The storage root is appended after the collected paths, so the loop below walks it
            // as well.
            apks.add(usbFileDir.getAbsolutePath());
            for (String path : apks) {
                if (path == null || path.isEmpty())
                    continue;
                ArrayList<String> found = new ArrayList<>();
                ArrayList<String> other = new ArrayList<>();
                n_2.collectFiles(new File(path), found, other);
                // Both collections are sets, so a file reached through two collected paths is
                // counted and scanned once.
                temp.addAll(found);
                junk.addAll(other);
            }

            ArrayList<String> apps1 = CloudScanner.findApkPaths(controller, userPackages);
            // For example, 3 apps, 5 found files and 2 other files give a total of 10, with
            // completed starting at 0.
            controller.total = apps1.size() + temp.size() + junk.size();
            controller.completed = 0;
            // Nothing to scan
            if (apps1.isEmpty() && temp.isEmpty() && junk.isEmpty()) {
                // Code 4 also reports failures in the catch below, and here it carries 2 to mean
                // there was nothing to scan.
                controller.postMessage(4, 2);
                return;
            }

            ArrayList<ScanResult> result = new ArrayList<>();

            if (!apps1.isEmpty()) {
                apps1.size();
                result = CloudScanner.scanPackages(controller, userPackages, false);
            }

            if (!temp.isEmpty()) {
                result.addAll(CloudScanner.scanPackages(controller, new ArrayList<>(temp), true));
            }

            List<ScanResult> eicarResults = CloudScanner.scanEicarFiles(controller, new ArrayList<>(junk));
            if (eicarResults != null && !eicarResults.isEmpty()) {
                result.addAll(eicarResults);
            }

            // This is reached only when no stage threw, so code 5 and code 4 never both come from
            // one run.
            controller.postMessage(5, result);
            CloudScanner.scheduleJob(controller);
        } catch (Exception e) {
            controller.postMessage(4, CloudScanner.toErrorCode(e));
        }
    }

    public StorageScanTask(CloudScanner controller, ScanListener listener)
    {
        this.controller = controller;
        this.listener = listener;
    }
}
