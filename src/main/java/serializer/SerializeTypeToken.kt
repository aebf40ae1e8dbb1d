/*
 * Captures the Envelope type for Gson output in JsonSerializer2.serialize.
 */
package serializer

import com.google.gson.reflect.TypeToken

import payload.Envelope

class SerializeTypeToken : TypeToken<Envelope>() {
}
