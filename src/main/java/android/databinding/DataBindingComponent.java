package android.databinding;

/**
 * The component that DataBindingUtil hands to every binding. All @BindingAdapter methods of this
 * app are static, so it has no members.
 */
public interface DataBindingComponent {
}
