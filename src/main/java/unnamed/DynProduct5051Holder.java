/*
 * Plain holder of references to the views of one 5051 product row; it has no behaviour of its own.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 单品列表（5051）条目
 */
public class DynProduct5051Holder {
	public RelativeLayout container;
	public RemoteImageView picture;
	public TextView title;
	public TextView soldCount;
	public TextView price;
	public TextView oriPrice;
	public TextView commentCount;
	public TextView activityTag;
}
