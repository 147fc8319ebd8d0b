package scanmodel;

import java.io.Serializable;

/** The scan SDK's verdict for one app or file. */
public final class ScanResult implements Serializable {
    public String packageName;
    public String fileHash;
    public String path;
    public String virusName;
    public int score;
    public int category;

    public ScanResult(String packageName, String fileHash) {
        this.packageName = packageName;
        this.fileHash = fileHash;
    }
}
