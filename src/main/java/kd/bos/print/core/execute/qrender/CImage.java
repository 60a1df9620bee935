/*
 * Render of a picture. src holds the output text CImageConvert takes from the widget.
 */
package kd.bos.print.core.execute.qrender;

import kd.bos.print.core.model.widget.PWPicture;

public class CImage extends CRender<PWPicture> {
	private String src;

	public String getSrc() {
		return src;
	}
	public void setSrc(String src) {
		this.src = src;
	}
}
