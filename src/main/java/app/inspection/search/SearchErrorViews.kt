package app.inspection.search

import android.widget.ImageView
import com.brisavia.inspectionapp.databinding.SearchErrorBinding

/** The search error's picture (search_error's searchIcon), as SearchErrorRenderer reads it. */
val SearchErrorBinding.searchImage: ImageView get() = searchIcon
