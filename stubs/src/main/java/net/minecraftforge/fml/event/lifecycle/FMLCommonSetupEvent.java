// Stand-in for Forge's FMLCommonSetupEvent: a setup stage posted on the mod event bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
