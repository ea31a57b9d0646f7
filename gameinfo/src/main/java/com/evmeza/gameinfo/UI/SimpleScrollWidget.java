package com.evmeza.gameinfo.UI;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_364;
import net.minecraft.class_4587;

/**
 * Rows drawn top-down from the first shown row, one row height apart from the top. Rows that would
 * reach past the bottom are not drawn.
 */
public class SimpleScrollWidget implements class_364 {
    public List<SimpleDrawable> childs = new ArrayList<>();
    private final int x, y, height, rowHeight;
    private int scroll;

    public SimpleScrollWidget(int x, int y, int width, int height, int rowHeight, int scroll) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.rowHeight = rowHeight;
        this.scroll = scroll;
    }

    /**
     * A positive amount moves toward the first row. The first shown row stays between the first and
     * the last row.
     */
    public void scroll(int rows) {
        scroll = Math.max(0, Math.min(scroll - rows, childs.size() - 1));
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (int i = scroll, rY = y; i < childs.size() && rY + rowHeight <= y + height; i++, rY += rowHeight)
            childs.get(i).render(matrices, mouseX, mouseY, x, rY, delta);
    }
}
