package in.jaltanex.dvActHindi;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the app's screens.
 */
public class RootActivity extends AppCompatActivity {
}
