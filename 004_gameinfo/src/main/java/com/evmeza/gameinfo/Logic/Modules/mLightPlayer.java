/*
 * Reads block and sky light plus the time of day from the current world on each update, and serves
 * them to display functions as raw numbers or as two-digit strings with an optional § colour
 * prefix. update must run before the getters, which only return the cached fields. Each value has
 * its own visibility check built from Config.options, and isHidden hides the whole module only
 * when both isHiddenBlock and isHiddenSun are true.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleBase;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegNameAnnotation;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegisterAnnotation;
import com.evmeza.gameinfo.Util.WorldUtil;

import net.minecraft.class_310;
import net.minecraft.class_5294;
import net.minecraft.class_638;

@ModuleRegNameAnnotation(RegName="Light")
public class mLightPlayer implements ModuleBase{
    private long WorldTime=0;
    private int sun=0;
    private int light=0;
    @Override
    public void update(class_310 tick) {
        // Skipped when nothing would be shown, so the fields keep their last values until a light
        // display is enabled again.
        if(Config.options.HiddenLight || (!Config.options.ShowBlockLight && !Config.options.ShowSunLight))return;
        WorldUtil W=new WorldUtil(tick.field_1687);
        int[] t_light=W.getLight();
        light=t_light[0];
        sun=t_light[1];
        WorldTime= W.world.method_8532();
        // Reduced to the time within the day, e.g. 30000 becomes 6000; exactly 24000 is not
        // reduced because the test is strict.
        if(WorldTime>mTickTime.DAY)WorldTime=WorldTime%(long)mTickTime.DAY;
    }
    public String getColor(int level, boolean time){
        if(time){
            // The sun colour does not use level: it is white only when sun is at least 8 and
            // WorldTime lies in 500..12550, so sun 15 at time 13000 gives red.
            return (sun>=8 && WorldTime<=12550L && WorldTime>=500L)?"§f":"§c";
        }
        else {
            return level< 8? "§c":"§f";
        }
    }
    @Override
    public boolean isHidden() {
        return isHiddenBlock() && isHiddenSun();
    }
    @ModuleRegisterAnnotation(Funcion = "LightBlock",isHiddenFuncion = "isHiddenBlock")
    public int getBlock(){
        return light;
    }
    @ModuleRegisterAnnotation(Funcion = "LightSun",isHiddenFuncion = "isHiddenSun")
    public int getSun(){
        return sun;
    }
    @ModuleRegisterAnnotation(Funcion = "LightFixBlock",isHiddenFuncion = "isHiddenBlock" ,acceptArguments = true,defaultArguments ="false")
    public String getFixBlock(boolean colored){
        // Pads to two digits, e.g. 5 becomes "05" and 12 stays "12".
        String Ret=(light<10?"0":"")+light;
        return colored?(getColor(light,false)+Ret):(Ret);
    }
    @ModuleRegisterAnnotation(Funcion = "LightFixSun",isHiddenFuncion = "isHiddenSun" ,acceptArguments = true,defaultArguments ="false")
    public String getFixSun(boolean colored){
        if (Config.options.HiddenSunLightIfZero && sun == 0)return "00";
        String Ret=(sun<10?"0":"")+sun;
        return colored?(getColor(sun,true)+Ret):(Ret);
    }
    public boolean isHiddenBlock(){
        return Config.options.HiddenLight || !Config.options.ShowBlockLight;
    }
    public boolean isHiddenSun(){
        class_638 world=class_310.method_1551().field_1687;
        return Config.options.HiddenLight || !Config.options.ShowSunLight || (Config.options.HiddenSunLightIfZero && sun == 0) || !world.method_28103().method_29992().equals(class_5294.class_5401.field_25640);
    }
}
