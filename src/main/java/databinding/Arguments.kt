package databinding

import com.brisavia.inspectionapp.databinding.FragmentOverviewBinding

/** The overview screen's binding (layout fragment_overview), under the name OverviewFragment binds it by. */
typealias Arguments = FragmentOverviewBinding
