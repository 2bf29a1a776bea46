package com.telvivio.swapshop.entity;

import com.telvivio.swapshop.protobuf.EssayInfo;

import java.io.Serializable;

/**
 * An essay for the two-column (staggered) list, with the pixel size of its cover image so the
 * cell can keep the image's aspect ratio.
 */
public class StaggeredEssayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private EssayInfo essayInfo;
    private int width;
    private int height;

    public StaggeredEssayInfo(EssayInfo essayInfo, int width, int height) {
        this.essayInfo = essayInfo;
        this.width = width;
        this.height = height;
    }

    public EssayInfo getEssayInfo() {
        return essayInfo;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
