// Stand-in of a mob (the Miraculer kwamis, villager, zombie, creeper): it stands where it is put; NoAI is kept.
package standin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Creature extends LivingEntity {
	public boolean noAi;

	public Creature(EntityType<? extends Creature> type, Level level) {
		super(type, level);
	}
}
