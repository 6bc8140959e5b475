package app.tasks;

/** Stand-in for the unit types of play-services-measurement, which no registry here serves. */
public enum UnitType {
    NONE, SECONDS, MILLISECONDS, BYTES
}
