/*
 * Exposes facts about the local player to the display: a scoreboard score, the item in a chosen
 * equipment slot with its durability, repair cost and count, and experience values. update must
 * run first; it caches cPlayer on every call and, only when tick.method_1496() is true, looks up
 * the matching class_3222 into player by cPlayer.method_5667(). Score reads from player and
 * everything else reads from cPlayer. Each equipment function maps its slot argument through
 * getSlot and returns a neutral value for an empty slot.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Logic.ModuleController.ModuleBase;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegNameAnnotation;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegisterAnnotation;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;

@ModuleRegNameAnnotation(RegName = "Player")
public class mPlayer implements ModuleBase {
    class_3222 player=null;
    class_746 cPlayer=null;
    @Override
    public void update(class_310 tick) {
        cPlayer=tick.field_1724;
        // When method_1496() is false, player is not refreshed and may stay null or keep its
        // previous value; getScore and isHiddenScore cover that case.
        if(!tick.method_1496())return;
        player=class_310.method_1551().method_1576().method_3760().method_14602(cPlayer.method_5667());
    }
    @ModuleRegisterAnnotation(Funcion = "Score",isHiddenFuncion = "isHiddenScore",acceptArguments = true,isNeededArguments = true)
    public int getScore(String Objetive){
        // Any exception thrown here, for example from a null player, is turned into -1.
        try{
            class_266 test = player.method_7327().method_1165(Objetive);
            class_267 playerScore = player.method_7327().method_1180(
                    player.method_5820(),
                    test);
            return playerScore.method_1126();
        }catch (Exception ignored){
            return -1;
        }
    }
    private class_1304 getSlot(String Slot){
        class_1304 Eq;
        // Matching is exact and case-sensitive: "chest" or any unlisted name selects the default
        // slot, and a null Slot throws from the switch.
        switch (Slot) {
            case "CHEST" -> Eq = class_1304.field_6174;
            case "FEET" -> Eq = class_1304.field_6166;
            case "HEAD" -> Eq = class_1304.field_6169;
            case "LEGS" -> Eq = class_1304.field_6172;
            case "OFFHAND" -> Eq = class_1304.field_6171;
            default -> Eq = class_1304.field_6173;//MAINHAND
        }
        return Eq;
    }
    @ModuleRegisterAnnotation(Funcion = "EquipSlotDamage" ,acceptArguments = true,defaultArguments ="MAINHAND")
    public int getEquipmentSlotDamage(String Slot){
        class_1304 Eq = getSlot(Slot);
        class_1799 item=cPlayer.method_6118(Eq);
        // An empty slot holds the class_1802.field_8162 item and reports 0 instead of a value
        // computed from it.
        if(item.method_7909().equals(class_1802.field_8162))return 0;
        // The difference of method_7936() and method_7919(), e.g. 250 and 10 give 240.
        return item.method_7936()-item.method_7919();
    }
    @ModuleRegisterAnnotation(Funcion = "EquipSlotMaxDamage" ,acceptArguments = true,defaultArguments ="MAINHAND")
    public int getEquipmentSlotMaxDamage(String Slot){
        class_1304 Eq = getSlot(Slot);
        class_1799 item=cPlayer.method_6118(Eq);
        if(item.method_7909().equals(class_1802.field_8162))return 0;
        return item.method_7936();
    }
    @ModuleRegisterAnnotation(Funcion = "EquipRepairCost" ,acceptArguments = true,defaultArguments ="MAINHAND")
    public int getEquipmentSlotRepairCost(String Slot){
        class_1304 Eq = getSlot(Slot);
        class_1799 item=cPlayer.method_6118(Eq);
        if(item.method_7909().equals(class_1802.field_8162))return 0;
        // Reported as method_7928() plus one, so a value of 0 shows as 1.
        return item.method_7928()+1;
    }
    @ModuleRegisterAnnotation(Funcion = "EquipSlotCount" ,acceptArguments = true,defaultArguments ="MAINHAND")
    public int getEquipmentSlotCount(String Slot){
        class_1304 Eq = getSlot(Slot);
        class_1799 item=cPlayer.method_6118(Eq);
        if(item.method_7909().equals(class_1802.field_8162))return 0;
        return item.method_7947();
    }
    @ModuleRegisterAnnotation(Funcion = "EquipSlot" ,acceptArguments = true,defaultArguments ="MAINHAND")
    public String getEquipmentSlot(String Slot){
        class_1304 Eq = getSlot(Slot);
        class_1792 item=cPlayer.method_6118(Eq).method_7909();
        if(item.equals(class_1802.field_8162))return "None";
        return item.method_7848().getString();
    }
    @ModuleRegisterAnnotation(Funcion = "EquipInfo" ,acceptArguments = true,defaultArguments ="MAINHAND")
    public String getEquipmentSlotInfo(String Slot){
        class_1304 Eq = getSlot(Slot);
        class_1799 item=cPlayer.method_6118(Eq);
        if(item.method_7909().equals(class_1802.field_8162))return "";
        // Builds "§e<name>" and, only when method_7963() is true, appends ":§f
        // <remaining>§e/§f<method_7936()>", giving for example "§eName:§f 240§e/§f250".
        return "§e"+item.method_7909().method_7848().getString()+(item.method_7963()?(":§f "+(item.method_7936()-item.method_7919())+"§e/§f"+item.method_7936()):"");
    }
    @ModuleRegisterAnnotation(Funcion = "EquipInfoEx" ,acceptArguments = true,defaultArguments ="MAINHAND")
    public String getEquipmentSlotInfoEx(String Slot){
        class_1304 Eq = getSlot(Slot);
        class_1799 item=cPlayer.method_6118(Eq);
        if(item.method_7909().equals(class_1802.field_8162))return "";
        // Extends the EquipInfo text with "§e Repair: §f<cost>" under the same method_7963()
        // condition, and with "§e Count: §f<n>" only when the stack holds more than one item.
        return "§e"+item.method_7909().method_7848().getString()+(item.method_7963()?(":§f "+(item.method_7936()-item.method_7919())+"§e/§f"+item.method_7936()):"")+(item.method_7963()?("§e Repair: §f"+(item.method_7928()+1)):"")+(item.method_7947() >1?("§e Count: §f"+item.method_7947()):"");
    }
    @ModuleRegisterAnnotation(Funcion = "XPLevel")
    public int getXPLevel(){
        return cPlayer.field_7520;
    }
    @ModuleRegisterAnnotation(Funcion = "XPTotal")
    public int getXPTotal() {
        return cPlayer.field_7495;
    }
    @ModuleRegisterAnnotation(Funcion = "XPProgress")
    public String getXPProgress() {
        // Formatted with two decimals in the default locale, e.g. 0.5 becomes "0.50" or "0,50".
        return String.format("%.2f",cPlayer.field_7510);
    }

    @Override
    public boolean isHidden() {
        // The module as a whole is never hidden; only Score has its own visibility check.
        return false;
    }
    public boolean isHiddenScore(){
        return !class_310.method_1551().method_1496();
    }
}
