/*
 * Declares an empty class with no fields or methods.
 */
package com.evmeza.gameinfo.Render;

public class RenderHUDOLD {
}
