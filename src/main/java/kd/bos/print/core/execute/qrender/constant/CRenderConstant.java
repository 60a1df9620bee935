package kd.bos.print.core.execute.qrender.constant;

/**
 * The label codes are two-digit strings: the first digit is the wrap rule and the second digit is
 * the overflow rule, as described below.
 */
public class CRenderConstant {
	/***
	 * 
	 * 文本内容处理方式:
	 * 第一位: 换行规则: 1表示不换行, 2表示强制换行，3表示 自动换行
	 * 第二位: 当单元格或文字过长时规则: 0表示不截断, 1表示截断, 2表示调整行高, 3表示字体缩小
	 * 
	 */
	
	// 不换行 超宽不截断
	public final static String Label_NoWrap_NoTruncate = "10";
	
	// 不换行 超宽截断
	public final static String Label_NoWrap_Truncate = "11";
	
	// 不换行 字体缩小
	public final static String Label_NoWrap_Shrink = "13";
	
	// 强制换行 超高截断
	public final static String Label_ForcedWrap_Truncate = "21";
	
	// 强制换行 调整行高
	public final static String Label_ForcedWrap_AdjustH = "22";
	
	// 强制换行 字体缩小
	public final static String Label_ForcedWrap_Shrink = "23";
	
	// 自动换行 超高截断
	public final static String Label_AutoWrap_Truncate = "31";
	
	// 自动换行 调整行高
	public final static String Label_AutoWrap_AdjustH = "32";
	
	// 自动换行 字体缩小
	public final static String Label_AutoWrap_Shrink = "33";
	
	// QR Code
	public final static int BARCODE_QRCODE = 0x3A;
	
	/**
	 * Values written to CQRCode.model; the converters choose among these by barcode type name.
	 */
	public final static int BARCODE_EAN13 = 0x0D;
	
	public final static int BARCODE_CODE93 = 0x19;
	
	public final static int BARCODE_CODE128 = 0x14;
	
	public final static int BARCODE_EAN128 = 0x10;
	
	public final static int BARCODE_PDF417 = 0x37;
	/**
	 * Used for Truncated_PDF417.
	 */
	public final static int BARCODE_PDF417COMP = 0x38;

	// Micro PDF417
	public final static int BARCODE_MICROPDF417 = 0x54;

	// Data matrix
	public final static int BARCODE_DATAMATRIX = 0x47;
}
