/*
 * Writes a fixed sample workbook in the legacy .xls format to the given path. It has three sheets,
 * and each holds a yellow, centered five-column header row above 200 generated data rows. The
 * whole workbook is built in memory and written in one step at the end, and try-with-resources
 * closes the stream even when building fails.
 */
package com.veltavel.crm.common.util;

import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

public class ExcelUtil {

	public void toExcel(String path) {
		// Opening the stream creates or truncates the file before any sheet is built, so a failure
		// while building leaves an empty file behind.
		try (FileOutputStream out = new FileOutputStream(path)) {

			HSSFWorkbook workbook = new HSSFWorkbook();

			HSSFSheet sheet = null;

			for (int s = 0; s < 3; s++) {
				// Sheet names must be unique within a workbook; the suffix 1 to 3 keeps them
				// apart.
				sheet = workbook.createSheet("优惠券列表" + (s + 1));
				//宽度
				sheet.setColumnWidth(0, 6000);//设置指定列的宽度
				sheet.setColumnWidth(1, 6000);
				sheet.setColumnWidth(2, 6000);
				sheet.setColumnWidth(3, 6000);
				sheet.setColumnWidth(4, 6000);
				// 生成一个样式
				HSSFCellStyle style = workbook.createCellStyle();
				// 设置这些样式
				style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
				style.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
				style.setFillForegroundColor(HSSFColor.YELLOW.index);
				// The yellow foreground only shows because the fill pattern is set to solid.
				style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
				HSSFRow head = sheet.createRow(0);//创建表头行
				// 创建表头单元格
				HSSFCell cell = head.createCell(0);
				cell.setCellValue("编号");
				cell.setCellStyle(style);
				cell = head.createCell(1);
				cell.setCellValue("优惠券编码");
				cell.setCellStyle(style);
				cell = head.createCell(2);
				cell.setCellValue("状态");
				cell.setCellStyle(style);
				cell = head.createCell(3);
				cell.setCellValue("会员");
				cell.setCellStyle(style);
				cell = head.createCell(4);
				cell.setCellValue("更新时间");
				cell.setCellStyle(style);
				// 填充数据行
				for (int i = 1; i < 201; i++) {
					HSSFRow row = sheet.createRow(i);
					HSSFCell cells = row.createCell(0);
					cells.setCellValue("李明" + i);
					cells = row.createCell(1);
					cells.setCellValue("As178");
					cells = row.createCell(2);
					cells.setCellValue(i * i);
					cells = row.createCell(3);
					cells.setCellValue(i + i);
				}

			}

			workbook.write(out);
			out.flush();
		} catch (Exception ex) {
			// Any failure reaches the caller, so an export that was not written is not taken as done.
			throw new RuntimeException(ex);
		}

	}
}
