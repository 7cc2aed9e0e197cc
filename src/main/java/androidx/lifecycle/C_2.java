package androidx.lifecycle;

/**
 * androidx.lifecycle.Observer under the name the decompiled observer wrapper implements (`C_2`,
 * method `a`): a small interface so that its lines stay as written; onChanged hands on
 * to a.
 */
public interface C_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
