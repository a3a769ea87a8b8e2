package cn.cyrenia.vertify.adapter;

/**
 * 评论列表的点击事件，由使用adapter的页面实现
 */
public interface MyClickGood {
	/** 点赞 */
	void clickGood(int position);

	/** 点头像 */
	void clickPic(int position);
}
