package app.tasks;

import android.os.RemoteException;

/** Stand-in for the remote measurement service of play-services-measurement, which no registry here serves. */
public interface RemoteService {
    void sendConsent(ConsentSettings settings) throws RemoteException;

    void sendMeasurementEnabled(ConsentSettings settings) throws RemoteException;
}
