package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

/**
 * Shim: CCT's ExternalPRequestContext model under the name
 * OriginAssociatedProductIdEncoder casts to.
 */
public abstract class Prequest extends ExternalPRequestContext {
}
