/*
 * Null-tolerant string helpers. Blank checks count only null or empty strings as blank, and the
 * defaulting getters build on them. PatternValue picks the regex that clearSpace deletes. The
 * appendMutilStr overloads join copies with a separator, and checkPhone tests an 11-digit mobile
 * pattern.
 */
package com.veltavel.crm.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：字符处理类
 * <p>
 * Remark：字符工具类
 * 
 */
public class StringUtil {
	/**
	 * LANDR trims both ends, while ALL also removes every inner whitespace run: "  a b  " becomes
	 * "a b" or "ab".
	 */
	public enum PatternValue{
		LEFT {
			@Override
			public String getValue() {
				return "^\\s*";
			}},
		RIGHT {
			@Override
			public String getValue() {
				return "\\s*$";
			}},
		LANDR {
			@Override
			public String getValue() {
				return "(^\\s*)|(\\s*$)";
			}},
		ALL {
			@Override
			public String getValue() {
				return "\\s+";
			}};
			public abstract String getValue();
	}
	
	
	public static boolean isNotBlank(String str){
		return !isBlank(str); 
	}

	/**
	 * 判断是否为空
	 * @param str
	 * @return
	 */
	public static boolean isBlank(String str){
		// A whitespace-only string such as " " is not blank here.
		if(str!=null && str.length()>0){
			return false; 
		}else{
			return true;
		}
	}

	public static boolean getBooleanValue(String str){
		// " TRUE " gives true, since case and surrounding spaces are ignored; any other text gives
		// false.
		if(isNotBlank(str) && str.trim().equalsIgnoreCase("true")){
			return true; 
		}else{
			return false;
		}
	}
	
	public static String getStringValue(String str,String value){
		return isNotBlank(str)? str : value;
	}

	public static long getLongValue(String str,long value){
		// Non-numeric text, or text with surrounding spaces such as " 5", throws
		// NumberFormatException because there is no trim.
		return isNotBlank(str)? Long.parseLong(str) : value;
	}

	public static String clearSpace(String str,PatternValue pattern){
		// A null str throws NullPointerException.
		return str.replaceAll(pattern.getValue(), "");
	}

	public static String appendMutilStr(String str,String append,int size,String split){
		StringBuilder sb = new StringBuilder(str);
		
		// The separator goes only between copies: str "in(" with "?", size 3 and "," gives
		// "in(?,?,?". A size of 0 or less appends nothing.
		for (int i = 1; i <= size; i++) {
			sb.append(append).append(i==size ? "" : split);
		}
		return sb.toString();
	}

	public static void appendMutilStr(StringBuffer sqlBf, String append,int size,String split){
		for (int i = 1; i <= size; i++) {
			sqlBf.append(append).append(i == size ? "" : split);
		}
	}
	
	public static void appendMutilStr(StringBuilder sqlBf, String append,int size,String split){
		for (int i = 1; i <= size; i++) {
			sqlBf.append(append).append(i == size ? "" : split);
		}
	}
	
	/**
	 * Accepts 11 digits: a 13, 14, 15, 17 or 18 prefix followed by 8 more digits.
	 */
	static final String regExp = "^((13[0-9])|(14[0-9])|(17[0-9])|15([0-9])|(18[0-9]))\\d{8}$";

	/**
	 * 判断是否为合法对手机
	 * @param value
	 * @return
	 */
	public static boolean checkPhone(Long value) {
		Pattern p = Pattern.compile(regExp);
		// A null value is matched as an empty string, so it returns false. Negative numbers fail
		// at the anchored prefix.
		Matcher m = p.matcher(value == null ? "" : value.toString());
		return m.find();
	}
}
