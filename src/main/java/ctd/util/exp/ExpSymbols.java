/*
 * Keyword strings of the expression language, kept as shared constants. Expression classes copy
 * them into their symbol field, and the text renderers write them between operands, for example "a
 * >= b" or "x in (...)". SUM and CONCAT have the same "+" spelling, so rendered text alone does
 * not show whether numbers were added or strings joined.
 */
package ctd.util.exp;

/**
 * 表达式的关键字定义
 * 
 */
public class ExpSymbols {
	/**
	 * 布尔表达式
	 */
	public static final String FALSE = "false";
	/**
	 * The literal words for the two boolean values.
	 */
	public static final String TRUE = "true";
	/**
	 * AND sets its symbol from this word, so a rendered conjunction reads "(a and b)".
	 */
	public static final String AND = "and";
	public static final String OR = "or";
	/**上下文中的参数引用   用$表示*/
	public static final String REF = "$";
	/**字符串型值定义*/
	public static final String STRING = "s";
	/**数字类型的值定义*/
	public static final String NUMBER = "d";
	/**IF表达式, if(布尔表达式, 表达式1, 表达式2)*/
	public static final String IF = "if";
	/**
	 * LIKE is placed between text and pattern when rendering. IN heads the parenthesized value
	 * list built by the IN expression.
	 */
	public static final String LIKE = "like";
	public static final String IN = "in";

	/**
	 * 字符串表达式
	 */
	/**字符串长度*/
	public static final String LENGTH = "length";
	/**字串*/
	public static final String SUBSTR = "substring";

	/**
	 * 数字运算表达式
	 */
	/**加法*/
	public static final String SUM = "+";
	/**减法*/
	public static final String DEC = "-";
	/**除法*/
	public static final String DIV = "/";
	/**乘法*/
	public static final String MUL = "*";
	/**比较表达式	*/
	public static final String GT = ">";
	/**
	 * Each comparison node copies one of these into symbol, and the base renderer joins its
	 * operands with it.
	 */
	public static final String GE = ">=";
	public static final String LT = "<";
	public static final String LE = "<=";
	public static final String EQ = "=";
	public static final String NE = "!=";
	
	/**其他定义 */
	public static final String CONCAT = "+";

	/**PinYin*/
	public static final String PY = "toPinyin";
	
	/**
	 * ISNULL appends this word after "is" or "is not" in its text form.
	 */
	public static final String NULL = "null";
	/**
	 * These words are only declared here and are not used by the expression classes shown.
	 */
	public static final String TOCHAR = "to_char";
	public static final String TODATE = "to_date";
	public static final String CONVERT = "convert";
}
