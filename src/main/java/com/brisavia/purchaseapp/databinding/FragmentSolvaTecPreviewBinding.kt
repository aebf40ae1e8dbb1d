package com.brisavia.purchaseapp.databinding

/** The damages' preview binding as solvatec.DamageItemClickListener imports it (layout fragment_multi_damage_preview). */
typealias FragmentSolvaTecPreviewBinding = com.brisavia.purchaseapp.featurepreview.databinding.FragmentSolvaTecPreviewBinding
