package app.damages.edit

import app.flowmodel.FlowModel
import app.flow3.FlowActivityArguments
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragmentArgs
import damages.DamageImage
import inspection5.DamageItem
import inspection5.DamageSaveParams
import inspection5.EditDataState

/** Holder for damage list selection and validation. */
class DamageListHelper(val validator: DamagesValidator) {

    var selection: EditDataState? = null

    /** Keeps the loaded damage: its hash and the catalogue of areas, parts and types its pickers open. */
    fun setupDamagePicker(state: EditDataState) {
        selection = state
    }

    /**
     * The flow that [pickedItem] opens: the area picker the whole catalogue, the part picker the
     * parts of the chosen area, the type picker the types of the chosen part. Null (nothing opens)
     * before the damage is loaded, for another picker, or while the picker above it is empty.
     */
    fun getFlowArgumentsFromSelectedOption(
        items: List<DamageItem>,
        pickedItem: DamageItem.PickerItem,
        analyticsSectionKey: AnalyticsDurationSection
    ): FlowActivityArguments? {
        val catalogue = selection?.addDamageFlowModel ?: return null
        val list = ArrayList<Any>(items)
        val values = items.filterIsInstance<DamageItem.PickerItem>().associate { it.translationKey to it.value }
        val flowModel = when (pickedItem.translationKey) {
            CAR_AREA -> catalogue
            CAR_PART -> if (validator.isFilled(CAR_AREA, items)) findMatchingItem(catalogue, CAR_AREA, list) else return null
            DAMAGE_TYPE -> if (validator.isFilled(CAR_PART, items)) {
                // A stored part is kept without the catalogue's "global.damages." prefix
                val part = values[CAR_PART].orEmpty().removePrefix(PREFIX)
                findMatchingItem(catalogue, CAR_AREA, list).items.first { it.translationKey.removePrefix(PREFIX) == part }
            } else return null
            else -> return null
        }
        // The flow starts at this model, not at the one it is nested under
        flowModel.parent = null
        return FlowActivityArguments(listOf(flowModel), flowModel.translationKey, analyticsSectionKey)
    }

    /**
     * Puts the answers of a picker's flow into the pickers: the chain of chosen values below the
     * flow's first model fills the picker the flow was opened for and the ones under it.
     */
    fun updateDamagesListFromPickerSelection(
        itemsList: List<*>,
        items: List<DamageItem>,
        updateDamageList: (List<DamageItem>) -> Unit
    ) {
        val root = itemsList.first() as FlowModel.SingleFlowModel
        val pickers = listOf(CAR_AREA, CAR_PART, DAMAGE_TYPE)
        val values = items.filterIsInstance<DamageItem.PickerItem>().associate { it.translationKey to it.value }
        // The catalogue's root is the area question; a part flow starts at the chosen area, a type flow at the chosen part
        var index = when (root.translationKey.removePrefix(PREFIX)) {
            values[CAR_AREA] -> 1
            values[CAR_PART]?.removePrefix(PREFIX) -> 2
            else -> 0
        }
        val list = ArrayList<Any>(items)
        var chosen = root.value as? FlowModel.SingleFlowModel
        while (chosen != null && index < pickers.size) {
            replaceItem(pickers[index], chosen.translationKey, list)
            chosen = chosen.value as? FlowModel.SingleFlowModel
            index++
        }
        updateDamageList(list.filterIsInstance<DamageItem>())
    }

    /** The damage as the rows now hold it, to be stored in place of the loaded one (same hash). */
    fun getDamageFromSelection(items: List<DamageItem>, arguments: DamagesEditFragmentArgs): DamageSaveParams {
        val values = items.filterIsInstance<DamageItem.PickerItem>().associate { it.translationKey to it.value }
        val damage = damages.DamageItem(
            hash = (selection?.hash ?: arguments.id).toInt(),
            carArea = values[CAR_AREA],
            carPart = values[CAR_PART],
            damageType = values[DAMAGE_TYPE],
            severityType = values[SEVERITY].orEmpty(),
            isAccidentReason = items.filterIsInstance<DamageItem.BinaryItem>().firstOrNull()?.isSelected ?: false,
            damageImages = items.filterIsInstance<DamageItem.PhotoItem>().firstOrNull()?.data.orEmpty()
                .map { DamageImage(it.hash, it.imagePath) }
        )
        return DamageSaveParams(arguments.inspectionId, arguments.userId, damage)
    }

    companion object {
        private const val CAR_AREA = "damages_carArea_title"
        private const val CAR_PART = "damages_carPart_title"
        private const val DAMAGE_TYPE = "damages_type_title"
        private const val SEVERITY = "damages_severity_title"
        private const val PREFIX = "global.damages."

        @JvmStatic
        fun findMatchingItem(flowModel: FlowModel, hash: String, list: ArrayList<Any>): FlowModel {
            // Throws NoSuchElementException if no picker item has this hash.
            val hashLookupCandidate = list.filterIsInstance<DamageItem.PickerItem>().first { it.hash == hash }
            // Also throws if no flow item matches; a null picker value is compared as an empty
            // string.
            val editHashUtil = flowModel.items.first { it.translationKey == hashLookupCandidate.value.orEmpty() }
            return editHashUtil
        }

        @JvmStatic
        fun replaceItem(
            rawHash: String,
            prefix: String,
            list: MutableList<Any>
        ) {
            // Only the first picker item with this hash is replaced; an unknown hash leaves the
            // list unchanged.
            val position = list.filterIsInstance<DamageItem.PickerItem>().find { it.hash == rawHash }
            if (position != null) {
                // indexOf uses equals, so an earlier equal element would be replaced instead.
                val idx = list.indexOf(position)
                val updated = position.copyWithValue(prefix)
                // Remove then insert at the same index keeps the item's position.
                list.removeAt(idx)
                list.add(idx, updated)
            }
        }
    }
}
