package com.veltavel.crm.common.util;

import com.veltavel.crm.common.model.Constant;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.coobird.thumbnailator.Thumbnails;
import net.coobird.thumbnailator.geometry.Position;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能描述：图片工具类，包含缩放图片、剪切图片、旋转图片等功能
 * <p>
 * Remark：使用轻量级工具类，基于java的图像处理工具(api)，进行处理的过程中，主要是使用Java本身的API。
 * 
 */
public class ImgUtil{
	
	private static final Log log = LogFactory.getLog(ImgUtil.class);
	
	/**
	 * 按照宽度还有高度进行压缩
	 *
	 * @param inFile 图片文件
	 * @param outPath 输出路径(包括输出路径)
	 * @param outName 输出名称
	 * @param ext 图片格式
	 * @param width 输出宽度
	 * @param height 输出高度
	 * @return
	 */
	public static boolean zoom(File inFile, String outPath, String outName, String ext, int width, int height) {
		boolean success = false;
		// Each method returns false after logging an IOException; other exceptions propagate to
		// the caller.
		try {
			// size keeps the aspect ratio, fitting the image inside width by height rather than
			// stretching it.
			Thumbnails.of(inFile).size(width,height).outputFormat(ext).outputQuality(1f)
					.toFile(outPath + File.separator + outName);
			
			success = true;
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return success;
	}
	
	/**
	 * 按照比例进行缩放
	 *
	 * @param inFile 图片文件
	 * @param outPath 输出路径(包括输出路径)
	 * @param outName 输出名称
	 * @param ext 图片格式
	 * @param scale 比例
	 * @return
	 */
	public static boolean zoom(File inFile, String outPath, String outName, Constant.ImgType ext, float scale){
		boolean success = false;
		try {
			// A scale of 0.5 halves both dimensions, e.g. 800x600 becomes 400x300.
			Thumbnails.of(inFile).scale(scale).outputFormat(ext.getValue()).outputQuality(1f)
					.toFile(outPath + outName);
			
			success = true;
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return success;
	}
	
	/**
	 * 剪切图片
	 * 
	 * @param inFile 图片文件
	 * @param outPath 输出路径(包括输出路径)
	 * @param outName 输出名称
	 * @param ext 图片格式
	 * @param width 输出宽度
	 * @param height 输出高度
	 * @param pX 剪切区域宽度
	 * @param pY 剪切区域高度
	 * @param position 剪切位置
	 * @return
	 */
	public static boolean cut(File inFile,Position position, int pX, int pY, String outPath, String outName, Constant.ImgType ext, int width,
			int height) {
		boolean success = false;
		try {
			// The source region of pX by pY is taken at position first, then resized to fit width
			// by height.
			Thumbnails.of(inFile).sourceRegion(position, pX, pY).size(width, height).outputFormat(ext.getValue()).outputQuality(1f)
					.toFile(outPath + outName);
			
			success = true;
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return success;
	}

	/*
	 * 图片水印
	 * @param inFile 图片文件
	 * @param position 水印位置
	 * @param waterFile 水印文件
	 * @param waterScale 水印透明度
	 * @param outPath 输出路径(包括输出路径)
	 * @param outName 输出名称
	 * @param ext 图片格式
	 * @return
	 */
	public static boolean watermark(File inFile,Position position, File waterFile, float waterScale, String outPath,
			String outName, Constant.ImgType ext) {
		boolean success = false;
		try {
			// Scale 1 keeps the original size; waterScale is passed as the watermark opacity.
			Thumbnails.of(inFile).scale(1f).watermark(position, ImageIO.read(waterFile), waterScale).outputFormat(ext.getValue())
					.outputQuality(1f).toFile(outPath + outName);
			
			success = true;
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return success;
	}
	
	/**
	 * 转化图片格式
	 *
	 * @param inFile 图片文件
	 * @param outPath 输出路径(包括输出路径)
	 * @param outName 输出名称
	 * @param ext 图片格式
	 * @return
	 */
	public static boolean changeType(File inFile, String outPath, String outName, Constant.ImgType ext){
		boolean success = false;
		try {
			Thumbnails.of(inFile).scale(1f).outputFormat(ext.getValue()).outputQuality(1f)
					.toFile(outPath + outName);
			
			success = true;
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return success;
	}

	/*
	 * 图像旋转
	 *
	 * @param inFile 图片文件
	 * @param outPath 输出路径(包括输出路径)
	 * @param outName 输出名称
	 * @param ext 图片格式
	 * @param rotate 旋转度数
	 * @return
	 */
	public static boolean rotate(File inFile, String outPath, String outName, Constant.ImgType ext, int rotate){
		boolean success = false;
		try {
			// rotate is in degrees and is applied at unchanged scale.
			Thumbnails.of(inFile).scale(1f).rotate(rotate).outputFormat(ext.getValue()).outputQuality(1f)
					.toFile(outPath + outName);
			
			success = true;
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return success;
	}
}
