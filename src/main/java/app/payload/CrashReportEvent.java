/*
 * Crash report event whose writeData emits the breadcrumbs as an array of text and timestamp
 * objects, then the message under a key named by nodeName.
 */
package app.payload;

import lombok.SneakyThrows;

public final class CrashReportEvent extends AgentEvent {
    private String message;
    private String nodeName;
    private Iterable<Breadcrumb> breadcrumbs;

    public CrashReportEvent(String message, String nodeName, Timestamp when, Iterable<Breadcrumb> breadcrumbs) {
        super("crash-report", when);
        this.message = message;
        this.nodeName = nodeName;
        this.breadcrumbs = breadcrumbs;
    }

    @Override
    @SneakyThrows
    protected final void writeData(EventJsonWriter json) {
        json.name("bcs").beginArray();
        for (Breadcrumb bc : breadcrumbs) {
            // ts is written as the number bc.when.time, not as a string.
            json.beginObject().name("text").stringValue(bc.text).name("ts").numberValue(bc.when.time).endObject();
        }
        json.endArray();
        // The key comes from nodeName, so the caller chooses where the message lands in the JSON.
        EventJsonWriter valueWriter = json.name(nodeName);
        if (message == null) {
            valueWriter.nullValue();
        } else {
            // Writes the message as raw, unquoted content
            valueWriter.writeDeferredName();
            valueWriter.beforeValue();
            valueWriter.out.append(message);
        }
    }

    @Override
    public final String toString() {
        return "ExternalCrashReportEvent{when=" + when + '}';
    }
}
