// Stand-in for the Android-Image-Cropper library (no registry serves it): the crop screen's options.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** Options of the crop screen, passed to it inside its extra bundle. */
public class CropImageOptions implements Parcelable {
    public boolean h;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        h = in.readByte() != 0;
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
    }

    /**
     * Checks only that guidelines is set; the library's validate also checks its other options.
     */
    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("Guidelines must be set");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (h ? 1 : 0));
        dest.writeInt(guidelines.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
