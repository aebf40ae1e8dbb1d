package lb

/**
 * Takes the lines of the local network log; flush writes out what is buffered.
 */
interface LogWriter {
    fun write(message: String)
    fun flush()
}
