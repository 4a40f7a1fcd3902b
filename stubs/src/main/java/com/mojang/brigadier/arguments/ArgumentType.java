// Stand-in of Brigadier's ArgumentType; the stand-in parses one word of the command line (see standin.Vanilla.split).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;
}
