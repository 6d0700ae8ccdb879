/*
 * Reports whether a string is non-null and contains at least one non-whitespace character.
 */
package cn.com.ralralia.common.pub;

public class StringTools {

    public static boolean hasText(String value) {
        return value != null && value.chars().anyMatch(c -> !Character.isWhitespace(c));
    }
}
