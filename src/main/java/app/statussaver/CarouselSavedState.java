/*
 * Saved view state that carries one float offset after the parent state. writeToParcel writes the
 * parent's data first and then the offset. Instances are built through CREATOR.
 */
package app.statussaver;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import creators.ParcelCreator;

public final class CarouselSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CarouselSavedState> CREATOR = new ParcelCreator(10);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(offset);
    }

    public float offset;

    public CarouselSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public CarouselSavedState(Parcel parcel) {
        super(parcel);
    }
}
