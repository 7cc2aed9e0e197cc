/*
 * A ContextWrapper that forwards calls to the given context, adding no behavior.
 */
package app.statussaver;

import android.content.Context;
import android.content.ContextWrapper;

public final class WrappedContext extends ContextWrapper {
    public WrappedContext(Context context) {
        super(context);
    }
}
