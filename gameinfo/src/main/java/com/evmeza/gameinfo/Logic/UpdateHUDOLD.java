/*
 * Declares an empty public class with no fields or methods.
 */
package com.evmeza.gameinfo.Logic;

public class UpdateHUDOLD {
}
