/*
 * Boolean flags for the client and service sides, both created from one factory with a default of
 * true. initialize does nothing, and each getter unboxes its flag's current value.
 */
package app.measurement.internal;

public final class SfmcFlags implements SfmcFlagSource {
    public static final BooleanFlag SFMC_CLIENT;
    public static final BooleanFlag SFMC_SERVICE;

    static {
        FlagFactory factory = new FlagFactory(FlagUris.getDefaultUri(), true, true);
        SFMC_CLIENT = factory.createBooleanFlag("measurement.sfmc.client", true);
        SFMC_SERVICE = factory.createBooleanFlag("measurement.sfmc.service", true);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isClientEnabled() {
        return ((Boolean) SFMC_CLIENT.get()).booleanValue();
    }

    @Override
    public final boolean isServiceEnabled() {
        return ((Boolean) SFMC_SERVICE.get()).booleanValue();
    }
}
