/*
 * Converts a PWPage widget tree into a CPage render model and maps a form watermark onto a
 * CWaterMark. fillPropertyFromPWPage hands the page's widgets to convertChildren, which gets a
 * converter for each child through getChildConvert and getConvert. getConvert picks a converter by
 * widget class and, for barcodes, by barcode type. Each child converter is created on first
 * request with this page convert as its parent and then reused by the same instance.
 * parseFromRender only returns an empty PWPage.
 */
package kd.bos.print.core.execute.qrender.convert;

import java.util.List;

import kd.bos.form.watermark.WaterMark;
import kd.bos.print.core.exception.PrintException;
import kd.bos.print.core.execute.qrender.CPage;
import kd.bos.print.core.execute.qrender.CRender;
import kd.bos.print.core.execute.qrender.CRenderUnit;
import kd.bos.print.core.execute.qrender.CWaterMark;
import kd.bos.print.core.model.designer.BarcodeObject;
import kd.bos.print.core.model.widget.AbstractPrintWidget;
import kd.bos.print.core.model.widget.PWFooter;
import kd.bos.print.core.model.widget.PWLine;
import kd.bos.print.core.model.widget.PWPage;
import kd.bos.print.core.model.widget.PWPicture;
import kd.bos.print.core.model.widget.PWRichText;
import kd.bos.print.core.model.widget.PWText;
import kd.bos.print.core.model.widget.barcode.PWBarcode;
import kd.bos.print.core.model.widget.grid.AbstractPWGrid;
import kd.bos.print.core.model.widget.grid.tabletail.PWTableTail;
import kd.bos.url.UrlService;

import org.apache.commons.lang.StringUtils;

public class CPageConvert extends AbstractRenderConvert<PWPage, CPage> implements IContainerConvert{
	
	/**
	 * Each converter stays null until its getter first runs, then is kept for every later widget
	 * of that kind converted by this instance.
	 */
	private CLineConvert cLineConvert;
	private CLabelConvert cLableConvert;
	private CImageConvert cImageConvert;
	private CRichTextConvert cRichTextConvert;
	private CBarcodeConvert cBarcodeConvert;
	private CQRCodeConvert cQRCodeConvert;
	private CGridConvert cGridConvert;
	private CGridCellConvert cGridCellConvert;
	private CPanelConvert cPanelConvert;
	private CHFooterConvert chFooterConvert;

	/**
	 * Defaults to millimetres for measurements and pixels for font sizes; the second constructor
	 * takes both units explicitly.
	 */
	public CPageConvert() {
		measureUnit = CRenderUnit.UNIT_MM;
		fontUnit = CRenderUnit.UNIT_PIX;
	}
	
	public CPageConvert(CRenderUnit measureUnit,CRenderUnit fontUnit) {
		this.measureUnit = measureUnit;
		this.fontUnit = fontUnit;
	}
	
	/**
	 * Returns null for a null watermark, for type "0", for type "1" with blank text and for type
	 * "2" with a blank image; any other type is returned with whatever was set.
	 */
	public CWaterMark parseWaterMark(WaterMark waterMark) {
		if(waterMark == null) {
			return null;
		}
		
		CWaterMark cWaterMark = new CWaterMark();
		cWaterMark.setType(waterMark.getType());
		
		if("0".equals(cWaterMark.getType())) {
			return null;
		}
		
		cWaterMark.setFontColor(waterMark.getColor());
		cWaterMark.setImgK("2");
		cWaterMark.setImg(waterMark.getPicture());
		
		float globalAlpha = waterMark.getGlobalAlpha();
		// Values in (0, 100] are treated as percentages: 50 becomes 0.5 and 1 becomes 0.01. Zero,
		// negatives and values above 100 are stored unchanged.
		if(globalAlpha>0 && globalAlpha<=100) {
			globalAlpha=globalAlpha/100f;
		}
		cWaterMark.setAlpha(globalAlpha);
		
		float fontSize = 12.0f;
		// "16px" parses to 16. A null size, or a value such as "16.5px" that is not an integer,
		// throws inside the try and leaves the 12.0 default.
		try {
			String size = waterMark.getFontSize();
			size = size.replace("px", "");
			fontSize = Integer.parseInt(size);
		} catch (Exception e) {
			// 解析失败时保持默认字号
		}
		cWaterMark.setFontSize(fontSize);
		String picture = waterMark.getPicture();
		// The raw picture set above is replaced by the domain context URL plus the picture only
		// when non-blank, so a blank picture stays as it was and fails the type "2" check.
		if(StringUtils.isNotBlank(picture)) {
			String imageUrl = UrlService.getDomainContextUrl() + picture;
			cWaterMark.setImg(imageUrl);
		}
		
		String wmText = waterMark.getText();
		if(wmText==null) {
			wmText="";
		}
		// The first regex matches a literal backslash followed by n and the second matches "/n",
		// so both "a\nb" typed as text and "a/nb" become two lines.
		wmText=wmText.replaceAll("\\\\n","\n").replaceAll("\\/n", "\n");
		cWaterMark.setText(wmText);
		if("1".equals(cWaterMark.getType()) && StringUtils.isBlank(wmText)) {
			return null;
		}
		if("2".equals(cWaterMark.getType()) && StringUtils.isBlank(cWaterMark.getImg())) {
			return null;
		}
		return cWaterMark;
	}

	@Override
	public CPage parseFormWidget(PWPage pwPage) {
		CPage cPage = new CPage();
		fillPropertyFromPWPage(cPage,pwPage);
		return cPage;
	}

	/**
	 * The page's widget list and the CPage's own child list are passed to convertChildren, which
	 * fills that list.
	 */
	public void fillPropertyFromPWPage(CPage cPage, PWPage pwPage) {
		List<AbstractPrintWidget> children = pwPage.getChildren();
		List<CRender> renders = cPage.getChildren();
		convertChildren(children, renders);
	}

	@Override
	protected PWPage parseFromRender(CPage cPage) {
		return new PWPage();
	}
	
	/**
	 * Checks run in order, so a widget matching several classes takes the first branch, with
	 * PWFooter tested before PWText. Unlisted widget classes raise a PrintException with code
	 * "-1".
	 */
	public AbstractRenderConvert getConvert(AbstractPrintWidget widget) {
		if (widget instanceof PWFooter) {
			return this.getHFooterConvert();
			
		} else if (widget instanceof PWText) {
			return this.getLableConvert();
			
		} else if (widget instanceof PWBarcode) {
			// The type comes from the designer object, not from the runtime output; the six types
			// in isQrCode go to CQRCodeConvert and all others to CBarcodeConvert.
			PWBarcode pwBarcode=(PWBarcode) widget;
			BarcodeObject barcodeObject = pwBarcode.getBarcodeObject();
			String barcodeType = barcodeObject.getBarcodeType();
			if(this.isQrCode(barcodeType)) {
				return this.getQRCodeConvert();
			}
			return this.getBarcodeConvert();
			
		} else if (widget instanceof AbstractPWGrid) {
			return this.getGridConvert();
			
		} else if (widget instanceof PWPicture) {
			return this.getImageConvert();
			
		} else if (widget instanceof PWTableTail) {
			return this.getPanelConvert();
			
		} else if (widget instanceof PWRichText) {
			return this.getRichTextConvert();
			
		} else if (widget instanceof PWLine) {
			return this.getLineConvert();
			
		} else {
			throw new PrintException("-1", "not support convert type.");
		}
	}
	
	/**
	 * A null type matches none of the six names and returns false.
	 */
	private boolean isQrCode(String barcodeType) {
		return  "QR_CODE".equals(barcodeType) || 
				"PDF417".equals(barcodeType) ||
				"Truncated_PDF417".equals(barcodeType) ||
				"MicroPDF417".equals(barcodeType) || 
				"Data_Matrix".equals(barcodeType) ||
				"GS1_Data_Matrix".equals(barcodeType) ;
	}
	
	CLineConvert getLineConvert() {
		if(cLineConvert==null) {
			cLineConvert = new CLineConvert(this);
		}
		return cLineConvert;
	}
	
	CLabelConvert getLableConvert() {
		if(cLableConvert==null) {
			cLableConvert = new CLabelConvert(this);
		}
		return cLableConvert;
	}
	
	CImageConvert getImageConvert() {
		if(cImageConvert==null) {
			cImageConvert = new CImageConvert(this);
		}
		return cImageConvert;
	}
	
	
	CRichTextConvert getRichTextConvert() {
		if(cRichTextConvert==null) {
			cRichTextConvert = new CRichTextConvert(this);
		}
		return cRichTextConvert;
	}
	
	CBarcodeConvert getBarcodeConvert() {
		if(cBarcodeConvert==null) {
			cBarcodeConvert = new CBarcodeConvert(this);
		}
		return cBarcodeConvert;
	}
	
	CQRCodeConvert getQRCodeConvert() {
		if(cQRCodeConvert==null) {
			cQRCodeConvert = new CQRCodeConvert(this);
		}
		return cQRCodeConvert;
	}
	
	CGridConvert getGridConvert() {
		if(cGridConvert==null) {
			cGridConvert = new CGridConvert(this);
		}
		return cGridConvert;
	}
	
	CGridCellConvert getGridCellConvert() {
		if(cGridCellConvert==null) {
			cGridCellConvert = new CGridCellConvert(this);
		}
		return cGridCellConvert;
	}
	
	CPanelConvert getPanelConvert() {
		if(cPanelConvert==null) {
			cPanelConvert = new CPanelConvert(this);
		}
		return cPanelConvert;
	}
	
	CHFooterConvert getHFooterConvert() {
		if(chFooterConvert==null) {
			chFooterConvert = new CHFooterConvert(this);
		}
		return chFooterConvert;
	}
	
	/**
	 * Containers reach the same type dispatch as the page through this method.
	 */
	@Override
	public AbstractRenderConvert getChildConvert(AbstractPrintWidget widget) {
		return this.getConvert(widget);
	}
}
