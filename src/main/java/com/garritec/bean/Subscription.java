/*
 * Parcelable course record with 27 fields. Three of them, productNew, qbankMap and
 * isNewCourseFeature, are derived and never go into a Parcel. writeToParcel and the parcel
 * constructor walk the other 24 values in the same order. The constructor then passes the
 * courseFeatures text to CourseFeatureUtils.setCourseFeatures, so the derived fields come back on
 * the copy. Setters only store values and never re-parse, so code that changes courseFeatures must
 * run that parser itself to refresh the derived fields.
 */
package com.garritec.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garritec.util.CourseFeatureUtils;

import java.util.Map;

/**
 * One course of the user. courseFeatures is the server's JSON text; productNew (new format) or
 * qbankMap (legacy format) are read from it by CourseFeatureUtils.setCourseFeatures, which also
 * runs when the subscription comes back from a Parcel.
 */
public class Subscription implements Parcelable {

    private int qBankId;
    private int subscriptionId;
    private int formId;
    private int topLevelProductId;
    private int qbankTypeId;
    private boolean isSim;
    private boolean isActive;
    private boolean isElite;
    private int id;
    private String name;
    private String courseShortName;
    /**
     * Raw JSON text from which productNew or qbankMap are built, and the only form of them that
     * crosses a Parcel.
     */
    private String courseFeatures;
    /**
     * Not written to the parcel, so an unparceled copy holds false here unless
     * CourseFeatureUtils.setCourseFeatures sets it.
     */
    private boolean isNewCourseFeature;
    /**
     * Not parceled; on an unparceled copy this and qbankMap are null unless setCourseFeatures
     * fills them from courseFeatures.
     */
    private ProductNew productNew;
    private Map<Integer, Product> qbankMap;
    private String authKey;
    private int groupId;
    /**
     * Boxed, so it has three states: true, false and null for not given. The parcel keeps the null
     * through writeValue and readValue.
     */
    private Boolean autoLaunch;
    private String dateActivated;
    private String expirationDt;
    private int errCode;
    private String errTxt;
    private String labsVersion;
    /**
     * Same value as getQBankId.
     */
    private String latestVersion;
    private String testDate;
    private int unreadMessageCount;
    private String articlesLibraryId;

    public int getqBankId() {
        return qBankId;
    }

    /** Kotlin callers read this as the property qBankId. */
    public int getQBankId() {
        return qBankId;
    }

    public void setqBankId(int qBankId) {
        this.qBankId = qBankId;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public int getTopLevelProductId() {
        return topLevelProductId;
    }

    public void setTopLevelProductId(int topLevelProductId) {
        this.topLevelProductId = topLevelProductId;
    }

    public int getQbankTypeId() {
        return qbankTypeId;
    }

    public void setQbankTypeId(int qbankTypeId) {
        this.qbankTypeId = qbankTypeId;
    }

    public boolean isSim() {
        return isSim;
    }

    public void setSim(boolean isSim) {
        this.isSim = isSim;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isElite() {
        return isElite;
    }

    public void setElite(boolean isElite) {
        this.isElite = isElite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseShortName() {
        return courseShortName;
    }

    public void setCourseShortName(String courseShortName) {
        this.courseShortName = courseShortName;
    }

    public String getCourseFeatures() {
        return courseFeatures;
    }

    /**
     * Stores the text only; productNew, qbankMap and isNewCourseFeature keep their old values
     * until CourseFeatureUtils.setCourseFeatures runs on the new text.
     */
    public void setCourseFeatures(String courseFeatures) {
        this.courseFeatures = courseFeatures;
    }

    public boolean isNewCourseFeature() {
        return isNewCourseFeature;
    }

    public void setNewCourseFeature(boolean isNewCourseFeature) {
        this.isNewCourseFeature = isNewCourseFeature;
    }

    public ProductNew getProductNew() {
        return productNew;
    }

    public void setProductNew(ProductNew productNew) {
        this.productNew = productNew;
    }

    public Map<Integer, Product> getQbankMap() {
        return qbankMap;
    }

    public void setQbankMap(Map<Integer, Product> qbankMap) {
        this.qbankMap = qbankMap;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Boolean getAutoLaunch() {
        return autoLaunch;
    }

    public void setAutoLaunch(Boolean autoLaunch) {
        this.autoLaunch = autoLaunch;
    }

    public String getDateActivated() {
        return dateActivated;
    }

    public void setDateActivated(String dateActivated) {
        this.dateActivated = dateActivated;
    }

    public String getExpirationDt() {
        return expirationDt;
    }

    public void setExpirationDt(String expirationDt) {
        this.expirationDt = expirationDt;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrTxt() {
        return errTxt;
    }

    public void setErrTxt(String errTxt) {
        this.errTxt = errTxt;
    }

    public String getLabsVersion() {
        return labsVersion;
    }

    public void setLabsVersion(String labsVersion) {
        this.labsVersion = labsVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getArticlesLibraryId() {
        return articlesLibraryId;
    }

    public void setArticlesLibraryId(String articlesLibraryId) {
        this.articlesLibraryId = articlesLibraryId;
    }
    /**
     * Leaves ints at 0, booleans false and references null; the fields are then filled through the
     * setters.
     */
    public Subscription() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. A new field needs a matching read and
     * write at the same position, or every later value is read from the wrong slot. For example,
     * swapping the name and courseShortName writes would swap those two fields on the copy.
     */
    protected Subscription(Parcel in) {
        qBankId = in.readInt();
        subscriptionId = in.readInt();
        formId = in.readInt();
        topLevelProductId = in.readInt();
        qbankTypeId = in.readInt();
        // Each boolean comes back from one byte, and any nonzero byte reads as true.
        isSim = in.readByte() != 0;
        isActive = in.readByte() != 0;
        isElite = in.readByte() != 0;
        id = in.readInt();
        name = in.readString();
        courseShortName = in.readString();
        courseFeatures = in.readString();
        authKey = in.readString();
        groupId = in.readInt();
        // readValue returns the boxed value or null, matching writeValue below, so a missing
        // autoLaunch stays null rather than becoming false.
        autoLaunch = (Boolean) in.readValue(Boolean.class.getClassLoader());
        dateActivated = in.readString();
        expirationDt = in.readString();
        errCode = in.readInt();
        errTxt = in.readString();
        labsVersion = in.readString();
        latestVersion = in.readString();
        testDate = in.readString();
        unreadMessageCount = in.readInt();
        articlesLibraryId = in.readString();
        // With no feature text, the derived fields keep their defaults: productNew and qbankMap
        // null, isNewCourseFeature false.
        if (courseFeatures != null) {
            // Runs last, after every parceled field is set, and passes this so the parser fills
            // productNew or qbankMap on this object.
            CourseFeatureUtils.setCourseFeatures(courseFeatures, this);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(qBankId);
        dest.writeInt(subscriptionId);
        dest.writeInt(formId);
        dest.writeInt(topLevelProductId);
        dest.writeInt(qbankTypeId);
        // One byte per boolean, 1 for true and 0 for false.
        dest.writeByte((byte) (isSim ? 1 : 0));
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (isElite ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(courseShortName);
        dest.writeString(courseFeatures);
        dest.writeString(authKey);
        dest.writeInt(groupId);
        // writeValue tags the value's type, so null and both boolean values survive; readValue
        // above reverses it.
        dest.writeValue(autoLaunch);
        dest.writeString(dateActivated);
        dest.writeString(expirationDt);
        dest.writeInt(errCode);
        dest.writeString(errTxt);
        dest.writeString(labsVersion);
        dest.writeString(latestVersion);
        dest.writeString(testDate);
        dest.writeInt(unreadMessageCount);
        dest.writeString(articlesLibraryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild Subscription objects and
     * arrays from a Parcel.
     */
    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
