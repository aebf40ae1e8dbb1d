/*
 * Flag with a fixed test name whose parse reads text as a double.
 */
package app.measurement.internal;

import android.util.Log;

public final class DoubleFlag extends Flag {
    public DoubleFlag(FlagFactory factory, Double defaultValue) {
        super(factory, "measurement.test.double_flag", defaultValue);
    }

    @Override
    public final Object parse(Object value) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as NaN or
            // 1e3. A null value throws NullPointerException, which is not caught here.
            return Double.valueOf(Double.parseDouble((String) value));
        } catch (NumberFormatException e) {
            String flagName = this.name;
            String text = (String) value;
            StringBuilder sb = new StringBuilder("Invalid double value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(text);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}
