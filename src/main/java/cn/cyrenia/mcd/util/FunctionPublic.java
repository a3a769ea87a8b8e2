/*
 * Turns loose style text into view settings: numbers and colors parse with fallbacks of 0 and
 * black, dp become pixels, and text style or backgrounds are applied to views. Both public
 * background methods go through one private setter. That setter loads picture backgrounds later
 * through RemoteImageView.load, and when pressed feedback is asked for it wraps the drawable in a
 * selector from background().
 */
package cn.cyrenia.mcd.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

public class FunctionPublic {
	/**
	 * 整数字符串转int，空或不是数字时为0
	 */
	public static int str2int(String str) {
		try {
			// Integer.parseInt also throws NumberFormatException for null, so null, "" and "4o"
			// all give 0.
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * 颜色字符串（#RRGGBB、#AARRGGBB，可省去#）转颜色，读不出时为黑色
	 */
	public static int convertColor(String color) {
		if (color == null) {
			return Color.BLACK;
		}
		try {
			// Prefixing '#' makes color names like "red" fall back to black, while "80ff0000"
			// gives 0x80ff0000 with its alpha kept. Bad hex digits throw NumberFormatException, a
			// subclass of IllegalArgumentException, so they fall back too.
			return Color.parseColor(color.startsWith("#") ? color : "#" + color);
		} catch (IllegalArgumentException e) {
			return Color.BLACK;
		}
	}

	/**
	 * dp转px
	 */
	public static int getConvertValue(int dp) {
		// Uses the system display density: 15 dp at density 1.5 is 22.5, which rounds to 23 px.
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * 文字大小（sp）、颜色、是否粗体（"1"粗体），大小和颜色为空时不改
	 */
	public static void setTextStyle(TextView view, String size, String color, String bold) {
		if (size != null && size.length() > 0) {
			view.setTextSize(str2int(size));
		}
		if (color != null && color.length() > 0) {
			view.setTextColor(convertColor(color));
		}
		// Runs even when bold is null, so any value but "1" resets the view to normal weight.
		view.setTypeface(null, "1".equals(bold) ? Typeface.BOLD : Typeface.NORMAL);
	}

	/**
	 * 背景：type "1" 颜色，"2" 网络图片pic，其他无背景
	 */
	public static void setBackground(View view, String type, String pic, String color) {
		setBackground(view, type, pic, color, false);
	}

	/**
	 * 同setBackground，按下时颜色变深
	 */
	public static void setBackgroundWithSel(View view, String type, String pic, String color) {
		setBackground(view, type, pic, color, true);
	}

	private static void setBackground(final View view, String type, String pic, final String color, final boolean withSel) {
		if ("1".equals(type)) {
			// Two separate drawables are needed because background() tints the pressed one. Type
			// values other than "1" and "2" leave the current background untouched.
			view.setBackground(background(new ColorDrawable(convertColor(color)), new ColorDrawable(convertColor(color)), withSel));
		} else if ("2".equals(type)) {
			// The background is set later on the main thread, and never if the picture can't be
			// read.
			RemoteImageView.load(pic, new RemoteImageView.OnLoad() {
				@Override
				public void loaded(Bitmap bitmap) {
					view.setBackground(background(new BitmapDrawable(view.getResources(), bitmap), new BitmapDrawable(view.getResources(), bitmap), withSel));
				}
			});
		}
	}

	private static Drawable background(Drawable normal, Drawable pressed, boolean withSel) {
		if (!withSel) {
			return normal;
		}
		pressed.setColorFilter(0x66000000, PorterDuff.Mode.SRC_ATOP);
		StateListDrawable selector = new StateListDrawable();
		selector.addState(new int[] { android.R.attr.state_pressed }, pressed);
		// The empty state set matches every state, so it must come after the pressed entry or the
		// pressed drawable would never be chosen.
		selector.addState(new int[0], normal);
		return selector;
	}
}
