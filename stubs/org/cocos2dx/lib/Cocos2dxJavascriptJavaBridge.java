// Stand-in for the cocos2d-x engine: with no script engine, the script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // Cocos2d-x's real bridge evaluates the script in its JavaScript engine instead.
        Log.i("Cocos2dxJavascript", script);
    }
}
