// Stand-in of Forge's Capability: one per type, known once RegisterCapabilitiesEvent registered it.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;
	private boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isRegistered() {
		return registered;
	}

	void setRegistered() {
		registered = true;
	}
}
