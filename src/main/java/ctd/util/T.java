/*
 * Converts between Date and text in three fixed patterns: calendar date, date with time, and time
 * of day. Each call builds its own SimpleDateFormat, so no formatter is shared between calls; only
 * date and date-time text can be parsed back.
 */
package ctd.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期与字符串的转换
 */
public class T {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME_FORMAT = "HH:mm:ss";

    public static String formatDate(Date d){
        return new SimpleDateFormat(DATE_FORMAT).format(d);
    }

    public static String formatDateTime(Date d){
        return new SimpleDateFormat(DATETIME_FORMAT).format(d);
    }

    public static String formatTime(Date d){
        return new SimpleDateFormat(TIME_FORMAT).format(d);
    }

    /**
     * Throws ParseException when the text does not begin with a yyyy-MM-dd date; DateFormat.parse
     * ignores any text after the match.
     */
    public static Date parseDate(String s) throws ParseException {
        return new SimpleDateFormat(DATE_FORMAT).parse(s);
    }

    public static Date parseDateTime(String s) throws ParseException {
        return new SimpleDateFormat(DATETIME_FORMAT).parse(s);
    }
}
