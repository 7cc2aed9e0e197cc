package encoding;

/**
 * Holds a firebase-encoders FieldDescriptor (the library class is final) for the CCT field
 * encoders in app/logging/encoders; EncoderContext hands the library descriptor on.
 */
public final class FieldDescriptor {
    public final com.google.firebase.encoders.FieldDescriptor descriptor;

    private FieldDescriptor(com.google.firebase.encoders.FieldDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(com.google.firebase.encoders.FieldDescriptor.of(name));
    }
}
