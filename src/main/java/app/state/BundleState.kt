package app.state

import android.os.Bundle

/** What a fragment's view model provider asks for its creation bundle (null: the fragment's own extras are used). */
typealias BundleState = () -> Bundle?
