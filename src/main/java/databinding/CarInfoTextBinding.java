/*
 * Has the same shape as the PI row binding, a header and a text view under a ConstraintLayout
 * root, but serves the plain car info text layout.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

/** Binding of layout/item_car_info_text.xml; its inflater finds the views and hands them to this constructor. */
public final class CarInfoTextBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final com.calretor.view.CustomTextView carInfoItemHeader;
  public final com.calretor.view.CustomTextView carInfoItemText;

  public CarInfoTextBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.calretor.view.CustomTextView carInfoItemHeader, com.calretor.view.CustomTextView carInfoItemText) {
    this.rootView = rootView;
    this.carInfoItemHeader = carInfoItemHeader;
    this.carInfoItemText = carInfoItemText;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, so callers need no cast.
   */
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
