// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which is
// not served here. The generated binding classes only pass this type around; none of the tree's
// binding adapters are instance methods, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
