/*
 * Parses one JSON object into a built value by filling a builder from the keys "frames", "name"
 * and "importance", skipping every other key.
 */
package cc0;

import android.util.JsonReader;

import bc0.r_2;

import java.io.IOException;

import la0.m_2;

public final class a_2 implements b_2.a_2 {
    @Override
    public final Object b(JsonReader jsonReader) throws IOException {
        r_2.a_2 builder = new r_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            // Keys may come in any order; if a key repeats, its last value wins, because each case
            // overwrites the builder field.
            switch (key) {
                case "frames":
                    builder.c = b_2.d(jsonReader, new m_2());
                    continue;
                case "name":
                    {
                        String value = jsonReader.nextString();
                        // A null name is rejected with a NullPointerException before it reaches
                        // the builder.
                        if (value == null) {
                            throw new NullPointerException("Null name");
                        }
                        builder.a = value;
                        continue;
                    }
                case "importance":
                    builder.b = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return builder.a();
    }
}
