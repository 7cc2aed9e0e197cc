package androidx.lifecycle;

/**
 * Shim: the tree's R8 name for MutableLiveData, kept because its members are called on
 * many lines. It is the real androidx MutableLiveData; only the short names the callers use hand
 * on to the real members.
 */
public class B_2<T> extends MutableLiveData<T> {

    /** setValue: callers post from the main thread. */
    public final void g(T value) {
        setValue(value);
    }

    /** getValue. */
    public final T d() {
        return getValue();
    }

    /** observe. */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
