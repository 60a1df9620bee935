// Stand-in for the platform's kd.bos.form.watermark.WaterMark (not served anywhere): the
// watermark settings a form hands to the print engine.
package kd.bos.form.watermark;

/**
 * Holds watermark settings as plain fields, each stored and returned unchanged by its setter and
 * getter.
 */
public class WaterMark {
	private String type;
	private String color;
	private String picture;
	private float globalAlpha;
	private String fontSize;
	private String text;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public float getGlobalAlpha() {
		return globalAlpha;
	}
	public void setGlobalAlpha(float globalAlpha) {
		this.globalAlpha = globalAlpha;
	}
	public String getFontSize() {
		return fontSize;
	}
	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
