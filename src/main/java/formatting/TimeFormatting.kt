package formatting

/** A part of a clock time (hours, minutes, seconds) as two digits, e.g. 3 as "03". */
fun pad(value: Long): String = value.toString().padStart(2, '0')
