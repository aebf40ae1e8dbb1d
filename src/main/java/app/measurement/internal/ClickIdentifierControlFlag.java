/*
 * Exposes the dev click identifier control flag, which defaults to false, as a BooleanSupplier
 * that unboxes the flag's current value.
 */
package app.measurement.internal;

public final class ClickIdentifierControlFlag implements BooleanSupplier {
    public static final BooleanFlag DEV_FLAG = new FlagFactory(FlagUris.getDefaultUri(), false, true).createBooleanFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) DEV_FLAG.get()).booleanValue();
    }
}
