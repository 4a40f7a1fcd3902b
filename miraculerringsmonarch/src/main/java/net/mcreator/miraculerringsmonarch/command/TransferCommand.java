/*
 * Registers one server command tree rooted at "transfer". Each path below it is a kind name
 * (ladybug, cat, butterfly, peacock, bee, turtle or fox), then an entity argument named "player",
 * then either "give" or "take". Each of the fourteen leaves runs the same preamble: it reads the
 * level, the source position and the executing entity from the command source, then hands control
 * to a single procedure class. "give" leaves call the matching Transfer procedure and "take"
 * leaves call the matching Remove procedure. The class keeps no state of its own, so all work
 * after dispatch happens in those procedures.
 */
package net.mcreator.miraculerringsmonarch.command;

import net.mcreator.miraculerringsmonarch.procedures.RemoveBeeProcedure;
import net.mcreator.miraculerringsmonarch.procedures.RemoveButterflyProcedure;
import net.mcreator.miraculerringsmonarch.procedures.RemoveCatProcedure;
import net.mcreator.miraculerringsmonarch.procedures.RemoveFoxProcedure;
import net.mcreator.miraculerringsmonarch.procedures.RemoveLadybugProcedure;
import net.mcreator.miraculerringsmonarch.procedures.RemovePeacockProcedure;
import net.mcreator.miraculerringsmonarch.procedures.RemoveTurtleProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferBeeProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferButterflyProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferCatProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferFoxProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferLadybugProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferPeacockProcedure;
import net.mcreator.miraculerringsmonarch.procedures.TransferTurtleProcedure;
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
	/**
	 * Called whenever the server fires RegisterCommandsEvent, including on reload, so the whole
	 * tree is built again on each call rather than held anywhere.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Every kind branch is chained with then() onto the same root, so the seven subtrees are
		// siblings under "transfer"; the nesting of parentheses decides which node each then()
		// attaches to, and moving one closing parenthesis would graft a branch under the wrong
		// parent.
		event.getDispatcher()
				.register(Commands.m_82127_("transfer").then(Commands.m_82127_("ladybug")
						.then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82127_("give").executes(arguments -> {
									// Level first, then the three source coordinates, then the
									// executing entity; the turtle and fox take leaves are the
									// only ones that forward x, y and z.
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									// A source with no entity, such as the server console, yields
									// null here; the Forge fake player for this level is used
									// instead, so the procedure always receives a non-null entity.
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// "give" pairs with a Transfer procedure and "take" with a
									// Remove procedure, and this pairing repeats for every kind
									// below.
									TransferLadybugProcedure.execute(world, arguments, entity);
									// The result is 0 whatever the procedure did, so anything that
									// stores the command result, such as /execute store result,
									// sees 0 for both a success and a no-op.
									return 0;
								}))
								.then(Commands.m_82127_("take").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									// Each leaf resolves its own entity because the lambdas share
									// no state; a leaf that skipped this check could pass null to
									// its procedure.
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									RemoveLadybugProcedure.execute(world, arguments, entity);
									return 0;
								}))))
						.then(Commands.m_82127_("cat").then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82127_("give").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// Same shape as the ladybug give leaf, with only the procedure
									// class changed.
									TransferCatProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("take").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// The Remove procedures for ladybug, cat, butterfly, peacock
									// and bee take the level, context and entity alone.
									RemoveCatProcedure.execute(world, arguments, entity);
									return 0;
								}))))
						.then(Commands.m_82127_("butterfly").then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82127_("give").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									TransferButterflyProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("take").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									RemoveButterflyProcedure.execute(world, arguments, entity);
									return 0;
								}))))
						.then(Commands.m_82127_("peacock").then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82127_("give").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// Peacock follows the same give and take pairing as the kinds
									// above.
									TransferPeacockProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("take").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									RemovePeacockProcedure.execute(world, arguments, entity);
									return 0;
								}))))
						.then(Commands.m_82127_("bee").then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82127_("give").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// Bee give uses the three-argument call, matching every give
									// leaf in this tree.
									TransferBeeProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("take").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									RemoveBeeProcedure.execute(world, arguments, entity);
									return 0;
								}))))
						.then(Commands.m_82127_("turtle").then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82127_("give").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// TransferTurtleProcedure takes no coordinates, while the take
									// leaf below does.
									TransferTurtleProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("take").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// Unlike the give leaf above, RemoveTurtleProcedure receives
									// the source coordinates between the level and the context, so
									// the order of x, y and z here must match that procedure's
									// parameters.
									RemoveTurtleProcedure.execute(world, x, y, z, arguments, entity);
									return 0;
								}))))
						.then(Commands.m_82127_("fox").then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82127_("give").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// Fox give keeps the three-argument form, like the turtle give
									// leaf.
									TransferFoxProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("take").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									// As with turtle, the fox Remove procedure takes x, y and z,
									// so this is the second of exactly two leaves that forward the
									// position read at the top of the lambda.
									RemoveFoxProcedure.execute(world, x, y, z, arguments, entity);
									return 0;
								})))));
	}
}
