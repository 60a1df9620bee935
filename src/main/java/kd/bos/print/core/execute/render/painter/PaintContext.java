package kd.bos.print.core.execute.render.painter;

import java.io.Serializable;

/**
 * The painting context; XlsContext only carries it.
 */
public class PaintContext implements Serializable {
}
