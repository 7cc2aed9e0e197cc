package priority;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * Shim: transport-runtime's PriorityMapping.valueOf under the name ComponentDispatcher
 * calls.
 */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Priority fromInt(int value) {
        return PriorityMapping.valueOf(value);
    }
}
