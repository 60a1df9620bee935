/*
 * Image node that stores its image in the inherited value field, so getValue returns it; the image
 * key and scale mode are held alongside it.
 */
package kd.bos.print.core.ctrl.print.xls.widget;

import java.awt.Image;

public class XlsImageCell extends XlsCell {
	
	private int _scaleModel = 0;
	
	private String imageKey;

	public void setScaleModel(int model){
		_scaleModel = model;
	}
	
	public int getScaleModel(){
		return _scaleModel;
	}
	public void setImage(Image img){
		_value = img;
	}

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }
}
