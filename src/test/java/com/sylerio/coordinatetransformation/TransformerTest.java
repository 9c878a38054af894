/*
 * Checks Transformer's public static methods: main's output is captured by swapping System.out and
 * checked line by line, results for codes 4326 and 4258 must be identical, and an unknown code
 * must give null.
 */
package com.sylerio.coordinatetransformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TransformerTest {

	@Test
	public void mainPrintsTheSamplePointInEachSystem() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Autoflush and UTF-8 match the decoding below, so the captured bytes read back as the
		// printed text.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Transformer.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing to the real console even if main
			// throws.
			System.setOut(stdout);
		}
		// \R matches any line break, so the count of four holds for both \n and \r\n endings.
		String[] lines = out.toString("UTF-8").split("\\R");
		assertEquals(4, lines.length);
		assertPoint(lines[0], 677424.5, 4613046.1, 5);
		assertPoint(lines[1], 41.6494, -0.8694, 1e-4);
		// This line is compared as exact text, so its two-decimal formatting matters.
		assertEquals("677527.77,4613253.12", lines[2]);
		assertEquals(lines[0], lines[3]);
	}

	@Test
	public void code4326IsHandledAs4258() {
		assertArrayEquals(Transformer.transform(677527.77, 4613253.12, "23030", "4258"),
				Transformer.transform(677527.77, 4613253.12, "23030", "4326"), 0);
		assertArrayEquals(Transformer.transform(41.6494, -0.8694, "4258", "25830"),
				Transformer.transform(41.6494, -0.8694, "4326", "25830"), 0);
	}

	@Test
	public void unknownCodeGivesNull() {
		assertNull(Transformer.findMathTransform("23030", "999999"));
		assertNull(Transformer.transform(677527.77, 4613253.12, "999999", "25830"));
	}

	private static void assertPoint(String line, double x, double y, double tolerance) {
		String[] ordinates = line.split(",");
		assertEquals(x, Double.parseDouble(ordinates[0]), tolerance);
		assertEquals(y, Double.parseDouble(ordinates[1]), tolerance);
	}

}
