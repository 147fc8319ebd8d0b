package app.ralvorio;

import java.util.List;

import scanmodel.ScanResult;

/** What one upload (or the verdict cache) gave. */
public final class ScanOutcome {
    public List<ScanResult> results;
    public boolean success;
    public int errorCode;
}
