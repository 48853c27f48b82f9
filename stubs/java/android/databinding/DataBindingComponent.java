// Stand-in for the Android data binding runtime's DataBindingComponent, written from how this
// app's generated bindings and mappers use it: they only pass it along (always null here).
package android.databinding;

/**
 * Carries binding adapters supplied by the app. No caller here supplies any, so it has no members.
 */
public interface DataBindingComponent {
}
