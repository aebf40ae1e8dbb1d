/*
 * Shared supplier of SfmcConfig. It memoizes an InstanceSupplier that wraps one DefaultSfmcConfig,
 * and get casts the delegate's result.
 */
package app.measurement.internal;

import support.CachingSuppliers;

public final class SfmcConfigSupplier implements ValueSupplier {
    public static final SfmcConfigSupplier INSTANCE = new SfmcConfigSupplier();
    public final ValueSupplier delegate;

    public SfmcConfigSupplier() {
        this.delegate = CachingSuppliers.memoize(new InstanceSupplier(new DefaultSfmcConfig()));
    }

    @Override
    public final Object get() {
        return (SfmcConfig) this.delegate.get();
    }
}
