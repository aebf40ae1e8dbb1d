package app.translation

import ui.label.Tk

/** The label of a translation key, as DalvoDexScreen builds its how-button text. */
fun create(tk: String): Tk = Tk(tk)
