package label

import ui.label.Tk

/** Hands on to ui.label.requireTk, the one that stands: app/overview's screens import it from here. */
fun requireTk(key: String): Tk = ui.label.requireTk(key)
