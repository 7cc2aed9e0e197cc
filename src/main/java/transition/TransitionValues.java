/*
 * Holds the captured property values for one view, keyed by string name, plus a list of target
 * ids. Equality and the hash use the view's identity and the values map but ignore targetIds.
 */
package transition;

import android.view.View;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final View view;
    public final HashMap values = new HashMap();
    public final ArrayList targetIds = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues otherValues = (TransitionValues) other;
            // Views compare by reference, so captures of two different views with equal maps are
            // unequal.
            if (this.view == otherValues.view && this.values.equals(otherValues.values)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // view must be non-null here, or hashCode throws NullPointerException.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String header = ("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n";
        String result = header.concat("    values:");
        HashMap values = this.values;
        for (String key : (Set<String>) values.keySet()) {
            result = result + "    " + key + ": " + values.get(key) + "\n";
        }
        return result;
    }
}
