package scanmodel;

/** The scan SDK's server regions. */
public enum Region {
    INTL, CHN, BAIDU
}
