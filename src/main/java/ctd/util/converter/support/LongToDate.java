/*
 * Spring converter building a Date from an epoch-millisecond Long; a null source throws on
 * unboxing.
 */
package ctd.util.converter.support;

import java.util.Date;

import org.springframework.core.convert.converter.Converter;

public class LongToDate implements Converter<Long, Date> {
	public Date convert(Long source) {
		return new Date(source);
	}
}
