// Stand-in of Minecraft 1.18's Tag: a compound or a list; plain values are kept as Java values.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
	int TAG_COMPOUND = 10;
	int TAG_LIST = 9;

	Tag m_6426_();
}
