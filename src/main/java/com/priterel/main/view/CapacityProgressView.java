/*
 * Draws a horizontal capacity bar split into three colored segments, system, book and remaining,
 * each sized in proportion to its share of the total, with a half-circle cap at each end. A caller
 * passes the sizes and colors through setSizeColor, and onDraw scales them to the current view
 * width. The colors start as resource values and are replaced by the setter. setSizeColor does not
 * request a redraw itself, so new values appear on the next draw pass.
 */
package com.priterel.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.priterel.main.R;

public class CapacityProgressView extends View {

	private Paint paint = new Paint();
	/**
	 * 书籍存储空间的总大小
	 */
	private long sumSize;
	/**
	 * 系统和缓存占用的空间
	 */
	private long systemSize;
	/**
	 * 剩余空间
	 */
	private long surplusSize;
	/**
	 * 3种颜色
	 */
	private int systemColor = getContext().getResources().getColor(
			R.color.systemUse);
	private int bookColor = getContext().getResources().getColor(
			R.color.bookUse);
	private int surplusColor = getContext().getResources().getColor(
			R.color.surplusUse);
	/**
	 * 书本所占大小
	 */
	private long bookSize;
	/**
	 * 像素和占用大小的比例
	 */
	private float scale;

	/**
	 * Only the attribute-set constructor exists, so this view is meant to be created from layout
	 * XML.
	 */
	public CapacityProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 传入各部分占用的大小及对应的颜色
	 * @param sumSize
	 *            书籍存储空间的总大小
	 * @param systemColor
	 *            系统和缓存区域的颜色
	 * @param systemSize
	 *            系统和缓存占用的空间
	 * @param bookColor
	 *            书本区域的颜色
	 * @param bookSize
	 *            书本所占大小
	 * @param surplusColor
	 *            剩余空间区域的颜色
	 */
	public void setSizeColor(long sumSize, int systemColor, long systemSize,
			int bookColor, long bookSize, int surplusColor) {
		this.sumSize = sumSize;
		this.systemColor = systemColor;
		this.systemSize = systemSize;
		this.bookColor = bookColor;
		this.bookSize = bookSize;
		this.surplusColor = surplusColor;
		// Derived as total minus system minus book, for example 1000 - 200 - 300 = 500. It is
		// negative if the two parts exceed the total. onDraw never reads it; the remaining segment
		// simply fills from the end of the book segment to the right cap.
		this.surplusSize = sumSize - systemSize - bookSize;
	}

	/**
	 * 按照比例画出三种颜色区域，并在两端的圆点画出两个半圆
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 控件的宽高
		int width = getWidth();
		int height = getHeight();
		// 像素和占用大小的比例
		scale = (float) width / sumSize;
		// 显示system区域
		paint.setColor(systemColor);
		// 绘制头部半圆和中间矩形部分
		canvas.drawCircle(height / 2, height / 2, height / 2, this.paint);
		// The rectangle starts at height/2 because the left half-circle already covers the first
		// radius of the bar.
		canvas.drawRect(height / 2, 0, systemSize * scale, height, this.paint);
		// 显示book区域
		paint.setColor(bookColor);
		canvas.drawRect(systemSize * scale, 0, systemSize * scale + bookSize
				* scale, height, this.paint);
		// 显示surplus区域
		paint.setColor(surplusColor);
		// Remaining space runs to width - height/2, where the right circle, still in surplusColor,
		// closes the bar. With width 300 and height 20, the rectangle ends at 290 and the circle
		// is centered at 290 with radius 10.
		canvas.drawRect(systemSize * scale + bookSize * scale, 0, width - height
				/ 2, height, this.paint);
		// 绘制尾部半圆
		canvas.drawCircle(width - height / 2, height / 2, height / 2,
				this.paint);
	}
}
