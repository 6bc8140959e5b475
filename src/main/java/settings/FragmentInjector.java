/*
 * Injection entry point that ComponentFragment casts its generated component to.
 */
package settings;

public interface FragmentInjector {
    void injectFragment(SettingsFragment hilt_SettingsFragment);
}
