package dorrilia;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * What a call prints on System.err, where the procedures report a missing dependency.
 */
final class StdErr {
	static String of(Runnable call) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush, so each println reaches the buffer at once.
		System.setErr(new PrintStream(out, true));
		try {
			call.run();
		} finally {
			// Restored in finally, so a call that throws still leaves System.err as it was.
			System.setErr(err);
		}
		// Trim drops the line ending println adds.
		return out.toString().trim();
	}
}
