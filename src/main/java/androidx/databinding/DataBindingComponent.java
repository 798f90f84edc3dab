package androidx.databinding;

/**
 * The app's binding adapters are all static (top-level functions in util/Binding_Adapter.kt), so
 * the component that bindings are handed has no members.
 */
public interface DataBindingComponent {
}
