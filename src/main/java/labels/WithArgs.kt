package labels

import ui.label.LabelElement
import ui.label.withArgs as labelWithArgs

/** The key with its arguments (ui.label's withArgs), under the package the expired guaranteed price screen imports. */
fun String.withArgs(vararg args: Any): LabelElement = labelWithArgs(*args)
