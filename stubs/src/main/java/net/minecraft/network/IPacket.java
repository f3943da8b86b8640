// Stand-in for Minecraft's IPacket: a network packet; nothing is sent.
package net.minecraft.network;

public interface IPacket<T> {
}
