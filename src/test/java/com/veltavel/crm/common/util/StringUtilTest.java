/*
 * Pins StringUtil's edge cases. Blank means only null or empty, booleans are trimmed and
 * case-insensitive, and getters fall back to defaults. clearSpace trims in four modes,
 * appendMutilStr works on String, StringBuffer and StringBuilder, and checkPhone filters numbers.
 */
package com.veltavel.crm.common.util;

import static org.junit.Assert.*;

import org.junit.Test;

import com.veltavel.crm.common.util.StringUtil.PatternValue;

public class StringUtilTest {

	@Test
	public void blankChecksAndDefaultValues() {
		assertTrue(StringUtil.isBlank(null));
		assertTrue(StringUtil.isBlank(""));
		// A lone space is not blank.
		assertFalse(StringUtil.isBlank(" "));
		assertTrue(StringUtil.isNotBlank("a"));
		assertTrue(StringUtil.getBooleanValue(" TRUE "));
		assertFalse(StringUtil.getBooleanValue("yes"));
		assertFalse(StringUtil.getBooleanValue(null));
		assertEquals("d", StringUtil.getStringValue("", "d"));
		assertEquals("x", StringUtil.getStringValue("x", "d"));
		assertEquals(42L, StringUtil.getLongValue("42", 7));
		assertEquals(7L, StringUtil.getLongValue(null, 7));
	}

	@Test(expected = NumberFormatException.class)
	public void getLongValueRejectsNonNumber() {
		// A non-numeric string throws rather than falling back to the default.
		StringUtil.getLongValue("4x", 7);
	}

	@Test
	public void clearSpace() {
		assertEquals("a b ", StringUtil.clearSpace("  a b ", PatternValue.LEFT));
		assertEquals("  a b", StringUtil.clearSpace("  a b ", PatternValue.RIGHT));
		assertEquals("a b", StringUtil.clearSpace("  a b ", PatternValue.LANDR));
		assertEquals("ab", StringUtil.clearSpace("  a b ", PatternValue.ALL));
	}

	@Test
	public void appendMutilStr() {
		// The piece is repeated size times with separators between and appended to the prefix; no
		// closing parenthesis is added.
		assertEquals("in (?,?,?", StringUtil.appendMutilStr("in (", "?", 3, ","));
		StringBuffer buffer = new StringBuffer("v:");
		StringUtil.appendMutilStr(buffer, "?", 2, ",");
		assertEquals("v:?,?", buffer.toString());
		StringBuilder builder = new StringBuilder("v:");
		StringUtil.appendMutilStr(builder, "?", 2, ",");
		assertEquals("v:?,?", builder.toString());
	}

	@Test
	public void appendMutilStrWithSizeZeroAppendsNothing() {
		// Size 0 returns the prefix unchanged, with no separator.
		assertEquals("a", StringUtil.appendMutilStr("a", "?", 0, ","));
	}

	@Test
	public void checkPhone() {
		// Prefixes 138 and 170 pass while 168 fails. 10-digit numbers, 12-digit numbers and null
		// are rejected.
		assertTrue(StringUtil.checkPhone(13812345678L));
		assertTrue(StringUtil.checkPhone(17012345678L));
		assertFalse(StringUtil.checkPhone(16812345678L));
		assertFalse(StringUtil.checkPhone(1381234567L));
		assertFalse(StringUtil.checkPhone(138123456789L));
		assertFalse(StringUtil.checkPhone(null));
	}
}
