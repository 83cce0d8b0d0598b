package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Excel Spreadsheet utility class
 */
public class SpreadSheetUtil {
	/** Commons logging instance */
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	// SpreadSheet Aligns
	public static final short ALIGN_GENERAL = 0x00;
	public static final short ALIGN_CENTER = 0x02;
	public static final short ALIGN_JUSTIFY = 0x05;
	public static final short ALIGN_CENTER_SELECTION = 0x06;
	public static final short ALIGN_FILL = 0x04;
	public static final short ALIGN_RIGHT = 0x03;
	public static final short ALIGN_LEFT = 0x01;
	public static final boolean DEFAULT_WRAP_TEXT = true;
	public static final short DEFAULT_VERTICAL_ALIGNMENT = 0x00;

	public static final int CELL_TYPE_STRING = 1;
	public static final int CELL_TYPE_NUMERIC = 0;
	public static final int CELL_TYPE_FORMULA = 2;

    public static String SPREADSHEET_STYLE_GENERAL = unscramble(scrambleChars(""));
    public static String SPREADSHEET_STYLE_TEXT = "";
    public static String SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL = unscramble(scrambleChars(""));  
    public static String SPREADSHEET_STYLE_DOUBLE_FOUR_DECMIAL = unscramble(scrambleChars(""));  
    public static String SPREADSHEET_STYLE_PENCENTAGE = unscramble(scrambleChars(""));
    public static String SPREADSHEET_STYLE_INTEGER = "";  
	
	protected HSSFWorkbook xlsWb = null;
	protected HSSFSheet xlsSheet = null;
	protected HSSFRow xlsRow = null;
	protected HSSFCell xlsCell = null;
	protected HSSFCellStyle xlsStyle = null;
	
	/** Message Text */
	private static String[] messages = {		
		/* 00 */ unscramble(scrambleChars("")),
		/* 01 */ unscramble(scrambleChars("")),
		/* 02 */ unscramble(scrambleChars("")),
		/* 03 */ unscramble(scrambleChars("")),
		/* 04 */ unscramble(scrambleChars("")),
		/* 05 */ unscramble(scrambleChars("")),
		/* 06 */ unscramble(scrambleChars("")),
		/* 07 */ unscramble(scrambleChars("")),
		/* 08 */ unscramble(scrambleChars("")),
		/* 09 */ unscramble(scrambleChars("")),
		/* 10 */ unscramble(scrambleChars("")),
		/* 11 */ unscramble(scrambleChars("")),
		/* 12 */ unscramble(scrambleChars("")),
		/* 13 */ unscramble(scrambleChars("")),
		/* 14 */ unscramble(scrambleChars("")),
		/* 15 */ unscramble(scrambleChars("")),
		/* 16 */ unscramble(scrambleChars("")),
		/* 17 */ unscramble(scrambleChars("")),
		/* 18 */ unscramble(scrambleChars("")),
		/* 19 */ unscramble(scrambleChars("")),
		/* 20 */ unscramble(scrambleChars("")),
	};

	/**
	 * Creates a new workbook object
	 * 
	 * @throws ApplicationException
	 */
	public void createWorkbook() throws ApplicationException {
		try {
			// empty workbook object
			xlsWb = new HSSFWorkbook();

			// style object
			xlsStyle = xlsWb.createCellStyle();
		} catch (Exception e) {
			log.error(e, e);

			throw new ApplicationException(messages[15], e);
		}
	}

	/**
	 * Creates a new excel sheet object with a default page number zero (0)
	 * 
	 * @param p_sheetname
	 * @throws Exception
	 */
	public void createXlsSheet(String p_sheetname) throws Exception {
		createXlsSheet(0, p_sheetname);
	}
	
	/**
	 * Creates a new excel sheet object
	 * 
	 * @param p_pageNo
	 * @param p_sheetname
	 * @throws Exception
	 */
	public void createXlsSheet(int p_pageNo, String p_sheetname) throws Exception {
		try {
			xlsSheet = xlsWb.createSheet();
			xlsWb.setSheetName(p_pageNo, p_sheetname);
		} catch (Exception e) {
			log.error(e, e);

			throw new ApplicationException(messages[19], e);
		}
	}

	/**
	 * Sets a String cell value
	 * 
	 * @param row
	 * @param col
	 * @param cellValue
	 * @throws ApplicationException
	 */
	public void setCellValue(int row, int col, String cellValue) throws ApplicationException {
		setCellValue(row, col, cellValue, ALIGN_GENERAL);
	}
	
	/**
	 * Sets a String cell value with alignment
	 * 
	 * @param row
	 * @param col
	 * @param cellValue
	 * @param alignment
	 * @throws ApplicationException
	 */
	public void setCellValue(int row, int col, String cellValue, short alignment) throws ApplicationException {
		// select cell or create if it does not exist
		selectAndCreateXlsCell(row, col);		

		// set style element; a cell of another alignment gets a style of its own
		if (xlsStyle.getAlignment() != alignment) {
			xlsStyle = xlsWb.createCellStyle();
		}
		xlsStyle.setAlignment(alignment);
		xlsStyle.setWrapText(DEFAULT_WRAP_TEXT);
		xlsStyle.setVerticalAlignment(DEFAULT_VERTICAL_ALIGNMENT);
		xlsStyle.setDataFormat(xlsWb.createDataFormat().getFormat(SPREADSHEET_STYLE_TEXT));
		xlsCell.setCellStyle(xlsStyle);

		// set cell's string value
		try {
			xlsCell.setCellValue(new HSSFRichTextString(cellValue));
		} catch (Exception e) {
			log.error(e, e);

			throw new ApplicationException(messages[0]);
		}
	}
	
	/**
	 * Sets a Double cell value
	 * 
	 * @param row
	 * @param col
	 * @param cellValue
	 * @param format
	 * @param alignment
	 * @throws ApplicationException
	 */
	public void setCellValue(int row, int col, double cellValue, String format, short alignment) throws ApplicationException {
		// select cell or create if it does not exist
		selectAndCreateXlsCell(row, col);

		// set style element
		HSSFCellStyle xlsStyle = xlsWb.createCellStyle();
		xlsStyle.setDataFormat(xlsWb.createDataFormat().getFormat(format));
		log.debug(messages[18] + format + messages[17] + xlsStyle.getDataFormat() + "");
		xlsStyle.setAlignment(alignment);
		xlsStyle.setVerticalAlignment(DEFAULT_VERTICAL_ALIGNMENT);
		xlsCell.setCellStyle(xlsStyle);

		// set cell's double value
		try {
			xlsCell.setCellValue(cellValue);
		} catch (Exception e) {
			log.error(e, e);

			throw new ApplicationException(messages[0]);
		}
	}
	
	/**
	 * Sets a decimal cell value
	 * 
	 * @param row
	 * @param col
	 * @param cellValue
	 * @throws ApplicationException
	 */
	public void setCellValue(int row, int col, double cellValue) throws ApplicationException {
		setCellValue(row, col, cellValue, SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, ALIGN_GENERAL);
	}
	 
	/**
	 * Sets a decimal cell value with specified format
	 * 
	 * @param row
	 * @param col
	 * @param cellValue
	 * @param format
	 * @throws ApplicationException
	 */
	public void setCellValue(int row, int col, double cellValue, String format) throws ApplicationException {
		setCellValue(row, col, cellValue, format, ALIGN_GENERAL);
	}

	/**
	 * Writes the created spreadsheet to the specified output location
	 * 
	 * @param saveTo
	 * @throws ApplicationException
	 */
	public void write(String saveTo) throws ApplicationException {
		try {
			//Write data to excel file
			FileOutputStream xlsFosOut = new FileOutputStream(saveTo);
			xlsWb.write(xlsFosOut);
			xlsFosOut.close();
		} catch (Exception e) {
			log.error(e, e);

			throw new ApplicationException(messages[8]);
		}
	}

	/**
	 * Writes the created spreadsheet to the specified buffer output stream
	 * 
	 * @param bos
	 * @throws ApplicationException
	 */
	public void write(OutputStream bos) throws ApplicationException {
		try {
			xlsWb.write(bos);
		} catch (Exception e) {
			log.error(e, e);

			throw new ApplicationException(messages[8]);
		}
	}
	
	public byte[] getBytes() {
		return xlsWb.getBytes();
	}

	/**
	 * Opens an existing excel spread sheet file for reading or updating
	 * 
	 * @param filepath
	 * @throws ApplicationException
	 */
	public void openExcelFile(String filepath) throws ApplicationException {
		try {
			openExcelFile(new FileInputStream(filepath));
		} catch (Exception e) {
			log.error(e, e);
			
			throw new ApplicationException(messages[16]);
		}
	}

	/**
	 * Opens an existing excel spread sheet using a buffer input stream for reading or updating
	 * 
	 * @param is
	 * @throws ApplicationException
	 */
	public void openExcelFile(InputStream is) throws ApplicationException {
		try {
			POIFSFileSystem fs = new POIFSFileSystem(is);
			xlsWb = new HSSFWorkbook(fs, true);

			// style object
			xlsStyle = xlsWb.createCellStyle();
		} catch (Exception e) {
			log.error(e, e);

			throw new ApplicationException(messages[16]);
		}
	}
	
	/**
	 * Selects the given Sheet if it exist otherwise an exception is thrown
	 * 
	 * @param sheetName
	 * @throws ApplicationException
	 */
	public void selectXlsSheet(String sheetName) throws ApplicationException {
		xlsSheet = xlsWb.getSheet(sheetName);

		if (xlsSheet == null) {
			log.error(messages[4]);
			log.error("" + messages[2] + getClass().getName() + messages[7]);
			log.error(messages[3]);
			log.error("" + messages[1] + sheetName + messages[6]);
			log.error(messages[4]);

			throw new ApplicationException(messages[5]);
		}
	}
	
	/**
	 * Returns the number of physical rows in the sheet
	 */
	public int getPhysicalNumberOfRows() {
		return xlsSheet.getPhysicalNumberOfRows();
	}
	
	/**
	 * Returns the index of the last row in the sheet
	 */
	public int getLastRowNum() {
		return xlsSheet.getLastRowNum();
	}

	/**
	 * Selects the row of the current excel sheet 
	 * 
	 * @param rowIndex
	 * @throws ApplicationException
	 */
	public void selectXlsRow(int rowIndex) throws ApplicationException {
		xlsRow = xlsSheet.getRow(rowIndex);

		if (xlsRow == null) {
			throw new ApplicationException(messages[20], true);
		}
	}

	/**
	 * Select the column of the current excel sheet
	 * 
	 * @param colId
	 * @throws ApplicationException
	 */
	public void selectXlsCell(int colId) throws ApplicationException {
		xlsCell = xlsRow.getCell((short)colId);

		if (xlsCell == null) {
			throw new ApplicationException(messages[11], true);
		}
	}

	/**
	 * Selects the cell of the current excel sheet defined by the row and column composite keys
	 * 
	 * @param rowId
	 * @param colId
	 * @throws ApplicationException
	 */
	public void selectXlsCell(int rowId, int colId) throws ApplicationException {
		// select row
		selectXlsRow(rowId);

		// select cell
		selectXlsCell(colId);
	}

	/**
	 * Selects or creates new cell for the current excel sheet defined by the row and column
	 * composite keys
	 * 
	 * @param rowId
	 * @param colId
	 */
	public void selectAndCreateXlsCell(int rowId, int colId) {
		// select row if exist or create row if it does not exist
		if (xlsSheet.getRow(rowId) == null) {
			xlsRow = xlsSheet.createRow(rowId);
		} else {
			xlsRow = xlsSheet.getRow(rowId);
		}

		// select column(cell) if exist or create or create if it does not exist
		if (xlsRow.getCell((short)colId) == null) {
			xlsCell = xlsRow.createCell((short)colId);
		} else {
			xlsCell = xlsRow.getCell((short)colId);
		}
	}
	
	public String getTruncatedStringCellValue(int r, int c) {
		return getSafeStringCellValue(r, c, true);
	}
	
	public String getSafeStringCellValue(int r, int c) {
		return getSafeStringCellValue(r, c, false);
	}
	
	/**
	 * Attempt to get a string value for the specified cell,
	 * returning an empty string upon failure.
	 * @param r row index
	 * @param c column index
	 * @param truncate whether to cut the value at the separator
	 * @return cell value as string.
	 */
	public String getSafeStringCellValue(int r, int c, boolean truncate) {
		try {
			Object objValue = getCellValue(r, c);
			
			if (objValue == null) {
				return "";
			}
			
			String value = objValue.toString();
				
			if (truncate && (value.indexOf("") != -1)) {
				value = value.substring(0, value.indexOf(""));
			}
			
			return value;
		}
		catch (ApplicationException e) {
			/* ignore */
		}
		
		return "";
	}

	/**
	 * Gets the spreadsheet cell value as Object depending on the type.
	 * 
	 * @param rowIndex
	 * @param colIndex
	 * @return
	 * @throws ApplicationException
	 */
	public Object getCellValue(int rowIndex, int colIndex) throws ApplicationException {
		// Select the Proper Cell before accessing it's content
		selectXlsCell(rowIndex, colIndex);

		HSSFCellStyle xlsStyle = xlsCell.getCellStyle();
		int _rt = xlsCell.getCellType();
		short _st = xlsStyle.getDataFormat();
		
		if (_rt == HSSFCell.CELL_TYPE_STRING) {
			return TextUtil.safeParseString(xlsCell.getRichStringCellValue().getString(), "");
		} else if (_rt == HSSFCell.CELL_TYPE_NUMERIC) {
			if ((_st >= 14 && _st <= 17) || _st == 0x16) {
				return xlsCell.getDateCellValue();
			} else if ((_st >= 18 && _st <= 21) || (_st >= 45 && _st <= 47)) {
				return new Timestamp(new Double(xlsCell.getNumericCellValue()).longValue());
			} else {
				log.warn(messages[12] + _st + messages[13] + xlsCell.getNumericCellValue() + "");
				
				return new Double(xlsCell.getNumericCellValue());
			}
		} else if (_rt == HSSFCell.CELL_TYPE_FORMULA) {
			if (_st == 0) {
				return TextUtil.safeParseString(xlsCell.getRichStringCellValue().getString(), "");
			} else if ((_st >= 14 && _st <= 17) || _st == 0x16) {
				return xlsCell.getDateCellValue();
			} else if ((_st >= 18 && _st <= 21) || (_st >= 45 && _st <= 47)) {
				return new Timestamp(new Double(xlsCell.getNumericCellValue()).longValue());
			} else {
				return new Double(xlsCell.getNumericCellValue());
			}
		} else {
			throw new ApplicationException(messages[14], true);
		}
	}

	/**
	 * Sets the spreadsheet column width
	 * 
	 * @param col
	 * @param relwidth
	 */
	public void setColWidth(short col, short relwidth) {
		xlsSheet.setColumnWidth(col, (short)((relwidth + 1) * 256));
	}

	/** 
	 * Sets the font of a particular spreadsheet cell
	 * 
	 * @param row
	 * @param col
	 * @param font
	 */
	public void setCellFont(int row, int col, HSSFFont font) {
		selectAndCreateXlsCell(row, col);
		xlsStyle = xlsCell.getCellStyle();
		xlsStyle.setFont(font);
		xlsCell.setCellStyle(xlsStyle);
	}
	   
	/**
	 * Merge a particular area of spreadsheet cells
	 * 
	 * @param beginRow
	 * @param beginCol
	 * @param endRow
	 * @param endCol
	 * @throws ApplicationException
	 */
	public void addCellMergedRegion(int beginRow, short beginCol, int endRow, short endCol) throws ApplicationException  {
		if (xlsSheet == null) {
			log.error(messages[4]);
			log.error("" + messages[10] + getClass().getName() + messages[7]);
			log.error(messages[3]);
			log.error(messages[9]);
			log.error(messages[4]);

			throw new ApplicationException(messages[5]);
		}

		Region mergeRegion = new Region(beginRow, beginCol, endRow, endCol);
		xlsSheet.addMergedRegion(mergeRegion);
	}

	/**
	 * Resize the cell to optimize spreadsheet size
	 * 
	 * @param cellIndex
	 */
	public void autoColWidth(short cellIndex) {
		xlsSheet.autoSizeColumn(cellIndex);
	}

	private static char[] scrambleChars (String inStr) {
		char[] retStr = inStr.toCharArray();
		
		if (retStr.length < 2) {
			retStr[0] ^= 0x61;
		}
		
		return retStr;
	}
	
	private static String unscramble (char[] inStr) {
		int typeFlag;
		char[] x = inStr;
		
		for (int i = 0, n = (x = inStr).length; i < n; i++) {
			switch (i % 5) {
				case 0:  typeFlag = 0x1e; break;
				case 1:  typeFlag = 0x4b; break;
				case 2:  typeFlag = 0x20; break;
				case 3:  typeFlag = 0x09; break;
				default: typeFlag = 0x61;
			}

			x[i] ^= typeFlag;
		}
		
		return new String(x).intern();
	}
}
