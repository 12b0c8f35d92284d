/*
 * Declares no members of its own, so it offers only what it inherits from JSONUtils.
 */
package ctd.util;

public class MapperUtil extends JSONUtils {



}
