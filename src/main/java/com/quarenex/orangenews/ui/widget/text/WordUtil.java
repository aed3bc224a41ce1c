/*
 * Splits text into word tokens. Each character in a fixed code range becomes its own token, other
 * runs of non-space characters become tokens, and spaces only separate.
 */
package com.quarenex.orangenews.ui.widget.text;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class WordUtil {
    /**
     * True only for chars whose code lies in 19968–40891 inclusive. The String overload below
     * checks its own regex range instead.
     */
    private static boolean isChinese(char c) {
        return c >= 19968 && c <= 40891;
    }

    /**
     * Deletes every character in the regex range and tests whether anything remains, so an empty
     * string returns true.
     */
    public static boolean isChinese(String text) {
        return text.replaceAll("[\\u4e00-\\u9fa5]*", "").length() == 0;
    }

    public static List<String> getWords(@NonNull String content) {
        int l = content.length();
        int start = 0;
        char[] chars = new char[l];
        List<String> wordList = new ArrayList<>();
        content.getChars(0,content.length(),chars,0);
        // Starting from a space means a leading range character or space never adds an empty
        // token. Trace for "ab 中c": the space flushes "ab", "中" is added alone, and the last-index
        // branch adds "c", giving [ab, 中, c]. Empty content returns an empty list.
        char lastChar = ' ';

        for (int i = 0; i < chars.length; i++) {
            char curChar = chars[i];
            if(isChinese(curChar)) {
                if(!isChinese(lastChar) && !Character.isSpaceChar(lastChar)){
                    wordList.add(content.substring(start,i));
                }
                String curStr = String.valueOf(curChar);
                wordList.add(curStr);
                start = i + 1;
            } else if(Character.isSpaceChar(curChar)) {
                if(!Character.isSpaceChar(lastChar) && !isChinese(lastChar)){
                    wordList.add(content.substring(start,i));
                }
                start = i + 1;
            } else if(!Character.isSpaceChar(curChar) && i == l - 1) {
                wordList.add(content.substring(start,i+1));
            }

            lastChar = curChar;
        }

        return wordList;
    }
}
