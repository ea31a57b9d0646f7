/*
 * Converts the world's time into an in-game day count and a 24-hour clock on each update. The
 * getters return those cached values, either raw or padded to two digits. DAY is also used by
 * mLightPlayer to wrap the time in the same way.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Logic.ModuleController.ModuleBase;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegNameAnnotation;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegisterAnnotation;

import net.minecraft.class_310;
import net.minecraft.class_638;

@ModuleRegNameAnnotation(RegName = "TickTime")
public class mTickTime implements ModuleBase {
    public static final float DAY = 24000.0F;
    public static final float HOUR = DAY / 24.0F;
    /**
     * About 1000/60 ticks per game minute, with HOUR being 1000 ticks.
     */
    public static final float MINUTE = 16.66F;
    public long day;
    public long hour;
    public long minute;
    @Override
    public void update(class_310 tick) {
        class_638 world= tick.field_1687;
        if(world==null)return;
        long WorldTime= world.method_8532();
        if(WorldTime>DAY)WorldTime=WorldTime%(long)DAY;
        // The 6000-tick shift makes time 0 read as 06:00. For example, 18000 wraps to 0 and reads
        // 00:00, and 1500 becomes 7500, giving hour 7 and minute 500/16.66 = 30.
        long time=(long)((WorldTime+ 6000.0F)%DAY);
        // Counts whole days from the unreduced time, e.g. 50000 gives 2.
        day=world.method_8532()/(long)DAY;
        hour=(long)(time/HOUR);
        minute=(long)((time%HOUR)/MINUTE);
    }
    @ModuleRegisterAnnotation(Funcion = "Day")
    public long getDay(){
        return day;
    }
    @ModuleRegisterAnnotation(Funcion = "Hour")
    public long getHour(){
        return hour;
    }
    @ModuleRegisterAnnotation(Funcion = "Minute")
    public long getMinute() { return minute; }
    @ModuleRegisterAnnotation(Funcion = "FixDay")
    public String getFixDay(){
        return (day <10?"0":"")+ day;
    }
    @ModuleRegisterAnnotation(Funcion = "FixHour")
    public String getFixHour(){
        return (hour<10?"0":"")+hour;
    }
    @ModuleRegisterAnnotation(Funcion = "FixMinute")
    public String getFixMinute(){
        return (minute<10?"0":"")+minute;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
