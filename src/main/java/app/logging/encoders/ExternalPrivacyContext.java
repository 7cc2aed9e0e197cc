package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ComplianceData;

/**
 * Shim: CCT's ComplianceData model (not the library's ExternalPrivacyContext) under the
 * name PrivacyContextEncoder casts to.
 */
public abstract class ExternalPrivacyContext extends ComplianceData {
}
