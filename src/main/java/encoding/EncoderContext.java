package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Shim: firebase-encoders' ObjectEncoderContext under the name the CCT field encoders
 * cast to; add(FieldDescriptor, Object) hands the shim descriptor's real one to the library's add.
 */
public interface EncoderContext extends ObjectEncoderContext {
    default ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field.descriptor, value);
    }
}
