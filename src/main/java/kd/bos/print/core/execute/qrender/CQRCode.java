/*
 * Serializable render model for a two-dimensional barcode, holding its text, error-correction
 * level, model code, Data Matrix size and GS1 flag on top of the base CRender data; CQRCodeConvert
 * fills it and equal compares two instances field by field.
 */
package kd.bos.print.core.execute.qrender;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import kd.bos.dataentity.utils.ObjectUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.print.core.model.widget.barcode.PWBarcode;

/**
 * 二维码、条码
 */
public class CQRCode extends CRender<PWBarcode> implements Serializable{
	
	/**
	 * text 内容
	 */
	private String text;

	/**
	 * 二维码纠错等级
	 */
	 private String ecl;
	
	/**
	 * 条码类型
	 */
	private int model;

	/**
	 * NON_DEFAULT leaves dmSize out of the JSON while it is 0, and gs1 below likewise while it is
	 * false.
	 */
	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	private int dmSize;
	
	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	private boolean gs1;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getEcl() {
		return ecl;
	}

	public void setEcl(String ecl) {
		this.ecl = ecl;
	}

	public int getDmSize() {
		return dmSize;
	}

	public void setDmSize(int dmSize) {
		this.dmSize = dmSize;
	}
	
	public int getModel() {
		return model;
	}

	public void setModel(int model) {
		this.model = model;
	}
	
	public boolean getGs1() {
		return gs1;
	}

	public void setGs1(boolean gs1) {
		this.gs1 = gs1;
	}
	
	/**
	 * Overloads rather than overrides Object.equals. A base-class mismatch returns false before
	 * any own field is read; dmSize and gs1 are boxed for nullSafeEquals.
	 */
	public boolean equal(CQRCode cqrCode) {

		boolean isEqual = super.equal(cqrCode);

		if (!isEqual) {
			return false;
		}

		return StringUtils.equals(text, cqrCode.getText())
				&& StringUtils.equals(ecl, cqrCode.getEcl())
				&& model == cqrCode.getModel()
				&& ObjectUtils.nullSafeEquals(dmSize,cqrCode.getDmSize())
				&& ObjectUtils.nullSafeEquals(gs1,cqrCode.getGs1());
	}
}
