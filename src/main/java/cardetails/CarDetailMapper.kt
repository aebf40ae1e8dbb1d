/*
 * Turns one stored car detail entity into a VIN details state: a fixed list of label and value
 * rows plus the VIN and licence plate.
 */
package cardetails

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import lanvilia.TranslationsWrapper
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecItem

class CarDetailMapper(private val translationsWrapper: TranslationsWrapper) : ListMapper<CarDetailEntity, TalneTecDetailsDataState>() {

    override fun map(data: CarDetailEntity): TalneTecDetailsDataState {
        // Null fields become empty strings, so all six rows are always present in this order; body
        // type shows the translated label when it is not blank, otherwise the raw value.
        val items = listOf(
            TalneTecItem.TextItem("vin_info_make_label", data.make.orEmpty()),
            TalneTecItem.TextItem("eva_app_pi_vin_info_main_type_label", data.mainType.orEmpty()),
            TalneTecItem.TextItem("eva_app_pi_vin_info_build_year_label", data.buildYear.orEmpty()),

            TalneTecItem.TextItem("eva_app_pi_vin_info_body_type_label",
                translationsWrapper.getLabel(data.bodyTypeTranslationKey.orEmpty()).takeIf { it.isNotBlank() } ?: data.bodyType.orEmpty()),

            TalneTecItem.TextItem("eva_app_pi_vin_info_subtype_label", data.subType.orEmpty()),
            TalneTecItem.TextItem("eva_app_pi_vin_info_model_label", data.model.orEmpty())
        )

        // Internal number is left empty here; MergeAdditionalInfo fills it in.
        return TalneTecDetailsDataState(
            vinNumber = data.vin,
            internalNumber = "",
            licensePlate = data.licensePLate,
            list = items
        )
    }
}
