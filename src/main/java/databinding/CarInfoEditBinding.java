/*
 * Keeps the car info edit row's text field and its input layout, both handed in by the inflater,
 * with the row's root reachable through getRoot.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

/** Binding of layout/item_car_info_edit.xml; its inflater finds the views and hands them to this constructor. */
public final class CarInfoEditBinding implements ViewBinding {
  private final com.calretor.view.CustomTextInputLayout rootView;
  public final com.google.android.material.textfield.TextInputEditText text;
  public final com.calretor.view.CustomTextInputLayout inputLayout;

  /**
   * Stores the three views as given; it does not look them up itself.
   */
  public CarInfoEditBinding(com.calretor.view.CustomTextInputLayout rootView, com.google.android.material.textfield.TextInputEditText text, com.calretor.view.CustomTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.text = text;
    this.inputLayout = inputLayout;
  }

  @Override
  public com.calretor.view.CustomTextInputLayout getRoot() {
    return rootView;
  }
}
