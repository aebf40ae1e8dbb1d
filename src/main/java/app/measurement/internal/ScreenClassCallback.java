/*
 * Service task that asks the connected measurement service for the current screen class and
 * delivers the reply into a BundleFuture. On failure it delivers null, so a thread blocked in
 * waitForBundle wakes at once instead of waiting out its timeout.
 */
package app.measurement.internal;

import android.os.RemoteException;

import checks.NullChecks;

public final class ScreenClassCallback extends ServiceTask {
    public final MeasurementClient client;
    public final BundleFuture service;

    public ScreenClassCallback(MeasurementClient client, BundleFuture bundleFuture) {
        this.client = client;
        this.service = bundleFuture;
        super(client, true);
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService remoteService = this.client.remoteService;
        NullChecks.checkNotNull(remoteService);
        remoteService.getCurrentScreenClass(this.service);
    }

    @Override
    public final void onFailure() {
        this.service.receiveBundle(null);
    }
}
