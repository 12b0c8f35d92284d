/*
 * Answers a fixed set of names with values computed from the current time on each call, without
 * looking at stored values or subcontexts; any name not listed gives an empty string.
 */
package ctd.util.context;

import ctd.util.T;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * 日期上下文
 *
 */
public class DateContext extends Context{

    private static final long serialVersionUID = -6165531156741916515L;

    @Override
    public Object get(String name, HashMap<String, Object> arg) {
        // A fresh calendar per call, set to now in the default time zone and locale, so a shift
        // made for one name never carries over to another call.
        Calendar cdr=new GregorianCalendar();
        if(name.equals("date")){
            return T.formatDate(cdr.getTime());
        }else if(name.equals("datetime")){
            return T.formatDateTime(cdr.getTime());
        }else if(name.equals("time")){
            return T.formatTime(cdr.getTime());
        }else if(name.equals("dateOfPreDay")){
            cdr.add(Calendar.DATE,-1);
            return T.formatDate(cdr.getTime());
        }else if(name.equals("dateOfPreMonth")){
            // Calendar.add keeps the day in range: on March 31, one month back gives the last day
            // of February.
            cdr.add(Calendar.MONTH,-1);
            return T.formatDate(cdr.getTime());
        }else if(name.equals("dateOfPreYear")){
            cdr.add(Calendar.YEAR,-1);
            return T.formatDate(cdr.getTime());
        }else if(name.equals("dateOfNextDay")){
            cdr.add(Calendar.DATE,1);
            return T.formatDate(cdr.getTime());
        }else if(name.equals("dateOfNextMonth")){
            cdr.add(Calendar.MONTH,1);
            return T.formatDate(cdr.getTime());
        }else if(name.equals("dateOfNextYear")){
            cdr.add(Calendar.YEAR,1);
            return T.formatDate(cdr.getTime());
        }else if(name.equals("year")){
            return String.valueOf(cdr.get(Calendar.YEAR));
        }else if(name.equals("preYear")){
            cdr.add(Calendar.YEAR,-1);
            return String.valueOf(cdr.get(Calendar.YEAR));
        }else if(name.equals("nextYear")){
            cdr.add(Calendar.YEAR,1);
            return String.valueOf(cdr.get(Calendar.YEAR));
        }else if(name.equals("month")){
            // Calendar.MONTH counts from 0, so the +1 turns January into "1".
            return String.valueOf(cdr.get(Calendar.MONTH)+1);
        }else if(name.equals("monthFirstDay")){
            // Steps back day-1 days: on the 15th it adds -14, landing on the 1st of the same
            // month.
            int day = cdr.get(Calendar.DAY_OF_MONTH);
            cdr.add(Calendar.DATE,-day+1);
            return T.formatDate(cdr.getTime());
        }else if(name.equals("preMonth")){
            cdr.add(Calendar.MONTH,-1);
            return String.valueOf(cdr.get(Calendar.MONTH)+1);
        }else if(name.equals("nextMonth")){
            cdr.add(Calendar.MONTH,1);
            return String.valueOf(cdr.get(Calendar.MONTH)+1);
        }else if(name.equals("timeToLong")){
            // Returns a Long of epoch milliseconds, not a String like the other names.
            return cdr.getTimeInMillis();
        }
        return "";
    }


}
