package labels

/** A label of plain text (ui.label.Label). */
typealias TextLabel = ui.label.Label
