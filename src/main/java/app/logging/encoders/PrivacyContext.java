package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

/**
 * Shim: CCT's ExternalPrivacyContext model under the name PrequestEncoder casts to.
 */
public abstract class PrivacyContext extends ExternalPrivacyContext {
}
