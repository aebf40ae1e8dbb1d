/*
 * Holds the accident form's UI data, turns it into an AccidentIA record and renders it onto the
 * fragment's binding. render reads state to set both answers, the repair views' visibility, the
 * repair costs field and the invoice gallery, whose clicks go to an AccidentGalleryListener
 * sharing this binder. The companion rebuilds state.accidentRepaired from an accident answer and
 * lists the repair views handled as one group.
 */
package accident.form

import app.accident.model.AccidentIA
import android.view.View
import android.view.ViewGroup
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment
import databinding.AccidentFragmentBinding
import options.AnswerOptionMapper
import app.ui.compose.ClickBinder
import app.ui.compose.hideAll
import app.ui.compose.showAll
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.binding

class AccidentFormBinder {
    /**
     * Shared mutable form data; render and buildFormData read it, and the gallery listener reads
     * its invoice images.
     */
    val state = AccidentUIData()

    internal fun buildFormData() = AccidentIA(
        wasInAccident = state.wasInAccident,
        wasRepaired = state.accidentRepaired?.value,
        repairedBy = state.accidentRepaired?.repairedByEnumValue,
        invoiceImages = state.accidentRepaired?.invoiceImages,
        repairCost = state.accidentRepaired?.repairCosts,
        isRepairCostsAvailable = state.accidentRepaired?.repairCostsIsAvailable != false,
        hasDamagesWithAccidents = state.hasDamagesWithAccidents
    )


    internal fun render(fragment: ServiceAccidentFragment) {
        // Render accident question
        fragment.binding()?.btnWasInAccident?.apply {
            // With damages already tied to accidents, the first question is forced to YES whatever
            // wasInAccident holds.
            if (state.hasDamagesWithAccidents) {
                applyState(AnswerOption.YES)
                setState(AnswerOption.NO)
            } else {
                applyState(AnswerOptionMapper.fromBoolean(state.wasInAccident))

            }
        }

        // Render accidentRepaired question
        fragment.binding()?.btnAccidentRepaired?.apply {
            // Shown when damages exist or wasInAccident is true; a null wasInAccident hides it.
            visibility =
                if (!state.hasDamagesWithAccidents && state.wasInAccident != true) View.GONE
                else View.VISIBLE
            // An unanswered repair question (null value) renders as DEFAULT.
            applyState((state.accidentRepaired?.value)?.let {
                AnswerOptionMapper.fromBoolean(it)
            } ?: AnswerOption.DEFAULT)
        }

        // Render repair views
        fragment.binding()?.apply {
            when (state.accidentRepaired?.value) {
                null -> hideAll(getRepairViews(this))
                true, false -> {
                    // Hidden first so that only the true branch makes the repair views visible
                    // again; with false they stay hidden.
                    hideAll(getRepairViews(this))
                    this.btnWhoRepaired.whoRepairedValue.applyTranslation(
                        state.accidentRepaired?.repairedByDisplayValue ?: "",
                        null
                    )
                    (state.accidentRepaired?.repairCosts ?: "")
                        .let {
                            this.editRepairCosts.setText(it)
                            // The Na button is checked only when repairCostsIsAvailable is
                            // explicitly false.
                            this.editRepairCosts.setNaButtonChecked(state.accidentRepaired?.repairCostsIsAvailable == false)
                        }
                    if (state.accidentRepaired?.value == true) {
                        this.editRepairCosts.setHintTranslationKey("accident_repair_costs")
                        showAll(getRepairViews(this))
                    } else {
                        this.editRepairCosts.setHintTranslationKey("est_accident_repair_costs_title")
                        ClickBinder.bindEditRepairCosts(editRepairCosts)
                    }
                    fragment.binding()?.galleryContainer?.apply {
                        val images =
                            state.accidentRepaired?.invoiceImages?.map { it.imagePath } ?: emptyList()
                        gallery.setImages(images)
                        // A new listener is set on each render, bound to this fragment and binder.
                        gallery.setGalleryClickListener(AccidentGalleryListener(fragment, this@AccidentFormBinder))
                    }
                }
            }
        }
    }

    companion object {
        fun setWasInAccident(controller: AccidentFormBinder, wasInAccident: Boolean) {
            // Replaces the whole record: the new answer goes first, costs and invoice images carry
            // over, availability defaults to true and the other fields reset to null.
            controller.state.accidentRepaired = AccidentRepairedState(
                wasInAccident,
                null,
                null,
                controller.state.accidentRepaired?.repairCosts,
                controller.state.accidentRepaired?.repairCostsIsAvailable ?: true,
                null,
                controller.state.accidentRepaired?.invoiceImages
            )
        }

        /**
         * Order is who-repaired row, costs field, gallery; render hides and shows them together.
         */
        fun getRepairViews(binding: AccidentFragmentBinding): List<ViewGroup> = listOf(
            binding.btnWhoRepaired.root,
            binding.editRepairCosts,
            binding.galleryContainer.root
        )
    }
}
