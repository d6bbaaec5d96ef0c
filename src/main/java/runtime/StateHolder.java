package runtime;

/** State that the application hands to the activity. */
public class StateHolder {
}
