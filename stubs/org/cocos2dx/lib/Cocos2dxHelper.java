// Stand-in for the cocos2d-x engine: with no GL thread, the task runs at once.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        // This runs the task inline on the caller's thread, whereas cocos2d-x queues it onto the
        // GL thread.
        runnable.run();
    }
}
