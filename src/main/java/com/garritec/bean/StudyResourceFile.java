/*
 * Serializable pair of a file name and a file path, both plain strings kept exactly as set; either
 * is null until set.
 */
package com.garritec.bean;

import java.io.Serializable;

public class StudyResourceFile implements Serializable {

    private String fileName;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
