package encoding;

/**
 * Shim: firebase-encoders' ObjectEncoder under the name the CCT field encoders in
 * app/logging/encoders import. Raw, so their encode(Object, Object) is the library's encode.
 */
@SuppressWarnings("rawtypes")
public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
