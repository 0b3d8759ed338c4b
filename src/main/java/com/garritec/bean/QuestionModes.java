/*
 * Carries three DistinctCount values, named mcq, tbs and wc, between Android components as a
 * Parcelable. The platform rebuilds instances through CREATOR, which calls the protected
 * constructor, and that constructor hands the parcel to readFromParcel. The three fields must be
 * read in exactly the order writeToParcel writes them.
 */
package com.garritec.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionModes implements Parcelable {
    private DistinctCount mcq;
    private DistinctCount tbs;
    private DistinctCount wc;

    protected QuestionModes(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<QuestionModes> CREATOR = new Creator<QuestionModes>() {
        @Override
        public QuestionModes createFromParcel(Parcel in) {
            return new QuestionModes(in);
        }

        @Override
        public QuestionModes[] newArray(int size) {
            return new QuestionModes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mcq, flags);
        dest.writeParcelable(tbs, flags);
        dest.writeParcelable(wc, flags);
    }

    public void readFromParcel(Parcel in) {
        // Reads in the same mcq, tbs, wc order that writeToParcel uses; if the two orders differ,
        // the values land in the wrong fields or the read fails. A field written as null comes
        // back as null.
        mcq = in.readParcelable(DistinctCount.class.getClassLoader());
        tbs = in.readParcelable(DistinctCount.class.getClassLoader());
        wc = in.readParcelable(DistinctCount.class.getClassLoader());
    }

    public DistinctCount getMcq() {
        return mcq;
    }

    public DistinctCount getTbs() {
        return tbs;
    }

    public DistinctCount getWc() {
        return wc;
    }
}
