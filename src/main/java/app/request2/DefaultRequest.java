/*
 * Passes its argument to the parent constructor together with the fixed value j_2.q0.
 */
package app.request2;

import ie0.j_2;
import ie0.r_2;

import ue0.c_2;

public class DefaultRequest extends c_2 {
    public DefaultRequest(r_2 r) {
        super(r, j_2.q0);
    }
}
