// Stand-in for android.arch.lifecycle (Google's Maven only, not served here).
package android.arch.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore mStore;
    private final Factory mFactory;

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        mStore = store;
        mFactory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A null canonical name just gives a key ending in null here; the library throws instead.
        String key = "android.arch.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel viewModel = mStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            return (T) viewModel;
        }
        T created = mFactory.create(modelClass);
        mStore.put(key, created);
        return created;
    }
}
