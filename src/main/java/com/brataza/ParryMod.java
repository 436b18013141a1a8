/*
 * Mod entry point that starts the parry tick handler at initialization.
 */
package com.brataza;

import net.fabricmc.api.ModInitializer;

public class ParryMod implements ModInitializer {
    @Override
    public void onInitialize() {
        ParryHandler.init();
    }
}
