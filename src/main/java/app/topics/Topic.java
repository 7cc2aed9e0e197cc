/*
 * Value type for one topic; equality, hash code and text form all cover its three fields.
 */
package app.topics;

/**
 * Topic identified by its taxonomy version, model version and topic code.
 */
public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * topicCode is the first parameter though it is declared last as a field.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion &&
               this.modelVersion == topic.modelVersion &&
               this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        // For taxonomy 1, model 2 and code 3: (2 + 1 * 31) * 31 + 3 = 1026.
        return Integer.hashCode(this.topicCode) +
               ((Long.hashCode(this.modelVersion) + (Long.hashCode(this.taxonomyVersion) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints, for example, Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }.
        return "Topic { "
                + new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=")
                        .append(this.modelVersion).append(", TopicCode=").append(this.topicCode).append(" }");
    }
}
