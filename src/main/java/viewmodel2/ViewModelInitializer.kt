package viewmodel2

import androidx.lifecycle.ViewModel

/**
 * The factory matches this on exact class equality, not on subtypes.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
