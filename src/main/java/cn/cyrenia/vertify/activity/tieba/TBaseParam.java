/*
 * Builds a text label that starts with an inline picture.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import cn.cyrenia.mcd.util.FunctionPublic;

public class TBaseParam {
	/**
	 * 文字前加一张图片（宽高为dp），文字用textColor
	 */
	public static SpannableString getSpanStrStartPic(Context context, String text, int drawableRes, int textColor, int picWidth, int picHeight) {
		// Index 0 is replaced by the picture and index 1 stays as a gap, so "鲜奶" becomes the
		// picture, a space, then text colored from index 2.
		SpannableString span = new SpannableString("  " + text);
		Drawable pic = context.getResources().getDrawable(drawableRes);
		// Sizes are given in dp and converted to pixels here.
		pic.setBounds(0, 0, FunctionPublic.getConvertValue(picWidth), FunctionPublic.getConvertValue(picHeight));
		span.setSpan(new ImageSpan(pic), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(textColor), 2, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
}
