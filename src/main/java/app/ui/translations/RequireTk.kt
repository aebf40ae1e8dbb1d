package app.ui.translations

import ui.label.Tk

/** Hands on to ui.label.requireTk, the one that stands: app/inspection/submit's dialog imports it from here. */
fun requireTk(key: String): Tk = ui.label.requireTk(key)
