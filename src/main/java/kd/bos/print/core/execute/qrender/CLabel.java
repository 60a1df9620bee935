/*
 * Render of a text widget, holding the output text that CLabelConvert sets.
 */
package kd.bos.print.core.execute.qrender;

import kd.bos.print.core.model.widget.PWText;

public class CLabel extends CRender<PWText> {
	private String text;

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
