/*
 * Runs the 5051 and 5052 product adapters over the same two products and style. checkRows holds
 * the shared row checks, and only 5052 gets a divider check. The last test pins the fallbacks of
 * FunctionPublic's parsing.
 */
package cn.cyrenia.vertify.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynGatherProductAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static DynProductReturnVo product(String type, String oriPrice, int activityType) {
		DynProductReturnVo vo = new DynProductReturnVo();
		vo.setTitle("鲜奶");
		vo.setPrice("8.00");
		vo.setOriPrice(oriPrice);
		vo.setSoldCount("12");
		vo.setCommentCount("3");
		vo.setType(type);
		vo.setActivityType(activityType);
		return vo;
	}

	private static ArrayList<DynProductReturnVo> products() {
		// Row 0 has a zero original price and activity 1, while row 1 has a real original price
		// and activity 0, so rebinding the row flips both views.
		return new ArrayList<>(Arrays.asList(product("1", "0.00", 1), product("9", "10.00", 0)));
	}

	private static DynProductVo style() {
		DynProductVo style = new DynProductVo();
		style.setStyle_rowBgType("1");
		// No '#' here, so convertColor's prefixing is exercised.
		style.setStyle_rowBgColor("ffeeee");
		style.setStyle_rowBgAlpha("40");
		style.setStyle_text1Size("16");
		style.setStyle_text1Color("#0000ff");
		style.setStyle_text1Bold("1");
		style.setStyle_rowLineBgType("1");
		style.setStyle_rowLineColor("#cccccc");
		style.setStyle_rowLineHeight(2);
		return style;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** 两种列表共有的条目内容 */
	private static View checkRows(BaseAdapter adapter, int backgroundId) {
		// Binds row 0 fresh, then rebinds the same view to row 1, and returns it for
		// adapter-specific checks.
		ListView parent = new ListView(RuntimeEnvironment.getApplication());
		View row = adapter.getView(0, null, parent);
		assertEquals(120, row.getLayoutParams().height);
		Drawable bg = row.findViewById(backgroundId).getBackground();
		// An alpha of 102 out of 255 matches the "40" percent alpha from style().
		assertEquals(102, bg.getAlpha());
		Drawable normal = bg.getCurrent();
		// Pressing must switch the background to a different drawable.
		bg.setState(new int[] { android.R.attr.state_pressed });
		assertNotSame(normal, bg.getCurrent());

		TextView title = row.findViewById(R.id.title);
		assertEquals(16f, title.getTextSize(), 0);
		assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
		Spanned span = (Spanned) title.getText();
		assertTrue(span.toString().endsWith("鲜奶"));
		// The title starts with one picture span, and its text ends in the style's blue.
		assertEquals(1, span.getSpans(0, 1, ImageSpan.class).length);
		assertEquals(Color.BLUE, span.getSpans(span.length() - 1, span.length(), ForegroundColorSpan.class)[0].getForegroundColor());
		assertEquals("￥8.00", text(row, R.id.price));
		// Hidden because row 0's original price is "0.00".
		assertEquals(View.GONE, row.findViewById(R.id.ori_price).getVisibility());
		assertEquals("购买:12", text(row, R.id.sold_count));
		assertEquals("3人评论", text(row, R.id.comment_count));
		assertEquals("满减", text(row, R.id.activity_tag));

		adapter.getView(1, row, parent);
		// Row 1's "10.00" must show, struck through.
		assertEquals(View.VISIBLE, row.findViewById(R.id.ori_price).getVisibility());
		assertEquals("￥10.00", text(row, R.id.ori_price));
		assertTrue((((TextView) row.findViewById(R.id.ori_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		// Activity 0 hides the tag that row 0 showed.
		assertEquals(View.GONE, row.findViewById(R.id.activity_tag).getVisibility());
		return row;
	}

	@Test
	public void product5051RowsFollowTheStyle() {
		checkRows(new DynGatherProduct5051Adapter(context, style(), products()), R.id.big_container);
	}

	@Test
	public void product5052RowsFollowTheStyleWithDivider() {
		View row = checkRows(new DynGatherProduct5052Adapter(context, style(), products()), R.id.layout);
		// The 5052 row paints its background on the inner layout, not on the row itself.
		assertNull(row.getBackground());
		View divider = row.findViewById(R.id.divider);
		assertEquals(2, divider.getLayoutParams().height);
		// parseColor adds full alpha to "#cccccc".
		assertEquals(0xffcccccc, ((ColorDrawable) divider.getBackground()).getColor());
	}

	@Test
	public void unreadableStyleValuesFallBack() {
		// The letter o is not a digit, so parsing fails and gives 0.
		assertEquals(0, FunctionPublic.str2int("4o"));
		assertEquals(0, FunctionPublic.str2int(null));
		// Color names fail because '#' is prefixed first.
		assertEquals(Color.BLACK, FunctionPublic.convertColor("red"));
		assertEquals(Color.BLACK, FunctionPublic.convertColor(""));
		// Eight hex digits keep their alpha byte.
		assertEquals(0x80ff0000, FunctionPublic.convertColor("80ff0000"));
	}
}
