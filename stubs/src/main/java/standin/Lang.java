// Stand-in of the game's language table: every assets/<namespace>/lang/en_us.json found beside a mod's
// META-INF/mods.toml or on the class path, read as a flat JSON object of strings.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Lang {
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static Map<String, String> table;

	static synchronized void reset() {
		table = null;
	}

	public static synchronized String get(String key) {
		if (table == null) {
			table = new HashMap<>();
			for (String namespace : Loader.namespaces())
				read("assets/" + namespace + "/lang/en_us.json");
		}
		return table.getOrDefault(key, key);
	}

	private static void read(String path) {
		try {
			Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream()) {
					Matcher matcher = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (matcher.find())
						table.put(unescape(matcher.group(1)), unescape(matcher.group(2)));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Can't read " + path, e);
		}
	}

	private static String unescape(String text) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c != '\\' || i + 1 == text.length()) {
				out.append(c);
				continue;
			}
			char next = text.charAt(++i);
			switch (next) {
				case 'n' -> out.append('\n');
				case 't' -> out.append('\t');
				case 'u' -> {
					out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
					i += 4;
				}
				// A \r, \b or \f escape gives the bare letter here, where the JSON parser the game
				// uses gives the control character.
				default -> out.append(next);
			}
		}
		return out.toString();
	}
}
