/*
 * Masks a name for display, keeping only its first and last characters.
 */
package cn.cyrenia.mcd.util;

import java.util.Arrays;

public class PublicUtil {
	/**
	 * 隐藏用户名中间的字：三个字以上留首尾，两个字留首字，一个字或空串原样返回
	 */
	public static String getShieldString(String str) {
		if (str == null || str.length() < 2) {
			return str;
		}
		char[] shield = str.toCharArray();
		// The upper bound is max(len - 1, 2), so "张三" gives "张*" and an 11-character name keeps
		// only both ends.
		Arrays.fill(shield, 1, Math.max(shield.length - 1, 2), '*');
		return new String(shield);
	}
}
