package android.databinding;

/**
 * The app's binding component. No binding here asks it for an adapter instance, so it has no members.
 */
public interface DataBindingComponent {
}
