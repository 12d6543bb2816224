/*
 * Checks ExcelUtil.toExcel, which takes only an output path, by reading the .xls back with POI's
 * HSSF classes. It also checks that a path inside a missing folder throws and leaves no file.
 */
package com.veltavel.crm.common.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcelUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesCouponWorkbook() throws Exception {
		File file = new File(tmp.getRoot(), "coupons.xls");
		new ExcelUtil().toExcel(file.getPath());

		try (FileInputStream in = new FileInputStream(file); HSSFWorkbook workbook = new HSSFWorkbook(in)) {
			assertEquals(3, workbook.getNumberOfSheets());
			String[] header = { "编号", "优惠券编码", "状态", "会员", "更新时间" };
			for (int s = 0; s < 3; s++) {
				HSSFSheet sheet = workbook.getSheetAt(s);
				assertEquals("优惠券列表" + (s + 1), sheet.getSheetName());
				// getLastRowNum is zero-based, so with the header at row 0 the last data row sits
				// at index 200.
				assertEquals(200, sheet.getLastRowNum());
				for (int c = 0; c < header.length; c++) {
					assertEquals(header[c], sheet.getRow(0).getCell(c).getStringCellValue());
				}
			}
			// Second sheet, fourth row: these fixed expected values tie the test to the data
			// ExcelUtil generates.
			HSSFRow row = workbook.getSheetAt(1).getRow(3);
			assertEquals("李明3", row.getCell(0).getStringCellValue());
			assertEquals("As178", row.getCell(1).getStringCellValue());
			// A delta of 0 demands exact numeric values.
			assertEquals(9, row.getCell(2).getNumericCellValue(), 0);
			assertEquals(6, row.getCell(3).getNumericCellValue(), 0);
		}
	}

	@Test
	public void missingFolderFailsAndWritesNothing() {
		File file = new File(tmp.getRoot(), "no/such/coupons.xls");
		try {
			new ExcelUtil().toExcel(file.getPath());
			fail();
		} catch (RuntimeException expected) {
		}
		assertFalse(file.exists());
	}
}
