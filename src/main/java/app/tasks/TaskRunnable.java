/*
 * Runnable that acts by kind. Kind 0 asks an install referrer service about a package and logs a
 * null response or an exception before throwing IllegalStateException. Kind 1 prepares the event
 * manager, then looks up consent settings by the request's name and passes both to handleEmpty
 * when the request source's value is null, otherwise to handleEvent. Other kinds send consent
 * settings to a remote service.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import client.ClientCallback;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunnable(ReferrerRequest referrerRequest, com.google.android.gms.internal.measurement.z0_2 service, ReferrerRequest referrerRequest2) {
        this.kind = 0;
        this.payload = service;
        this.target = referrerRequest;
    }

    /**
     * The first argument is stored as target and the result argument as payload.
     */
    public TaskRunnable(Object payload, ClientCallback result, int kind) {
        this.kind = kind;
        this.payload = result;
        this.target = payload;
    }

    @Override
    public final void run() {
        ServiceState serviceState;
        AppController appController;
        switch (this.kind) {
            case 0:
                // Install referrer lookup; this path always ends by rejecting the call on the client side.
                ReferrerRequest referrerRequest = (ReferrerRequest) this.target;
                ReferrerHost host = referrerRequest.host;
                final String packageName = referrerRequest.packageName;

                com.google.android.gms.internal.measurement.z0_2 service = (com.google.android.gms.internal.measurement.z0_2) this.payload;

                appController = host.app;
                serviceState = appController.serviceState;
                ServiceLogger serviceLogger = appController.serviceLogger;

                // Both the service state and the logger are validated before use.
                AppController.ensureValid(serviceState);

                serviceState.check();
                final Bundle bundle = new Bundle();
                // The request bundle carries only the package name, under the key "package_name".
                bundle.putString("package_name", packageName);
                try {
                    // Only a null response is logged; a non-null response is not used.
                    if (service.k(bundle) == null) {
                        AppController.ensureValid(serviceLogger);
                        serviceLogger.warning.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception ex) {
                    AppController.ensureValid(serviceLogger);
                    serviceLogger.warning.logWithValue(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                // Re-reads serviceState from host.app rather than reusing the local copy taken
                // earlier.
                serviceState = host.app.serviceState;
                AppController.ensureValid(serviceState);
                serviceState.check();
                throw new IllegalStateException("Unexpected call on client side");
            case 1:
                EventManager eventManager = ((ServiceConnectionHolder) this.target).manager;
                eventManager.prepare();

                EventRequest eventRequest = (EventRequest) this.payload;

                // Both routes require a non-empty name, since checkNotEmpty throws otherwise, and
                // settings found for that name.
                if (eventRequest.source.value() == null) {
                    final String name = eventRequest.name;
                    Preconditions.checkNotEmpty(name);
                    final ConsentSettings settings = eventManager.findSettings(name);
                    if (settings != null) {
                        eventManager.handleEmpty(eventRequest, settings);
                        return;
                    }
                } else {
                    final String name2 = eventRequest.name;
                    Preconditions.checkNotEmpty(name2);
                    final ConsentSettings settings2 = eventManager.findSettings(name2);
                    if (settings2 != null) {
                        eventManager.handleEvent(eventRequest, settings2);
                        return;
                    }
                }
                // When no settings match the name, the request is dropped without logging.
                break;
            default:
                final ConsentSettings consentSettings = (ConsentSettings) this.payload;
                ServiceClient serviceClient = (ServiceClient) this.target;
                RemoteService remoteService = serviceClient.remoteService;
                // With no connected service the consent settings are logged as unsent and the task
                // ends.
                if (remoteService == null) {
                    serviceClient.getLogger().warning.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    remoteService.sendConsent(consentSettings);
                    serviceClient.onRequestSent();
                    return;
                } catch (RemoteException e) {
                    serviceClient.getLogger().warning.logWithValue(e, "Failed to send consent settings to the service");
                    break;
                }
        }
    }
}
