package payload

/**
 * The in-app review settings that serializer.JsonSerializer2 writes to and reads from JSON; the
 * app reads no field of it.
 */
class Envelope
