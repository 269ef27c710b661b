// Stand-in for MVPArms (me.jessyan:arms 2.5, not served here): the app-wide extras store.
package com.jess.arms.integration.cache;

import java.util.HashMap;

public class Cache<K, V> {
    private final HashMap<K, V> mMap = new HashMap<>();

    public synchronized V put(K key, V value) {
        return mMap.put(key, value);
    }
}
