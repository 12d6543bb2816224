/*
 * Shared constants live in nested types here. Each ImgType value overrides the abstract
 * getValue(), so any new constant must supply its own body or the enum will not compile.
 */
package com.veltavel.crm.common.model;

/**
 * 功能描述：公共常量类
 * <p>
 * Remark：常量定义
 * 
 */
public class Constant {
	/**
	 * 图片格式：getValue() 为 ImageIO 可写出的格式名称
	 */
	public enum ImgType{
		JPG {
			@Override
			public String getValue() {
				return "jpg";
			}},
		JPEG {
			@Override
			public String getValue() {
				return "jpeg";
			}},
		PNG {
			@Override
			public String getValue() {
				return "png";
			}},
		GIF {
			@Override
			public String getValue() {
				return "gif";
			}},
		BMP {
			@Override
			public String getValue() {
				return "bmp";
			}};
			public abstract String getValue();
	}
}
