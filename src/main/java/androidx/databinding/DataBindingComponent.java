package androidx.databinding;

/**
 * The app's data-binding component, which the Gradle data-binding compiler would generate.
 */
public interface DataBindingComponent {
}
