package androidx.databinding;

/**
 * What the data-binding compiler generates for an app that declares no binding adapters: the
 * runtime library and the app's DataBinderMapperImpl name this interface, and it has no members.
 */
public interface DataBindingComponent {
}
