/*
 * Keeps the PI edit row's text field and its input layout, handed in by the inflater, and exposes
 * the root layout through getRoot.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

/** Binding of layout/item_car_info_edit_pi.xml; its inflater finds the views and hands them to this constructor. */
public final class TextInputItemBinding implements ViewBinding {
  private final com.calretor.view.CustomTextInputLayout rootView;
  /**
   * This field is named editText here, while the non-PI edit binding calls the same kind of field
   * text.
   */
  public final com.google.android.material.textfield.TextInputEditText editText;
  public final com.calretor.view.CustomTextInputLayout inputLayout;

  public TextInputItemBinding(com.calretor.view.CustomTextInputLayout rootView, com.google.android.material.textfield.TextInputEditText editText, com.calretor.view.CustomTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  public com.calretor.view.CustomTextInputLayout getRoot() {
    return rootView;
  }
}
