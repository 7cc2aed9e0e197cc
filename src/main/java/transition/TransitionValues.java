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

    /**
     * Two values are equal only for the same View instance and equal values maps. targetIds is not
     * compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. A null view makes this
        // throw NullPointerException.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = ("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n";
        String result = str.concat("    values:");
        HashMap hashMap = this.values;
        for (String str2 : (Set<String>) hashMap.keySet()) {
            result = result + "    " + str2 + ": " + hashMap.get(str2) + "\n";
        }
        return result;
    }
}
