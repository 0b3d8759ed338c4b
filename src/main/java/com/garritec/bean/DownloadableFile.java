/*
 * Holds one pickable study-guide document and carries it between Android components as a Parcel,
 * with CREATOR as the hook the platform calls to rebuild it from the bytes writeToParcel produced.
 */
package com.garritec.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A study-guide document that can be picked for download: its name, file type id and whether the
 * user selected it.
 */
public class DownloadableFile implements Parcelable {
    private String name;
    private int fileTypeId;
    private boolean isSelected;

    public DownloadableFile() {
    }

    /**
     * Reads the fields in the same order and types that writeToParcel writes them (string, int,
     * byte), so reordering either side shifts every later value.
     */
    protected DownloadableFile(Parcel in) {
        name = in.readString();
        fileTypeId = in.readInt();
        // The flag travels as one byte, 1 for selected and 0 otherwise, and any nonzero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(fileTypeId);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadableFile> CREATOR = new Creator<DownloadableFile>() {
        @Override
        public DownloadableFile createFromParcel(Parcel in) {
            return new DownloadableFile(in);
        }

        @Override
        public DownloadableFile[] newArray(int size) {
            return new DownloadableFile[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
