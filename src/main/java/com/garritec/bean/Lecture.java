/*
 * Describes one lecture both as a row of the Room table Lecture, keyed by lectureId and
 * subscriptionId together, and as a serializable object. Fields marked @Ignore (the file lists and
 * map, notes, annotations, question modes, the finished flag, sizes and flashcards) are never
 * stored, so a lecture read from the database has them at their defaults until something attaches
 * them again. The copy constructor lets callers change a copy's file list or file map without
 * touching the source. getEbookFile, hasEbook and hasOnlyEbook scan lectureFileList by file
 * storage type id to tell what content the lecture offers.
 */
package com.garritec.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.garritec.util.QbankEnums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because the key pairs both ids, the same lectureId may be stored once per subscription, and
 * inserting a pair already present conflicts with the stored row.
 */
@Entity(tableName = "Lecture", primaryKeys = {"lectureId", "subscriptionId"})
public class Lecture implements Serializable {

    private int lectureId;
    // The column is named isLocked while the field is locked, so SQL queries must use isLocked.
    @ColumnInfo(name = "isLocked")
    private boolean locked;
    // finished is not stored, so a completed lecture reads as unfinished again after it is
    // reloaded from the table.
    @Ignore
    private boolean finished;
    // Unlike finished, the download state is a column and survives a reload.
    private boolean isDownLoaded;
    private int sequenceId;
    private String subDivisionName;
    private String superDivisionName;
    private int superDivisionId;
    private int subDivisionId;
    // divisionId is ignored, while superDivisionId, subDivisionId and level3DivisionId are stored
    // as columns.
    @Ignore
    private int divisionId;
    private int sectionId;
    private int level3DivisionId;
    private String level3DivisionName;
    private String topicName;
    @Ignore
    private String userNotes;
    @Ignore
    private String dateLastViewed;
    // Kept as a long count of seconds.
    private long totalTimeSpentInSeconds;
    @Ignore
    private List<LectureFileDetails> lectureFileList;
    // Nothing in this class builds this map from lectureFileList or keeps the two in step, because
    // each is set on its own.
    @Ignore
    private Map<Integer, LectureFileDetails> lectureFileDetailsMap;
    @Ignore
    private List<LectureFileDetails> videoFiles;
    @Ignore
    private List<LectureFileDetails> subTitleFileList;
    @Ignore
    private List<LectureTopic> lectureFileTitleList;
    @Ignore
    private String annotations;
    @Ignore
    private QuestionModes questionModes;
    // The column is named isCramCourseLecture, not after the field.
    @ColumnInfo(name = "isCramCourseLecture")
    private boolean cramCourseLecture;
    private int subscriptionId;
    // qBankId and totalBytes are ignored by Room, so both read 0 on a lecture loaded from the
    // table.
    @Ignore
    private int qBankId;
    @Ignore
    private long totalBytes;
    private String sectionName;
    private int superDivisionSequenceId;
    private int level3DivisionSequenceId;
    @Ignore
    private List<FlashcardDb> lectureFlashcardList;

    // Room builds rows through this no-argument constructor, because the copy constructor is
    // marked @Ignore and so Room skips it.
    public Lecture() {
    }

    /**
     * A copy whose file list and file map are its own; the files themselves are shared.
     */
    @Ignore
    public Lecture(Lecture lecture) {
        // Copies every field, including the ignored ones, so a copy keeps the notes, flags and
        // sizes that were never stored.
        lectureId = lecture.lectureId;
        locked = lecture.locked;
        finished = lecture.finished;
        isDownLoaded = lecture.isDownLoaded;
        sequenceId = lecture.sequenceId;
        subDivisionName = lecture.subDivisionName;
        superDivisionName = lecture.superDivisionName;
        superDivisionId = lecture.superDivisionId;
        subDivisionId = lecture.subDivisionId;
        divisionId = lecture.divisionId;
        sectionId = lecture.sectionId;
        level3DivisionId = lecture.level3DivisionId;
        level3DivisionName = lecture.level3DivisionName;
        topicName = lecture.topicName;
        userNotes = lecture.userNotes;
        dateLastViewed = lecture.dateLastViewed;
        totalTimeSpentInSeconds = lecture.totalTimeSpentInSeconds;
        // A new ArrayList means adding or removing files on the copy leaves the source's list
        // unchanged, and a null list stays null rather than becoming empty.
        lectureFileList = lecture.lectureFileList == null ? null : new ArrayList<>(lecture.lectureFileList);
        // The same holds for the map: putting or removing keys on the copy never reaches the
        // source's map.
        lectureFileDetailsMap = lecture.lectureFileDetailsMap == null ? null : new HashMap<>(lecture.lectureFileDetailsMap);
        // videoFiles, subTitleFileList and lectureFileTitleList are assigned by reference, so
        // adding to or removing from one of those lists on either lecture shows on both.
        videoFiles = lecture.videoFiles;
        subTitleFileList = lecture.subTitleFileList;
        lectureFileTitleList = lecture.lectureFileTitleList;
        annotations = lecture.annotations;
        questionModes = lecture.questionModes;
        cramCourseLecture = lecture.cramCourseLecture;
        subscriptionId = lecture.subscriptionId;
        qBankId = lecture.qBankId;
        totalBytes = lecture.totalBytes;
        sectionName = lecture.sectionName;
        superDivisionSequenceId = lecture.superDivisionSequenceId;
        level3DivisionSequenceId = lecture.level3DivisionSequenceId;
        // The flashcard list is shared by reference as well.
        lectureFlashcardList = lecture.lectureFlashcardList;
    }

    public List<FlashcardDb> getLectureFlashcardList() {
        return lectureFlashcardList;
    }

    public void setLectureFlashcardList(List<FlashcardDb> lectureFlashcardList) {
        this.lectureFlashcardList = lectureFlashcardList;
    }

    /**
     * The lecture's HTML document (its eBook), or null when it has none.
     */
    public LectureFileDetails getEbookFile() {
        // Returns the first file whose typeId matches the HTML document type, in list order; for
        // example, with the files [web video, HTML A, HTML B] it returns HTML A.
        if (lectureFileList != null) {
            for (LectureFileDetails file : lectureFileList) {
                if (file.typeId == QbankEnums.LectureFileStorageType.HTML_DOCUMENT.getFileStorageTypeId()) {
                    return file;
                }
            }
        }
        // Reached when the list is null, empty or holds no HTML document.
        return null;
    }

    public boolean hasEbook() {
        return getEbookFile() != null;
    }

    /**
     * An eBook and no video.
     */
    public boolean hasOnlyEbook() {
        // This check also guards against a null list, because hasEbook is false whenever
        // lectureFileList is null, so the loop below never runs on null.
        if (!hasEbook()) {
            return false;
        }
        // A web video anywhere in the list makes the answer false. For example, [HTML, web video]
        // gives false and [HTML] gives true; files of any other type do not change the result.
        for (LectureFileDetails file : lectureFileList) {
            if (file.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.getFileStorageTypeId()) {
                return false;
            }
        }
        return true;
    }

    public int getLectureId() {
        return lectureId;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    // Spelled getFinished rather than isFinished, so bean-style tools see a property named
    // finished only through this getter.
    public boolean getFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isDownLoaded() {
        return isDownLoaded;
    }

    public void setDownLoaded(boolean downLoaded) {
        this.isDownLoaded = downLoaded;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getSubDivisionName() {
        return subDivisionName;
    }

    public void setSubDivisionName(String subDivisionName) {
        this.subDivisionName = subDivisionName;
    }

    public String getSuperDivisionName() {
        return superDivisionName;
    }

    public void setSuperDivisionName(String superDivisionName) {
        this.superDivisionName = superDivisionName;
    }

    public int getSuperDivisionId() {
        return superDivisionId;
    }

    public void setSuperDivisionId(int superDivisionId) {
        this.superDivisionId = superDivisionId;
    }

    public int getSubDivisionId() {
        return subDivisionId;
    }

    public void setSubDivisionId(int subDivisionId) {
        this.subDivisionId = subDivisionId;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getLevel3DivisionId() {
        return level3DivisionId;
    }

    public void setLevel3DivisionId(int level3DivisionId) {
        this.level3DivisionId = level3DivisionId;
    }

    public String getLevel3DivisionName() {
        return level3DivisionName;
    }

    public void setLevel3DivisionName(String level3DivisionName) {
        this.level3DivisionName = level3DivisionName;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public String getDateLastViewed() {
        return dateLastViewed;
    }

    public void setDateLastViewed(String dateLastViewed) {
        this.dateLastViewed = dateLastViewed;
    }

    public long getTotalTimeSpentInSeconds() {
        return totalTimeSpentInSeconds;
    }

    public void setTotalTimeSpentInSeconds(long totalTimeSpentInSeconds) {
        this.totalTimeSpentInSeconds = totalTimeSpentInSeconds;
    }

    public List<LectureFileDetails> getLectureFileList() {
        return lectureFileList;
    }

    // Stores the given list by reference, so later changes to it are seen by getEbookFile and
    // hasOnlyEbook.
    public void setLectureFileList(List<LectureFileDetails> lectureFileList) {
        this.lectureFileList = lectureFileList;
    }

    public Map<Integer, LectureFileDetails> getLectureFileDetailsMap() {
        return lectureFileDetailsMap;
    }

    public void setLectureFileDetailsMap(Map<Integer, LectureFileDetails> lectureFileDetailsMap) {
        this.lectureFileDetailsMap = lectureFileDetailsMap;
    }

    public List<LectureFileDetails> getVideoFiles() {
        return videoFiles;
    }

    public void setVideoFiles(List<LectureFileDetails> videoFiles) {
        this.videoFiles = videoFiles;
    }

    public List<LectureFileDetails> getSubTitleFileList() {
        return subTitleFileList;
    }

    public void setSubTitleFileList(List<LectureFileDetails> subTitleFileList) {
        this.subTitleFileList = subTitleFileList;
    }

    public List<LectureTopic> getLectureFileTitleList() {
        return lectureFileTitleList;
    }

    public void setLectureFileTitleList(List<LectureTopic> lectureFileTitleList) {
        this.lectureFileTitleList = lectureFileTitleList;
    }

    public String getAnnotations() {
        return annotations;
    }

    public void setAnnotations(String annotations) {
        this.annotations = annotations;
    }

    public QuestionModes getQuestionModes() {
        return questionModes;
    }

    public void setQuestionModes(QuestionModes questionModes) {
        this.questionModes = questionModes;
    }

    public boolean isCramCourseLecture() {
        return cramCourseLecture;
    }

    public void setCramCourseLecture(boolean cramCourseLecture) {
        this.cramCourseLecture = cramCourseLecture;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    // The getter and setter are named getQBankId and setQBankId, with a capital Q, for the field
    // qBankId.
    public int getQBankId() {
        return qBankId;
    }

    public void setQBankId(int qBankId) {
        this.qBankId = qBankId;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getSuperDivisionSequenceId() {
        return superDivisionSequenceId;
    }

    public void setSuperDivisionSequenceId(int superDivisionSequenceId) {
        this.superDivisionSequenceId = superDivisionSequenceId;
    }

    public int getLevel3DivisionSequenceId() {
        return level3DivisionSequenceId;
    }

    public void setLevel3DivisionSequenceId(int level3DivisionSequenceId) {
        this.level3DivisionSequenceId = level3DivisionSequenceId;
    }
}
