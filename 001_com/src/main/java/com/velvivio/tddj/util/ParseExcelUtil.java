package com.velvivio.tddj.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Checks an uploaded batch-import sheet (Excel 97-2003, .xls) against the column definitions of
 * an XML file and collects the errors. The definition file looks like
 * <pre>
 * &lt;excel sheet="0" headerRows="1"&gt;
 *   &lt;column index="0" title="土地证号" required="true" type="string" maxLength="100"/&gt;
 *   &lt;column index="3" title="查封开始日期" type="date"/&gt;
 *   &lt;column index="5" title="查封面积" type="number"/&gt;
 * &lt;/excel&gt;
 * </pre>
 * sheet is the index of the sheet (default 0), headerRows the number of rows above the data
 * (default 1; its last row holds the column titles). type is string (default), number, integer or
 * date (yyyy-MM-dd or a date cell). The title row must show each defined title in its column.
 * With check the data rows are checked too: required cells, types and lengths; blank rows are
 * skipped. getErrorString() is "" when everything fits, else one message per line (&lt;br/&gt;).
 */
public class ParseExcelUtil {

	private StringBuffer errorString = new StringBuffer();

	public ParseExcelUtil(InputStream excel, String fileName, File xmlFile, boolean check) {
		if (excel == null) {
			addError("请选取导入文件!");
			return;
		}
		String extension = fileName == null || fileName.lastIndexOf('.') < 0 ? ""
				: fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
		if (!extension.equals("xls")) {
			addError("导入文件类型不正确，请导入Excel 97-2003（.xls）文件!");
			return;
		}
		File definitionFile = definitionFile(xmlFile);
		if (definitionFile == null) {
			addError("导入模板定义不存在：" + (xmlFile == null ? "" : xmlFile.getPath()));
			return;
		}
		List<Element> columns;
		int sheetIndex;
		int headerRows;
		try {
			Element root = new SAXReader().read(definitionFile).getRootElement();
			columns = root.elements("column");
			sheetIndex = intAttribute(root, "sheet", 0);
			headerRows = intAttribute(root, "headerRows", 1);
		} catch (DocumentException e) {
			addError("导入模板定义无法读取：" + e.getMessage());
			return;
		}
		Sheet sheet;
		try {
			HSSFWorkbook workbook = new HSSFWorkbook(excel);
			if (sheetIndex >= workbook.getNumberOfSheets()) {
				addError("导入文件中没有第" + (sheetIndex + 1) + "个工作表!");
				return;
			}
			sheet = workbook.getSheetAt(sheetIndex);
		} catch (IOException e) {
			addError("导入文件无法读取：" + e.getMessage());
			return;
		} catch (RuntimeException e) {
			addError("导入文件无法读取：" + e.getMessage());
			return;
		}
		checkTitles(sheet, columns, headerRows);
		if (check) {
			int rowCount = 0;
			for (int r = headerRows; r <= sheet.getLastRowNum(); r++) {
				Row row = sheet.getRow(r);
				if (isBlank(row)) {
					continue;
				}
				rowCount++;
				for (int c = 0; c < columns.size(); c++) {
					checkCell(row, r, columns.get(c));
				}
			}
			if (rowCount == 0) {
				addError("导入文件中没有数据!");
			}
		}
	}

	public String getErrorString() {
		return errorString.toString();
	}

	/**
	 * The definition file, also when its path was written with Windows separators.
	 */
	private static File definitionFile(File xmlFile) {
		if (xmlFile == null) {
			return null;
		}
		if (xmlFile.isFile()) {
			return xmlFile;
		}
		File local = new File(xmlFile.getPath().replace('\\', File.separatorChar).replace('/', File.separatorChar));
		return local.isFile() ? local : null;
	}

	private void checkTitles(Sheet sheet, List<Element> columns, int headerRows) {
		if (headerRows <= 0) {
			return;
		}
		Row titles = sheet.getRow(headerRows - 1);
		for (int c = 0; c < columns.size(); c++) {
			Element column = columns.get(c);
			String title = column.attributeValue("title");
			if (StringUtils.isBlank(title)) {
				continue;
			}
			int index = intAttribute(column, "index", c);
			String value = titles == null ? "" : StringUtils.trimToEmpty(ExcelCheckUtil.getStringCellValue(titles.getCell(index)));
			if (!title.trim().equals(value)) {
				addError("第" + (index + 1) + "列应为“" + title.trim() + "”，导入文件中为“" + value + "”");
			}
		}
	}

	private void checkCell(Row row, int rowIndex, Element column) {
		int index = intAttribute(column, "index", column.getParent().elements("column").indexOf(column));
		String title = StringUtils.defaultIfEmpty(column.attributeValue("title"), "第" + (index + 1) + "列");
		Cell cell = row.getCell(index);
		String value = StringUtils.trimToEmpty(ExcelCheckUtil.getStringCellValue(cell));
		String where = "第" + (rowIndex + 1) + "行“" + title + "”";
		if (value.length() == 0) {
			if ("true".equalsIgnoreCase(column.attributeValue("required"))) {
				addError(where + "不能为空");
			}
			return;
		}
		String type = StringUtils.defaultIfEmpty(column.attributeValue("type"), "string").toLowerCase();
		if (type.equals("number")) {
			try {
				Double.parseDouble(value);
			} catch (NumberFormatException e) {
				addError(where + "应为数字：" + value);
			}
		} else if (type.equals("integer")) {
			try {
				Long.parseLong(value.endsWith(".0") ? value.substring(0, value.length() - 2) : value);
			} catch (NumberFormatException e) {
				addError(where + "应为整数：" + value);
			}
		} else if (type.equals("date")) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			format.setLenient(false);
			try {
				format.parse(value);
			} catch (ParseException e) {
				addError(where + "应为日期（yyyy-MM-dd）：" + value);
			}
		}
		int maxLength = intAttribute(column, "maxLength", -1);
		if (maxLength > 0 && value.length() > maxLength) {
			addError(where + "超过" + maxLength + "个字");
		}
	}

	private static boolean isBlank(Row row) {
		if (row == null) {
			return true;
		}
		for (int c = Math.max(0, row.getFirstCellNum()); c < row.getLastCellNum(); c++) {
			if (StringUtils.isNotBlank(ExcelCheckUtil.getStringCellValue(row.getCell(c)))) {
				return false;
			}
		}
		return true;
	}

	private static int intAttribute(Element element, String name, int defaultValue) {
		String value = element.attributeValue(name);
		if (StringUtils.isBlank(value)) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	private void addError(String message) {
		if (errorString.length() > 0) {
			errorString.append("<br/>");
		}
		errorString.append(message);
	}
}
