/*
 * Render of a rich text widget. text is null until set.
 */
package kd.bos.print.core.execute.qrender;

import kd.bos.print.core.model.widget.PWRichText;

public class CRichText extends CRender<PWRichText> {
	private String text;

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
