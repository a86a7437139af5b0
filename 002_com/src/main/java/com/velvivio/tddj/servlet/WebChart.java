/*
 * Renders pie and 3D bar charts for a servlet page from datasets filled beforehand through the two
 * setters. Each chart is saved as a PNG tied to the HTTP session, and a matching HTML image map is
 * written to the given writer. In the bar chart's map, each bar links to statZS!showDetail.action.
 * generateCatagoryChart stores two query-parameter names and the caller's map in fields, and the
 * inner URL generator reads them while saveChartAsPNG draws the chart, so those fields must be set
 * before saving. Both generate methods return the saved file name, or "error.png" after any
 * exception.
 */
package com.velvivio.tddj.servlet;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.io.PrintWriter;
import java.net.URLEncoder;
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

public class WebChart
{
    /**
     * The caller's filter map, held by reference; the URL generator writes each bar's keys into
     * it, so after rendering the caller's map holds the keys of the last bar processed.
     */
    private HashMap<String, Object> paramMap;

    /**
     * Query-parameter name that receives a bar's row (series) key; chosen from catagoryAxisLabel1
     * in generateCatagoryChart.
     */
    private String selVal1;

    /**
     * 实现categoryURL产生的类
     */
    private final class CategoryURLGeneratorImplementation implements
            CategoryURLGenerator
    {
        /**
         * Builds a bar's link from the shared map after storing the bar's column key under selVal
         * and its row key under selVal1, so the clicked category and series override any filter of
         * the same name.
         */
        public String generateURL(CategoryDataset dataset, int series,
                int index)
        {

            // The cast expects String keys; another key type throws ClassCastException, which
            // lands in generateCatagoryChart's catch because URLs are built during saving.
            String colKey = (String) dataset.getColumnKey(index);
            // The placeholder key "未定义" is stored as null, so get() below returns null and that
            // parameter is sent empty instead of carrying the placeholder.
            if (colKey.equals("未定义"))
                colKey = null;
            String rowKey = (String) dataset.getRowKey(series);
            if (rowKey.equals("未定义"))
                rowKey = null;

            /**在这对map的值进行赋值*/
            paramMap.put(selVal, colKey);
            paramMap.put(selVal1, rowKey);
            String sUrl = "";
            String zslx = "";
            String dwmc = "";
            String dwxz = "";
            String qsxz = "";
            String syqlx = "";
            String yt = "";
            String zsstate = "";
            String sqlx = "";
            String djlx = "";
            // Each present value is URL-encoded from its toString(); a missing or null entry
            // leaves the parameter as an empty string, so every parameter name still appears in
            // the URL.
            if (paramMap.get("zslx") != null)
            {
                zslx = URLEncoder.encode(paramMap.get("zslx").toString());
            }
            if (paramMap.get("dwmc") != null)
            {
                dwmc = URLEncoder.encode(paramMap.get("dwmc").toString());
            }
            if (paramMap.get("dwxz") != null)
            {
                dwxz = URLEncoder.encode(paramMap.get("dwxz").toString());
            }
            if (paramMap.get("qsxz") != null)
            {
                qsxz = URLEncoder.encode(paramMap.get("qsxz").toString());
            }
            if (paramMap.get("syqlx") != null)
            {
                syqlx = URLEncoder.encode(paramMap.get("syqlx").toString());
            }
            if (paramMap.get("yt") != null)
            {
                yt = URLEncoder.encode(paramMap.get("yt").toString());
            }
            if (paramMap.get("zsstate") != null)
            {
                zsstate = URLEncoder
                        .encode(paramMap.get("zsstate").toString());
            }
            if (paramMap.get("sqlx") != null)
            {
                sqlx = URLEncoder.encode(paramMap.get("sqlx").toString());
            }
            if (paramMap.get("djlx") != null)
            {
                djlx = URLEncoder.encode(paramMap.get("djlx").toString());
            }
            // ksrq and jsrq are appended from toString() as they are, empty when absent. Example:
            // with selVal "zslx" and column key "A", the link begins
            // "statZS!showDetail.action?zslx=A&dwmc=".
            sUrl = "statZS!showDetail.action?zslx=" + zslx + "&dwmc=" + dwmc
                    + "&dwxz=" + dwxz + "&qsxz=" + qsxz + "&syqlx=" + syqlx
                    + "&yt=" + yt + "&zsstate=" + zsstate + "&sqlx=" + sqlx
                    + "&djlx=" + djlx
                    + "&ksrq="
                    + ((paramMap.get("ksrq") == null) ? "" : paramMap.get(
                            "ksrq").toString())
                    + "&jsrq="
                    + ((paramMap.get("jsrq") == null) ? "" : paramMap.get(
                            "jsrq").toString());
            return sUrl;
        }

    }

    // 实现categoryToolTip产生的类
    private final class CategoryToolTipGeneratorImplementation implements
            CategoryToolTipGenerator
    {
        public String generateToolTip(CategoryDataset dataset, int series,
                int index)
        {
            // getValue returns a Number, so a cell with no value shows the text "null".
            return String.valueOf(dataset.getValue(series, index));
        }
    }

    /**
     * Filled by setPieDatasetValue and read only by generatePieChart.
     */
    private DefaultPieDataset pieDataset = new DefaultPieDataset();

    /**
     * Rows are series and columns are categories; filled by setCategotyDatasetValue and drawn by
     * generateCatagoryChart.
     */
    private DefaultCategoryDataset categotyDataset = new DefaultCategoryDataset();

    /**
     * Query-parameter name for a bar's column (category) key, chosen from catagoryAxisLabel.
     */
    private String selVal;

    public void setCategotyDatasetValue(double value, String rowKey,
            String columnKey)
    {
        // Setting a value for an existing row and column pair replaces it instead of adding
        // another bar.
        this.categotyDataset.setValue(value, rowKey, columnKey);
    }

    public void setPieDatasetValue(String key, double value)
    {
        // A repeated key replaces that slice's earlier value.
        this.pieDataset.setValue(key, value);
    }

    /**
     * 用于产生饼图
     *
     */
    public String generatePieChart(String title, HttpSession session,
            PrintWriter pw, int width, int height)
    {
        String filename = null;

        try
        {
            PiePlot plot = new PiePlot(this.pieDataset);
            plot.setToolTipGenerator(new StandardPieToolTipGenerator());

            // Created with an empty title and a legend; setTitle then sets the title that is
            // shown.
            JFreeChart chart = new JFreeChart("",
                    JFreeChart.DEFAULT_TITLE_FONT, plot, true);
            chart.setBackgroundPaint(Color.white);
            chart.setTitle(title);
            // Collects one clickable entity per slice while saving; writeImageMap turns these into
            // areas carrying StandardPieToolTipGenerator tooltips.
            ChartRenderingInfo info = new ChartRenderingInfo(
                    new StandardEntityCollection());

            // Writes a temporary PNG for this session; the returned file name also names the image
            // map.
            filename = ServletUtilities.saveChartAsPNG(chart, width, height,
                    info, session);
            // false selects plain title tooltips instead of overLIB ones, and the flush sends the
            // map out right away.
            ChartUtilities.writeImageMap(pw, filename, info, false);
            pw.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
            // The error is printed to standard output, not rethrown, and the caller gets a fixed
            // image name instead.
            filename = "error.png";
        }
        return filename;
    }

    /**
     * 产生柱状图；catagoryAxisLabel,catagoryAxisLabel1,map
     * 用于保存各个对应类型的值，在HTML之间的跳转
     */

    public String generateCatagoryChart(String title, HttpSession session,
            PrintWriter pw, int width, int height, String catagoryAxisLabel,
            String catagoryAxisLabel1, String valueAxisLabel,
            HashMap<String, Object> map)
    {
        String filename = null;

        try
        {

            // The category axis label is also the key for choosing selVal below; the three
            // trailing true flags turn on legend, tooltips and URLs.
            JFreeChart chart = ChartFactory.createBarChart3D(title,
                    catagoryAxisLabel, valueAxisLabel, categotyDataset,
                    PlotOrientation.VERTICAL, true, true, true);
            final CategoryPlot plot = chart.getCategoryPlot();

            // Shows this message in place of bars when the dataset holds no values.
            configNoData(chart, "没有查询到数据 !");

            Font labelFont = new Font("宋体", Font.PLAIN, 16);
            chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            chart.setTextAntiAlias(false);
            chart.setBackgroundPaint(Color.white);

            // 设定背景网格线是否显示以及颜色。
            plot.setRangeGridlinesVisible(true);
            plot.setRangeGridlinePaint(Color.gray);

            NumberAxis vn = (NumberAxis) plot.getRangeAxis();
            // 获得y轴的上限
            Double dInterval = vn.getUpperBound();
            // Derives the tick unit from the axis upper bound. The bound is rounded to an integer,
            // its first digit is increased by one, the result is scaled back up, and then split
            // into five. Example: 347.2 gives "347", three digits, so 4 × 100 / 5 = 80 per tick; a
            // bound of 10 gives 2 × 10 / 5 = 4. Bounds below 10 use a tick of 1.
            if (dInterval >= 10)
            {// 数据大于10的情况
                dInterval = vn.getUpperBound();
                // y轴的上限
                String sIntervalIntegerPart = (new DecimalFormat("#0"))
                        .format(dInterval);
                // Format a double to remove the decimal

                Integer iIntervalLength = sIntervalIntegerPart.length() - 1;
                // number of digits after the first one
                Integer iMax = Integer.parseInt(sIntervalIntegerPart
                        .substring(0, 1)) + 1;
                // first digit of the integer part plus one

                dInterval = ((iMax) * Math.pow(10, iIntervalLength)) / 5;
                // rounded-up upper bound split into five ticks
            }
            else
            {// 数据小于10的情况
                dInterval = 1.0;
            }

            // Keeps the tick at no less than 1, so the whole-number labels set below cannot show
            // the same number on adjacent ticks.
            if (dInterval < 1)
            {
                // 此时数字只能为整数
                dInterval = 1.0;
            }
            vn.setTickUnit(new NumberTickUnit(dInterval));

            DecimalFormat df = new DecimalFormat("#0");
            // Tick labels show no decimals, so values print as whole numbers.
            vn.setNumberFormatOverride(df);

            CategoryAxis domainAxis = plot.getDomainAxis();
            domainAxis.setLabelFont(labelFont);
            domainAxis.setTickLabelFont(labelFont);
            // A category label may use up to 60 percent of its category's width.
            domainAxis.setMaximumCategoryLabelWidthRatio(0.6f);
            // 设置X坐标距两边边界的距离
            domainAxis.setLowerMargin(0.1);
            domainAxis.setUpperMargin(0.1);
            plot.setDomainAxis(domainAxis);

            // The green set further down replaces this, and that is the colour shown.
            plot.setBackgroundPaint(new Color(255, 255, 255));

            // The same axis object as vn, so the tick unit and format above still apply; these
            // margins are set after the tick unit was computed from the bound.
            final ValueAxis rangeAxis = plot.getRangeAxis();
            rangeAxis.setLabelFont(labelFont);
            rangeAxis.setTickLabelFont(labelFont);
            // 设置Y坐标距上下边界的距离
            rangeAxis.setUpperMargin(0.15);
            rangeAxis.setLowerMargin(0.15);
            rangeAxis.setLowerBound(0);// 设置最小可为0
            // With auto-ranging, the axis spans at least 10 units, so small counts do not stretch
            // to fill the plot.
            rangeAxis.setAutoRangeMinimumSize(10d);

            rangeAxis.setNegativeArrowVisible(false);
            plot.setRangeAxis(rangeAxis);

            // A new renderer replaces the one ChartFactory made, so every bar setting must be
            // applied to it before plot.setRenderer.
            BarRenderer3D renderer = new BarRenderer3D();
            // Set the bar chart rendering properties
            renderer.setMaximumBarWidth(.05);
            // Very small values still draw a visible bar.
            renderer.setMinimumBarLength(0.2);
            renderer.setBaseOutlinePaint(Color.BLACK);
            renderer.setDrawBarOutline(true);
            renderer.setItemMargin(0.1);// 设置每个地区所包含的平行柱的之间距离

            // 设置toolTip
            CategoryToolTipGenerator catTG = new CategoryToolTipGeneratorImplementation();
            // Tooltips show the raw cell value.
            renderer.setBaseToolTipGenerator(catTG);

            // 根据坐标轴标签确定点击柱子时写入map的参数名
            if (catagoryAxisLabel.equals("证书类型"))
            {
                // Maps the nine known axis labels to parameter names. A null label throws
                // NullPointerException here, which ends in "error.png"; an unknown label leaves
                // selVal unchanged.
                this.selVal = "zslx";
            }
            else if (catagoryAxisLabel.equals("单位名称"))
            {
                this.selVal = "dwmc";
            }
            else if (catagoryAxisLabel.equals("单位性质"))
            {
                this.selVal = "dwxz";
            }
            else if (catagoryAxisLabel.equals("权属性质"))
            {
                this.selVal = "qsxz";
            }
            else if (catagoryAxisLabel.equals("使用权类型"))
            {
                this.selVal = "syqlx";
            }
            else if (catagoryAxisLabel.equals("用途"))
            {
                this.selVal = "yt";
            }
            else if (catagoryAxisLabel.equals("证书状态"))
            {
                this.selVal = "zsstate";
            }
            else if (catagoryAxisLabel.equals("申请类型"))
            {
                this.selVal = "sqlx";
            }
            else if (catagoryAxisLabel.equals("登记类型"))
            {
                this.selVal = "djlx";
            }

            if (catagoryAxisLabel1.equals("证书类型"))
            {
                // Same mapping for the series dimension, written to selVal1.
                this.selVal1 = "zslx";
            }
            else if (catagoryAxisLabel1.equals("单位名称"))
            {
                this.selVal1 = "dwmc";
            }
            else if (catagoryAxisLabel1.equals("单位性质"))
            {
                this.selVal1 = "dwxz";
            }
            else if (catagoryAxisLabel1.equals("权属性质"))
            {
                this.selVal1 = "qsxz";
            }
            else if (catagoryAxisLabel1.equals("使用权类型"))
            {
                this.selVal1 = "syqlx";
            }
            else if (catagoryAxisLabel1.equals("用途"))
            {
                this.selVal1 = "yt";
            }
            else if (catagoryAxisLabel1.equals("证书状态"))
            {
                this.selVal1 = "zsstate";
            }
            else if (catagoryAxisLabel1.equals("申请类型"))
            {
                this.selVal1 = "sqlx";
            }
            else if (catagoryAxisLabel1.equals("登记类型"))
            {
                this.selVal1 = "djlx";
            }
            // Kept by reference, not copied, so the URL generator writes into the caller's map.
            this.paramMap = map;

            // The generator reads selVal, selVal1 and paramMap only when the chart is saved, which
            // is why they are assigned above first.
            CategoryURLGenerator catUG = new CategoryURLGeneratorImplementation();
            renderer.setBaseItemURLGenerator(catUG);

            // The bar base of zero is kept inside the value range.
            renderer.setIncludeBaseInRange(true);

            renderer.setBaseItemLabelFont(labelFont);
            renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
            // Value labels sit above each positive bar, offset 10 units from its top.
            renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(
                    ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_CENTER));
            renderer.setItemLabelAnchorOffset(10d);
            renderer.setBaseItemLabelsVisible(true);
            plot.setRenderer(renderer);

            // set the background color for the plot.
            plot.setBackgroundPaint(Color.green);
            plot.setOutlinePaint(Color.black);
            plot.setRangeGridlinePaint(Color.black);
            plot.setDomainGridlinePaint(Color.black);
            // Category axis at the bottom and value axis at the left.
            plot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
            plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

            chart.setBorderVisible(true);
            chart.setBorderPaint(Color.black);

            chart.setBackgroundPaint(Color.white);

            chart.setTitle(title);
            // Gathers one entity per bar, with the tooltip and link from the generators above;
            // writeImageMap emits them as map areas.
            final ChartRenderingInfo info = new ChartRenderingInfo(
                    new StandardEntityCollection());
            filename = ServletUtilities.saveChartAsPNG(chart, width, height,
                    info, session);
            ChartUtilities.writeImageMap(pw, filename, info, false);
            pw.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
            filename = "error.png";
        }

        return filename;
    }

    private void configNoData(JFreeChart chart, String message)
    {
        // The cast expects a category plot; only the bar chart method calls this.
        CategoryPlot categoryplot = (CategoryPlot) chart.getPlot();
        categoryplot.setNoDataMessage(message);
        categoryplot.setNoDataMessageFont(new Font("黑体", Font.BOLD, 25));
    }

}
