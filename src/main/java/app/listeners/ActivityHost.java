package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that shows the broker dialog, whose button opens the broker link.
 */
public class ActivityHost extends AppCompatActivity {
}
