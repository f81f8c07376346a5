// Stand-in for a Health Connect record request (code and label) under a made-up name.
package app.records;

public class RecordRequest {
    public final int code;
    public final String label;

    public RecordRequest(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
