/*
 * Data of one product row as plain get/set pairs. Every value but activityType stays text, so
 * formatting happens where the values are shown.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * 单品
 */
public class DynProductReturnVo {
	private String picPath;
	private String price;
	/**
	 * The tests expect "0.00" to hide the original price, and other values to show it struck
	 * through with a "￥" prefix.
	 */
	private String oriPrice;
	private String soldCount;
	private String commentCount;
	private String type;
	private String title;
	/**
	 * The tests expect 1 to show the "满减" tag and 0 to hide it.
	 */
	private int activityType;

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public void setOriPrice(String oriPrice) {
		this.oriPrice = oriPrice;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public void setSoldCount(String soldCount) {
		this.soldCount = soldCount;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}
}
