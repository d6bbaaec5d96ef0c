/*
 * Agent system event for a connection state change: the public constructor stamps the current
 * time, and writeData emits the event name, a constant type code, the prior state under cct and
 * the new state under pct.
 */
package app.payload;

public class ConnectionTransitionEvent extends AgentEvent {
    private final String fromState;
    private final String toState;

    /**
     * The time is supplied here and reached only through the public constructor.
     */
    private ConnectionTransitionEvent(String fromState, String toState, Timestamp when) {
        super("system-event", when);
        this.fromState = fromState;
        this.toState = toState;
    }

    @Override
    protected final void writeData(EventJsonWriter json) {
        json.name("event").stringValue("Connection Transition");
        // The ctt value is the same for every instance.
        json.name("ctt").stringValue("dct");
        json.name("cct").stringValue(this.fromState);
        json.name("pct").stringValue(this.toState);
    }

    public ConnectionTransitionEvent(String fromState, String toState) {
        this(fromState, toState, new Timestamp());
    }
}
