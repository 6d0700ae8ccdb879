/*
 * Checks that short pinyin gives initials, for example "zgr" for "中国人", and gives null for
 * whitespace-only text.
 */
package cn.com.ralralia.sso.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TcbaseToolsTest {

    @Test
    public void shortPinyinOfTextAndBlank() {
        assertEquals("zgr", TcbaseTools.getShortPinyin("中国人"));
        assertNull(TcbaseTools.getShortPinyin(" \t"));
    }
}
