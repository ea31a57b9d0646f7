/*
 * Caches the system clock's local date-time on each update so that every getter reads the same
 * instant, and exposes hour, minute and second as numbers or as two-digit strings.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Logic.ModuleController.ModuleBase;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegNameAnnotation;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegisterAnnotation;

import java.time.LocalDateTime;

import net.minecraft.class_310;

@ModuleRegNameAnnotation(RegName = "RealTime")
public class mRealTime implements ModuleBase{
    /**
     * Set at construction so the getters return a valid time even before the first update.
     */
    LocalDateTime local=LocalDateTime.now();
    @Override
    public void update(class_310 tick) {
        local = LocalDateTime.now();
    }
    @ModuleRegisterAnnotation(Funcion = "RTHour")
    public int getHour(){ return local.getHour(); }
    @ModuleRegisterAnnotation(Funcion = "RTMinute")
    public int getMinute(){
        return local.getMinute();
    }
    @ModuleRegisterAnnotation(Funcion = "RTSecond")
    public int getSecond(){ return local.getSecond(); }
    @ModuleRegisterAnnotation(Funcion = "RTFixHour")
    public String getFixHour(){
        int v=local.getHour();
        // Pads single digits, e.g. 7 becomes "07"; the minute and second variants work the same
        // way.
        return (v<10?"0":"")+v;
    }
    @ModuleRegisterAnnotation(Funcion = "RTFixMinute")
    public String getFixMinute(){
        int v=local.getMinute();
        return (v<10?"0":"")+v;
    }
    @ModuleRegisterAnnotation(Funcion = "RTFixSecond")
    public String getFixSecond(){
        int v=local.getSecond();
        return (v<10?"0":"")+v;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
