package app.address

import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import databinding.FindAddressBinding

class AddressViewHelper {
     companion object {
      fun hideProgress(binding: FindAddressBinding?) {
    if (binding != null) {
      // 8 is View.GONE and 0 is View.VISIBLE, the reverse of the locate-me click.
      binding.progressBar.visibility = 8;
      binding.buttonLocateMe.visibility = 0;
    }
  }

/** Clears the field's error when it has text, otherwise marks it as mandatory and returns false. */
fun validateField(view: InspectionTextFieldView, isValid: Boolean): Boolean {
    // A false isValid stays false even when this field has text, so one failure carries down the
    // chain.
    var result = isValid;
    if (view.text.length > 0) {
      view.clearError();
    } else {
      view.showError("field_is_mandatory");
      result = false;
    }
    return result;
  }
}
}
