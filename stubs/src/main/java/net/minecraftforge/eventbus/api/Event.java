// Stand-in of Forge's event bus API: the base of every event.
package net.minecraftforge.eventbus.api;

/**
 * This Event cannot be canceled, unlike Forge's.
 */
public class Event {
}
