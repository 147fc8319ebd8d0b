package app.ralvorio;

import java.util.List;

import scanmodel.ScanResult;

/** The scan SDK's listener: started, one item done, error, finished, cancelled. */
public abstract class ScanCallback {
    public abstract void onStarted();

    public abstract void onItemScanned(int current, int total, ScanResult result);

    public abstract void onError(String message, int code);

    public abstract void onFinished(List<ScanResult> results);

    public abstract void onCancelled();
}
