/*
 * Screen titled "TEST" that holds a button and a SimpleScrollWidget filled with 100 drawables,
 * each drawing "weee" plus its index at the row coordinates it is given. The render step draws the
 * background and title, then draws the scroll widget explicitly, and mouse-wheel input is
 * forwarded to SSW.scroll.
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

    SimpleScrollWidget SSW;
    public testScreen() {
        super(new class_2585("TEST"));
        method_25426();
    }

    protected void method_25426() {
        initWidgets();
    }

    public void initWidgets(){
        // The click handler is empty, so pressing the button changes nothing.
        class_4185 buttonHalf = new class_4185(this.field_22789 / 2 - 4 - 98, this.field_22790 / 4 + 24-16, 204, 20, new class_2585("Return"), (buttonWidgetx) -> {

        });
        this.method_25411(buttonHalf);
        SSW = this.method_25429(new SimpleScrollWidget(this.field_22789 / 2 - 102, this.field_22790 / 4 + 24-32, 100, 100, 24, 0));
        for (int e = 0; e < 100; e++){
            // An anonymous class can capture only effectively final locals, so the changing loop
            // variable is copied once per iteration.
            int finalE = e;
            SSW.childs.add(new SimpleDrawable(){
                @Override
                public void render(class_4587 matrices, int mouseX, int mouseY, int rX, int rY, float delta) {
                    method_25300(matrices, class_310.method_1551().field_1772, "weee" + finalE, rX, rY, 16777215);
                }
            });
        }
    }

    @Override
    public void method_25393() {
        super.method_25393();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        method_27534(matrices, field_22793, this.field_22785, this.field_22789 / 2, 8, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
        // Each element of field_22786 that is a SimpleScrollWidget is drawn after the superclass
        // has rendered.
        this.field_22786.forEach(e -> { if (e instanceof SimpleScrollWidget) ((SimpleScrollWidget) e).method_25394(matrices, mouseX, mouseY, delta); });
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        // The cast truncates toward zero, e.g. 0.5 becomes 0 and -1.0 becomes -1.
        SSW.scroll((int)amount);
        return super.method_25401(mouseX, mouseY, amount);
    }
}
