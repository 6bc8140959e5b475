/*
 * Runnable that prepares the owner's event manager and then submits the captured consent settings
 * to it. Prepare precedes submit on every run.
 */
package app.tasks;

public final class ServiceTaskRunnable implements Runnable {
    public final ConsentSettings service;
    public final ServiceConnectionHolder owner;

    public ServiceTaskRunnable(ServiceConnectionHolder owner, ConsentSettings service) {
        this.service = service;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ServiceConnectionHolder owner = this.owner;
        owner.manager.prepare();
        owner.manager.submit(service);
    }
}
