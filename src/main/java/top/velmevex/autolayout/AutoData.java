/*
 * Holds layout adaptation settings through setters: a flag and a number for width, the same pair
 * for height, a multiple and an ignore flag. Fields that are never set keep the Java defaults of
 * false and 0.
 */
package top.velmevex.autolayout;

/**
 * 适配数据
 */
public class AutoData {
    private boolean width;
    private int widthNum;
    private boolean height;
    private int heightNum;
    private int multiple;
    private boolean ignore;

    public void setWidth(boolean width) {
        this.width = width;
    }

    public void setWidthNum(int widthNum) {
        this.widthNum = widthNum;
    }

    public void setHeight(boolean height) {
        this.height = height;
    }

    public void setHeightNum(int heightNum) {
        this.heightNum = heightNum;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }
}
