/*
 * Captures the Envelope type for Gson parsing in JsonSerializer2.deserialize.
 */
package serializer

import com.google.gson.reflect.TypeToken

import payload.Envelope

class ParseTypeToken : TypeToken<Envelope>() {
}
