package kd.bos.print.core.esc.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of printer output.
 */
public class EPage {
    /**
     * Blocks keep their list order, and getBlocks returns this live list.
     */
    private List<EBlock> blocks = new ArrayList<EBlock>();

    public List<EBlock> getBlocks() {
        return blocks;
    }
}
