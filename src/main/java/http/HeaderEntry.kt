package http

/**
 * One header line of a multipart part: its name and its value.
 */
data class HeaderEntry(val name: String, val value: String)
