// Stand-in for the androidx data-binding runtime, which no registry serves: the bindings of
// com.torviro.binding use this type only as a constructor argument.
package androidx.databinding;

public interface DataBindingComponent {
}
