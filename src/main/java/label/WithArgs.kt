package label

import ui.label.LabelElement
import ui.label.withArgs as labelWithArgs

/** ui.label's String.withArgs under the package the auction sheet's summary imports it from. */
fun String.withArgs(vararg args: Any): LabelElement = labelWithArgs(*args)
