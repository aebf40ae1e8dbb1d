/*
 * Shared supplier of ClientSettings. It memoizes an InstanceSupplier that wraps one
 * DefaultClientSettings, and each get casts the delegate's result to ClientSettings.
 */
package app.measurement.internal;

import support.CachingSuppliers;

public final class ClientConfigSupplier implements ValueSupplier {
    public static final ClientConfigSupplier INSTANCE = new ClientConfigSupplier();
    public final ValueSupplier delegate;

    public ClientConfigSupplier() {
        this.delegate = CachingSuppliers.memoize(new InstanceSupplier(new DefaultClientSettings()));
    }

    @Override
    public final ClientSettings get() {
        return (ClientSettings) this.delegate.get();
    }
}
