// The console of the stand-in host: one action a line from standard input (README.md, "Start"), until its end.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Console {
	public static void main(String[] args) throws IOException {
		Host host = Host.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				host.run(line);
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				Host.print("? " + e.getMessage());
			} catch (RuntimeException e) {
				Host.print("error: " + e);
				e.printStackTrace();
			}
		}
	}
}
