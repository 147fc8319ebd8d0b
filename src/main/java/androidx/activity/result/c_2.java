package androidx.activity.result;

import java.util.List;

import scanmodel.ScanResult;

/** The scan SDK's listener: started, one item done, error, finished, cancelled. */
public abstract class c_2 {
    public abstract void h();

    public abstract void g(int current, int total, ScanResult result);

    public abstract void e(String message, int code);

    public abstract void f(List<ScanResult> results);

    public abstract void d();
}
