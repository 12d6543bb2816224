/*
 * Runs three utilities from the command line, with args[0] the source image and args[1] an output
 * folder that is created first because every file is written there. It makes a thumbnail fitted
 * into 200x200, then a coupon workbook, then prints a Long through a mapper that uses
 * LongToStringSerializer.
 */
import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.veltavel.crm.common.assist.LongToStringSerializer;
import com.veltavel.crm.common.util.ExcelUtil;
import com.veltavel.crm.common.util.ImgUtil;

/**
 * 功能描述：调用示例
 * <p>
 * Remark：生成缩略图、导出优惠券列表、把长整型写成 JSON 字符串
 * 
 */
public class Example {

	public static void main(String[] args) throws Exception {
		File outDir = new File(args[1]);
		outDir.mkdirs();
		if (ImgUtil.zoom(new File(args[0]), outDir.getPath(), "thumb.png", "png", 200, 200)) {
			System.out.println("thumbnail: " + new File(outDir, "thumb.png"));
		}
		File xls = new File(outDir, "coupons.xls");
		new ExcelUtil().toExcel(xls.getPath());
		if (xls.exists()) {
			System.out.println("workbook: " + xls);
		}
		ObjectMapper mapper = new ObjectMapper()
				.registerModule(new SimpleModule().addSerializer(Long.class, new LongToStringSerializer()));
		System.out.println("json: " + mapper.writeValueAsString(12345678901234567L));
	}
}
