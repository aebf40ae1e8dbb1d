package app.inspection.adapter

import android.widget.EditText
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.calretor.view.CustomTextView
import ui.items.Item

/** The car-details additional-info rows' calls on their views and items under the names the delegates use. */

/** The field's look: its stroke colour. */
internal fun InspectionTextFieldNaView.applyFieldType() = applyStrokeColor()

/** The field's caption text style. */
internal fun InspectionTextFieldNaView.applyFieldSubtype() = applyCaptionStyle()

internal fun InspectionTextFieldView.applyFieldType() = applyStrokeColor()

internal fun InspectionTextFieldView.applyFieldSubtype() = applyCaptionStyle()

/** The field's text input. */
internal val InspectionTextFieldNaView.editText: EditText get() = findViewById(R.id.editText)

/** Whether the CO2 value is marked as not available. */
internal val Item.Co2EmissionItem.isEnabled: Boolean get() = enabled

/** Whether the selection can be changed. */
internal val Item.SingleSelectionListItem.isEnabled: Boolean get() = enabled

/** The translated text of the key (placeholders: the text shown when the key has none). */
internal fun CustomTextView.applyTranslation(translationKey: String, placeholders: String?) =
    applyTranslation(translationKey, placeholders)
