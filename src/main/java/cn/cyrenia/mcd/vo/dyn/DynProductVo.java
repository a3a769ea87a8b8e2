/*
 * Style settings for the rows of a product list: the row background, the title text and the line
 * between rows. Every value but the line height is kept as unparsed text, and FunctionPublic
 * parses it with fallbacks of 0 and black.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * 单品列表的页面样式
 */
public class DynProductVo {
	/**
	 * The tests use "1" with a color, the same code FunctionPublic.setBackground takes for a plain
	 * color.
	 */
	private String style_rowBgType;
	private String style_rowBgPic;
	/**
	 * Color text with or without '#', such as "ffeeee", in the forms convertColor reads.
	 */
	private String style_rowBgColor;
	/**
	 * Percent as text: the tests expect "40" to give an alpha of 102, which is 0.40 × 255.
	 */
	private String style_rowBgAlpha;
	/**
	 * Size as text; the tests expect "16" to give a title text size of 16.
	 */
	private String style_text1Size;
	private String style_text1Color;
	/**
	 * Only "1" means bold, as setTextStyle reads it.
	 */
	private String style_text1Bold;
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	/**
	 * Held as a number, unlike the other fields; the tests expect 2 to give a divider 2 pixels
	 * high.
	 */
	private int style_rowLineHeight;

	public String getStyle_rowBgType() {
		return style_rowBgType;
	}

	public void setStyle_rowBgType(String style_rowBgType) {
		this.style_rowBgType = style_rowBgType;
	}

	public String getStyle_rowBgPic() {
		return style_rowBgPic;
	}

	public void setStyle_rowBgPic(String style_rowBgPic) {
		this.style_rowBgPic = style_rowBgPic;
	}

	public String getStyle_rowBgColor() {
		return style_rowBgColor;
	}

	public void setStyle_rowBgColor(String style_rowBgColor) {
		this.style_rowBgColor = style_rowBgColor;
	}

	public String getStyle_rowBgAlpha() {
		return style_rowBgAlpha;
	}

	public void setStyle_rowBgAlpha(String style_rowBgAlpha) {
		this.style_rowBgAlpha = style_rowBgAlpha;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public void setStyle_text1Size(String style_text1Size) {
		this.style_text1Size = style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public void setStyle_text1Color(String style_text1Color) {
		this.style_text1Color = style_text1Color;
	}

	public String getStyle_text1Bold() {
		return style_text1Bold;
	}

	public void setStyle_text1Bold(String style_text1Bold) {
		this.style_text1Bold = style_text1Bold;
	}

	public String getStyle_rowLineBgType() {
		return style_rowLineBgType;
	}

	public void setStyle_rowLineBgType(String style_rowLineBgType) {
		this.style_rowLineBgType = style_rowLineBgType;
	}

	public String getStyle_rowLineBgPic() {
		return style_rowLineBgPic;
	}

	public void setStyle_rowLineBgPic(String style_rowLineBgPic) {
		this.style_rowLineBgPic = style_rowLineBgPic;
	}

	public String getStyle_rowLineColor() {
		return style_rowLineColor;
	}

	public void setStyle_rowLineColor(String style_rowLineColor) {
		this.style_rowLineColor = style_rowLineColor;
	}

	public int getStyle_rowLineHeight() {
		return style_rowLineHeight;
	}

	public void setStyle_rowLineHeight(int style_rowLineHeight) {
		this.style_rowLineHeight = style_rowLineHeight;
	}
}
