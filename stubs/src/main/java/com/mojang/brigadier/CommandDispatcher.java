// Stand-in of Brigadier's CommandDispatcher: follows the command line word by word down the registered tree,
// a literal first, else an argument, and runs the command where it ends.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import standin.Vanilla;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns nothing here, whereas Brigadier's register returns the built LiteralCommandNode.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public boolean hasCommand(String literal) {
		return roots.stream().anyMatch(root -> root instanceof LiteralArgumentBuilder<?> node && node.getLiteral().equals(literal));
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : Vanilla.split(input)) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : children)
				if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word))
					next = child;
			// Takes the first argument child, lets its parse error escape and checks no requires
			// predicate; Brigadier skips children the source cannot use.
			for (ArgumentBuilder<S, ?> child : children) {
				if (next == null && child instanceof RequiredArgumentBuilder<?, ?> argument) {
					arguments.put(argument.getName(), argument.getType().parse(word));
					next = child;
				}
			}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
			node = next;
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
