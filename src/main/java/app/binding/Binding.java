package app.binding;

/**
 * androidx.viewbinding.ViewBinding under the name the app/ui/binding classes implement: a shim
 * so their lines stay; those classes are real ViewBindings (getRoot()).
 */
public interface Binding extends androidx.viewbinding.ViewBinding {
}
