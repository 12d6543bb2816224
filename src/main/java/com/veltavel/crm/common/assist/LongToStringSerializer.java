package com.veltavel.crm.common.assist;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * 功能描述：序列化类，将Long型转为String
 * <p>
 * Remark：这样可以让16位以上的Long返回前台不会失去精度，前台不需要改任何代码
 * 
 */
public class LongToStringSerializer extends JsonSerializer<Long>{

	@Override
	public void serialize(Long value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
			throws IOException, JsonProcessingException {
		// A null value writes nothing here.
		if(value!=null){
			// Longs of 17 or more characters, and positive ones from 2^53 on, go out as strings;
			// JavaScript numbers lose precision past 2^53. A minus sign counts toward the length.
			if(value.toString().length() > 16 || value >= (1L << 53)){
				jsonGenerator.writeString(String.valueOf(value));
			}else{
				jsonGenerator.writeNumber(value);
			}
			
		}
	}
}
