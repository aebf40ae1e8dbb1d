package mainstate

/** The main state takes no parameters. */
object MainStateParams
