/*
 * Boolean flag whose parse turns text into Boolean.TRUE or Boolean.FALSE using the shared true and
 * false patterns, checked in that order.
 */
package app.measurement.internal;

import android.util.Log;

public final class BooleanFlag extends Flag {
    public BooleanFlag(FlagFactory factory, String name, Boolean defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public final Object parse(Object value) {
        if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) value).matches()) {
            return Boolean.TRUE;
        }
        if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) value).matches()) {
            return Boolean.FALSE;
        }
        // Text that matches neither pattern is logged with the flag's name and yields null.
        String flagName = this.name;
        String text = (String) value;
        StringBuilder sb = new StringBuilder("Invalid boolean value for ");
        sb.append(flagName);
        sb.append(": ");
        sb.append(text);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
