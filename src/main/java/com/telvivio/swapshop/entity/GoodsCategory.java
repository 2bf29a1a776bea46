/*
 * Maps a goods category number from 1 to 8 to its drawable icon, display name and short slogan,
 * and also lists the names in the same order.
 */
package com.telvivio.swapshop.entity;

import com.telvivio.swapshop.R;

public class GoodsCategory {
    public int goodsCategory;
    public int categoryIcon;
    public String categoryName;
    public String categoryDes;

    /**
     * A number outside 1 to 8 matches no branch, leaving goodsCategory and categoryIcon at 0 and
     * both strings null; for example, new GoodsCategory(9) has no name.
     */
    public GoodsCategory(int category) {
        if (category == 1) {
            categoryIcon = R.drawable.icon_free_baby;
            categoryName = "母婴";
            categoryDes = "美妈爱萌宝";
            goodsCategory = category;
        } else if (category == 2) {
            categoryIcon = R.drawable.icon_free_shoes;
            categoryName = "鞋服";
            categoryDes = "闲置也时尚";
            goodsCategory = category;
        } else if (category == 3) {
            categoryIcon = R.drawable.icon_free_live;
            categoryName = "生活";
            categoryDes = "满足温馨生活";
            goodsCategory = category;
        } else if (category == 4) {
            categoryIcon = R.drawable.icon_free_bag;
            categoryName = "箱包";
            categoryDes = "包你满意";
            goodsCategory = category;
        } else if (category == 5) {
            categoryIcon = R.drawable.icon_free_book;
            categoryName = "书籍";
            categoryDes = "知识就是力量";
            goodsCategory = category;
        } else if (category == 6) {
            categoryIcon = R.drawable.icon_free_3c;
            categoryName = "数码";
            categoryDes = "最闪耀最任性";
            goodsCategory = category;
        } else if (category == 7) {
            categoryIcon = R.drawable.icon_free_makeup;
            categoryName = "美妆";
            categoryDes = "女神美美哒";
            goodsCategory = category;
        } else if (category == 8) {
            categoryIcon = R.drawable.icon_free_other;
            categoryName = "其他";
            categoryDes = "共享之乐尽在示例";
            goodsCategory = category;
        }
    }

    /**
     * Indexed by category minus one, so category 5 maps to CATEGORY_NAME[4], the same name its
     * constructor branch sets; adding a category needs a change in both places.
     */
    public static final String[] CATEGORY_NAME = {"母婴",
            "鞋服",
            "生活",
            "箱包",
            "书籍",
            "数码",
            "美妆",
            "其他"
    };
}
