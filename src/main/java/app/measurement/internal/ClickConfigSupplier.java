/*
 * Shared supplier of ClickConfig. It memoizes an InstanceSupplier that holds one
 * DefaultClickConfig, and get casts the delegate's result.
 */
package app.measurement.internal;

import support.CachingSuppliers;

public final class ClickConfigSupplier implements ValueSupplier {
    public static final ClickConfigSupplier INSTANCE = new ClickConfigSupplier();
    public final ValueSupplier delegate = CachingSuppliers.memoize(new InstanceSupplier(new DefaultClickConfig()));

    @Override
    public final ClickConfig get() {
        return (ClickConfig) this.delegate.get();
    }
}
