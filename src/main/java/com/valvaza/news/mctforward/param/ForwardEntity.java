/*
 * Holds the data for one forward item: a thumbnail string, a title, a numeric object id, a source
 * type code, a remark and a publish-comment flag stored as an int. The constructor sets every
 * field, and each field has a plain getter and setter, with no validation or derived values.
 */
package com.valvaza.news.mctforward.param;

public class ForwardEntity {
	
	private String thumb;

	private String title;

	private long objectId;

	private int sourceType;

	private int isPublishComment;

	private String remark;
	
	/**
	 * The argument order puts remark before isPublishComment, unlike the field order, so callers
	 * passing arguments by position must follow this signature.
	 */
	public ForwardEntity(String thumb, String title, long objectId, int sourceType, String remark, int isPublishComment) {
		this.thumb = thumb;
		this.title = title;
		this.objectId = objectId;
		this.sourceType = sourceType;
		this.remark = remark;
		this.isPublishComment = isPublishComment;
	}
	
	public int getIsPublishComment() {
		return isPublishComment;
	}

	public long getObjectId() {
		return objectId;
	}

	public String getRemark() {
		return remark;
	}

	public int getSourceType() {
		return sourceType;
	}

	public String getThumb() {
		return thumb;
	}

	public String getTitle() {
		return title;
	}

	public void setIsPublishComment(int isPublishComment) {
		this.isPublishComment = isPublishComment;
	}
	
	/**
	 * The int argument is widened into the long field, so ids beyond the int range can be set only
	 * through the constructor.
	 */
	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
