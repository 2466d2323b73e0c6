package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that every ad-showing activity of the app builds on.
 */
public class BaseAdActivity extends AppCompatActivity {
}
