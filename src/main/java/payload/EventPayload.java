package payload;

/**
 * The report object that ComponentDispatcher kind 6 turns into JSON bytes, in place of Crashlytics'
 * report model (Crashlytics is not served here). Any object the JSON encoder in
 * encoding.ReportJsonTransform can write may stand behind it.
 */
public interface EventPayload {
}
