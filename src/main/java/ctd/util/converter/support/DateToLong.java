/*
 * Spring converter yielding a Date's epoch milliseconds, boxed as a Long.
 */
package ctd.util.converter.support;

import java.util.Date;

import org.springframework.core.convert.converter.Converter;

public class DateToLong implements Converter<Date, Long> {
	public Long convert(Date source) {
		return source.getTime();
	}
}
