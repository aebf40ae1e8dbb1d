package databinding;

import androidx.viewbinding.ViewBinding;

/** Binding of layout/item_check_view_pi.xml; its inflater finds the views and hands them to this constructor. */
public final class CheckItemBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final com.calretor.view.CustomTextView titleTextView;

  public CheckItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.calretor.view.CustomTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates the check row into parent (attached only when asked), as the other-equipment list's check rows do. */
  public static CheckItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    CheckItemBinding binding = carinfo.delegates.CheckViewInflater.INSTANCE.invoke(inflater, parent);
    if (attachToParent) parent.addView(binding.getRoot());
    return binding;
  }
}
