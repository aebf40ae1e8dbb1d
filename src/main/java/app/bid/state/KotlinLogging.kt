package app.bid.state

import java.util.logging.Logger

/** Loggers named after the class whose code creates them: logger {} in a companion names its outer class. */
object KotlinLogging {
    fun logger(owner: () -> Unit): Logger = Logger.getLogger(owner.javaClass.name.substringBefore('$'))
}
