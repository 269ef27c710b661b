// Stand-in for android.arch.lifecycle (Google's Maven only, not served here): keeps the owner's state and
// tells its observers of each event, GenericLifecycleObserver directly, others through @OnLifecycleEvent methods.
package android.arch.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private final List<LifecycleObserver> mObservers = new ArrayList<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.contains(observer)) {
            return;
        }
        mObservers.add(observer);
        if (mState.isAtLeast(State.CREATED)) {
            dispatch(observer, Event.ON_CREATE);
        }
        if (mState.isAtLeast(State.STARTED)) {
            dispatch(observer, Event.ON_START);
        }
        if (mState.isAtLeast(State.RESUMED)) {
            dispatch(observer, Event.ON_RESUME);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    /**
     * Only sets the state; the library's markState also moves each observer to it.
     */
    public void markState(State state) {
        mState = state;
    }

    /**
     * Sends each observer this one event, even when the state has not changed; the library sends
     * only the steps each observer lacks, and throws on ON_ANY.
     */
    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                mState = State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                mState = State.STARTED;
                break;
            case ON_RESUME:
                mState = State.RESUMED;
                break;
            case ON_DESTROY:
                mState = State.DESTROYED;
                break;
            default:
                break;
        }
        for (LifecycleObserver observer : new ArrayList<>(mObservers)) {
            dispatch(observer, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof GenericLifecycleObserver) {
            ((GenericLifecycleObserver) observer).onStateChanged(mOwner, event);
            return;
        }
        for (Method method : observer.getClass().getMethods()) {
            OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
            if (on == null || (on.value() != event && on.value() != Event.ON_ANY)) {
                continue;
            }
            try {
                Class<?>[] types = method.getParameterTypes();
                if (types.length == 0) {
                    method.invoke(observer);
                } else if (types.length == 1) {
                    method.invoke(observer, mOwner);
                } else {
                    method.invoke(observer, mOwner, event);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
