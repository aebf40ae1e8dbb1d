package com.brisavia.purchaseapp.featureevaluationcarpictures.databinding

import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.databinding.FragmentAdditionalPhotosBinding

/** The additional photos page's binding under the page's name (its layout is fragment_additional_photos). */
typealias FragmentEvneTiaBinding = FragmentAdditionalPhotosBinding
