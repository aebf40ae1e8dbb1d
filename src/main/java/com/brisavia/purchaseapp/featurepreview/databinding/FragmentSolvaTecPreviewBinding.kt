package com.brisavia.purchaseapp.featurepreview.databinding

import com.brisavia.purchaseapp.featurepreview.databinding.FragmentMultiDamagePreviewBinding

/** The damages' preview binding: SolvaTecPreviewFragment inflates layout fragment_multi_damage_preview. */
typealias FragmentSolvaTecPreviewBinding = FragmentMultiDamagePreviewBinding
