/*
 * Implementers supply their own AutoData settings through custom().
 */
package top.velmevex.autolayout;

/**
 * 适配构造
 */
public interface IAutoLayout {
    AutoData custom();
}
