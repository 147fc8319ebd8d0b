package scanmodel;

/** One extra field of the scan request; the only field the scanner fills is the device id. */
public final class ExtraInfo {
    public String key = "device_id";
    public String value;
}
