package com.brisavia.purchaseapp.featureevaluationcarquality.databinding

/** The paint-thickness screen's binding: VelraVioGardeRaFragment inflates layout fragment_paint_thickness. */
typealias FragmentGardeRaBinding = com.brisavia.inspectionapp.databinding.FragmentPaintThicknessBinding
