/*
 * Keeps one process-wide AutoLayout whose chained setters write width, height, ignore and multiple
 * values into a single AutoData. init returns that same instance every time, so earlier settings
 * carry into later chains and are shared by all callers.
 */
package top.velmevex.autolayout;

public class AutoLayout {

    private static final AutoLayout ourInstance = new AutoLayout();
    private final AutoData autoData;

    public static AutoLayout init() {
        return ourInstance;
    }

    public AutoLayout width(int width) {
        autoData.setWidthNum(width);
        // Sets the flag alongside the number.
        autoData.setWidth(true);
        return this;
    }

    public AutoLayout height(int height) {
        autoData.setHeightNum(height);
        autoData.setHeight(true);
        return this;
    }

    public AutoLayout ignore() {
        autoData.setIgnore(true);
        return this;
    }

    public AutoLayout multiple(int multiple) {
        autoData.setMultiple(multiple);
        return this;
    }

    public AutoData getAutoData() {
        return autoData;
    }

    private AutoLayout() {
        autoData = new AutoData();
    }
}
