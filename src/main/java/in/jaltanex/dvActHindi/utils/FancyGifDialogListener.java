/*
 * A single no-argument click callback, OnClick, for callers to implement.
 */
package in.jaltanex.dvActHindi.utils;

public interface FancyGifDialogListener {
    void OnClick();
}
