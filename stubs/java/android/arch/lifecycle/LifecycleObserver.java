// Stand-in for android.arch.lifecycle (Google's Maven only, not served here).
package android.arch.lifecycle;

public interface LifecycleObserver {
}
