package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

/**
 * Shim (NOTES §3): CCT's ExternalPRequestContext model under the name
 * OriginAssociatedProductIdEncoder casts to.
 */
public abstract class Prequest extends ExternalPRequestContext {
}
