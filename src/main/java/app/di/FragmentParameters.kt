package app.di

import androidx.fragment.app.Fragment
import app.permissions.ActivityProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters a fragment hands its view model's definition: the provider of its activity (permission checks). */
fun fragmentParameters(fragment: Fragment): ParametersHolder =
    parametersOf(ActivityProvider(fragment.requireActivity()))
