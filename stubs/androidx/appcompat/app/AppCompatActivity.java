/*
 * Stand-in for androidx.appcompat's AppCompatActivity, served only as an AAR that Maven puts on
 * no class path: the platform's Activity, with its own action bar.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Empty and built on Activity, whereas AndroidX's class extends FragmentActivity and adds
 * getSupportActionBar.
 */
public class AppCompatActivity extends Activity {
}
