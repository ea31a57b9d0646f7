/*
 * Declares what every module provides: an update method taking class_310, and a hidden flag.
 */
package com.evmeza.gameinfo.Logic.ModuleController;

import net.minecraft.class_310;

public interface ModuleBase {
	void update(class_310 Tick);
	boolean isHidden();
}
