package com.brisavia.purchaseapp.featureevaluationcardetails.databinding

import com.brisavia.inspectionapp.databinding.FragmentVinInfoBinding

/** The car details' VIN info page's binding, of its layout fragment_vin_info. */
typealias FragmentTalneTecBinding = FragmentVinInfoBinding
