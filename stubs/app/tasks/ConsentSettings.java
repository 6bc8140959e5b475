package app.tasks;

/** Stand-in for the consent settings of play-services-measurement, which no registry here serves. */
public class ConsentSettings {
    public String name;
}
