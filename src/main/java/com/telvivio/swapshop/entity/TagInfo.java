package com.telvivio.swapshop.entity;

/**
 * One tag of a FlowTagLayout: its text, whether it is the current choice (select), and whether
 * it may be chosen at all (checked). A tag that may not be chosen is drawn with unSelectBg and
 * unSelectTextColor.
 */
public class TagInfo {

    private String title;
    private boolean select;
    private boolean checked = true;
    private int unSelectBg;
    private int unSelectTextColor;

    public TagInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getUnSelectBg() {
        return unSelectBg;
    }

    public void setUnSelectBg(int unSelectBg) {
        this.unSelectBg = unSelectBg;
    }

    public int getUnSelectTextColor() {
        return unSelectTextColor;
    }

    public void setUnSelectTextColor(int unSelectTextColor) {
        this.unSelectTextColor = unSelectTextColor;
    }
}
