package ctd.util;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音
 */
public class PyConverter {
    /**
     * 每个汉字取拼音首字母（小写），其他字符原样保留，如"北京2号"得到"bj2h"
     */
    public static String getFirstLetter(String s){
        StringBuilder sb=new StringBuilder();
        // Null input throws; a supplementary character passes through as its two surrogate halves.
        for(char c:s.toCharArray()){
            // Not a Chinese character when pinyin4j has no reading; a character with several
            // readings takes the first.
            String[] py=PinyinHelper.toHanyuPinyinStringArray(c);
            // Default readings are lower case with a trailing tone digit, so charAt(0) is the
            // lower-case initial.
            if(py!=null&&py.length>0) sb.append(py[0].charAt(0));
            else sb.append(c);
        }
        return sb.toString();
    }
}
