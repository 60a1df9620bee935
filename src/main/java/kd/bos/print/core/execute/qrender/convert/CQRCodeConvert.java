/*
 * Builds a CQRCode for the barcode widgets that CPageConvert routes here. parseFormWidget copies
 * the base properties and the error-correction level, then reads the text and type from a MapField
 * output. The type picks the model code, and Data Matrix types also set dmSize and, for GS1, the
 * gs1 flag and a rewritten text. A non-MapField output returns a CQRCode without text and with
 * model 0.
 */
package kd.bos.print.core.execute.qrender.convert;

import java.util.Map;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.data.field.MapField;
import kd.bos.print.core.execute.qrender.CQRCode;
import kd.bos.print.core.execute.qrender.constant.CRenderConstant;
import kd.bos.print.core.model.designer.BarcodeObject;
import kd.bos.print.core.model.widget.barcode.PWBarcode;
import kd.bos.print.core.model.widget.barcode.painter.EAN128Utils;

public class CQRCodeConvert extends CRenderConvert<PWBarcode, CQRCode> {
	
	public CQRCodeConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CQRCode createCRender() {
		return new CQRCode();
	}

	@Override
	protected CQRCode parseFormWidget(PWBarcode pwBarcode) {
		
		CQRCode cQrCode=createCRender();
		super.fillBaseProperty(pwBarcode, cQrCode);
		
		Field outputValue = pwBarcode.getOutputValue();
		BarcodeObject barcodeObject = pwBarcode.getBarcodeObject();
		cQrCode.setEcl(barcodeObject.getErrorCorrection());
		
		if(outputValue instanceof MapField) {
			MapField mf=(MapField)outputValue;
			Map map=(Map)mf.getValue();
			Object barcode = map.get("barcode");
			// Falls back to the sample text, and returns null when both the value and the sample
			// text are blank, so no render is produced.
			if(StringUtils.isBlank(barcode)) {
				barcode = barcodeObject.getSampleTxt(); //样式模式下
			}
			if(StringUtils.isBlank(barcode)) {//取不到值下, 不出
				return null;
			}
			// A missing type key becomes the string "null", which, like "QR_CODE", ends in the QR
			// model branch.
			String barcodeType = String.valueOf(map.get("barcodeType"));
			//设置二维码
			if("PDF417".equals(barcodeType)){
				cQrCode.setModel(CRenderConstant.BARCODE_PDF417);
			}else if("Truncated_PDF417".equals(barcodeType)){
				cQrCode.setModel(CRenderConstant.BARCODE_PDF417COMP);
			}else if("MicroPDF417".equals(barcodeType)){
				cQrCode.setModel(CRenderConstant.BARCODE_MICROPDF417);
			}else if("Data_Matrix".equals(barcodeType)||"GS1_Data_Matrix".equals(barcodeType)) {
				Object dmSizeObj = map.get("dmSize");
				int dmSize = 0;
				// A missing or non-integer dmSize such as "abc" leaves 0, which the JSON then
				// omits; "24" gives 24.
				if(dmSizeObj!=null){
					try {
						dmSize = Integer.parseInt(dmSizeObj.toString());
					}catch (NumberFormatException e){} 
				}
				cQrCode.setDmSize(dmSize);
				cQrCode.setModel(CRenderConstant.BARCODE_DATAMATRIX);
				if("GS1_Data_Matrix".equals(barcodeType)) {
					cQrCode.setGs1(true);
					try {
						// The blank check above ran before this rewrite, so a GS1 value that makes
						// buildHumanReadableMsg throw is sent as empty text.
						barcode = EAN128Utils.buildHumanReadableMsg(String.valueOf(barcode));
					}catch(Exception ignor) {
						barcode="";
					}
				}
			}else {
				cQrCode.setModel(CRenderConstant.BARCODE_QRCODE);
			}
			cQrCode.setText(barcode.toString()); 
		}
		return cQrCode;
	}
}
