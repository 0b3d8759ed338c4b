// Stand-in for the androidx data-binding runtime: the component interface that the data-binding
// compiler generates. The app's bindings use no instance adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
