package `in`

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.form.state.FieldDataState
import gardera.GardeRaArea
import gardera.GardeRaItem
import ui.label.LabelElement
import ui.label.Tk

/** The paint-thickness field's names for its item: the area it labels and tags, and which areas may be unmeasurable. */
val GardeRaItem.labelType: GardeRaArea get() = area

val GardeRaItem.isFabric: Boolean get() = canBeFabric

val GardeRaItem.notMeasurable: Boolean get() = canBePlastic

/** The area's label, its name as the translation key. */
val GardeRaArea.labelKey: LabelElement get() = Tk(rawValue)

val FieldDataState.notMeasurable get() = notMeasured

/** The not-measurable mark beside a field. */
@Composable
fun CheckBoxItem(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    Checkbox(checked, onCheckedChange, modifier)

@Composable
fun LabelText(label: LabelElement, modifier: Modifier = Modifier, textAlign: TextAlign) =
    app.ui.components.renderLabel(label, modifier, textAlign = textAlign)
