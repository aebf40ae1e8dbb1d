/*
 * Interface extending l1_2 that declares no methods or constants itself.
 */
package app.quirks;

import z.l1_2;

public interface ScopedQuirk extends l1_2 {
}
