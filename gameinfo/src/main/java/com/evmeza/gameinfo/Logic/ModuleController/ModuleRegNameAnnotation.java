/*
 * Names a module class through RegName, which defaults to "default"; runtime retention keeps it
 * readable through reflection.
 */
package com.evmeza.gameinfo.Logic.ModuleController;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ModuleRegNameAnnotation {
   String RegName() default "default";
}
