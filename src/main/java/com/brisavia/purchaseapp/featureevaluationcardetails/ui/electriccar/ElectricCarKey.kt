/*
 * Empty class; the fragment's Koin module creates a new instance for each injection.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

internal class ElectricCarKey
