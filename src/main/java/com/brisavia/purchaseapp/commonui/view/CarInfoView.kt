/*
 * Shows a summary card for a car from a CarInfoData value. The name, VIN and user text views get
 * Translator strategies that read the stored carInfo when producing their text, so bind stores the
 * data before calling onComplete on them. Bind also loads the car image, applies status styling
 * and toggles the VAT and auction groups. The click setters only forward listeners to views in the
 * inflated binding.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import bindings.ViewCarInfoBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import app.util3.ImageLoader
import java.text.DecimalFormat
import app.translation.Translator

class CarInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var carInfo: CarInfoData? = null
    /**
     * Inflated without attaching, then added as the only child in init.
     */
    internal val binding: ViewCarInfoBinding =
        ViewCarInfoBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        // The fill-inspection and update icons start hidden.
        binding.ivFillInspection.isVisible = false
        binding.ivUpdate.isVisible = false

        binding.textViewCarName.apply {
            setFormattingStrategy(CarNameFormatter())
        }
        binding.textViewUserName.apply {
            setFormattingStrategy(SubtitleFormatter())
        }
        binding.textViewVIN.apply {
            setFormattingStrategy(VinFormatter())
        }
        binding.textViewVatDeductible.apply {
            setFormattingStrategy(MileageFormatter())
        }
    }

    fun setNotesClickListener(listener: OnClickListener) = binding.viewAddNote.setOnClickListener(listener)
    fun setFillInspectionClickListener(listener: OnClickListener) = binding.ivFillInspection.setOnClickListener(listener)
    fun setUpdateClickListener(listener: OnClickListener) = binding.ivUpdate.setOnClickListener(listener)
    fun setFailureReasonsListener(listener: OnClickListener) = binding.tvFailureReasons.setOnClickListener(listener)

    fun setLastUpdatedKey(key: String) {
        binding.textViewVIN.applyTranslation(key)
    }

    fun bind(carInfo: CarInfoData?) = binding.run {
        this@CarInfoView.carInfo = carInfo

        textViewCarName.onComplete()
        textViewVIN.onComplete()
        textViewUserName.onComplete()

        ImageLoader.loadImage(
            imageViewCar,
            carInfo?.carImage,
            R.drawable.ic_car_placeholder_evaluation,
            R.drawable.ic_car_placeholder_evaluation
        )
        // Status styling is applied only when both carStatus and uiStatus are set; otherwise the
        // status view keeps whatever it showed before.
        if (carInfo?.carStatus != null) {
            carInfo.uiStatus?.let {
                appointmentStatus.setTextAppearance(appointmentStatus.context, it.iconRes)
                appointmentStatus.applyTranslation(it.statusTranslationKey)
                appointmentStatus.setBackgroundResource(it.colorRes)
            }
        }

        // Matches the string against VatType names: only "DEDUCTIBLE" selects the deductible key,
        // while null or any other name selects the non-deductible key. The VAT group is hidden
        // when the string is null.
        val vatType = carInfo?.vatType
        textViewVatDeductible.applyTranslation(
            when (VatType.values().firstOrNull { it.name == vatType }) {
                VatType.DEDUCTIBLE -> "inspection_vat_deductible"
                else -> "inspection_vat_non_deductible"
            }
        )

        groupVAT.isVisible = vatType != null

        carInfo?.auctionLabelIcon?.run {
            textViewAuctionType.applyTranslation(title)
            imgAuctionType.setImageResource(icon)
        }

        groupAuctionType.isVisible = carInfo?.auctionLabelIcon != null
    }

    /**
     * Falls back to the car_info_empty string, formatted with the key, when the title is null or
     * blank.
     */
    private inner class CarNameFormatter : Translator {
        override fun translate(translationKey: String?) =
            if (carInfo?.carTitle.isNullOrBlank()) {
                context.getString(R.string.car_info_empty, translationKey)
            } else {
                carInfo?.carTitle
            }
    }

    private inner class VinFormatter : Translator {
        override fun translate(translationKey: String?) =
            if (carInfo?.dateCreated.isNullOrBlank()) {
                context.getString(R.string.car_info_empty, translationKey)
            } else {
                context.getString(
                    R.string.car_info_vin,
                    translationKey,
                    carInfo?.dateCreated
                )
            }
    }

    /**
     * Joins the user and branch names with " | ", or falls back like the other formatters when the
     * user name is null or blank.
     */
    private inner class SubtitleFormatter : Translator {
        override fun translate(translationKey: String?) =
            if (carInfo?.userName.isNullOrBlank()) {
                context.getString(R.string.car_info_empty, translationKey)
            } else {
                "${carInfo?.userName} | ${carInfo?.branchName}"
            }
    }

    /**
     * Uses the translation key as a format string for the VAT value rounded to at most two
     * decimals, e.g. 19.456 gives "19.46" and 7.0 gives "7"; yields null when vat or the key is
     * null.
     */
    private inner class MileageFormatter : Translator {
        override fun translate(translationKey: String?): String? = carInfo?.vat?.let { vat ->
            translationKey?.format(DecimalFormat("#.##")
                .format(vat.toDouble())) }
    }
}
