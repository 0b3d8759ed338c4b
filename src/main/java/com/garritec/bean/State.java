/*
 * Parcelable state entry holding an id, a name and two selection flags, isChecked and
 * isPreSelected, which the picker toggles. Only the flags have setters. The parcel constructor
 * fills id and name, and the no-argument constructor leaves them 0 and null.
 */
package com.garritec.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A state of a course with state-specific content (e.g. bar exam states), as the state picker lists it. */
public class State implements Parcelable {

    private int id;
    private String name;
    private boolean isChecked;
    private boolean isPreSelected;

    public State() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: an int, a string, then the
     * two flags as ints. Changing one side alone scrambles every later field.
     */
    protected State(Parcel in) {
        id = in.readInt();
        name = in.readString();
        isChecked = in.readInt() != 0;
        isPreSelected = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Flags are written as the ints 1 or 0, and the reader takes any nonzero value as true.
        dest.writeInt(isChecked ? 1 : 0);
        dest.writeInt(isPreSelected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<State> CREATOR = new Creator<State>() {
        @Override
        public State createFromParcel(Parcel in) {
            return new State(in);
        }

        @Override
        public State[] newArray(int size) {
            return new State[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isPreSelected() {
        return isPreSelected;
    }

    public void setPreSelected(boolean preSelected) {
        isPreSelected = preSelected;
    }
}
