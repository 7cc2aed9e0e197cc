package encoding;

/**
 * firebase-encoders' ObjectEncoder, raw, as the CCT field encoders in app/logging/encoders
 * implement it: their encode(Object, Object) is the library's encode.
 */
@SuppressWarnings("rawtypes")
public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
