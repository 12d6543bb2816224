/*
 * Checks LongToStringSerializer in two ways: registered on a mapper for Long.class, and named per
 * field with @JsonSerialize.
 */
package com.veltavel.crm.common.assist;

import static org.junit.Assert.*;

import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.module.SimpleModule;

public class LongToStringSerializerTest {

	/**
	 * The fields mark the boundary. 16 characters stay a number, and 17 characters become a
	 * string, with the minus sign counted. 9007199254740993 has only 16 digits but is past 2^53,
	 * where JavaScript numbers lose integer precision, and it is quoted too.
	 */
	public static class Ids {
		@JsonSerialize(using = LongToStringSerializer.class)
		public Long sixteen = 1234567890123456L;
		@JsonSerialize(using = LongToStringSerializer.class)
		public Long seventeen = 12345678901234567L;
		@JsonSerialize(using = LongToStringSerializer.class)
		public Long negative = -1234567890123456L;
		@JsonSerialize(using = LongToStringSerializer.class)
		public Long pastTwoToThe53 = 9007199254740993L;
	}

	@Test
	public void registeredOnObjectMapperWritesLongAsString() throws Exception {
		ObjectMapper mapper = new ObjectMapper()
				.registerModule(new SimpleModule().addSerializer(Long.class, new LongToStringSerializer()));
		assertEquals("\"12345678901234567\"", mapper.writeValueAsString(12345678901234567L));
	}

	@Test
	public void seventeenCharactersBecomeStringAndMinusSignCounts() throws Exception {
		assertEquals("{\"sixteen\":1234567890123456,\"seventeen\":\"12345678901234567\",\"negative\":\"-1234567890123456\",\"pastTwoToThe53\":\"9007199254740993\"}",
				new ObjectMapper().writeValueAsString(new Ids()));
	}
}
