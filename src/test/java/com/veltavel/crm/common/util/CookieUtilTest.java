/*
 * Runs CookieUtil against Spring's mock servlet request and response. It checks what setCookie and
 * removeCookie write and what getCookie reads back.
 */
package com.veltavel.crm.common.util;

import static org.junit.Assert.*;

import javax.servlet.http.Cookie;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class CookieUtilTest {

	@Test
	public void setGetAndRemoveCookie() {
		MockHttpServletResponse response = new MockHttpServletResponse();
		CookieUtil.setCookie("token", "abc", 60, response);
		Cookie set = response.getCookie("token");
		assertEquals("abc", set.getValue());
		assertEquals(60, set.getMaxAge());
		assertEquals("/", set.getPath());

		MockHttpServletRequest request = new MockHttpServletRequest();
		// Two cookies are named token, and expecting "first" pins that lookup returns the earliest
		// match in request order.
		request.setCookies(new Cookie("other", "x"), new Cookie("token", "first"), new Cookie("token", "second"));
		assertEquals("first", CookieUtil.getCookie("token", "none", request));
		assertEquals("none", CookieUtil.getCookie("missing", "none", request));

		response = new MockHttpServletResponse();
		CookieUtil.removeCookie("token", response);
		Cookie removed = response.getCookie("token");
		// An empty value with max age 0 and the same path "/" makes a browser drop the cookie that
		// was set earlier.
		assertEquals("", removed.getValue());
		assertEquals(0, removed.getMaxAge());
		assertEquals("/", removed.getPath());
	}

	@Test
	public void getCookieWithoutCookiesGivesDefault() {
		// With no cookies at all, the default still comes back.
		assertEquals("none", CookieUtil.getCookie("token", "none", new MockHttpServletRequest()));
	}
}
