package com.veltavel.crm.common.util;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能描述：Cookie 工具类
 * <p>
 * Remark：Cookie 工具类
 * 
 */
public class CookieUtil{
	private static final Log log = LogFactory.getLog(CookieUtil.class);

	/**
	 * 设置cookie
	 * @param key
	 * @param value
	 * @param maxSecond 存活时间，单位是秒
	 * @param response
	 */
	public static void setCookie(String key, String value, int maxSecond, HttpServletResponse response) {
		Cookie cookie=new Cookie(key,value);
		cookie.setMaxAge(maxSecond);
		// Path "/" makes the cookie visible to every request path on the host.
		cookie.setPath("/");
		response.addCookie(cookie);
		log.info("====== Set Cookie Over: Key=" + key + ",Value=" + value + ",MaxAge=" + maxSecond + "seconds");
	}

	/**
	 * 获取cookie
	 * @param key
	 * @param defaultValue 未找到时返回的值
	 * @param request
	 * @return
	 */
	public static String getCookie(String key,String defaultValue, HttpServletRequest request) {
		String value = defaultValue;
		Cookie[] cookies = request.getCookies();
		if(cookies!=null){
			for(Cookie cookie : cookies){
				// Only the first cookie with a matching name is returned; defaultValue is kept
				// when the request has no cookies or no match.
				if(key.equals(cookie.getName())){
					value = cookie.getValue();
					log.info("====== Get Cookie Over: Key=" + key + ",Value=" + value);
					break;
				}
			}
		}

		return value;
	}

	/**
	 * 清除cookie
	 * @param key
	 * @param response
	 */
	public static void removeCookie(String key, HttpServletResponse response) {
		// Max age 0 with path "/" overwrites the cookie set by setCookie; a cookie set with
		// another path is not cleared.
		setCookie(key, "", 0, response);
	}

}
