/*
 * Render of a line. It adds nothing to the inherited position and size.
 */
package kd.bos.print.core.execute.qrender;

import kd.bos.print.core.model.widget.PWLine;

public class CLine extends CRender<PWLine> {
}
