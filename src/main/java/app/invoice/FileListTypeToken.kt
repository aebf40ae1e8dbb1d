/*
 * Gives Gson the `List<String>` element type needed to parse draft path lists.
 */
package app.invoice

import com.google.gson.reflect.TypeToken

class FileListTypeToken : TypeToken<List<String>>()
