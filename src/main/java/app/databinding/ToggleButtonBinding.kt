package app.databinding

/** The toggle question's delegate imports its option buttons' binding under this package (ui.binding's). */
typealias ToggleButtonBinding = ui.binding.ToggleButtonBinding
