/*
 * System event marking agent initialization; it writes only the event name, with the time taken
 * when the public constructor runs.
 */
package app.payload;

public class SystemInitEvent extends AgentEvent {

    private SystemInitEvent(Timestamp when) {
        super("system-event", when);
    }

    @Override
    protected final void writeData(EventJsonWriter json) {
        json.name("event").stringValue("Agent Init");
    }

    public SystemInitEvent() {
        this(new Timestamp());
    }
}
