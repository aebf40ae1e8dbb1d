package app.databinding

/**
 * The questionnaire header's view holder imports its binding under this package; the binding is
 * the hand-written ui.binding.HeaderBinding.
 */
typealias HeaderBinding = ui.binding.HeaderBinding
