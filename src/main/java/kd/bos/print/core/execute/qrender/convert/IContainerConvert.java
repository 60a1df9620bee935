/*
 * Lets a container converter turn each child widget into a render through the converter that
 * getChildConvert picks for that child, keeping child order and dropping null results.
 */
package kd.bos.print.core.execute.qrender.convert;

import java.util.List;

import kd.bos.print.core.execute.qrender.CRender;
import kd.bos.print.core.model.widget.AbstractPrintWidget;

/**
 * A converter of a widget that holds other widgets.
 */
public interface IContainerConvert {

	AbstractRenderConvert getChildConvert(AbstractPrintWidget widget);

	default void convertChildren(List<AbstractPrintWidget> children, List<CRender> renders) {
		for (AbstractPrintWidget child : children) {
			CRender render = (CRender) getChildConvert(child).parseFormWidget(child);
			if (render != null) {
				renders.add(render);
			}
		}
	}
}
