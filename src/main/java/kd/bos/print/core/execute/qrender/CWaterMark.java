/*
 * Plain holder of a page watermark's settings. type selects the kind, and the other fields are
 * read according to it. Nothing here validates type or clears the fields the other kind uses.
 */
package kd.bos.print.core.execute.qrender;

/**
 * The watermark of the on-screen page: type "1" text, "2" image.
 */
public class CWaterMark {
	private String type;
	private String fontColor;
	private String imgK;
	private String img;
	/**
	 * A float with no range check, zero until set.
	 */
	private float alpha;
	private float fontSize;
	private String text;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getFontColor() {
		return fontColor;
	}
	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}
	public String getImgK() {
		return imgK;
	}
	public void setImgK(String imgK) {
		this.imgK = imgK;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public float getAlpha() {
		return alpha;
	}
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}
	public float getFontSize() {
		return fontSize;
	}
	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
