/*
 * Binds wheel rows in a RecyclerView. isForViewType claims WheelItem entries, onCreateViewHolder
 * inflates LocationItemBinding, and onBindViewHolder fills the DOT input and rebuilds the
 * selection rows for profile depth, brake, tire type and rim type. Each row gets a listener built
 * from the same Wheel and holder. The holder keeps the shared WheelActionListeners and provides
 * the validation and delete-button helpers that binding and listeners both use.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.wheels2.BrakeClickListener
import app.wheels2.ClickActionDispatcher
import app.wheels2.RimTypeClickListener
import app.wheels2.TireTypeClickListener
import app.wheels2.WheelActionListeners
import app.wheels2.WheelCheckedChangeListener
import app.wheels2.WheelClearClickListener
import colors.ContextColors
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.validator.ValidationResult
import app.wheel2.Wheel
import databinding.LocationItemBinding

class WheelsAdapterDelegate(
    private val actionListeners: WheelActionListeners,
    val isExtraWheel: Boolean
) :
    AdapterDelegate<List<Any>>(
    ) {

    class WheelViewHolder(val binding: LocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned on every bind before any listener is created; reading it before the first bind
         * throws UninitializedPropertyAccessException.
         */
        lateinit var actionListeners: WheelActionListeners
        /**
         * Captured once from the freshly inflated layout, so a later bind can restore the default
         * label color after an earlier bind turned it red.
         */
        val defaultDotLabelColors = binding.etDOT.labelView.textColors

        /** A field's change clears its validation mark and updates the row's delete mark. */
        fun markFieldChanged(wheel: Wheel, key: String) {
            removeValidation(wheel, key)
            // Passing false makes the visibility test true regardless of the fields, so this hides
            // the delete button unless a brake is selected.
            updateVisibility(key, wheel, false)
        }

        /**
         * The text serves as the key, so an empty text counts as missing data only if NA is
         * unchecked, naValue is not 2 and the stored DOT text is empty.
         */
        fun onNaFieldChanged(text: String, wheel: Wheel, isExtraWheel: Boolean) = updateVisibility(text, wheel, isExtraWheel)

        fun onDotTextChanged(text: String, wheel: Wheel, isExtraWheel: Boolean) = updateVisibility(text, wheel, isExtraWheel)

        /**
         * Example: an extra wheel with rim index 0, tire index 1, depth "5" and DOT "1223" makes
         * every clause false, so the button shows. With tire index -1 it hides unless a brake is
         * set.
         */
        fun updateVisibility(key: String, it: Wheel, isExtraWheel: Boolean) {
            // Hidden while data is missing or the wheel is not an extra wheel, unless a brake is selected
            val visibility =
                (key.isEmpty() && !binding.etDOT.naButton.isChecked && it.dot.naValue != 2 && it.dot.text.isEmpty()) ||
                        it.rimTypeIndex == -1 ||
                        it.tireTypeIndex == -1 || it.profileDepth.value.isBlank() || !isExtraWheel
            // A selected brake always forces the button visible.
            binding.btnDelete.visibility = if (visibility && it.brake == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        companion object {
            /**
             * A field counts as valid when there is no result, no map, no entry for the key, or a
             * null entry. Only an entry whose valid flag is false sets the error color.
             */
            fun showValidation(
                key: String,
                it: Wheel,
                flowManagerSelectionItemView: FlowManagerSelectionItemView
            ) {
                val validAnnotatedField = it.validationResult?.annotatedFieldValidationMap?.let {
                    if (it.containsKey(key)) {
                        it[key]?.valid
                    } else {
                        true
                    }
                } ?: true
                if (validAnnotatedField) {
                    flowManagerSelectionItemView.updateTitleColor()
                } else {
                    flowManagerSelectionItemView.setErrorTitleColor()
                }
            }

            /**
             * Copies the map without the key and keeps the overall isAllAnnotatedFieldsValid flag
             * unchanged. A null result stays null. A result with a null map gets an empty one.
             */
            fun removeValidation(it: Wheel, key: String) {
                val oldValidationResult =
                    it.validationResult?.annotatedFieldValidationMap ?: emptyMap()
                val newValidationResultMap = oldValidationResult.toMutableMap()
                newValidationResultMap.remove(key)
                it.validationResult =
                    it.validationResult?.isAllAnnotatedFieldsValid?.let { isAllAnnotatedFieldsValid ->
                        ValidationResult(
                            annotatedFieldValidationMap = newValidationResultMap,
                            isAllAnnotatedFieldsValid = isAllAnnotatedFieldsValid
                        )
                    }
            }
        }
    }

    override fun isForViewType(
        items: List<Any>, position: Int
    ): Boolean {
        return items[position] is WheelsItemState.WheelItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val itemBinding = LocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return WheelViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        if (holder !is WheelViewHolder) return
        // The cast holds because isForViewType accepts only WheelItem at this position.
        val wheelItem = items[position] as WheelsItemState.WheelItem
        val wheel = wheelItem.wheel;
        // Holders are reused across positions, so the listeners are reassigned on each bind.
        holder.actionListeners = actionListeners
        holder.binding.header.setTitleTranslationKey(wheel.wheelTypeTitle)
        holder.binding.etDOT.apply {
            setHintTranslationKey(wheel.dot.hintTranslationKey)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            configureInput()
            configureView()

            editText.setSingleLine(true)
            setMaskHint("wwyy")
            setMaxLineLength(4)
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            setOnChangeListener(WheelCheckedChangeListener(wheel, holder, this, isExtraWheel))
            // The old listener is removed before the stored DOT is written, and a new one for this
            // wheel is attached afterwards. This keeps a recycled row's previous listener from
            // ever seeing this wheel's text.
            setListener(null)
            setText(wheel.dot.text)
            setListener(WheelTextInputListener(wheel, holder, isExtraWheel))
            // The NA toggle is checked exactly when naValue is 2.
            setNaButtonChecked(wheel.dot.naValue == 2)

            // Clears the error and label color left by a previous bind before applying this
            // wheel's result.
            setErrorTranslationKey(null)
            labelView.setTextColor(holder.defaultDotLabelColors)
            // A valid result shows no error, an invalid result with empty text only reddens the
            // label, and an invalid result with text shows the error message.
            wheel.dot.validationResult?.let { alidationResult ->
                if (alidationResult.isAllAnnotatedFieldsValid) {
                    setErrorTranslationKey(null)
                } else if (wheel.dot.text.isEmpty()) {
                    labelView.setTextColor(ContextColors.getColor(context, R.color.faded_red_mid))
                } else {
                    setErrorTranslationKey("tiresAndBrakes_dotValidation_error")
                }
            }
        }

        holder.binding.singleSelectionContainer.apply {
            // The rows are recreated on every bind, so the old ones must go or they would stack.
            removeAllViews()

            val profileDepthView = FlowManagerSelectionItemView(holder.itemView.context)
            // A blank depth shows only the title, colored by its validation result. A filled depth
            // shows the title together with the value.
            if (wheel.profileDepth.value.isBlank()) {
                profileDepthView.setTitle(wheel.profileDepth.title)
                wheel.profileDepth.validationResult?.let { profileDepthValidationResult ->
                    if (profileDepthValidationResult.isAllAnnotatedFieldsValid) {
                        profileDepthView.updateTitleColor()
                    } else {
                        profileDepthView.setErrorTitleColor()
                    }
                }
            } else {
                profileDepthView.setHeaderAndTitle(wheel.profileDepth.title, wheel.profileDepth.value)
            }
            profileDepthView.setOnItemClickListener(WheelClearClickListener(wheel, profileDepthView, holder))
            addView(profileDepthView)

            // Extra wheels get no brake row.
            if (!isExtraWheel) {
                val brakeView = FlowManagerSelectionItemView(holder.itemView.context)
                // Shows the key of the pair's first element. With no brake selected, the row
                // checks the "brake" validation entry.
                wheel.brake?.let {
                    brakeView.setHeaderAndTitle(wheel.brakeTitle, it.first.key)
                } ?: kotlin.run {
                    brakeView.setTitle(wheel.brakeTitle)
                    WheelViewHolder.showValidation("brake", wheel, brakeView)
                }
                brakeView.binding.endIcon.visibility = View.GONE
                brakeView.setOnItemClickListener(BrakeClickListener(brakeView, wheel, holder))
                addView(brakeView)
            }

            val typeView = FlowManagerSelectionItemView(holder.itemView.context)
            // -1 marks no selection. Any other value indexes tireTypes and must be in range.
            if (wheel.tireTypeIndex == -1) {
                typeView.setTitle(wheel.tireTypeTitle)
                WheelViewHolder.showValidation("tireTypeIndex", wheel, typeView)

            } else {
                typeView.updateTitleColor()
                typeView.setHeaderAndTitle(wheel.tireTypeTitle, wheel.tireTypes[wheel.tireTypeIndex].first.key)
            }
            typeView.setOnItemClickListener(TireTypeClickListener(typeView, wheel, holder))
            addView(typeView)

            val rimTypeView = FlowManagerSelectionItemView(holder.itemView.context)
            if (wheel.rimTypeIndex == -1) {
                rimTypeView.setTitle(wheel.rimTypeTitle)
                WheelViewHolder.showValidation("rimTypeIndex", wheel, rimTypeView)

            } else {
                // Like the tire row, this relies on rimTypeIndex being a valid index into
                // rimTypes.
                rimTypeView.setHeaderAndTitle(wheel.rimTypeTitle, wheel.rimTypes[wheel.rimTypeIndex].first.key)
            }
            rimTypeView.setOnItemClickListener(RimTypeClickListener(holder, wheel))
            addView(rimTypeView)
        }

        val binding = holder.binding
        // Only the row titled as the front-left tire offers duplication to all tires.
        if (wheel.wheelTypeTitle == "tiresAndBrakes_frontLeftTire_title") {
            binding.btnDuplicateAllTires.visibility = View.VISIBLE
        } else {
            binding.btnDuplicateAllTires.visibility = View.GONE
        }
        binding.btnDuplicateAllTires.setOnClickListener(ClickActionDispatcher(0, holder, wheel))
        // Sets the delete button's state for the freshly bound row, with an empty key so the DOT
        // clause depends on NA and the stored text.
        holder.updateVisibility("", wheel, isExtraWheel)
    }
}
