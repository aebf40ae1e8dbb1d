package app.quirks;

import z.l1_2;

/**
 * Quirk that is added on every device.
 */
public final class DefaultQuirk implements l1_2 {
}
