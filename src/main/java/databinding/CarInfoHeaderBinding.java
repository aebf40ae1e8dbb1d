package databinding;

import androidx.viewbinding.ViewBinding;

/** Binding of layout/item_car_info_header_pi.xml; its inflater finds the views and hands them to this constructor. */
public final class CarInfoHeaderBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final com.calretor.view.CustomTextView textViewInfoHeader;

  public CarInfoHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.calretor.view.CustomTextView textViewInfoHeader) {
    this.rootView = rootView;
    this.textViewInfoHeader = textViewInfoHeader;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
