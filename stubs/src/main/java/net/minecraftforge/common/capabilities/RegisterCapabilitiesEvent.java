// Stand-in of Forge's RegisterCapabilitiesEvent (every capability the manager hands out already works here).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
