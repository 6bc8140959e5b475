/*
 * Base class for the application. It builds the app's dependency component on first request
 * through its component manager. It injects the application into that component once, at the start
 * of onCreate, before Application.onCreate runs.
 */
package hilt;

import android.app.Application;

import app.di.AppComponent;

import com.fennevo.findword.LithiumApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt base of LithiumApplication: holds the application component and injects the application
 * before its own onCreate runs.
 */
public abstract class Hilt_LithiumApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when the component is first requested, and it hands this application to
   * the context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent(new ApplicationContextModule(Hilt_LithiumApplication.this));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps a repeated onCreate from injecting twice. Injection comes before
    // super.onCreate, so injected fields are ready in a subclass's onCreate after it calls super.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectApplication((LithiumApplication) this);
    }
    super.onCreate();
  }
}
