// Stand-in for Forge's ModelRegistryEvent: the client stage where renderers and models are bound.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
