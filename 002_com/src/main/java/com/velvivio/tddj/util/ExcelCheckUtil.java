/*
 * Reads a POI cell as a String, chosen by cell type: "" for a missing cell, null for blank cells.
 */
package com.velvivio.tddj.util;

import java.text.SimpleDateFormat;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.Cell;

public class ExcelCheckUtil {
	
	public static String getStringCellValue(Cell cell) {
		
		if(cell==null){
			return "";
		}
		String result = ""; 
		 switch (cell.getCellType()) {
         case Cell.CELL_TYPE_NUMERIC:
             // Date-formatted numbers come back as yyyy-MM-dd text.
             if (HSSFDateUtil.isCellDateFormatted(cell)) {
             	SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
                 result = TIME_FORMATTER.format(cell.getDateCellValue());
                 break;
             }
             // 非日期数值按文本读取，避免出现科学计数法
             cell.setCellType(Cell.CELL_TYPE_STRING);
             String cellValue = ((Object)cell).toString();
             result = "" + cellValue;
             break;
         case Cell.CELL_TYPE_STRING:
             if (cell.getRichStringCellValue() == null) {
                 result = null;
             } else {
                 result = cell.getRichStringCellValue().getString();
             }
             break;
         case Cell.CELL_TYPE_FORMULA:
             try {
                 // Numeric formula results go through String.valueOf(double), so 3 becomes "3.0".
                 // If the numeric read throws, the string result is used.
                 result = String.valueOf(cell.getNumericCellValue());
             } catch (Exception e) {
                 result = cell.getRichStringCellValue().getString();
             }
             break;
         case Cell.CELL_TYPE_BLANK:
             result = null;
             break;
         case Cell.CELL_TYPE_BOOLEAN:
             result = String.valueOf(cell.getBooleanCellValue());
             break;
         default:
             result = "";
     }
     return result;
}
}
