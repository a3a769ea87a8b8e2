/*
 * Data of one comment row, held as plain get/set pairs with no checks.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * 话题评论
 */
public class DynCommentReturnVo {
	private String picUrl;
	private String userName;
	private String createTime;
	/**
	 * The tests expect this to be shown as HTML, so "<b>好</b>文" displays as a bold "好" followed by
	 * "文".
	 */
	private String content;
	/**
	 * The tests expect "1" and "2" to pick different tag backgrounds and any other value to hide
	 * the tag.
	 */
	private String strType;
	private int praiseCount;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStrType() {
		return strType;
	}

	public void setStrType(String strType) {
		this.strType = strType;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}
}
