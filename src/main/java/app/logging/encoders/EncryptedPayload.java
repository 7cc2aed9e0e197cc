package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExperimentIds;

/**
 * Shim (NOTES §3): CCT's ExperimentIds model under the name BlobEncoder casts to.
 */
public abstract class EncryptedPayload extends ExperimentIds {
}
