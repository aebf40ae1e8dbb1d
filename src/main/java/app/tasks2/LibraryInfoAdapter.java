/*
 * Turns one JSON object into a LibraryInfo by copying its arch, libraryName and buildId strings
 * onto a LibraryInfo.Builder and then building it; a static helper also joins a text part and a
 * suffix char onto a StringBuilder.
 */
package app.tasks2;

import android.util.JsonReader;

import app.io.JsonValueReader;
import app.json.ReportJson;
import app.model.LibraryInfo;
import app.text.TextPart;

import java.io.IOException;

public final class LibraryInfoAdapter implements JsonValueReader, ReportJson.JsonDeserializer {

    /**
     * Mutates the caller's builder and returns its whole contents, not only the added text: with
     * "ab", a part whose text is "x" and ':', it returns "abx:".
     */
    public static String appendWithSuffix(StringBuilder builder, TextPart part, char suffix) {
      builder.append(part);
      builder.append(suffix);
      return builder.toString();
    }

    @Override public Object parse(JsonReader reader) throws IOException {
      LibraryInfo.Builder builder = new LibraryInfo.Builder();

      reader.beginObject();

      while (reader.hasNext()) {
        String name = reader.nextName();

        // Unknown keys are skipped, a repeated key overwrites the earlier value, and a key that
        // never appears leaves its builder field unset.
        switch (name) {
          case "arch":
            String arch = reader.nextString();

            if (arch == null) {
              throw new java.lang.NullPointerException(
                  "Null arch");
            }

            builder.arch = arch;

            continue;
          case "libraryName":
            String libraryName = reader.nextString();

            if (libraryName == null) {
              throw new java.lang.NullPointerException(
                  "Null libraryName");
            }

            builder.libraryName = libraryName;

            continue;
          case "buildId":
            String buildId = reader.nextString();

            if (buildId == null) {
              throw new java.lang.NullPointerException(
                  "Null buildId");
            }

            builder.buildId = buildId;

            continue;
          default:
            reader.skipValue();
            continue;
        }
      }

      reader.endObject();

      return builder.build();
    }
  }
