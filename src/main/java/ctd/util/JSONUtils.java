package ctd.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON文本与对象的转换
 */
public class JSONUtils {
    /**
     * One mapper serves every call and is never reconfigured after construction.
     */
    private static final ObjectMapper mapper=new ObjectMapper();

    /**
     * JSON numbers with a fraction come back as Double and whole ones as Integer.
     */
    public static <T> T parse(String json,Class<T> type) throws IOException {
        // Whole numbers beyond int range come back as Long.
        return mapper.readValue(json,type);
    }

    public static String toString(Object o) throws IOException {
        return mapper.writeValueAsString(o);
    }
}
