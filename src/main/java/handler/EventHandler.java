package handler;

import com.google.android.datatransport.Transformer;

/**
 * Shim: datatransport's Transformer under the name ComponentDispatcher implements (kind 6
 * is a payload-to-bytes transform).
 */
@SuppressWarnings("rawtypes")
public interface EventHandler extends Transformer {
}
