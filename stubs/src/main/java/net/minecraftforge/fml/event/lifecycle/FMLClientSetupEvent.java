// Stand-in for Forge's FMLClientSetupEvent: a setup stage posted on the mod event bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
