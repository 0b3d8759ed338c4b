/*
 * A section score bean that can cross Android component boundaries as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: name, score, then the
 * filled flag as one byte. A Parcel is read back by position, so a change to one side has to be
 * matched on the other.
 */
package com.garritec.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One section score of an AAMC exam as the user enters it; filled when it is in the valid range. */
public class AssessmentScore implements Parcelable {
    private String groupName;
    private int groupScore;
    private boolean isFilled;

    public AssessmentScore() {
    }

    protected AssessmentScore(Parcel in) {
        groupName = in.readString();
        groupScore = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isFilled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeInt(groupScore);
        dest.writeByte((byte) (isFilled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the platform looks up by name to rebuild instances. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<AssessmentScore> CREATOR = new Creator<AssessmentScore>() {
        @Override
        public AssessmentScore createFromParcel(Parcel in) {
            return new AssessmentScore(in);
        }

        @Override
        public AssessmentScore[] newArray(int size) {
            return new AssessmentScore[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupScore() {
        return groupScore;
    }

    public void setGroupScore(int groupScore) {
        this.groupScore = groupScore;
    }

    public boolean isFilled() {
        return isFilled;
    }

    public void setFilled(boolean filled) {
        isFilled = filled;
    }
}
