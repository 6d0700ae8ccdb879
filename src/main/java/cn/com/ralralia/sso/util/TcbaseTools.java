/*
 * Converts text to its short pinyin through the jpinyin library, returning null when the input has
 * no text and turning the library's checked failure into an unchecked one.
 */
package cn.com.ralralia.sso.util;

import cn.com.ralralia.common.pub.StringTools;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinHelper;

public class TcbaseTools {

	public static String getShortPinyin(String value){
		if(!StringTools.hasText(value))
			return null;
		try {
			return PinyinHelper.getShortPinyin(value);
		} catch (PinyinException e) {
			e.printStackTrace();
			// Only the message is carried over, so callers do not get the original PinyinException
			// as the cause.
			throw new RuntimeException(e.getMessage());
		}
	}
}
