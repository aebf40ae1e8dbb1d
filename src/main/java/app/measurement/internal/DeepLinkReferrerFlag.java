/*
 * Wraps the deep link referrer boolean flag, which defaults to true. initialize does nothing, and
 * isEnabled unboxes the flag's current value.
 */
package app.measurement.internal;

public final class DeepLinkReferrerFlag implements DeepLinkReferrerFlagSource {
    public static final BooleanFlag FLAG = new FlagFactory(FlagUris.getDefaultUri(), true, true).createBooleanFlag("measurement.client.deep_link_referrer_fix", true);

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.get()).booleanValue();
    }
}
