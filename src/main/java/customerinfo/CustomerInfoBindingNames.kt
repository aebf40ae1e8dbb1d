package customerinfo

import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCustomerInfoBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoFragment
import org.koin.android.ext.android.get

/** The customer page's fields under the names its helpers read them by. */
val FragmentCustomerInfoBinding.firstName get() = tvFirstName
val FragmentCustomerInfoBinding.lastName get() = tvSurname
val FragmentCustomerInfoBinding.email get() = tvEmail
val FragmentCustomerInfoBinding.phone get() = phoneEditText
val FragmentCustomerInfoBinding.zip get() = tvZip
val FragmentCustomerInfoBinding.inputLayout get() = phoneContainer

/** The page's helper (a single of its module). */
val CustomerInfoFragment.customerInfoHelper: CustomerInfoHelper get() = get()
