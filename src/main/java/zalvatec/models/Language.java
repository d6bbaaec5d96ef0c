package zalvatec.models;

/**
 * Compared by reference in ZalvatecConfiguration.equals.
 */
public enum Language {
    ENGLISH,

    ARABIC;
}
