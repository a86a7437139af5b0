/*
 * Builds JFreeChart pie and 3D bar charts from two datasets that callers fill beforehand through
 * the setter methods. It saves each chart as a session-bound PNG through ServletUtilities and
 * writes the matching HTML image map to the given writer. Both generate methods return that file
 * name, or "error.png" when any exception occurs. For the bar chart, generateCatagoryChart stores
 * two parameter names and the caller's map in fields, and the inner URL generator reads them while
 * the chart is rendered, so each bar links to a detail action filtered by its row and column keys.
 */
package com.velvivio.tddj.servlet;

import com.velvivio.tddj.util.CommonUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.chart.urls.CategoryURLGenerator;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.TextAnchor;

/**
 * Web图形工具类
 *  
 */
public class WebChart {
	/**
	 * Holds the caller's map by reference from generateCatagoryChart; the URL generator writes the
	 * bar keys into it, so the caller sees those changes.
	 */
	private HashMap<String, Object> paramMap;
	/**
	 * Query parameter that receives the row key; a label matching none of the listed names keeps
	 * the previous value, which is null on a fresh instance.
	 */
	private String selVal1;
	/**
	 * Query parameter that receives the column key, chosen from the category axis label in the
	 * same way.
	 */
	private String selVal;
	/**
	 * Tooltip is the cell value as text; a value stored as 12 shows "12.0", since the setter
	 * stores doubles.
	 */
	private final class CategoryToolTipGeneratorImplementation implements
			CategoryToolTipGenerator {
		public String generateToolTip(CategoryDataset dataset, int series,
				int i1) {
			return String.valueOf(dataset.getValue(series, i1));
		}
	}

	private final class CategoryURLGeneratorImplementation implements
			CategoryURLGenerator {
		public String generateURL(CategoryDataset dataset, int row, int col) {
			String colKey = (String) dataset.getColumnKey(col);
			// The key 未定义 is turned into null before it goes into the map.
			if (colKey.equals("未定义")) {
				colKey = null;
			}
			String rowKey = (String) dataset.getRowKey(row);
			if (rowKey.equals("未定义")) {
				rowKey = null;
			}
			// These puts run once per bar while the image map is built, so the map ends up holding
			// the last bar's keys; each URL is built right after its own puts, so every link still
			// carries its own bar's keys.
			paramMap.put(selVal, colKey);
			paramMap.put(selVal1, rowKey);
			String sUrl = "";
			 // Every value passes through enc, so a key missing from the map is written as the
			 // text "null"; start and end dates are reformatted by CommonUtil only when present
			 // and are otherwise empty.
			 sUrl = "statZS!showDetail.action"
					+ "?zslx="
					+ enc(paramMap.get("zslx"))
					+ "&dwmc="
					+ enc(paramMap.get("dwmc"))
					+ "&dwxz="
					+ enc(paramMap.get("dwxz"))
					+ "&qsxz="
					+ enc(paramMap.get("qsxz"))
					+ "&syqlx="
					+ enc(paramMap.get("syqlx"))
					+ "&yt="
					+ enc(paramMap.get("yt"))
					+ "&zsstate="
					+ enc(paramMap.get("zsstate"))
					+ "&sqlx=" + enc(paramMap.get("sqlx")) + "&djlx="				
					+ enc(paramMap.get("djlx")) + "&ksrq="
					+ enc(paramMap.get("ksrq") == null?"":CommonUtil.formateDateToString(paramMap.get("ksrq").toString())) + "&jsrq="
					+ enc(paramMap.get("jsrq") == null?"":CommonUtil.formateDateToString(paramMap.get("jsrq").toString()));
			return sUrl;
		}

		/**
		 * Percent-encodes only %, &, #, +, =, ? and space as uppercase hex, so "a b&c" becomes
		 * "a%20b%26c"; all other characters, including Chinese text, pass through unchanged.
		 */
		private String enc(Object value) {
			String s = String.valueOf(value);
			StringBuilder sb = new StringBuilder();
			for (char c : s.toCharArray()) {
				if (c == '%' || c == '&' || c == '#' || c == '+' || c == '='
						|| c == '?' || c == ' ') {
					sb.append('%').append(String.format("%02X", (int) c));
				} else {
					sb.append(c);
				}
			}
			return sb.toString();
		}
	}

	/**
	 * Both datasets live as long as the instance; setting an existing key again replaces its value
	 * rather than adding to it.
	 */
	private DefaultPieDataset pieDataset = new DefaultPieDataset();
	private DefaultCategoryDataset categotyDataset = new DefaultCategoryDataset();

	/**
	 * 构造方法.
	 *  
	 */
	public WebChart() {
	}

	/**
	 * 设置CategoryDataset的值
	 * 
	 * @param value
	 *            值
	 * @param rowKey
	 *            主键1
	 * @param columnKey
	 *            主键2
	 */
	public void setCategotyDatasetValue(double value, String rowKey,
			String columnKey) {
		categotyDataset.setValue(value, rowKey, columnKey);
	}

	/**
	 * 设置pieDataset的值
	 * 
	 * @param key
	 *            主键
	 * @param value
	 *            值
	 */
	public void setPieDatasetValue(String key, double value) {
		pieDataset.setValue(key, value);
	}

	/**
	 * 生成饼状图
	 * 
	 * @param title
	 *            饼状图的标题
	 * @param session
	 * @param pw
	 * @param width
	 * @param height
	 * @return
	 */
	public String generatePieChart(String title, HttpSession session,
			PrintWriter pw, int width, int height) {
		String filename = null;

		try {
			PiePlot plot = new PiePlot(pieDataset);
			plot.setToolTipGenerator(new StandardPieToolTipGenerator());
			JFreeChart chart = new JFreeChart("",
					JFreeChart.DEFAULT_TITLE_FONT, plot, true);
			chart.setBackgroundPaint(Color.white);
			chart.setTitle(title);
			ChartRenderingInfo info = new ChartRenderingInfo(
					new StandardEntityCollection());
			// Rendering fills info with one entity per slice, and writeImageMap turns these into
			// an image map named after the file; false selects plain title tooltips rather than
			// overLIB ones.
			filename = ServletUtilities.saveChartAsPNG(chart, width, height,
					info, session);
			ChartUtilities.writeImageMap(pw, filename, info, false);
			pw.flush();
		} catch (Exception e) {
			System.out.println("Exception - " + e.toString());
			e.printStackTrace(System.out);
			filename = "error.png";
		}
		return filename;
	}

	/**
	 * 生成柱状图
	 * 
	 * @param title
	 *            柱状图的名称
	 * @param session
	 * @param pw
	 * @param width
	 * @param height
	 * @return
	 */
	public String generateCatagoryChart(String title, HttpSession session,
			PrintWriter pw, int width, int height, String catagoryAxisLabel,
			String catagoryAxisLabel1, String valueAxisLabel,
			HashMap<String, Object> map) {
		String filename = null;
		try {
			// Legend, tooltips and URLs are all enabled, but the renderer set further down
			// replaces the factory's own and carries its own generators.
			JFreeChart chart = ChartFactory.createBarChart3D(title,
					catagoryAxisLabel, valueAxisLabel, categotyDataset,
					PlotOrientation.VERTICAL, true, true, true);
		    CategoryPlot plot=chart.getCategoryPlot();  
		    // Shows the message when the dataset is empty.
		    configNoData(chart, "没有查询到数据 !"); 
			Font labelFont = new Font("宋体", Font.PLAIN,16);
			chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
			chart.setTextAntiAlias(false);
			chart.setBackgroundPaint(Color.white);
			plot.setRangeGridlinesVisible(true);
			plot.setRangeGridlinePaint(Color.gray);	
			NumberAxis vn = (NumberAxis) plot.getRangeAxis();
			// The tick step is derived from the current upper bound, before the range margins
			// below change it: 347.6 formats as "348", which gives length 3 and first digit 3, so
			// iMax is 4 and the step is 4 * 10^2 / 5 = 80.
			Double dInterval = vn.getUpperBound(); // 上界
			String sIntervalIntegerPart = new DecimalFormat("#0")
					.format(dInterval);
			Integer iIntervalLength = sIntervalIntegerPart.length() - 1;
			Integer iMax = (Integer.parseInt(sIntervalIntegerPart.substring(0,
					1))) + 1;
			dInterval = iMax * Math.pow(10, iIntervalLength) / 5;// 分成5份
			vn.setTickUnit(new NumberTickUnit(dInterval));
			System.out.println(dInterval);
			
			DecimalFormat df = new DecimalFormat( "#0" );
			vn.setNumberFormatOverride(df);
			
			CategoryAxis domainAxis = plot.getDomainAxis();
			domainAxis.setLabelFont(labelFont);
			domainAxis.setTickLabelFont(labelFont);
			domainAxis.setMaximumCategoryLabelWidthRatio(0.60f);// 设置label宽度

			domainAxis.setLowerMargin(0.1);
			domainAxis.setUpperMargin(0.1);
			plot.setDomainAxis(domainAxis);

			// 设置背景色
			plot.setBackgroundPaint(new Color(255, 255, 255));
			ValueAxis rangeAxis = plot.getRangeAxis();
			rangeAxis.setLabelFont(labelFont);
			rangeAxis.setTickLabelFont(labelFont);
			rangeAxis.setUpperMargin(0.15);
			rangeAxis.setLowerMargin(0.15);
			// A value range narrower than 10 is widened to 10, so small counts still get a
			// readable axis.
			rangeAxis.setAutoRangeMinimumSize(10);
			plot.setRangeAxis(rangeAxis);

			// 柱体设置
			BarRenderer3D renderer = new BarRenderer3D();
			renderer.setMaximumBarWidth(0.05);// 柱体最大宽度
			renderer.setMinimumBarLength(0.2);// 柱体最小长度

			// 设置柱的边框线色
			renderer.setBaseOutlinePaint(Color.BLACK);
			renderer.setDrawBarOutline(true);
			renderer.setSeriesPaint(0, new Color(255, 255, 60));
			renderer.setSeriesPaint(1, new Color(0, 100, 255));
			renderer.setSeriesOutlinePaint(0, new Color(159, 213, 210));
			renderer.setSeriesOutlinePaint(1, new Color(159, 213, 210));

			renderer.setItemMargin(0.1);

			// 执行鼠标事件，加tootip
			CategoryToolTipGenerator catTG = new CategoryToolTipGeneratorImplementation();
			renderer.setBaseToolTipGenerator(catTG);
			// 加入超链接
			if (catagoryAxisLabel.equals("证书类型")) {
				selVal = "zslx";
			} else if (catagoryAxisLabel.equals("单位名称")) {
				selVal = "dwmc";
			} else if (catagoryAxisLabel.equals("单位性质")) {
				selVal = "dwxz";
			} else if (catagoryAxisLabel.equals("权属性质")) {
				selVal = "qsxz";
			} else if (catagoryAxisLabel.equals("使用权类型")) {
				selVal = "syqlx";
			} else if (catagoryAxisLabel.equals("用途")) {
				selVal = "yt";
			} else if (catagoryAxisLabel.equals("证书状态")) {
				selVal = "zsstate";
			} else if (catagoryAxisLabel.equals("申请类型")) {
				selVal = "sqlx";
			} else if (catagoryAxisLabel.equals("登记类型")) {
				selVal = "djlx";
			}
			// The second label picks the parameter for the row key in the same way.
			if (catagoryAxisLabel1.equals("证书类型")) {
				selVal1 = "zslx";
			} else if (catagoryAxisLabel1.equals("单位名称")) {
				selVal1 = "dwmc";
			} else if (catagoryAxisLabel1.equals("单位性质")) {
				selVal1 = "dwxz";
			} else if (catagoryAxisLabel1.equals("权属性质")) {
				selVal1 = "qsxz";
			} else if (catagoryAxisLabel1.equals("使用权类型")) {
				selVal1 = "syqlx";
			} else if (catagoryAxisLabel1.equals("用途")) {
				selVal1 = "yt";
			} else if (catagoryAxisLabel1.equals("证书状态")) {
				selVal1 = "zsstate";
			} else if (catagoryAxisLabel1.equals("申请类型")) {
				selVal1 = "sqlx";
			} else if (catagoryAxisLabel1.equals("登记类型")) {
				selVal1 = "djlx";
			}
			// Must be set before saveChartAsPNG below, because the URL generator reads these
			// fields only while the chart renders.
			this.paramMap = map;
			CategoryURLGenerator catUG = new CategoryURLGeneratorImplementation();
			renderer.setBaseItemURLGenerator(catUG);

			// Keeps zero inside the value range so bars grow from the base.
			renderer.setIncludeBaseInRange(true);
			renderer.setBaseItemLabelFont(labelFont);
			renderer
					.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer
					.setBasePositiveItemLabelPosition(new ItemLabelPosition(
							ItemLabelAnchor.OUTSIDE12,
							TextAnchor.BASELINE_CENTER));
			// Value labels sit 10 units above each bar's top.
			renderer.setItemLabelAnchorOffset(10);
			renderer.setBaseItemLabelsVisible(true);
			plot.setRenderer(renderer);

			// Set after the earlier white background, so this colour is the one drawn.
			plot.setBackgroundPaint(Color.green);
			plot.setOutlinePaint(Color.black);

			plot.setRangeGridlinePaint(Color.black);
			plot.setDomainGridlinePaint(Color.black);

			plot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
			plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

			chart.setBorderVisible(true);
			chart.setBorderPaint(Color.black);
			chart.setBackgroundPaint(Color.white);
			chart.setTitle(title);
			ChartRenderingInfo info = new ChartRenderingInfo(
					new StandardEntityCollection());
			// The tooltip and URL generators are called here during rendering, once per bar, to
			// build the entities for the image map.
			filename = ServletUtilities.saveChartAsPNG(chart, width, height,
					info, session);
			ChartUtilities.writeImageMap(pw, filename, info, false);
			pw.flush();
		} catch (Exception e) {
			System.out.println("Exception - " + e.toString());
			e.printStackTrace(System.out);
			filename = "error.png";
		}
		return filename;
	}
	 
	/**
	 * Sets the text and a bold 25-point font shown in place of bars when the category dataset has
	 * no data.
	 */
	private void configNoData(JFreeChart chart,String NoDataMsg) { 
        CategoryPlot categoryplot = (CategoryPlot) chart.getPlot();  
        categoryplot.setNoDataMessage(NoDataMsg); 
        categoryplot.setNoDataMessageFont(new Font("黑体", Font.BOLD, 25));
    } 
}
