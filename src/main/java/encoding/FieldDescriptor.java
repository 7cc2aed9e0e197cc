package encoding;

/**
 * Shim: firebase-encoders' FieldDescriptor under the name the CCT field encoders import.
 * The library class is final, so this holds the real descriptor that EncoderContext hands on.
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
