// Stand-in for FolioReader's Config (FolioReader is not served by any registry here): the reader's settings.
package com.folioreader;

public class Config {

    public enum AllowedDirection { ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL }

    private AllowedDirection allowedDirection = AllowedDirection.VERTICAL_AND_HORIZONTAL;
    private boolean showTts = true;
    private int themeColor;

    public AllowedDirection getAllowedDirection() {
        return allowedDirection;
    }

    public Config setAllowedDirection(AllowedDirection allowedDirection) {
        // A null direction is stored as given, where FolioReader's Config falls back to its
        // default.
        this.allowedDirection = allowedDirection;
        return this;
    }

    public boolean isShowTts() {
        return showTts;
    }

    public Config setShowTts(boolean showTts) {
        this.showTts = showTts;
        return this;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public Config setThemeColorInt(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }
}
