package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the main screen, which fragments reach through requireActivity().
 */
public class MainActivity2 extends AppCompatActivity {
}
