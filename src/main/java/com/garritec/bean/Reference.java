/*
 * Describes a reference item with a title, type id, division ids and a link, filled by Gson from
 * JSON. getVideoPath chooses which address to play according to the isEncrypted flag.
 */
package com.garritec.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reference extends BaseBean implements Serializable {

	/**
	 * The JSON key "referenceLink" fills this field, so renaming the key on either side breaks the
	 * mapping.
	 */
	@SerializedName("referenceLink")
	private String link;
	private int referenceTypeId;
	private String title;
	private String referenceId;
	private int subDivisionId;
	private int superDivisionId;
	private int level3DivisionId;
	private int level4DivisionId;
	/**
	 * This flag and hlsPath have no setters, so only deserialization sets them. When absent, the
	 * flag defaults to false and the path to null.
	 */
	private boolean isEncrypted;
	private String hlsPath;

	/**
	 * To Get video path.
	 *
	 * @return HLS path if video stream is encrypted else link.
	 */
	public String getVideoPath() {
		// When isEncrypted is true it returns hlsPath, otherwise link. It can return null if the
		// JSON did not supply the chosen field.
		return isEncrypted ? getHlsPath() : getLink();
	}

	public String getHlsPath() {
		return hlsPath;
	}

	public int getLevel3DivisionId() {
		return level3DivisionId;
	}

	public int getLevel4DivisionId() {
		return level4DivisionId;
	}

	public String getLink() {
		return link;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public int getReferenceTypeId() {
		return referenceTypeId;
	}

	public int getSubDivisionId() {
		return subDivisionId;
	}

	public int getSuperDivisionId() {
		return superDivisionId;
	}

	public String getTitle() {
		return title;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public void setReferenceTypeId(int referenceTypeId) {
		this.referenceTypeId = referenceTypeId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
