/*
 * Adds nothing to DefaultRequest; its constructor only forwards the argument.
 */
package app.request2;

import ie0.r_2;

public final class ExtendedRequest extends DefaultRequest{
    public ExtendedRequest(r_2 r) {
        super(r);
    }
}
