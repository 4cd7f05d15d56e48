package androidx.databinding;

/**
 * Empty: every @BindingAdapter of the app is static, so no instance adapter needs a getter here.
 */
public interface DataBindingComponent {
}
