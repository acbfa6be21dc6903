// Stand-in for the emulator's game screen, a native engine that is not rebuilt here.
package obnora.arcade.pspemu;

import android.app.Activity;

public class P4SPActivity extends Activity {
}
