package app.ralvorio;

/** A scan request that did not get a 200; code is the HTTP status (1: no server for the region). */
public final class HttpRequestException extends Exception {
    public final int code;

    public HttpRequestException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
