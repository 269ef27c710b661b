// Stand-in for AndroidEventBus (org.simple:androideventbus 1.0.5, not served here).
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
