/*
 * Client-only screen titled "TEST" that, on init, adds a centered button and a SimpleScrollWidget
 * filled with five text rows. Each frame it draws the background and the centered title, lets the
 * superclass draw its widgets, then draws the scroll widgets itself.
 */
package com.evmeza.gameinfo.UI;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class testScreen extends class_437 {

    public testScreen() {
        super(new class_2585("TEST"));
        // Invokes the init override directly, so initWidgets runs at construction.
        method_25426();
    }
    @Override
    protected void method_25426() {

        this.initWidgets();
    }

    @Override
    public void method_25393() {
        super.method_25393();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 8, 0xFFFFFF);

        super.method_25394(matrices,mouseX,mouseY,delta);
        // Scroll widgets are only registered as children, so they are drawn here
        this.field_22786.forEach(d-> {
            if (d instanceof SimpleScrollWidget)
                ((SimpleScrollWidget) d).method_25394(matrices, mouseX, mouseY, delta);
        });
    }

    public void initWidgets() {
        // The button is 204 wide, so x = width/2 - 102 centers it; y is height/4 + 8, for example
        // 68 on a 240-high screen.
        this.method_25411(new class_4185(this.field_22789 / 2 - 102, this.field_22790 / 4 + 24 - 16, 204, 20, new class_2585("Return"), (button) -> {}));

        SimpleScrollWidget SSW = this.method_25429(new SimpleScrollWidget(10,0,100,100,10,0));
        for(int e=0;e<5;e++) {
            // e changes on each pass, and the anonymous class can capture only effectively final
            // locals, so each row gets its own copy.
            int finalE = e;
            SSW.childs.add(new SimpleDrawable() {
                @Override
                public void render(class_4587 matrices, int mouseX, int mouseY, int rX, int rY, float delta) {
                    // Rows read weee0 to weee4 and are drawn at the rX, rY the scroll widget
                    // supplies.
                    method_25300(matrices, class_310.method_1551().field_1772, "weee" + finalE, rX, rY, 0xFFFFFF);
                }
            });
        }
    }
}
