package app.tasks;

/** Stand-in for the feature flags of play-services-measurement, which no registry here serves: every flag is off. */
public class FeatureFlags {
    public boolean isEnabled(String appId, String flag) {
        return false;
    }

    public boolean isForced() {
        return false;
    }
}
