package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.statussaver.CarouselSavedState;

/**
 * Parcelable creator shared by several saved states; the mode picks which one it builds. Mode 10
 * builds a CarouselSavedState, reading back the offset its writeToParcel writes after the
 * superclass state.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.mode) {
            default:
                CarouselSavedState state = new CarouselSavedState(parcel);
                state.offset = parcel.readFloat();
                return state;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.mode) {
            default:
                return new CarouselSavedState[size];
        }
    }
}
