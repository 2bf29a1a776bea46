/*
 * Describes a trade delivery mode for display: types 1 and 2 each get a fixed name and notice
 * text, and a mutable select flag marks whether this mode is chosen.
 */
package com.telvivio.swapshop.entity;

public class LogisticMode {
    private int modeType;
    private String modeName;
    private String modeNotice;
    private boolean select;

    public LogisticMode(int modeType) {
        super();
        this.modeType = modeType;
        // Any other type value leaves modeName and modeNotice null.
        if (this.modeType == 1) {
            modeName = "协商交易";
            modeNotice = "包括双方自行协商交易金额的快递交易和线下当面交易，示例平台不介入具体交易过程.如果交易存在争议，示例平台将不承担任何关联责任.";
        } else if (this.modeType == 2) {
            modeName = "快递交易";
            modeNotice = "双方通过快递方式交易，示例平台保证交易资金安全.";
        }
    }

    public int getModeType() {
        return modeType;
    }

    public String getModeName() {
        return modeName;
    }

    public String getModeNotice() {
        return modeNotice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
