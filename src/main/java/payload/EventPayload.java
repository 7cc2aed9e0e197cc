package payload;

/**
 * Shim: the report object ComponentDispatcher kind 6 turns into JSON bytes (Crashlytics'
 * report model, whose library is not served here). Any object the JSON encoder in
 * encoding.Transformers can write may stand behind it.
 */
public interface EventPayload {
}
