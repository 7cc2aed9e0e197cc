package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExperimentIds;

/**
 * Shim: CCT's ExperimentIds model under the name BlobEncoder casts to.
 */
public abstract class EncryptedPayload extends ExperimentIds {
}
