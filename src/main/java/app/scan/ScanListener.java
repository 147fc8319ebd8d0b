/*
 * Maps the scan SDK's callbacks onto ScanViewModel, replacing flow values rather than changing
 * them in place; onStarted only sets a flag and a cancel changes nothing.
 */
package app.scan;

import app.ralvorio.ScanCallback;

import com.soltara.security.app.engine.model.ThreatData;

import java.util.ArrayList;
import java.util.List;

import scanmodel.ScanResult;

/** Feeds the scan screen: progress, the item scanned, threats (score 8 and up); the end sets progress 1. */
public class ScanListener extends ScanCallback {
    private final ScanViewModel viewModel;

    public ScanListener(ScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStarted() {
        viewModel.setRalvoRioStart(true);
    }

    @Override
    public void onItemScanned(int current, int total, ScanResult result) {
        viewModel.getScanningFile().setValue(result.path == null ? "" : result.path);
        if (result.score >= 8) {
            // The list is copied, extended and set, so the flow receives a new, unequal list and
            // emits it.
            ArrayList<ThreatData> threats = new ArrayList<>(viewModel.getThreats().getValue());
            boolean app = result.packageName != null && !result.packageName.isEmpty();
            // A non-empty package name marks an app (type 1), else a file (type 2).
            threats.add(new ThreatData(app ? 1 : 2, result.packageName, result.path, null, result.virusName));
            viewModel.getThreats().setValue(threats);
        }
        // Items done over total, capped at 1: item 3 of 12 gives 0.25.
        viewModel.getProgress().setValue(Math.min(1f, current / (float) total));
    }

    @Override
    public void onError(String message, int code) {
        viewModel.getProgress().setValue(1f);
    }

    @Override
    public void onFinished(List<ScanResult> results) {
        viewModel.getProgress().setValue(1f);
    }

    @Override
    public void onCancelled() {
    }
}
