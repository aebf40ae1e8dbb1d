package com.brisavia.purchaseapp.featurestartnewinspection.databinding

import com.brisavia.inspectionapp.databinding.FragmentVinInfoPiBinding

/** The price indicator's VIN info page's binding, of its layout fragment_vin_info_pi. */
typealias FragmentTalneTecPiBinding = FragmentVinInfoPiBinding
