// Stand-in of Forge's Capability: one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
