package sj

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

// The car details host's menu items (app.evaluation3.EvaluationItemsBuilder): one class an item, since the menu's
// adapter tells its rows apart by class. A position is the action of nav_car_details that shows the item's page, a
// translation key the label that its page's confirm step names as the next item (EvaluationParams.label).

/** The VIN page, first unless the branch enters licence plates. */
class DefaultEvaluationItem : EvaluationItem("vin_label", R.id.show_vin_fragment, false, true) {
    override fun copy() = DefaultEvaluationItem().also { it.selected = selected; it.locked = locked }
}

/** The car identification page (VIN, plate or internal number), first where the branch enters licence plates. */
class AlternativeEvaluationItem : EvaluationItem("car_identifiers_title", R.id.show_car_id_fragment, false, true) {
    override fun copy() = AlternativeEvaluationItem().also { it.selected = selected; it.locked = locked }
}

/** The VIN decoding's variant page. */
class InfoEvaluationItem : EvaluationItem("vin_info_label", R.id.show_vin_info_fragment, false, true) {
    override fun copy() = InfoEvaluationItem().also { it.selected = selected; it.locked = locked }
}

/** The car info page. */
class PhotoEvaluationItem : EvaluationItem("car_info_label", R.id.show_car_info_fragment, false, true) {
    override fun copy() = PhotoEvaluationItem().also { it.selected = selected; it.locked = locked }
}

/** The additional info page. */
class DamageEvaluationItem : EvaluationItem("additionalInfo_label", R.id.show_additional_info_fragment, false, true) {
    override fun copy() = DamageEvaluationItem().also { it.selected = selected; it.locked = locked }
}

/** The electric car page, last and only for electric and hybrid cars. */
class ExtraEvaluationItem : EvaluationItem("electricCarDetails_label", R.id.show_electric_car_fragment, false, true) {
    override fun copy() = ExtraEvaluationItem().also { it.selected = selected; it.locked = locked }
}
