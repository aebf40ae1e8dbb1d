/*
 * Shows fragment_welcome, which the Fragment layout-id constructor inflates without an
 * onCreateView override.
 */
package app.ui.fragments

import androidx.fragment.app.Fragment
import com.brisavia.inspectionapp.R

class WelcomeFragment : Fragment(R.layout.fragment_welcome)
