package com.brisavia.purchaseapp.commonui.utils

import androidx.fragment.app.Fragment
import com.brisavia.inspectionapp.R

// This class used as a default destination for navigation graph
class NavigationDefaultDestinationFragment : Fragment(R.layout.navigation_default_destination)
