/*
 * Fragment that only inflates fragment_main_host through its constructor layout argument.
 */
package com.brisavia.purchaseapp.rootmodule.ui.mainactivity

import androidx.fragment.app.Fragment
import com.brisavia.inspectionapp.R

class MainHostFragment : Fragment(R.layout.fragment_main_host)
