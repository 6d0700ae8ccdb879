package cn.com.ralralia.common.pub;

public class StringTools {

    /**
     * 不为 null 且不只含空白字符
     */
    public static boolean hasText(String value) {
        return value != null && value.chars().anyMatch(c -> !Character.isWhitespace(c));
    }
}
