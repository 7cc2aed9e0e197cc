package app.logging.encoders;

import com.google.android.datatransport.cct.internal.ExperimentIds;

/**
 * CCT's ExperimentIds with its values in public fields (the library's AutoValue_ExperimentIds is
 * package-private); BlobEncoder reads them.
 */
public final class ExperimentIdsImpl extends ExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIdsImpl(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public byte[] getClearBlob() {
        return clearBlob;
    }

    @Override
    public byte[] getEncryptedBlob() {
        return encryptedBlob;
    }
}
