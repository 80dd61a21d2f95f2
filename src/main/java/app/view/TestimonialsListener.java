package app.view;

/**
 * A screen whose testimonials card leads back to the app's main screen.
 */
public interface TestimonialsListener {
    void openMainScreen();
}
