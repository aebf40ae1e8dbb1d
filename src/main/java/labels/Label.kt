package labels

/** A plain text label (ui.label.Label), under the package the sold-car screen imports. */
typealias Label = ui.label.Label
