package net.mcreator.miraculerringsmonarch.command;

import net.mcreator.miraculerringsmonarch.procedures.RemoveLadybugProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferLadybugProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TransferCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("transfer")
						.then(Commands.m_82127_("ladybug")
								.then(Commands.m_82129_("player", EntityArgument.m_91466_())
										.then(Commands.m_82127_("give").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											entity.m_6350_();
											TransferLadybugProcedure.execute(world, arguments, entity);
											return 0;
										}))
										.then(Commands.m_82127_("take").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											entity.m_6350_();
											RemoveLadybugProcedure.execute(world, arguments, entity);
											return 0;
										})))));
	}
}
