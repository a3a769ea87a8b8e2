/*
 * Plain holder of the views of one 5052 product row. Besides the views a 5051 row has, it has an
 * outer itemLayout and a divider view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 单品列表（5052）条目
 */
public class DynProduct5052Holder {
	public RelativeLayout itemLayout;
	public LinearLayout container;
	public TextView divider;
	public RemoteImageView picture;
	public TextView title;
	public TextView soldCount;
	public TextView price;
	public TextView oriPrice;
	public TextView commentCount;
	public TextView activityTag;
}
