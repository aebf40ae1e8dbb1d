/*
 * Flag whose parse reads text as a long. Text that fails to parse is logged with the flag name and
 * yields null.
 */
package app.measurement.internal;

import android.util.Log;

public final class LongFlag extends Flag {
    public LongFlag(FlagFactory factory, String name, Long defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public final Object parse(Object value) {
        try {
            // Long.parseLong does not trim whitespace, so " 12" fails. A null value also raises
            // NumberFormatException, which is caught here.
            return Long.valueOf(Long.parseLong((String) value));
        } catch (NumberFormatException e) {
            String flagName = this.name;
            String text = (String) value;
            StringBuilder sb = new StringBuilder("Invalid long value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(text);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}
