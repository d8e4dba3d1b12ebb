// Stand-in for Unreal Engine's GameActivity: a plain Activity.
package com.epicgames.unreal;

import android.app.Activity;

/**
 * Empty here, so starting it loads no native engine code, unlike Unreal's GameActivity.
 */
public class GameActivity extends Activity {
}
