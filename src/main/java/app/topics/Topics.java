package app.topics;

import runtime.Intrinsics;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Topics contain a list of topics.
 */
public final class Topics {
    public final AbstractCollection topics;

    public Topics(List topics) {
        Intrinsics.checkNotNullParameter("topics", topics);
        this.topics = (AbstractCollection) topics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topics)) {
            return false;
        }
        Topics other = (Topics) obj;
        // The size check runs first so two sets are built only when the counts match.
        if (this.topics.size() != other.topics.size()) {
            return false;
        }
        // Equality ignores order: two collections of the same size with the same distinct elements
        // are equal, so [a, b] equals [b, a].
        return new HashSet(this.topics).equals(new HashSet(other.topics));
    }

    @Override
    public final int hashCode() {
        // Hashed as a set, so collections that equals finds equal hash alike whatever their order.
        return Objects.hash(new HashSet(this.topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
