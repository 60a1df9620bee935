/*
 * Converts a picture widget into a CImage. fillBaseProperty runs first, then src is set from the
 * widget's getOutputText.
 */
package kd.bos.print.core.execute.qrender.convert;

import kd.bos.print.core.execute.qrender.CImage;
import kd.bos.print.core.model.widget.PWPicture;

public class CImageConvert extends CRenderConvert<PWPicture, CImage> {

	public CImageConvert(CPageConvert pageConvert) {
		super(pageConvert);
	}

	@Override
	protected CImage createCRender() {
		return new CImage();
	}

	/**
	 * Always returns a render, never null.
	 */
	@Override
	protected CImage parseFormWidget(PWPicture widget) {
		CImage render = createCRender();
		fillBaseProperty(widget, render);
		render.setSrc(getOutputText(widget));
		return render;
	}
}
