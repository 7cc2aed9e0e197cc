package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * firebase-encoders' ObjectEncoderContext as the CCT field encoders in app/logging/encoders cast
 * to it; add(FieldDescriptor, Object) hands encoding.FieldDescriptor's library descriptor to the
 * library's add.
 */
public interface EncoderContext extends ObjectEncoderContext {
    default ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field.descriptor, value);
    }
}
