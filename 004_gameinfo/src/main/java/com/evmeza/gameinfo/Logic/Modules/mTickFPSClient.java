/*
 * Samples FPS, a tick time, the visible entity count and the world's entity count on each update,
 * then hands the cached values to display functions. The values are read through the mixin
 * interfaces CurrentFPSMixin, ServerTicks and WorldRendererMixin, cast onto objects reached from
 * tick.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleBase;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegNameAnnotation;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegisterAnnotation;
import com.evmeza.gameinfo.mixin.CurrentFPSMixin;
import com.evmeza.gameinfo.mixin.ServerTicks;
import com.evmeza.gameinfo.mixin.WorldRendererMixin;

import net.minecraft.class_310;

@ModuleRegNameAnnotation(RegName = "TickFPS")
public class mTickFPSClient implements ModuleBase {
    int FPS;
    int Tick;
    int regularEntityCount;
    int wRegularEntityCount;
    @Override
    public void update(class_310 tick) {
        if(tick.method_1496()){
            // The tick time from ServerTicks is truncated to int. When method_1496() is false it
            // is set to 0 instead, and isHiddenTick hides it in that same case.
            Tick=(int)((ServerTicks)tick.method_1576()).getTickTime();
        }
        else{
            Tick=0;
        }
        regularEntityCount=((WorldRendererMixin)tick.field_1769).getRegularEntityCount();
        wRegularEntityCount=tick.field_1687.method_18120();
        FPS=((CurrentFPSMixin)tick).getCurrentFps();
    }
    @ModuleRegisterAnnotation(Funcion = "VisibleEntityCount")
    public int getVisibleEntityCount(){
        return regularEntityCount;
    }
    @ModuleRegisterAnnotation(Funcion = "EntityCount")
    public int getEntityCount(){
        return wRegularEntityCount;
    }
    @ModuleRegisterAnnotation(Funcion = "FPS")
    public int getFPS(){
        return FPS;
    }
    @ModuleRegisterAnnotation(Funcion = "Tick",isHiddenFuncion = "isHiddenTick")
    public int getTick(){ return Tick; }

    @Override
    public boolean isHidden() {
        // HiddenFPS hides the entire module, including the entity counts and Tick.
        return Config.options.HiddenFPS;
    }
    public boolean isHiddenTick(){
        return Config.options.HiddenTicks || !class_310.method_1551().method_1496();
    }
}
