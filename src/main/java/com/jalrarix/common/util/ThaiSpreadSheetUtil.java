/*
 * Embeds a JPEG image in the current sheet of the workbook inherited from SpreadSheetUtil,
 * anchored between two cells with offsets, and rethrows any failure as an ApplicationException.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;

import java.io.ByteArrayOutputStream;

import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ThaiSpreadSheetUtil extends SpreadSheetUtil{
	private static String errorMessage = "".intern();
	public void addPicture(ByteArrayOutputStream bi, int deltaX1, int deltaY1, int deltaX2, int deltaY2, int row1, int col1, int col2, int row2) throws ApplicationException {
		try{
			// The anchor takes each column before its row, so the row/column parameters are
			// reordered here and the columns narrowed to short.
			HSSFClientAnchor anchor = new HSSFClientAnchor(deltaX1,deltaY1,deltaX2,deltaY2, (short)col1,row1, (short)col2,row2);
			// The returned index ties the stored picture bytes to the shape created next.
			int index = xlsWb.addPicture(bi.toByteArray(), HSSFWorkbook.PICTURE_TYPE_JPEG);
			xlsSheet.createDrawingPatriarch().createPicture(anchor, index);
			anchor.setAnchorType(0);
		}catch(Exception e){
			log.error(e, e);
			throw new ApplicationException(errorMessage,e);
		}
		
	}
}
