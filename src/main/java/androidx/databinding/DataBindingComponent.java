package androidx.databinding;

/**
 * The app's binding component. Every binding adapter the layouts use is static, so it has no members.
 */
public interface DataBindingComponent {
}
